/*
 * The men's page of the ranking screen. onCreateView builds the list, the last-update label and an
 * adapter over an empty list. setMenRanking, called by the hosting activity with a
 * RankingResponse, stores it and fills the page from data.M. A pull redraws from the stored
 * response without a new download. setMenRanking must come after onCreateView, because the fill
 * step uses the views and adapter created there.
 */
package com.mibeno.android.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragment;
import com.mibeno.android.adapter.MenRankingAdapter;
import com.mibeno.android.application.FifaApplication;
import com.mibeno.android.customview.CustomTextView;
import com.mibeno.android.listview.PullToRefresh_Master;
import com.mibeno.android.model.Ranking;
import com.mibeno.android.utils.CommonUtils;
import com.mibeno.android.webservices.responsebean.RankingResponse;
import com.googlecode.androidannotations.annotations.EFragment;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wc.brasil.fifa.app.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
@EFragment
public class MenFifaRankingFragment extends SherlockFragment {

	private PullToRefresh_Master lvMenRanking;
	private MenRankingAdapter mAdapter;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	private List<Ranking> mRanking;
	private CustomTextView tvLastUpdate;
	private RankingResponse mResponse;

	public void setMenRanking(RankingResponse mResponse) {
		this.mResponse = mResponse;
		afterviewIntionalize();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.fragment_fifa_ranking_men, container,
				false);
		tvLastUpdate = (CustomTextView) rootView
				.findViewById(R.id.rnkLastUpdate);
		lvMenRanking = (PullToRefresh_Master) rootView.findViewById(R.id.lvMenRanking);
		imageLoader = ImageLoader.getInstance();
		options = FifaApplication.getDisplayImageOptionsWithNewsImage();
		mRanking = new ArrayList<Ranking>();
		mAdapter = new MenRankingAdapter(getSherlockActivity(), mRanking);
	
		// A pull does not download anything; it redraws from the last response. Before
		// setMenRanking has stored one, it only puts the header back.
		lvMenRanking.setOnRefreshListener(new PullToRefresh_Master.OnRefreshListener() {
			@Override
			public void onRefresh() {
				if (mResponse != null) {
					afterviewIntionalize();
				} else {
					lvMenRanking.onRefreshComplete();
				}
			}
		});
		return rootView;
	}

	private void afterviewIntionalize() {
		// The label is the ranking_last_update string with the formatted LastUpdate of data.M
		// appended directly, so any space between the two must come from the string resource.
		String finaltext = getActivity().getResources().getString(
				R.string.ranking_last_update)
				+ CommonUtils.getFormateDate(mResponse.data.M.LastUpdate);
		tvLastUpdate.setText(finaltext);
		mRanking = mResponse.data.M.ranking;
		mAdapter.setData(mRanking);
		mAdapter.notifyDataSetChanged();
		// onRefreshComplete is called on every fill, so a pull that triggered the redraw is closed
		// here; setting the adapter attaches it on the first fill.
		lvMenRanking.setAdapter(mAdapter);
		lvMenRanking.onRefreshComplete();
	}
}
