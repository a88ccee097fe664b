/*
 * Serves fragments from the given list by position, and the page count is the list's size. The
 * list is held by reference, not copied, so changes made to it later show through.
 */
package com.mibeno.android.viewpager.master;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages the given fragments in their order.
 */
public class Pager_Adapter extends FragmentPagerAdapter {

	private List<Fragment> fragments;

	public Pager_Adapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
