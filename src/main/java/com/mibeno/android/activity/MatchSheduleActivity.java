/*
 * Shows the match schedule in a pull-to-refresh list loaded from a web service. onCreate builds an
 * empty list and adapter and wires the pull gesture to afterview, which also runs once after the
 * content view is set and again from the refresh menu item. When the network is up, afterview
 * starts getMatchDetail on a background thread, which hands the response to afterGetMatchDetail on
 * the UI thread; that method sorts the groups by match number, stores the expiry value and
 * attaches the adapter. onStart and onStop report the screen to the shared tracker.
 */
package com.mibeno.android.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.mibeno.android.adapter.MatchSheduleAdapter;
import com.mibeno.android.application.FifaApplication;
import com.mibeno.android.customview.CustomProgressbar;
import com.mibeno.android.listview.PullToRefresh_Master;
import com.mibeno.android.localstorage.UserSharedPreferences;
import com.mibeno.android.model.MatchesGroup;
import com.mibeno.android.utils.CommonUtils;
import com.mibeno.android.utils.ValidationUtils;
import com.mibeno.android.webservices.WebServiceManager;
import com.mibeno.android.webservices.responsebean.MatchesResponse;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Background;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.UiThread;
import com.wc.brasil.fifa.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@EActivity
@SuppressLint("ShowToast")
public class MatchSheduleActivity extends SherlockFragmentActivity implements AdapterView.OnItemClickListener{
	private PullToRefresh_Master lvMatchShedule;
	private MatchSheduleAdapter mAdapter;
	/**
	 * Starts empty and is replaced, not appended to, by the response's group list on each
	 * successful load.
	 */
	private List<MatchesGroup> mMatchList;
	
	@SuppressLint("ResourceAsColor")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.match_shedule_activity);
		lvMatchShedule = (PullToRefresh_Master)findViewById(R.id.lvMAtchShedule);
		mMatchList = new ArrayList<MatchesGroup>();
		// The adapter is built over the empty list but is not attached to the list view until the
		// first successful load, so the list shows nothing before then.
		mAdapter = new MatchSheduleAdapter(this, mMatchList);
		
		getSupportActionBar().setTitle(getResources().getString(R.string.match_shedule));
		getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_header));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		lvMatchShedule.setOnItemClickListener(this);
		
		// Each refresh path ends the pull, because afterview's offline branch and
		// afterGetMatchDetail both call onRefreshComplete.
		lvMatchShedule.setOnRefreshListener(new PullToRefresh_Master.OnRefreshListener() {
			
			@Override
			public void onRefresh() {
				afterview();
			}
		});
	}
	
	/**
	 * Runs after setContentView has happened, and again on pull-to-refresh and from menu item 1.
	 * With no network it shows a toast and ends the pull, and nothing is loaded.
	 */
	@AfterViews
	public void afterview(){
		
		if(CommonUtils.isNetworkAvailable(MatchSheduleActivity.this)){
			CustomProgressbar.showProgressBar(MatchSheduleActivity.this, false);
			getMatchDetail();
		}else{
			Toast.makeText(MatchSheduleActivity.this, getResources().getString(R.string.newwork_error), Toast.LENGTH_LONG).show();
			// The first run comes from setContentView, before the list is looked up.
			if(lvMatchShedule != null) lvMatchShedule.onRefreshComplete();
		}
	}
	
	/**
	 * The response, null for a failed request, is passed to afterGetMatchDetail on the UI thread.
	 */
	@Background
	public void getMatchDetail(){
		// Runs on a background thread, so the blocking web call stays off the UI thread.
		MatchesResponse mMatcheResponse = WebServiceManager.getInstance(MatchSheduleActivity.this).getWorldCupMatchDetail();
		afterGetMatchDetail(mMatcheResponse);
	}
	
	@UiThread
	public void afterGetMatchDetail(MatchesResponse mMatcheResponse){
		// Hidden before the success check so the progress bar and the pull clear on both outcomes.
		CustomProgressbar.hideProgressBar();
		lvMatchShedule.onRefreshComplete();
		if(ValidationUtils.isSuccessResponse(mMatcheResponse)){
			// Orders by the match number, parsed from its text.
			Collections.sort(mMatcheResponse.data.group, new Comparator<MatchesGroup>() {
				@Override
				public int compare(MatchesGroup f1, MatchesGroup f2) {
					// Compares as numbers, so "9" sorts before "10", where a string comparison
					// would put "10" first; a MatchNumber that is not a decimal integer makes
					// Integer.valueOf throw NumberFormatException out of the sort.
					return Integer.valueOf(f1.MatchNumber).compareTo(Integer.valueOf(f2.MatchNumber));
				}
			});
			// NewsDetailsActivity writes the same key, so the stored value comes from whichever
			// screen loaded last.
			UserSharedPreferences.getInstance(MatchSheduleActivity.this).putString("exspire_date", mMatcheResponse.expires);
			mMatchList = mMatcheResponse.data.group;
			mAdapter.setData(mMatchList);
			mAdapter.notifyDataSetChanged();
			// The adapter is set again on every successful load; only the first call changes what
			// the list view is bound to.
			lvMatchShedule.setAdapter(mAdapter);
		}else{
			Toast.makeText(MatchSheduleActivity.this, getResources().getString(R.string.server_error), Toast.LENGTH_LONG).show();
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item id 1 is the one onOptionsItemSelected maps to a reload; the title is empty, so only
		// the refresh icon shows.
		SubMenu sub = menu.addSubMenu(0, 1, 0, "").setIcon(getResources().getDrawable(R.drawable.ic_action_refresh));
		sub.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// Stays true for the home and reload cases; any other id takes the superclass's answer.
		boolean handled = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		case 1:
			afterview();
			break;
		default:
			handled = super.onOptionsItemSelected(item);
			break;
		}
		return handled;
	}
	/**
	 * Taps reach this method because onCreate registers the listener, but nothing is done with
	 * them.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
	@Override
	public void onStart() {
		super.onStart();
		// ScreenStart here and ScreenStop in onStop bracket the time the screen is visible.
		FifaApplication.TRACKER_MANAGER.ScreenStart(this);
	}

	@Override
	public void onStop() {
	    super.onStop();
	    FifaApplication.TRACKER_MANAGER.ScreenStop(this);
	}
}
