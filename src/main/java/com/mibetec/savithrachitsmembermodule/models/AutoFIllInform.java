/*
 * Reads five values from one JSON record into fields set once in the constructor; AutoFIllInform1
 * inherits this parsing unchanged.
 */
package com.mibetec.savithrachitsmembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoFIllInform {

	private int instNo, max_Bid;
	private String chitRef, groupName, auctionDate;

	public AutoFIllInform(JSONObject jsonObject) {
		// Parsing stops at the first missing key: a record holding only ChitRef gives chitRef set,
		// groupName and auctionDate null, and instNo and max_Bid 0.
		try {
			chitRef = jsonObject.getString("ChitRef");
			groupName = jsonObject.getString("GroupName");
			auctionDate = jsonObject.getString("AuctionDate");
			instNo = jsonObject.getInt("InstNo");
			max_Bid = jsonObject.getInt("Max_Bid");

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public String getChitRef() {
		return chitRef;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getAuctionDate() {
		return auctionDate;
	}

	public int getInstNo() {
		return instNo;
	}

	public int getMax_Bid() {
		return max_Bid;
	}
}
