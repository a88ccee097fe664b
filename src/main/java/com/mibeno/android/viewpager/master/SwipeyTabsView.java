/*
 * Either setter may be called first. addTabs builds nothing until the tab adapter, the pager and
 * the pager's adapter are all set, and each later call rebuilds the tabs. Page-change callbacks
 * from the pager drive onPageScrolled, which spreads the highlight over the one or two tabs in
 * view.
 */
package com.mibeno.android.viewpager.master;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.mibeno.android.viewpager.SwipeyTab;

/**
 * The tab strip above a pager: one tab per page, from the TabsAdapter; tapping a tab shows its
 * page, and the tab of the page in view is highlighted as the pager moves.
 */
public class SwipeyTabsView extends LinearLayout implements ViewPager.OnPageChangeListener {

	private TabsAdapter adapter;
	private ViewPager pager;

	public SwipeyTabsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public void setAdapter(TabsAdapter adapter) {
		this.adapter = adapter;
		addTabs();
	}

	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		// A ViewPager keeps a single listener of this kind, so this replaces any set before.
		pager.setOnPageChangeListener(this);
		addTabs();
	}

	private void addTabs() {
		// Clears old tabs first, so rebuilding does not add them twice.
		removeAllViews();
		if (adapter == null || pager == null || pager.getAdapter() == null) {
			return;
		}
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			final int page = i;
			View tab = adapter.getView(i);
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					pager.setCurrentItem(page);
				}
			});
			// Zero width with weight 1 gives every tab an equal share of the strip.
			addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		// Highlights the current page's tab as soon as the tabs exist.
		onPageScrolled(pager.getCurrentItem(), 0, 0);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		for (int i = 0; i < getChildCount(); i++) {
			// Example: position 2 with offset 0.25 gives tab 2 a highlight of 0.75 (75 percent)
			// and tab 3 a highlight of 0.25 (25 percent); every other tab gets 0.
			float highlight = i == position ? 1 - positionOffset : i == position + 1 ? positionOffset : 0;
			// Children that are not SwipeyTabs are left unchanged.
			if (getChildAt(i) instanceof SwipeyTab) {
				((SwipeyTab) getChildAt(i)).setHighlightPercentage(Math.round(highlight * 100));
			}
		}
	}

	@Override
	public void onPageSelected(int position) {
		// Puts the whole highlight on the selected tab.
		onPageScrolled(position, 0, 0);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
