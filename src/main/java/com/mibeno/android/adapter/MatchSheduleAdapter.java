/*
 * Binds match records to list rows: getView reuses or inflates a row, then setViewData fills it
 * from the entry at that position and loads both team logos through the shared image loader. The
 * list reference is state that setData can swap at any time, and getCount, getItem and the row
 * binder all read whichever list is current.
 */
package com.mibeno.android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.mibeno.android.application.FifaApplication;
import com.mibeno.android.customview.CustomTextView;
import com.mibeno.android.model.MatchesGroup;
import com.mibeno.android.utils.CommonUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wc.brasil.fifa.app.R;

import java.util.List;

@SuppressLint("ShowToast")
public class MatchSheduleAdapter extends BaseAdapter {
	private Context mContext;
	private List<MatchesGroup> mMatchlist;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;

	public MatchSheduleAdapter(Context context, List<MatchesGroup> mMatchList) {
		this.mMatchlist = mMatchList;
		this.mContext = context;
		imageLoader = ImageLoader.getInstance();
		options = FifaApplication.getDisplayImageOptionsWithNewsImage();
	}

	/**
	 * Only the reference changes and no redraw is triggered here, so getCount and getView see the
	 * new list from their next call.
	 */
	public void setData(List<MatchesGroup> MatchList) {
		this.mMatchlist = MatchList;
	}

	@Override
	public int getCount() {
		return mMatchlist.size();
	}

	@Override
	public Object getItem(int position) {
		return mMatchlist.get(position);
	}

	/**
	 * Row ids are positions, so an id names a slot rather than a match and points at a different
	 * match after setData.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		if (convertView == null) {
			view = View.inflate(mContext, R.layout.row_worldcup_match_list, null);
		} else {
			view = convertView;
		}
		// A binding failure is logged and a long network-error toast is shown, but the row is
		// still returned; a recycled row keeps whatever fields its earlier match had set before
		// the failure.
		try {
			setViewData(view, position);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(mContext,mContext.getResources().getString(R.string.newwork_error) , Toast.LENGTH_LONG).show();
		}
		return view;
	}

	private void setViewData(final View view, final int position) {
		MatchesGroup match = mMatchlist.get(position);
		ImageView imgHomeTeamLogo = (ImageView) view.findViewById(R.id.img_wc_homeTeamLogo);
		ImageView imgAwayTeamLogo = (ImageView) view.findViewById(R.id.img_wc_awayTeamLogo);
		CustomTextView matchDate = (CustomTextView) view.findViewById(R.id.tv_wc_match_list_date);
		CustomTextView homeTeamName = (CustomTextView) view.findViewById(R.id.tv_wc_hometeamName);
		CustomTextView homeTeamScore = (CustomTextView) view.findViewById(R.id.tv_wc_hometeamScore);
		CustomTextView awayTeamName = (CustomTextView) view.findViewById(R.id.tv_wc_awayTeamName);
		CustomTextView AwayTeamScore = (CustomTextView) view.findViewById(R.id.tv_wc_awayTeamScore);

		// The display options are read once in the constructor and shared by every row this
		// adapter binds.
		imageLoader.displayImage(match.HomeLogoImage, imgHomeTeamLogo, options);
		imageLoader.displayImage(match.AwayLogoImage, imgAwayTeamLogo, options);
		matchDate.setText(CommonUtils.getFormateDate(match.Date));
		homeTeamName.setText(match.HomeTeam_en);
		// Each score slot is chosen on its own: with goals present it shows them, otherwise the
		// home slot shows CommonUtils.getHours of the match date and the away slot
		// CommonUtils.getMinitus of it, so a row with only HomeGoals set pairs a score with a
		// date-derived value.
		if(match.HomeGoals!=null){
			homeTeamScore.setText(match.HomeGoals);
		}else{
			homeTeamScore.setText(CommonUtils.getHours(match.Date));
		}
		if(match.AwayGoals!=null){
			AwayTeamScore.setText(match.AwayGoals);
		}else{
			AwayTeamScore.setText(CommonUtils.getMinitus(match.Date));
		}
		awayTeamName.setText(match.AwayTeam_en);
	}

}
