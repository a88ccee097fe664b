/*
 * Lists news items and opens the details of the one tapped. afterview runs once the views exist
 * and again on each pull to refresh. It resets the list to an empty adapter, checks the network
 * and starts getNewsData on a worker thread, and afterGetNewsData puts the result into the list on
 * the UI thread. onItemClick then looks items up in mNewsList by position.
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
import com.mibeno.android.activity.NewsDetailsActivity_;
import com.mibeno.android.adapter.NewsAdapter;
import com.mibeno.android.customview.CustomProgressbar;
import com.mibeno.android.listview.PullToRefresh_Master;
import com.mibeno.android.localstorage.UserSharedPreferences;
import com.mibeno.android.model.News;
import com.mibeno.android.utils.CommonUtils;
import com.mibeno.android.utils.ValidationUtils;
import com.mibeno.android.webservices.WebServiceManager;
import com.mibeno.android.webservices.responsebean.NewsResponse;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Background;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.UiThread;
import com.wc.brasil.fifa.app.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ShowToast")
@EFragment
public class NewsFragment extends SherlockFragment implements
		AdapterView.OnItemClickListener {
	private PullToRefresh_Master lvNewsList;
	private NewsAdapter mNewsAdapter;
	private List<News> mNewsList;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_news,
				container, false);
		lvNewsList = (PullToRefresh_Master) rootView.findViewById(R.id.lvNewsList);
		// The click listener is set once here, unlike the refresh path, which rebuilds the list
		// and adapter on every pull.
		lvNewsList.setOnItemClickListener(this);
		lvNewsList.setOnRefreshListener(new PullToRefresh_Master.OnRefreshListener() {
			@Override
			public void onRefresh() {
				afterview();
			}
		});
		return rootView;
	}

	@AfterViews
	public void afterview() {
		// A fresh empty list and adapter replace the old ones on every load, so during a refresh
		// the list shows nothing until the response arrives, and a failed load leaves it empty.
		mNewsList = new ArrayList<News>();
		mNewsAdapter = new NewsAdapter(getActivity(), mNewsList);
		lvNewsList.setAdapter(mNewsAdapter);
		if (CommonUtils.isNetworkAvailable(getActivity())) {
			CustomProgressbar.showProgressBar(getActivity(), false);
			getNewsData();
		} else {
			Toast.makeText(getActivity(),
					getResources().getString(R.string.newwork_error),
					Toast.LENGTH_LONG).show();
			// No download was started, so the pull is closed here instead of in afterGetNewsData.
			lvNewsList.onRefreshComplete();
		}
	}

	/**
	 * Runs on a worker thread. The response, null for a failed request, is passed to
	 * afterGetNewsData on the UI thread.
	 */
	@Background
	public void getNewsData() {
		NewsResponse mNewsResponse = WebServiceManager.getInstance(
				getActivity()).getNewsData();
		afterGetNewsData(mNewsResponse);
	}

	@UiThread
	public void afterGetNewsData(NewsResponse mNewsResponse) {
		// Hidden first, so the spinner and the pull close on both success and failure.
		CustomProgressbar.hideProgressBar();
		lvNewsList.onRefreshComplete();
		if (!ValidationUtils.isSuccessResponse(mNewsResponse)) {
			Toast.makeText(getActivity(),
					getResources().getString(R.string.server_error),
					Toast.LENGTH_LONG).show();
		} else {
			//store the expiry date of the response
			UserSharedPreferences.getInstance(getActivity()).putString("exspire_date", mNewsResponse.expires);
			// The response's data list becomes mNewsList, the same list onItemClick reads, so taps
			// match the rows now shown.
			mNewsList = mNewsResponse.data;
			mNewsAdapter.setData(mNewsList);
			mNewsAdapter.notifyDataSetChanged();
			lvNewsList.setAdapter(mNewsAdapter);
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position is shifted by one because of the pull to refresh header
		String newsId = mNewsList.get(position - 1).NewsID;
		if (newsId != null) {
			Intent newsDetail = new Intent(getActivity(),
					NewsDetailsActivity_.class);
			newsDetail.putExtra("newsId", newsId);
			getActivity().startActivity(newsDetail);
		} else {
			// An item with no NewsID opens nothing and shows the server-error toast instead.
			Toast.makeText(getActivity(),
					getResources().getString(R.string.server_error),
					Toast.LENGTH_LONG).show();
		}

	}
}
