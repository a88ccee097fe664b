/*
 * Shows a fixed qualifiers layout under a styled action bar with up navigation. It loads no data
 * and reports its visible lifetime to the shared tracker in onStart and onStop.
 */
package com.mibeno.android.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.mibeno.android.application.FifaApplication;
import com.googlecode.androidannotations.annotations.EActivity;
import com.wc.brasil.fifa.app.R;

@EActivity
public class QualifiersActivity extends SherlockFragmentActivity{
	
	@SuppressLint("ResourceAsColor")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qualifiers_activity);
		getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_header));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setTitleColor(getResources().getColor(R.color.white));
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			// The action bar's up button closes the screen; any other item goes to the superclass.
			finish();
			break;
		default:
			handled = super.onOptionsItemSelected(item);
			break;
		}
		return handled;
	}
	@Override
	public void onStart() {
		super.onStart();
		// Paired with ScreenStop in onStop.
		FifaApplication.TRACKER_MANAGER.ScreenStart(this);
	}

	@Override
	public void onStop() {
	    super.onStop();
	    FifaApplication.TRACKER_MANAGER.ScreenStop(this);
	}
}
