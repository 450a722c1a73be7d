/*
 * Static helpers used across the app: a progress-dialog factory, string storage in one private
 * SharedPreferences file, and two-decimal number formatting. The three preference methods share
 * the file name "Pref-Values", and changing it in one would hide values written by the others.
 */
package com.mibetec.savithrachitsmembermodule.models;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import java.text.DecimalFormat;

public class Utilities {

	public static final String PREF_USERNAME = "prefsusername";

	public static final String PREF_PASSWORD = "prefspasswrd";
	
	/**
	 * "#.##" prints at most two decimals and drops trailing zeros: 3.456 gives "3.46", 2.50 gives
	 * "2.5" and 2.0 gives "2".
	 */
	private static final DecimalFormat twoDForm = new DecimalFormat("#.##");

	/**
	 * this function creates and returns a progressdialog with the given message
	 * 
	 * @param context
	 *            , message
	 */

	public static ProgressDialog progressDialog(Context context, String message) {

		// The dialog is returned without being shown, so the caller must show and dismiss it. Back
		// cancels it, but a touch outside does not.
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setMessage(message);
		dialog.setIndeterminate(false);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	// saves a value in sharedpreferences
	public static void savePref(Context context, String key, String value) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"Pref-Values", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * retve the value saved in sharedpreferences
	 * 
	 * @param context
	 */
	public static String loadPref(Context context, String key, String defaultVal) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"Pref-Values", Context.MODE_PRIVATE);
		return sharedPreferences.getString(key, defaultVal);
	}

	/**
	 * removes the shared preference whose key is the given string resource
	 * 
	 * @param context
	 */
	public static void removePref(Context context, int key) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"Pref-Values", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// The key argument is a string resource id, so the entry removed is the one named by that
		// resource's text.
		editor.remove(context.getResources().getString(key));
		editor.commit();

	}
	
	public static String getDecimalFormat(double number)
	{
		return twoDForm.format(number);
	}
}
