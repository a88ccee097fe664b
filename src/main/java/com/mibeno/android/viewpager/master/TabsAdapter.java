/*
 * Contract that maps a tab index to the view shown for that tab.
 */
package com.mibeno.android.viewpager.master;

import android.view.View;

public interface TabsAdapter {
	public View getView(int index);
}
