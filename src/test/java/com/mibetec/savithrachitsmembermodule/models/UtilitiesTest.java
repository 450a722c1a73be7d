/*
 * Checks Utilities under Robolectric: preference save, load and remove through the application
 * Context, the message a built progress dialog shows, and two-place number formatting.
 */
package com.mibetec.savithrachitsmembermodule.models;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;

import com.mibetec.savithrachitsmembermodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void loadPrefGivesTheSavedValueOrTheDefault() {
		Utilities.savePref(context, Utilities.PREF_USERNAME, "member1");
		assertEquals("member1", Utilities.loadPref(context, Utilities.PREF_USERNAME, ""));
		// No password is saved in this test, so the default comes back; this relies on each
		// Robolectric test starting with empty preferences, since another test saves one.
		assertEquals("none", Utilities.loadPref(context, Utilities.PREF_PASSWORD, "none"));
	}

	@Test
	public void removePrefForgetsOnlyTheKeyThatTheResourceNames() {
		Utilities.savePref(context, Utilities.PREF_USERNAME, "member1");
		Utilities.savePref(context, Utilities.PREF_PASSWORD, "secret");
		// removePref takes a string resource id rather than a key; the username going while the
		// password stays shows that R.string.prefsusername names PREF_USERNAME's key.
		Utilities.removePref(context, R.string.prefsusername);
		assertEquals("none", Utilities.loadPref(context, Utilities.PREF_USERNAME, "none"));
		assertEquals("secret", Utilities.loadPref(context, Utilities.PREF_PASSWORD, "none"));
	}

	@Test
	public void progressDialogShowsTheGivenMessage() {
		ProgressDialog dialog = Utilities.progressDialog(context, "Loading chits");
		dialog.show();
		assertEquals("Loading chits", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void decimalFormatRoundsToTwoPlacesWithoutTrailingZeros() {
		// 12.3456 rounds to 12.35, 7.10 drops its trailing zero, and 5.0 prints with no point.
		assertEquals("12.35", Utilities.getDecimalFormat(12.3456));
		assertEquals("7.1", Utilities.getDecimalFormat(7.10));
		assertEquals("5", Utilities.getDecimalFormat(5.0));
	}
}
