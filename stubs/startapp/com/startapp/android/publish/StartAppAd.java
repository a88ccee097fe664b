package com.startapp.android.publish;

import android.content.Context;

/**
 * Stand-in for the StartApp ad service, which cannot be had here: it has just the members that
 * GroupActivity calls and shows no ad.
 */
public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onBackPressed() {
	}
}
