/*
 * Supplies the header views for a three-tab swipeable strip. Each call inflates a new
 * SwipeyTabButton from the shared tab layout and labels it with the title at that index.
 */
package com.mibeno.android.viewpager;

import android.app.Activity;
import android.view.View;

import com.mibeno.android.viewpager.master.SwipeyTabButton;
import com.mibeno.android.viewpager.master.TabsAdapter;
import com.wc.brasil.fifa.app.R;

public class DestinationTabs_Adapter implements TabsAdapter {
	private String mTitles[] = { "COUNTRY", "HOST CITY", "STADIUM" };

	private Activity mContext;


	public DestinationTabs_Adapter(Activity ctx) {
		mContext = ctx;
	}

	@Override
	public View getView(int position) {
		// The cast requires the layout's root element to be a SwipeyTabButton.
		SwipeyTabButton tab = (SwipeyTabButton) mContext.getLayoutInflater().inflate(R.layout.viewpager_tabswipey, null);
		// An index past the last title still gets a button, but it keeps the layout's default
		// text.
		if (position < mTitles.length) {
			tab.setText(mTitles[position]);
		}
		return tab;
	}
	
}
