/*
 * An activity that shows men's and women's rankings in two swipeable pages, with a tab strip above
 * them. onCreate builds both page fragments, wires the pager and the tabs, and starts a download.
 * getRankingData fetches on a worker thread, and afterGetRankingData, on the UI thread, gives the
 * same RankingResponse to both pages. The refresh menu item repeats that download, and onStart and
 * onStop report the screen to the application's tracker.
 */
package com.mibeno.android.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.mibeno.android.application.FifaApplication;
import com.mibeno.android.customview.CustomProgressbar;
import com.mibeno.android.localstorage.UserSharedPreferences;
import com.mibeno.android.utils.CommonUtils;
import com.mibeno.android.utils.ValidationUtils;
import com.mibeno.android.viewpager.SwipeyTabs_Adapter;
import com.mibeno.android.viewpager.master.Pager_Adapter;
import com.mibeno.android.viewpager.master.SwipeyTabsView;
import com.mibeno.android.viewpager.master.TabsAdapter;
import com.mibeno.android.webservices.WebServiceManager;
import com.mibeno.android.webservices.responsebean.RankingResponse;
import com.googlecode.androidannotations.annotations.Background;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.UiThread;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wc.brasil.fifa.app.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ShowToast")
@EActivity
public class FifaRankingFragment extends SherlockFragmentActivity {

	private ViewPager mPager;
	private Pager_Adapter mPagerAdapter;
	private TabsAdapter mSwipeyTabsAdapter;
	private MenFifaRankingFragment_ mMenFifaFragment;
	private WomenFifaRankingFragment_ mWomenFifaFragment;
	private SwipeyTabsView mSwipeyTabs;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_fifa_ranking);
		imageLoader = ImageLoader.getInstance();
		options = FifaApplication.getDisplayImageOptionsWithNewsImage();
		// Both pages are created before initialisePaging, which puts them in the pager's list;
		// setViewPager below in turn needs the mPager that initialisePaging assigns.
		mMenFifaFragment=new MenFifaRankingFragment_();
		mWomenFifaFragment=new WomenFifaRankingFragment_();
		initialisePaging();
		mSwipeyTabs=(SwipeyTabsView)findViewById(R.id.viewpager_swipey_tabs);
		mSwipeyTabsAdapter=new SwipeyTabs_Adapter(FifaRankingFragment.this);
		mSwipeyTabs.setAdapter(mSwipeyTabsAdapter);
		mSwipeyTabs.setViewPager(mPager);

	getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_header));
		getSupportActionBar().setTitle(getResources().getString(R.string.ranking));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Group 0, item id 1, order 0. The id 1 is what the case 1 branch in onOptionsItemSelected
		// matches, and the empty title leaves only the refresh icon.
		SubMenu sub = menu.addSubMenu(0, 1, 0, "").setIcon(
				getResources().getDrawable(R.drawable.ic_action_refresh));

		sub.getItem().setShowAsAction(
				MenuItem.SHOW_AS_ACTION_ALWAYS
						| MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays true for the two items handled here; any other item goes to the superclass, and
		// its answer is returned.
		boolean handled = true;
		switch (item.getItemId()) {

		// refresh action was selected
		case 1:

			if (CommonUtils.isNetworkAvailable(this)) {
				CustomProgressbar.showProgressBar(this, false);
				getRankingData();
			} else
				Toast.makeText(this,
						getResources().getString(R.string.newwork_error),
						Toast.LENGTH_LONG).show();
			break;
		// home (up) button was selected
		case android.R.id.home:
			finish();
			break;

		default:
			handled = super.onOptionsItemSelected(item);
			break;
		}
		return handled;
	}
	/**
	 * Initialising Paging
	 */
	public void initialisePaging() {

		mPager = (ViewPager) findViewById(R.id.viewpager_swiepy_pager);
		List<Fragment> fragments = new ArrayList<Fragment>();
		fragments.add(mMenFifaFragment);
		fragments.add(mWomenFifaFragment);
		mPagerAdapter = new Pager_Adapter(getSupportFragmentManager(), fragments);
		mPager.setAdapter(mPagerAdapter);
		// Page 0 is the men's fragment, the first one added, so it opens first; a margin of 1
		// leaves one pixel between pages.
		mPager.setCurrentItem(0);
		mPager.setPageMargin(1);
		// The first download starts here, as part of building the pager; without a connection the
		// pages show no ranking until a refresh from the menu.
		if (CommonUtils.isNetworkAvailable(this)) {
			CustomProgressbar.showProgressBar(this, false);
			getRankingData();
		} else{
			Toast.makeText(this,
					getResources().getString(R.string.newwork_error),
					Toast.LENGTH_LONG).show();
		}
		

	}

	
	/**
	 * Runs on a worker thread. The response, null for a failed request, is handed to
	 * afterGetRankingData, which runs on the UI thread.
	 */
	@Background
	public void getRankingData() {
		
		RankingResponse mResponse = WebServiceManager.getInstance(this)
				.getRankingData();
		afterGetRankingData(mResponse);
	}

	@UiThread
	public void afterGetRankingData(RankingResponse mResponse) {
		CustomProgressbar.hideProgressBar();
		// A rejected response only shows a toast; the pages keep whatever they last showed.
		if (!ValidationUtils.isSuccessResponse(mResponse)) {
			Toast.makeText(this,
					getResources().getString(R.string.server_error),
					Toast.LENGTH_LONG).show();
		} else {
			//store the expiry date of the response
			UserSharedPreferences.getInstance(FifaRankingFragment.this).putString("exspire_date", mResponse.expires);
			// Both pages get the whole response, and the men's page reads data.M from it.
			// setMenRanking uses that page's views, so the pager must have created the page by the
			// time the response arrives.
			mMenFifaFragment.setMenRanking(mResponse);
			mWomenFifaFragment.setWomenRanking(mResponse);
		}
	}
	@Override
	public void onStart() {
		super.onStart();
		// Paired with ScreenStop in onStop, so the tracker sees each visible period of this
		// screen.
		FifaApplication.TRACKER_MANAGER.ScreenStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		FifaApplication.TRACKER_MANAGER.ScreenStop(this);
	}
	
}
