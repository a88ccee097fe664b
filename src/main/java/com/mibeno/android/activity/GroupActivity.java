/*
 * Lists groups, sorted by group name, in a pull-to-refresh list filled from one web service call.
 * A load starts through afterviews in three ways: once when the layout is set, from a pull on the
 * list, and from the refresh action. Each load checks the network, shows the progress bar and runs
 * getTeamDetail on a background thread. The result returns to afterGetTeamDetail on the main
 * thread, which ends the refresh indicator, sorts the groups and rebinds the adapter. An ad object
 * is driven by the resume, pause and back-press callbacks.
 */
package com.mibeno.android.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.mibeno.android.adapter.GroupListAdapter;
import com.mibeno.android.application.FifaApplication;
import com.mibeno.android.customview.CustomProgressbar;
import com.mibeno.android.listview.PullToRefresh_Master;
import com.mibeno.android.model.Group;
import com.mibeno.android.utils.CommonUtils;
import com.mibeno.android.utils.ValidationUtils;
import com.mibeno.android.webservices.WebServiceManager;
import com.mibeno.android.webservices.responsebean.GroupDetailResponse;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Background;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.UiThread;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.startapp.android.publish.StartAppAd;
import com.wc.brasil.fifa.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@SuppressLint("ShowToast")
@EActivity
public class GroupActivity extends SherlockFragmentActivity {

	private PullToRefresh_Master lvGroup;
	private List<Group> mGroupList;
	private GroupListAdapter mAdapter;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	/**
	 * Built with the activity itself at construction, then kept in step with the activity's
	 * lifecycle in onResume, onPause and onBackPressed.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.group_activity);

		lvGroup = (PullToRefresh_Master) findViewById(R.id.lvGroup);
		mGroupList = new ArrayList<Group>();
		mAdapter = new GroupListAdapter(this, mGroupList);
		imageLoader = ImageLoader.getInstance();
		options = FifaApplication.getDisplayImageOptionsWithNewsImage();

		getSupportActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.drawable.bg_header));
		getSupportActionBar().setTitle(
				getResources().getString(R.string.group_activity));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// A pull on the list runs the same load as the refresh action.
		lvGroup.setOnRefreshListener(new PullToRefresh_Master.OnRefreshListener() {

			@Override
			public void onRefresh() {
			    afterviews();

			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		SubMenu sub = menu
				.addSubMenu(0, 1, 0, "")
				.setIcon(
						getResources().getDrawable(R.drawable.ic_action_refresh));
		sub.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS
				| MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		// Id 1 is the refresh button added in onCreateOptionsMenu.
		case 1:
			afterviews();
			
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}
	/**
	 * Shared entry for every load: the first layout pass, a pull on the list and the refresh
	 * action all come here.
	 */
	@AfterViews
	public void afterviews() {
		if (CommonUtils.isNetworkAvailable(GroupActivity.this)) {
			CustomProgressbar.showProgressBar(GroupActivity.this, false);
			getTeamDetail();
		} else {
			Toast.makeText(GroupActivity.this,
					getResources().getString(R.string.newwork_error),
					Toast.LENGTH_LONG).show();
			// The first run comes from setContentView, before the list is looked up.
			if (lvGroup != null)
				lvGroup.onRefreshComplete();
		}
	}

	/**
	 * Runs on a background thread; the response, success or failure, goes straight to
	 * afterGetTeamDetail.
	 */
	@Background
	public void getTeamDetail() {
		GroupDetailResponse groupresponse = WebServiceManager.getInstance(
				GroupActivity.this).getGroupDetails();

		afterGetTeamDetail(groupresponse);

	}

	@UiThread
	public void afterGetTeamDetail(GroupDetailResponse groupresponse) {
		CustomProgressbar.hideProgressBar();
		// Ends the pull-to-refresh indicator on both outcomes.
		lvGroup.onRefreshComplete();
		if (ValidationUtils.isSuccessResponse(groupresponse)) {
			// Sorts the response list in place by group name, ignoring case, so "group b" comes
			// after "Group A".
			Collections.sort(groupresponse.data, new Comparator<Group>() {
				@Override
				public int compare(Group f1, Group f2) {
					return f1.Group.compareToIgnoreCase(f2.Group);
				}
			});
		

			// The sorted response list replaces the field, and setAdapter is called again after
			// each successful load.
			mGroupList = groupresponse.data;
			mAdapter.setData(mGroupList);
			mAdapter.notifyDataSetChanged();
			lvGroup.setAdapter(mAdapter);

		} else {
			Toast.makeText(GroupActivity.this,
					getResources().getString(R.string.server_error),
					Toast.LENGTH_LONG).show();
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
	@Override
	public void onResume() {
		super.onResume();
		startAppAd.onResume();
		
	}

	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();
		
	}

	@Override
	public void onBackPressed() {
		// The ad sees the back press before super.onBackPressed finishes the activity.
		startAppAd.onBackPressed(); 
		super.onBackPressed();
	}


}
