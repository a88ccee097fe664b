/*
 * Shows a ranking list under a "last update" header, filled from a RankingResponse handed in
 * through setWomenRanking. onCreateView inflates the layout, finds the header and pull-to-refresh
 * list, and attaches an adapter over an empty list. setWomenRanking stores the response and
 * renders it at once. The pull-to-refresh listener renders that same stored response again.
 * Rendering uses the views and adapter created in onCreateView, so setWomenRanking must only be
 * called after the view exists.
 */
package com.mibeno.android.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragment;
import com.mibeno.android.adapter.WomenRankingAdapter;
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

@EFragment
@SuppressLint("ValidFragment")
public class WomenFifaRankingFragment extends SherlockFragment {
	
	/**
	 * Last response passed to setWomenRanking; it stays null until then, which is the case the
	 * refresh listener checks for.
	 */
	private RankingResponse mResponse;
	
	private List<Ranking> mRanking;
	
	private WomenRankingAdapter mAdapter;
	
	/**
	 * Stores the response and renders it immediately; tvLastUpdate, mAdapter and lvWomenRanking
	 * are null before onCreateView, so a call before that point cannot render.
	 */
	public void setWomenRanking(RankingResponse response) {
		mResponse = response;
		afterviewIntionalize();
	}
	
	private CustomTextView tvLastUpdate;
	
	private PullToRefresh_Master lvWomenRanking;
	
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fifa_ranking_women, container, false);
        tvLastUpdate = (CustomTextView) rootView.findViewById(R.id.rnkLastUpdate);
        lvWomenRanking = (PullToRefresh_Master) rootView.findViewById(R.id.lvWomenRanking);
        imageLoader = ImageLoader.getInstance();
		options = FifaApplication.getDisplayImageOptionsWithNewsImage();
		// The adapter starts on an empty list, so the screen shows no rows until a response is
		// rendered.
		this.mRanking = new ArrayList<Ranking>();
		this.mAdapter = new WomenRankingAdapter(getSherlockActivity(), mRanking);
		// Pull-to-refresh only re-renders the response already stored by setWomenRanking; it
		// fetches nothing, so before that response is set it only puts the header back.
		lvWomenRanking.setOnRefreshListener(new PullToRefresh_Master.OnRefreshListener() {

			@Override
			public void onRefresh() {				
				if (mResponse != null) {
					afterviewIntionalize();
				} else {
					lvWomenRanking.onRefreshComplete();
				}
			}
			
		});
        return rootView;
    }
	
	/**
	 * Fills the header with the localized prefix plus the formatted data.F.LastUpdate, and fills
	 * the list from data.F.ranking.
	 */
	private void afterviewIntionalize() {
		// getActivity() is used here, so rendering also needs the fragment to be attached.
		String lastUpdate = getActivity().getResources().getString(R.string.ranking_last_update) + CommonUtils.getFormateDate(mResponse.data.F.LastUpdate);
		tvLastUpdate.setText(lastUpdate);
		// mRanking now refers to the response's own list object; the adapter receives that same
		// reference through setData below.
		this.mRanking = this.mResponse.data.F.ranking;
		mAdapter.setData(mRanking);
		mAdapter.notifyDataSetChanged();
		// The same adapter is set again on every render, including each pull-to-refresh.
		this.lvWomenRanking.setAdapter(mAdapter);
		// Ends the refresh indicator on both paths: a pull-to-refresh and a direct setWomenRanking
		// call.
		this.lvWomenRanking.onRefreshComplete();
	}
	
}
