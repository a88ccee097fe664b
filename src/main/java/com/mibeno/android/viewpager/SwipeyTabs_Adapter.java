/*
 * Supplies the header views for a two-tab swipeable strip. Each call inflates a new
 * SwipeyTabButton from the shared tab layout and sets the title at that index.
 */
package com.mibeno.android.viewpager;

import android.app.Activity;
import android.view.View;

import com.mibeno.android.viewpager.master.SwipeyTabButton;
import com.mibeno.android.viewpager.master.TabsAdapter;
import com.wc.brasil.fifa.app.R;

public class SwipeyTabs_Adapter implements TabsAdapter {
	private String mTitles[] = { "Men's", "Women's" };

	private Activity mContext;


	public SwipeyTabs_Adapter(Activity ctx) {
		mContext = ctx;
	}

	@Override
	public View getView(int position) {
		// The cast requires the layout's root element to be a SwipeyTabButton.
		SwipeyTabButton tab = (SwipeyTabButton) mContext.getLayoutInflater().inflate(R.layout.viewpager_tabswipey, null);
		// An index past the second title still returns a button, with no title set.
		if (position < mTitles.length) {
			tab.setText(mTitles[position]);
		}
		return tab;

	}
}
