/*
 * Runs the login, chit and dues calls of WebServices in sequence against a ChitcareServer loaded
 * from a JSON file, feeding the PersonId from the login reply into the next two requests. Nothing
 * is asserted, so the run passes unless a call throws.
 */
package com.mibetec.savithrachitsmembermodule.models;

import android.content.Context;

import chitcare.ChitcareServer;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The example: a member logs in and sees their chits and dues, as the app's screens call this library.
 * Runs against the web service's stand-in with the data in stubs/chitcare.json: mvn test -Dtest=MemberExample
 */
@RunWith(RobolectricTestRunner.class)
public class MemberExample {

	@Test
	public void loginThenChitsAndDues() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The file path resolves against the working directory, so the run depends on where it
		// starts.
		ChitcareServer server = new ChitcareServer(
				new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/chitcare.json")), "UTF-8")));
		server.start();
		try {
			JSONObject login = new JSONObject().put("UserName", "ravi").put("Password", "ravi123");
			String reply = WebServices.postRequest(WebServices.MEMBER_LOGIN_URL, login, context);
			JSONArray members = new JSONObject(reply).getJSONArray("MemberLoginResult");
			// An empty array means no MemberLogin record matched both credentials.
			if (members.length() == 0) {
				System.out.println("Login refused");
				return;
			}
			JSONObject member = members.getJSONObject(0);
			System.out.println("Logged in: " + member.getString("Name"));
			// Records with a different PersonId are filtered out; those lacking the field still
			// come back.
			JSONObject person = new JSONObject().put("PersonId", member.getInt("PersonId"));
			for (MyChits chit : WebServices.getMyChitsList(person, context)) {
				System.out.println("Chit " + chit.getChitRef() + ": value " + chit.getChit_value() + ", instalment "
						+ chit.getRunInst() + " of " + chit.getINST_NOS() + ", next auction " + chit.getNextAuctionDate());
			}
			for (Outstanding due : WebServices.getOutstandList(person, context)) {
				System.out.println("Due on " + due.getGrpRef() + ": " + due.getDue() + " + penalty " + due.getPenality()
						+ " = " + Utilities.getDecimalFormat(due.getTotal()));
			}
		} finally {
			// Stopping in finally frees port 80 even when a call throws.
			server.stop();
		}
	}
}
