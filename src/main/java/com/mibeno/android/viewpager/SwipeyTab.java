/*
 * Contract for tab views that are told, through one int setter, how much to highlight.
 */
package com.mibeno.android.viewpager;

public interface SwipeyTab {
	public void setHighlightPercentage(int i);
}
