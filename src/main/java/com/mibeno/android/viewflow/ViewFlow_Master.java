package com.mibeno.android.viewflow;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view flow that WorldCupFragment declares; nothing creates one, so it is a plain view whose
 * configuration change is public.
 */
public class ViewFlow_Master extends View {

	public ViewFlow_Master(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
}
