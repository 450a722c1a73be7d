/*
 * Copies four string values from one JSON record into fields that only the constructor sets.
 */
package com.mibetec.savithrachitsmembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class Contact_Us {

	private String branchName, address, phoneNo, email;

	public Contact_Us(JSONObject jsonObject) {
		// All four keys go through getString in order, so one missing key leaves that field and
		// every later one null.
		try {
			branchName = jsonObject.getString("BranchName");
			address = jsonObject.getString("Address");
			phoneNo = jsonObject.getString("PhoneNo");
			email = jsonObject.getString("Email");

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public String getBranchName() {
		return branchName;
	}

	public String getAddress() {
		return address;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public String getEmail() {
		return email;
	}
}
