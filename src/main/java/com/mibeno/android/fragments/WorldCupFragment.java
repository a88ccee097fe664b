/*
 * Menu screen with a countdown label and five text links, each opening a separate screen.
 * onCreateView wires all five labels to this fragment's onClick. onClick picks the target class by
 * comparing the clicked view by identity against the stored fields. The countdown comes from
 * GetDateDiff, which measures days between a date string stored in UserSharedPreferences and a
 * fixed target date. It shows "Coming Soon..." with the day count when the result is positive and
 * hides the label otherwise.
 */
package com.mibeno.android.fragments;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragment;
import com.mibeno.android.activity.DestinationActivity_;
import com.mibeno.android.activity.GroupActivity_;
import com.mibeno.android.activity.MatchSheduleActivity_;
import com.mibeno.android.activity.QualifiersActivity_;
import com.mibeno.android.customview.CustomTextView;
import com.mibeno.android.localstorage.UserSharedPreferences;
import com.mibeno.android.utils.CommonUtils;
import com.mibeno.android.utils.StringUtils;
import com.mibeno.android.viewflow.ViewFlow_Master;
import com.wc.brasil.fifa.app.R;

import java.util.Calendar;
import java.util.Date;

public class WorldCupFragment extends SherlockFragment implements View.OnClickListener {

	private ViewFlow_Master viewFlow;
	private CustomTextView idDateDiff;
	private CustomTextView tvMatchShedule;
	private CustomTextView tvGroup;
	private CustomTextView tvDestination;
	private CustomTextView tvRanking;
	private CustomTextView tvQualifiers;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_worldcup, container, false);

		idDateDiff = (CustomTextView) rootView.findViewById(R.id.iddateDiff);
		this.tvMatchShedule = (CustomTextView) rootView.findViewById(R.id.tvMatchShedule);
		this.tvGroup = (CustomTextView) rootView.findViewById(R.id.tvGroup);
		this.tvDestination = (CustomTextView) rootView.findViewById(R.id.tvDestination);
		this.tvRanking = (CustomTextView) rootView.findViewById(R.id.tvRanking);
		this.tvQualifiers = (CustomTextView) rootView.findViewById(R.id.tvQualifiers);
        tvDestination.setOnClickListener(this);
        tvGroup.setOnClickListener(this);
        tvMatchShedule.setOnClickListener(this);
        tvRanking.setOnClickListener(this);
        tvQualifiers.setOnClickListener(this);
        // GetDateDiff runs twice here, re-reading the preference each time. With no stored date it
        // returns 20, so the label reads "Coming Soon...\n20 Days To Go..". A result of zero or
        // less removes the label with GONE, so it also takes no layout space.
        if(GetDateDiff() > 0) {
        	String Day = String.valueOf(GetDateDiff());
            idDateDiff.setText("Coming Soon...\n"+Day+" Days To Go..");
        } else {
        	idDateDiff.setVisibility(View.GONE);
        }
        return rootView;
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        viewFlow.onConfigurationChanged(newConfig);
	}
	
	/**
	 * Returns whole days as (target − stored) milliseconds divided by 86,400,000. The cast
	 * truncates toward zero. Example: stored 1 June 2014 00:00 against 12 June 2014 at 15:00 gives
	 * 11 days 15 hours, so the result is 11. Once the stored date passes the target, the result
	 * turns negative.
	 */
	public int GetDateDiff(){
		 
        // Days from the stored date until the World Cup start; 20 when no date is stored
		String today = UserSharedPreferences.getInstance(getActivity()).getString("exspire_date");
		// Fallback used when the preference is missing or blank; it is positive, so the countdown
		// still shows.
		int dateDiff = 20;
		if(today != null && StringUtils.isNotBlank(today)) {
			Date todayDate = CommonUtils.getExpireFormateDate(today);
		 
	        // Target date: June 12th 2014
	        Calendar thatDay = Calendar.getInstance();
	        thatDay.set(Calendar.DAY_OF_MONTH,12); 
	        thatDay.set(Calendar.MONTH, Calendar.JUNE);
	        thatDay.set(Calendar.YEAR, 2014);
	        Date wcDate = thatDay.getTime();
	        
	        long diff = wcDate.getTime() - todayDate.getTime();
	        dateDiff = (int) (diff / (24 * 60 * 60 * 1000));
		}
 
       return dateDiff;
 
    }

	@Override
	public void onClick(View v) {
		// Identity comparison works only for the five views stored in onCreateView; any other view
		// matches no branch and does nothing.
		if (v == tvGroup) {
			Intent iGroup = new Intent(getActivity(), GroupActivity_.class);
			// FLAG_ACTIVITY_CLEAR_TOP makes Android close the activities above an existing
			// instance of the target in the task instead of stacking a second copy.
			iGroup.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			getActivity().startActivity(iGroup);
		} else if (v == tvMatchShedule) {
			Intent iMatchShedule = new Intent(getActivity(), MatchSheduleActivity_.class);
			iMatchShedule.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			getActivity().startActivity(iMatchShedule);
		} else if (v == tvDestination) {
			Intent iDestination = new Intent(getActivity(), DestinationActivity_.class);
			iDestination.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			getActivity().startActivity(iDestination);
		} else if (v == tvRanking) {
			Intent iRanking = new Intent(getActivity(), FifaRankingFragment_.class);
			iRanking.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			getActivity().startActivity(iRanking);
		} else if (v == tvQualifiers) {
			Intent iQualifiers = new Intent(getActivity(), QualifiersActivity_.class);
			iQualifiers.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			getActivity().startActivity(iQualifiers);
		}
	}
}
