/*
 * Builds the side menu, and each tap on it goes through selectItem. selectItem swaps the matching
 * fragment into content_frame, checks that row, takes the action-bar title from the same
 * MenuListItem and closes the drawer. The home icon opens or closes the drawer rather than
 * navigating up. onStart and onStop report the screen to the shared tracker so the two calls
 * always come in pairs.
 */
package com.mibeno.android.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.mibeno.android.adapter.MenuAdapter;
import com.mibeno.android.application.FifaApplication;
import com.mibeno.android.fragments.MatchCenterFragment_;
import com.mibeno.android.fragments.NewsFragment_;
import com.mibeno.android.fragments.WorldCupFragment;
import com.mibeno.android.model.MenuListItem;
import com.wc.brasil.fifa.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: a side menu of the home screen, the match centre and the news, and the chosen
 * screen beside it. The home screen is shown first.
 */
public class MainActivity extends SherlockFragmentActivity implements
		AdapterView.OnItemClickListener {

	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private List<MenuListItem> mMenuList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.left_drawer);

		// The order of the entries is the order of the cases in selectItem.
		mMenuList = new ArrayList<MenuListItem>();
		mMenuList.add(new MenuListItem(R.drawable.ic_menu_home, getString(R.string.menu_home)));
		mMenuList.add(new MenuListItem(R.drawable.ic_menu_match_center,
				getString(R.string.menu_match_center)));
		mMenuList.add(new MenuListItem(R.drawable.ic_menu_news, getString(R.string.menu_news)));
		mDrawerList.setAdapter(new MenuAdapter(this, mMenuList));
		mDrawerList.setOnItemClickListener(this);

		getSupportActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.drawable.bg_header));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Only a fresh start picks the first entry. On recreation the fragment manager puts back
		// the fragment already in content_frame, so selecting again would replace it.
		if (savedInstanceState == null) {
			selectItem(0);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		selectItem(position);
	}

	/**
	 * position must be a valid index of mMenuList (0 to 2), because the title lookup below reads
	 * that list by the same index.
	 */
	private void selectItem(int position) {
		Fragment fragment;
		switch (position) {
		case 1:
			fragment = new MatchCenterFragment_();
			break;
		case 2:
			fragment = new NewsFragment_();
			break;
		// Position 0, and any position other than 1 or 2, gets the home screen fragment.
		default:
			fragment = new WorldCupFragment();
			break;
		}
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.content_frame, fragment).commit();
		// Keeps the drawer's highlighted row in step with the screen now shown.
		mDrawerList.setItemChecked(position, true);
		getSupportActionBar().setTitle(mMenuList.get(position).menuTitle);
		mDrawerLayout.closeDrawer(mDrawerList);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// android.R.id.home is the action-bar icon that was enabled as up in onCreate; here it
		// toggles the drawer instead of leaving the activity.
		if (item.getItemId() == android.R.id.home) {
			if (mDrawerLayout.isDrawerOpen(mDrawerList)) {
				mDrawerLayout.closeDrawer(mDrawerList);
			} else {
				mDrawerLayout.openDrawer(mDrawerList);
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Matched by ScreenStop in onStop; LauncherTest expects exactly these two log lines, in
		// this order.
		FifaApplication.TRACKER_MANAGER.ScreenStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		FifaApplication.TRACKER_MANAGER.ScreenStop(this);
	}
}
