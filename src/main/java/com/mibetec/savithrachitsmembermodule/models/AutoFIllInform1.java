/*
 * Same parsing and getters as AutoFIllInform, under a distinct type.
 */
package com.mibetec.savithrachitsmembermodule.models;

import org.json.JSONObject;

public class AutoFIllInform1 extends AutoFIllInform {

	public AutoFIllInform1(JSONObject jsonObject) {
		super(jsonObject);
	}
}
