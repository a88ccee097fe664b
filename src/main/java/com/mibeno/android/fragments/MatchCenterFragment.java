/*
 * Lists competitions and opens the match list of the one tapped. afterview, run by
 * AndroidAnnotations once the views exist and again on every pull to refresh, checks the network
 * and starts getMatchCenterData on a worker thread. afterGetMatchCenterData, on the UI thread,
 * closes the spinner and the pull and puts the competitions into the list. onItemClick reads from
 * mCompitionList, which that callback replaces, so taps map onto the latest loaded data.
 */
package com.mibeno.android.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragment;
import com.mibeno.android.activity.MatchListActivity_;
import com.mibeno.android.adapter.MatchCenterAdapter;
import com.mibeno.android.application.FifaApplication;
import com.mibeno.android.customview.CustomProgressbar;
import com.mibeno.android.listview.PullToRefresh_Master;
import com.mibeno.android.localstorage.UserSharedPreferences;
import com.mibeno.android.model.Competitions;
import com.mibeno.android.utils.CommonUtils;
import com.mibeno.android.utils.ValidationUtils;
import com.mibeno.android.webservices.WebServiceManager;
import com.mibeno.android.webservices.responsebean.MatchCenterResponse;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Background;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.UiThread;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wc.brasil.fifa.app.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ShowToast")
@EFragment
public class MatchCenterFragment extends SherlockFragment implements
		AdapterView.OnItemClickListener {
	private PullToRefresh_Master lvMatchCenter;
	private MatchCenterAdapter mAdapter;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	/**
	 * Starts empty and is replaced by the response's competitions list; onItemClick indexes into
	 * it.
	 */
	private List<Competitions> mCompitionList;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.fragment_world_match_center, container, false);
		lvMatchCenter = (PullToRefresh_Master) rootView.findViewById(R.id.lvMAtchCenter);
		imageLoader = ImageLoader.getInstance();
		options = FifaApplication.getDisplayImageOptionsWithNewsImage();
		mCompitionList = new ArrayList<Competitions>();
		// The adapter is made once here; each load hands it a new list through setData instead of
		// creating another adapter.
		mAdapter = new MatchCenterAdapter(getActivity(), mCompitionList);
		// A pull reruns the whole afterview load; the pull is closed either in the no-network
		// branch or in afterGetMatchCenterData.
		lvMatchCenter.setOnRefreshListener(new PullToRefresh_Master.OnRefreshListener() {
			@Override
			public void onRefresh() {
				afterview();
			}
		});
		return rootView;
	}

	@AfterViews
	public void afterview() {
		// Registered here, so the click listener is set again on each refresh; a second set
		// replaces the first, leaving one listener.
		lvMatchCenter.setOnItemClickListener(this);
		if (CommonUtils.isNetworkAvailable(getActivity())) {
			CustomProgressbar.showProgressBar(getActivity(), false);
			getMatchCenterData();
		} else {
			Toast.makeText(getActivity(),
					getResources().getString(R.string.newwork_error),
					Toast.LENGTH_LONG).show();
			// No download was started, so no response callback will close the pull; without this
			// the header would stay in its refreshing state.
			lvMatchCenter.onRefreshComplete();
		}
	}

	@Background
	public void getMatchCenterData() {
		// Runs on a worker thread. The response, null for a failed request, is passed to
		// afterGetMatchCenterData on the UI thread.
		MatchCenterResponse mResponse = WebServiceManager.getInstance(
				getActivity()).getMAtchCenterDetails();
		afterGetMatchCenterData(mResponse);
	}

	@UiThread
	public void afterGetMatchCenterData(MatchCenterResponse Response) {
		// Hidden first, so the spinner and the pull close whether or not the response reports
		// success.
		CustomProgressbar.hideProgressBar();
		lvMatchCenter.onRefreshComplete();
		if (!ValidationUtils.isSuccessResponse(Response)) {
			Toast.makeText(getActivity(),
					getResources().getString(R.string.server_error),
					Toast.LENGTH_LONG).show();
		} else {
			//store the expiry date of the response
			UserSharedPreferences.getInstance(getActivity()).putString("exspire_date", Response.expires);
			mCompitionList = Response.data.competitions;
			mAdapter.setData(mCompitionList);
			mAdapter.notifyDataSetChanged();
			// Setting the adapter here attaches it the first time data arrives; on later loads the
			// same adapter is set again.
			lvMatchCenter.setAdapter(mAdapter);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position,
			long id) {
		// position is shifted by one because of the pull to refresh header
		Competitions c = mCompitionList.get(position - 1);
		String CompetitionId = mCompitionList.get(position - 1).CompetitionID;
		String competitionName = mCompitionList.get(position - 1).Competition_en;

		// Example: a tap at position 3 reads index 2 of the list. The match list opens only if
		// that entry and its CompetitionID are not null, and it receives the ID and Competition_en
		// as extras.
		if (c != null && CompetitionId != null) {
			Intent iMatchListActivity = new Intent(getActivity(),
					MatchListActivity_.class);
			iMatchListActivity.putExtra("n_CompetitionID", CompetitionId);
			iMatchListActivity.putExtra("c_Competition_en",
					competitionName);
			getActivity().startActivity(iMatchListActivity);
		}
	}
}
