package com.mibeno.android.viewpager.master;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;

import com.mibeno.android.viewpager.SwipeyTab;

/**
 * A tab of SwipeyTabsView; its text turns from its own colour to white as it is highlighted.
 */
public class SwipeyTabButton extends Button implements SwipeyTab {

	private final int normalColor;

	public SwipeyTabButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		normalColor = getCurrentTextColor();
	}

	@Override
	public void setHighlightPercentage(int i) {
		int r = Color.red(normalColor) + (255 - Color.red(normalColor)) * i / 100;
		int g = Color.green(normalColor) + (255 - Color.green(normalColor)) * i / 100;
		int b = Color.blue(normalColor) + (255 - Color.blue(normalColor)) * i / 100;
		setTextColor(Color.rgb(r, g, b));
	}
}
