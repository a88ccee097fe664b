/*
 * afterview starts a load by showing a progress dialog and calling getMatchList. Through the
 * annotations, getMatchList runs off the UI thread and afterGetMatchList runs back on it.
 * afterGetMatchList hides the dialog, ends the pull and, on success, swaps the response's matches
 * into the adapter and mMatchList. onItemClick reads mMatchList, so it must stay the same list the
 * adapter shows. The annotations take effect only in the generated MatchListActivity_ subclass,
 * which is the class to start.
 */
package com.mibeno.android.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.mibeno.android.adapter.MatchListAdapter;
import com.mibeno.android.application.FifaApplication;
import com.mibeno.android.customview.CustomProgressbar;
import com.mibeno.android.listview.PullToRefresh_Master;
import com.mibeno.android.localstorage.UserSharedPreferences;
import com.mibeno.android.model.Matches;
import com.mibeno.android.utils.CommonUtils;
import com.mibeno.android.utils.ValidationUtils;
import com.mibeno.android.webservices.WebServiceManager;
import com.mibeno.android.webservices.responsebean.CompetationMatchResponse;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Background;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.UiThread;
import com.wc.brasil.fifa.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the matches of the competition given by the "n_CompetitionID" extra, under its
 * "c_Competition_en" name.
 */
@EActivity
@SuppressLint("ShowToast")
public class MatchListActivity extends SherlockFragmentActivity implements AdapterView.OnItemClickListener {
	private PullToRefresh_Master lvMatchList;
	private MatchListAdapter mAdapter;
	private List<Matches> mMatchList;
	private String competitionId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read before setContentView, which runs afterview.
		competitionId = getIntent().getStringExtra("n_CompetitionID");
		setContentView(R.layout.match_list_activity);
		lvMatchList = (PullToRefresh_Master) findViewById(R.id.lvMatchList);
		mMatchList = new ArrayList<Matches>();
		// The adapter starts empty and is attached only on the first successful response, so until
		// then the list shows just its header.
		mAdapter = new MatchListAdapter(this, mMatchList);

		getSupportActionBar().setTitle(getIntent().getStringExtra("c_Competition_en"));
		getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_header));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		lvMatchList.setOnItemClickListener(this);
		lvMatchList.setOnRefreshListener(new PullToRefresh_Master.OnRefreshListener() {
			@Override
			public void onRefresh() {
				afterview();
			}
		});
	}

	/**
	 * Runs once the views are ready, and again on a pull and from menu item 1. Without a network
	 * or a competition id it shows the network-error toast and ends the pull.
	 */
	@AfterViews
	public void afterview() {
		if (CommonUtils.isNetworkAvailable(MatchListActivity.this) && competitionId != null) {
			// false keeps the dialog from being cancelled with back while the request runs.
			CustomProgressbar.showProgressBar(MatchListActivity.this, false);
			getMatchList();
		} else {
			Toast.makeText(MatchListActivity.this, getResources().getString(R.string.newwork_error), Toast.LENGTH_LONG).show();
			// The first run comes from setContentView, before the list is looked up.
			if (lvMatchList != null) lvMatchList.onRefreshComplete();
		}
	}

	@Background
	public void getMatchList() {
		// A failed request gives null, which afterGetMatchList reports as a server error.
		afterGetMatchList(WebServiceManager.getInstance(MatchListActivity.this).getCompetitionMatchDetail(competitionId));
	}

	@UiThread
	public void afterGetMatchList(CompetationMatchResponse mResponse) {
		CustomProgressbar.hideProgressBar();
		// Ends the pull in both outcomes, so a failed refresh does not leave the header showing
		// loading.
		lvMatchList.onRefreshComplete();
		if (ValidationUtils.isSuccessResponse(mResponse)) {
			// Saves the response's expiry under the key the home screen's countdown reads, as
			// HomeTest shows.
			UserSharedPreferences.getInstance(MatchListActivity.this).putString("exspire_date", mResponse.expires);
			// mMatchList is replaced before the adapter gets it, so row clicks index the same
			// matches that are drawn.
			mMatchList = mResponse.data.matches;
			mAdapter.setData(mMatchList);
			mAdapter.notifyDataSetChanged();
			lvMatchList.setAdapter(mAdapter);
		} else {
			Toast.makeText(MatchListActivity.this, getResources().getString(R.string.server_error), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Id 1 is the refresh action handled in onOptionsItemSelected.
		SubMenu sub = menu.addSubMenu(0, 1, 0, "").setIcon(getResources().getDrawable(R.drawable.ic_action_refresh));
		// Always shown in the bar.
		sub.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Up closes this screen and goes back to the one that started it.
			finish();
			break;
		case 1:
			afterview();
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		// Reached only for the home and refresh ids, which count as handled.
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position is shifted by one because of the pull to refresh header
		String matchId = mMatchList.get(position - 1).MatchID;
		// A match without an id opens nothing.
		if (matchId != null) {
			Intent matchDetail = new Intent(MatchListActivity.this, MatchDetailActivity_.class);
			matchDetail.putExtra("matchId", matchId);
			startActivity(matchDetail);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		FifaApplication.TRACKER_MANAGER.ScreenStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		FifaApplication.TRACKER_MANAGER.ScreenStop(this);
	}
}
