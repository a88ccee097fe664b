package com.mibeno.android.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The TextView of every screen, drawn in the app's font.
 */
public class CustomTextView extends TextView {

	public CustomTextView(Context context) {
		this(context, null);
	}

	public CustomTextView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.textViewStyle);
	}

	public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		CustomViewConstants.loadFonts(context);
		setTypeface(CustomViewConstants.getFontType(context, attrs));
	}
}
