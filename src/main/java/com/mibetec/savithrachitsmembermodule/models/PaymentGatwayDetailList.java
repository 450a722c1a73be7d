/*
 * Holds one element of the gateway-receipts reply as six strings, copied from a JSON object by the
 * constructor and exposed through getters and setters. WebServices.getPamemtDetails creates one
 * per array element.
 */
package com.mibetec.savithrachitsmembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentGatwayDetailList {
	
	
	/**
	 * These fields are package-private, so classes in this package can also read and write them
	 * directly, bypassing the setters.
	 */
	String chitRef,paymentStatus,rectAmt,rectDate,rectSr,status;

	public PaymentGatwayDetailList(JSONObject jsonObject) 
	{
		// A missing key throws JSONException, which is only printed: fields read before it keep
		// their values and the rest stay null.
		try {
			chitRef = jsonObject.getString("ChitRef");
			paymentStatus = jsonObject.getString("PaymentStatus");
			rectAmt = jsonObject.getString("RectAmt");
			rectDate = jsonObject.getString("RectDate");
			rectSr = jsonObject.getString("RectSr");
			status = jsonObject.getString("Status");
			

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public String getChitRef() {
		return chitRef;
	}

	public void setChitRef(String chitRef) {
		this.chitRef = chitRef;
	}

	public String getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public String getRectAmt() {
		return rectAmt;
	}

	public void setRectAmt(String rectAmt) {
		this.rectAmt = rectAmt;
	}

	public String getRectDate() {
		return rectDate;
	}

	public void setRectDate(String rectDate) {
		this.rectDate = rectDate;
	}

	public String getRectSr() {
		return rectSr;
	}

	public void setRectSr(String rectSr) {
		this.rectSr = rectSr;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
