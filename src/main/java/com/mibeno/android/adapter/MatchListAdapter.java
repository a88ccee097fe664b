/*
 * Binds matches to row_match_list rows showing both team logos, the formatted date, the team names
 * and a score slot for each side. setViewData chooses each slot's text: that side's goals when
 * present, otherwise a value that CommonUtils derives from the match date. getView reuses recycled
 * rows and turns any binding exception into a logged trace and a network error toast.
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
import com.mibeno.android.model.Matches;
import com.mibeno.android.utils.CommonUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wc.brasil.fifa.app.R;

import java.util.List;

@SuppressLint("ShowToast")
public class MatchListAdapter extends BaseAdapter {
	private Context mContext;
	private List<Matches> mMatchList;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	public MatchListAdapter(Context conttext,List<Matches> mMatchList){
		this.mContext = conttext;
		this.mMatchList = mMatchList;
		imageLoader = ImageLoader.getInstance();
		options = FifaApplication.getDisplayImageOptionsWithNewsImage();
	}
	
	/**
	 * Swaps the list reference only; notifyDataSetChanged is needed before the list redraws.
	 */
	public void setData(List<Matches> MatchList){
		this.mMatchList = MatchList;
	}
	
	
	@Override
	public int getCount() {
		return mMatchList.size();
	}

	@Override
	public Object getItem(int position) {
		return mMatchList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id.
		return position;
	}

	@Override
	public View getView(int position, View converView, ViewGroup parent) {
		View view = converView;
		if(converView == null){
			view = View.inflate(mContext, R.layout.row_match_list, null);
		}
		try {
			setViewData(view, position);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(mContext, mContext.getResources().getString(R.string.newwork_error), Toast.LENGTH_LONG).show();
		}
		return view;
	}
	private void setViewData(View view,int postion){
		Matches items = mMatchList.get(postion);
		
		//Team flags image
		ImageView imgHomeTeamLogo = (ImageView)view.findViewById(R.id.img_homeTeamLogo);
		ImageView imgAwayTeamLogo = (ImageView)view.findViewById(R.id.img_awayTeamLogo);
		
		//Txt lable Date , HomeTeam, HomeTeamScore, AwayTeam , AwayTeamScore
		CustomTextView matchDate = (CustomTextView)view.findViewById(R.id.tv_match_list_date);
		CustomTextView homeTeamName = (CustomTextView)view.findViewById(R.id.tv_hometeamName);
		CustomTextView homeTeamScore = (CustomTextView)view.findViewById(R.id.tv_hometeamScore);
		CustomTextView awayTeamName = (CustomTextView)view.findViewById(R.id.tv_awayTeamName);
		CustomTextView AwayTeamScore = (CustomTextView)view.findViewById(R.id.tv_awayTeamScore);

		imageLoader.displayImage(items.HomeLogoImage, imgHomeTeamLogo, options);
		imageLoader.displayImage(items.AwayLogoImage, imgAwayTeamLogo, options);
		
		// Date formatting goes through the same CommonUtils helper that the news detail screen
		// uses.
		matchDate.setText(CommonUtils.getFormateDate(items.Date));
		homeTeamName.setText(items.HomeTeam_en);
		// A null HomeGoals puts CommonUtils.getHours of the match date in the home slot, and a
		// null AwayGoals puts getMinitus of it in the away slot. Each side is checked on its own,
		// so one slot can show goals while the other shows the date-derived value.
		if(items.HomeGoals != null){
			homeTeamScore.setText(items.HomeGoals);
		}else{
			homeTeamScore.setText(CommonUtils.getHours(items.Date));
		}
		if(items.AwayGoals != null){
			AwayTeamScore.setText(items.AwayGoals);
		}else{
			AwayTeamScore.setText(CommonUtils.getMinitus(items.Date));
		}
		awayTeamName.setText(items.AwayTeam_en);
		
	}
}
