/*
 * Declares the same single int highlight setter as SwipeyTab.
 */
package com.mibeno.android.viewpager.master;

public interface CopyOfSwipeyTab {
	public void setHighlightPercentage(int i);
}
