package com.mibeno.android.application;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the screen analytics tracker: there is no analytics service here, so it only logs
 * each screen's start and stop with the activity's name.
 */
public class TrackerManager {

	private static final String TAG = "TrackerManager";

	public void ScreenStart(Activity activity) {
		Log.i(TAG, "screen start: " + activity.getClass().getName());
	}

	public void ScreenStop(Activity activity) {
		Log.i(TAG, "screen stop: " + activity.getClass().getName());
	}
}
