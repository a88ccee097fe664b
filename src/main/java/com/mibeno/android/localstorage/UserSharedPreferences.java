package com.mibeno.android.localstorage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values, such as the "exspire_date" of the last response.
 */
public class UserSharedPreferences {

	private static final String PREFERENCES_NAME = "fifa_preferences";

	private final SharedPreferences preferences;

	private UserSharedPreferences(Context context) {
		preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	public static UserSharedPreferences getInstance(Context context) {
		return new UserSharedPreferences(context);
	}

	public void putString(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}

	/**
	 * Null when nothing is stored under the key.
	 */
	public String getString(String key) {
		return preferences.getString(key, null);
	}
}
