/*
 * Shows destination information in a swiping two-page pager, with the country page first and the
 * city page second, and a tab strip bound to it; one web service call loads the data for both
 * pages. The load starts from initialisePaging when onCreate runs, and again from the refresh
 * action. Each start checks the network, shows the progress bar and calls getDestinationData on a
 * background thread. The result comes back through aftergetDestinationData on the main thread,
 * which stores the expiry value and hands the same response to both fragments. The fragment fields
 * are shared by onCreate, the pager setup and the result handler, so they must exist before paging
 * starts.
 */
package com.mibeno.android.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.mibeno.android.application.FifaApplication;
import com.mibeno.android.customview.CustomProgressbar;
import com.mibeno.android.fragments.CityFragment;
import com.mibeno.android.fragments.CountryFragment;
import com.mibeno.android.fragments.StadiumFragment;
import com.mibeno.android.localstorage.UserSharedPreferences;
import com.mibeno.android.utils.CommonUtils;
import com.mibeno.android.utils.ValidationUtils;
import com.mibeno.android.viewpager.DestinationTabs_Adapter;
import com.mibeno.android.viewpager.master.Pager_Adapter;
import com.mibeno.android.viewpager.master.SwipeyTabsView;
import com.mibeno.android.viewpager.master.TabsAdapter;
import com.mibeno.android.webservices.WebServiceManager;
import com.mibeno.android.webservices.responsebean.DestinationDetailResponse;
import com.googlecode.androidannotations.annotations.Background;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.UiThread;
import com.wc.brasil.fifa.app.R;

import java.util.List;
import java.util.Vector;

@SuppressLint({ "ShowToast", "ResourceAsColor" })
@EActivity
public class DestinationActivity extends SherlockFragmentActivity {

	private SwipeyTabsView mSwipeyTabs;
	private TabsAdapter mSwipeyTabsAdapter;
	private ViewPager mPager;
	private Pager_Adapter mPagerAdapter;

	private StadiumFragment stadiumfragment;
	private CountryFragment countryFragment;
	private CityFragment cityfragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.destination_activity);
		getSupportActionBar().setTitle(
				getResources().getString(R.string.destination_activity));
		getSupportActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.drawable.bg_header));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The fragments are created before initialisePaging, which puts them into the pager list;
		// aftergetDestinationData later fills these same instances.
		countryFragment = new CountryFragment();
		cityfragment = new CityFragment();
		stadiumfragment = new StadiumFragment();

		// This must run before the tab strip is bound, because setViewPager below needs mPager,
		// which initialisePaging assigns.
		initialisePaging();
		mSwipeyTabs = (SwipeyTabsView) findViewById(R.id.viewpager_swipey_tabs);
		mSwipeyTabsAdapter = new DestinationTabs_Adapter(this);
		mSwipeyTabs.setAdapter(mSwipeyTabsAdapter);
		mSwipeyTabs.setViewPager(mPager);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The refresh button is a submenu with id 1 and an empty title; onOptionsItemSelected
		// matches on that id.
		SubMenu sub = menu
				.addSubMenu(0, 1, 0, "")
				.setIcon(
						getResources().getDrawable(R.drawable.ic_action_refresh));
		sub.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS
				| MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		return true;
	}

	public void initialisePaging() {
		mPager = (ViewPager) findViewById(R.id.viewpager_swiepy_pager);

		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		// List order sets page order: index 0 is the country page and index 1 is the city page.
		List<Fragment> fragments = new Vector<Fragment>();
		fragments.add(countryFragment);
		fragments.add(cityfragment);
		mPagerAdapter = new Pager_Adapter(getSupportFragmentManager(), fragments);
		mPager.setAdapter(mPagerAdapter);
		mPager.setCurrentItem(0);
		// Leaves a one-pixel gap between neighbouring pages.
		mPager.setPageMargin(1);
		ft.commit();
		// The progress bar shown here is hidden on every outcome of the fetch, in
		// aftergetDestinationData.
		if (CommonUtils.isNetworkAvailable(DestinationActivity.this)) {
			CustomProgressbar.showProgressBar(DestinationActivity.this, false);
			getDestinationData();
		} else {
			Toast.makeText(DestinationActivity.this,
					getResources().getString(R.string.newwork_error),
					Toast.LENGTH_LONG).show();
		}
	}

	// Runs off the main thread through AndroidAnnotations, so the web service call does not block
	// the UI; the result, success or not, always goes on to aftergetDestinationData.
	@Background
	public void getDestinationData() {
		DestinationDetailResponse destinationData = WebServiceManager
				.getInstance(DestinationActivity.this).getDestinationDetails();
		aftergetDestinationData(destinationData);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		// Refresh repeats the same network check and fetch as the first load.
		case 1:
			if (CommonUtils.isNetworkAvailable(DestinationActivity.this)) {
				CustomProgressbar
						.showProgressBar(DestinationActivity.this, false);
				getDestinationData();
			} else {
				Toast.makeText(DestinationActivity.this,
						getResources().getString(R.string.newwork_error),
						Toast.LENGTH_LONG).show();
			}

			break;

		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	// Runs on the main thread with whatever getDestinationData got back; ValidationUtils decides
	// success, and only then is the expiry saved under "exspire_date" and both pages filled.
	@UiThread
	public void aftergetDestinationData(DestinationDetailResponse destinationData) {
		CustomProgressbar.hideProgressBar();
		if (ValidationUtils.isSuccessResponse(destinationData)) {
			UserSharedPreferences.getInstance(DestinationActivity.this)
					.putString("exspire_date", destinationData.expires);
			countryFragment.setData(destinationData);
			cityfragment.setData(destinationData);
		} else {
			Toast.makeText(DestinationActivity.this,
					getResources().getString(R.string.server_error),
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Screen tracking starts here and stops in onStop, matching the activity's visible
		// lifetime.
		FifaApplication.TRACKER_MANAGER.ScreenStart(this);

	}

	@Override
	public void onStop() {
		super.onStop();
		FifaApplication.TRACKER_MANAGER.ScreenStop(this);

	}
}
