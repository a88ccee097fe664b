/*
 * Holds at most one progress dialog in a static field. Showing a dialog first dismisses any open
 * one. Hiding clears the field, so a second hide does nothing; both methods lock on the class.
 */
package com.mibeno.android.customview;

import android.app.ProgressDialog;
import android.content.Context;

import com.wc.brasil.fifa.app.R;

/**
 * One modal progress dialog at a time.
 */
public class CustomProgressbar {

	private static ProgressDialog progressDialog;

	public static synchronized void showProgressBar(Context context, boolean cancelable) {
		hideProgressBar();
		progressDialog = ProgressDialog.show(context, null,
				context.getString(R.string.loading), true, cancelable);
	}

	public static synchronized void hideProgressBar() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
