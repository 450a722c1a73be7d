/*
 * Holds one entry of the member-chits reply as plain fields. The constructor copies eight keys
 * from a JSON object, and the getters and setters expose them afterwards.
 * WebServices.getMyChitsList creates one instance per array element.
 */
package com.mibetec.savithrachitsmembermodule.models;

import org.json.JSONObject;

public class MyChits {

	public String geteNL_POS() {
		return eNL_POS;
	}
	public void seteNL_POS(String eNL_POS) {
		this.eNL_POS = eNL_POS;
	}
	private int enl_ID, INST_NOS, runInst,chit_value;
	private String paidupto,chitRef,eNL_POS,nextAuctionDate;
	
	/**
	 * Reads with optInt and optString, so a missing key, or a non-numeric value for an int, leaves
	 * 0 or optString's fallback instead of throwing. Construction therefore never fails on an
	 * incomplete entry. Keys are case-sensitive, e.g. "Enl_Id" here but "Enl_ID" in Outstanding.
	 */
	public MyChits(JSONObject object) 
	{
		enl_ID         =     object.optInt("Enl_Id");
		INST_NOS       = 	 object.optInt("INST_NOS");
		runInst        =     object.optInt("RunInst");   
		chit_value     =     object.optInt("chit_value");
		paidupto       =     object.optString("paidupto");
		chitRef        =     object.optString("ChitRef");
		eNL_POS		   =	 object.optString("ENL_POS");
		nextAuctionDate =   object.optString("NextAuctionDate"); 
		
	}
	public int getEnl_ID() {
		return enl_ID;
	}
	public void setEnl_ID(int enl_ID) {
		this.enl_ID = enl_ID;
	}
	public int getRunInst() {
		return runInst;
	}
	public void setRunInst(int runInst) {
		this.runInst = runInst;
	}
	public int getChit_value() {
		return chit_value;
	}
	public void setChit_value(int chit_value) {
		this.chit_value = chit_value;
	}
	public String getPaidupto() {
		return paidupto;
	}
	public void setPaidupto(String paidupto) {
		this.paidupto = paidupto;
	}
	public String getChitRef() {
		return chitRef;
	}
	public void setChitRef(String chitRef) {
		this.chitRef = chitRef;
	}
	public int getINST_NOS() {
		return INST_NOS;
	}
	public void setINST_NOS(int iNST_NOS) {
		INST_NOS = iNST_NOS;
	}
	public String getNextAuctionDate() {
		return nextAuctionDate;
	}
	public void setNextAuctionDate(String nextAuctionDate) {
		this.nextAuctionDate = nextAuctionDate;
	}
}
