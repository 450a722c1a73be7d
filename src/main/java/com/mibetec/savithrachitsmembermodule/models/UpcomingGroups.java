/*
 * Holds one upcoming-group element, four ints and a group name, read from a JSON object.
 * WebServices.getUpCoimngGroupList builds one per array element.
 */
package com.mibetec.savithrachitsmembermodule.models;

import org.json.JSONObject;

public class UpcomingGroups {
	private int ChitAmount, InstNo, Max_Bid, SubAmount;

	private String GroupName;

	public UpcomingGroups(JSONObject object) {

		// Any exception is swallowed, so reading stops silently at the first missing or
		// non-numeric key. Without "InstNo", for example, ChitAmount and GroupName are set but
		// InstNo, SubAmount and Max_Bid stay 0.
		try {
			ChitAmount = object.getInt("ChitAmount");
			GroupName = object.getString("GroupName");
			InstNo = object.getInt("InstNo");
			SubAmount = object.getInt("SubAmount");
			Max_Bid = object.getInt("Max_Bid");

		} catch (Exception e) {
		}
	}

	public int getChitAmount() {
		return ChitAmount;
	}

	public void setChitAmount(int chitAmount) {
		ChitAmount = chitAmount;
	}

	public int getInstNo() {
		return InstNo;
	}

	public void setInstNo(int instNo) {
		InstNo = instNo;
	}

	public int getMax_Bid() {
		return Max_Bid;
	}

	public void setMax_Bid(int max_Bid) {
		Max_Bid = max_Bid;
	}

	public String getGroupName() {
		return GroupName;
	}

	public void setGroupName(String groupName) {
		GroupName = groupName;
	}

	public int getSubAmount() {
		return SubAmount;
	}

	public void setSubAmount(int subAmount) {
		SubAmount = subAmount;
	}
}
