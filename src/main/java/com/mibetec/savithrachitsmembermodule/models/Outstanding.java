/*
 * Holds one element of the outstanding-information reply, five ints and two strings, filled by the
 * constructor from a JSON object and exposed through getters and setters.
 * WebServices.getOutstandList creates one per array element.
 */
package com.mibetec.savithrachitsmembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class Outstanding {

	private int enl_ID, due, others, penality, total;
	private String grpRef, pendInst;

	public Outstanding(JSONObject object) {
		// Keys are read in this order, and the first missing or non-numeric one throws, so every
		// field after it keeps its default of 0 or null. Total comes last, so it is the first
		// value to be lost.
		try {
			enl_ID = object.getInt("Enl_ID");
			due = object.getInt("Due");
			others = object.getInt("Others");
			penality = object.getInt("Penality");
			grpRef = object.getString("GrpRef");
			pendInst = object.getString("PendInst");
			total = object.getInt("Total");

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public int getEnl_ID() {
		return enl_ID;
	}

	public void setEnl_ID(int enl_ID) {
		this.enl_ID = enl_ID;
	}

	public int getDue() {
		return due;
	}

	public void setDue(int due) {
		this.due = due;
	}

	public int getOthers() {
		return others;
	}

	public void setOthers(int others) {
		this.others = others;
	}

	public int getPenality() {
		return penality;
	}

	public void setPenality(int penality) {
		this.penality = penality;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public String getGrpRef() {
		return grpRef;
	}

	public void setGrpRef(String grpRef) {
		this.grpRef = grpRef;
	}

	public String getPendInst() {
		return pendInst;
	}

	public void setPendInst(String pendInst) {
		this.pendInst = pendInst;
	}

}
