/*
 * Reads ChitRef, EntryTime and BidAmt from one JSON record into fields set only here.
 */
package com.mibetec.savithrachitsmembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class AuctionDetailsRetriveList {

	private int bidAmt;
	private String chitRef, entryTime;

	public AuctionDetailsRetriveList(JSONObject jsonObject) {
		// A missing key stops parsing there: with no EntryTime, entryTime stays null and bidAmt 0
		// while chitRef is set, and the error is only printed.
		try {
			chitRef = jsonObject.getString("ChitRef");
			entryTime = jsonObject.getString("EntryTime");
			bidAmt = jsonObject.getInt("BidAmt");

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public String getChitRef() {
		return chitRef;
	}

	public String getEntryTime() {
		return entryTime;
	}

	public int getBidAmt() {
		return bidAmt;
	}
}
