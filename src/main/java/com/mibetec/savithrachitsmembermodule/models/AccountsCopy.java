/*
 * Holds one JSON record's values, set once by the constructor and returned as read.
 */
package com.mibetec.savithrachitsmembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountsCopy {

	private int instNo;
	private String chitRef, rectSr, rectDate, rectAmt;

	public AccountsCopy(JSONObject jsonObject) {
		// The first missing or unreadable key ends the try: later fields stay null or 0, earlier
		// ones keep their values, and nothing is thrown to the caller.
		try {
			chitRef = jsonObject.getString("ChitRef");
			rectSr = jsonObject.getString("RectSr");
			rectDate = jsonObject.getString("RectDate");
			rectAmt = jsonObject.getString("RectAmt");
			instNo = jsonObject.getInt("InstNo");

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public String getChitRef() {
		return chitRef;
	}

	public String getRectSr() {
		return rectSr;
	}

	public String getRectDate() {
		return rectDate;
	}

	public String getRectAmt() {
		return rectAmt;
	}

	public int getInstNo() {
		return instNo;
	}
}
