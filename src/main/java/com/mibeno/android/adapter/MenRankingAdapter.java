/*
 * Shows ranking entries as rows: getView reuses or inflates a row, and the private setData(View,
 * int) fills rank, flag, team, points and point difference from the entry at that position. The
 * public setData(List) swaps the list that counts and rows read from. Both methods share a name,
 * so the call in getView reaches the private binder through its argument types.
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
import com.mibeno.android.model.Ranking;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wc.brasil.fifa.app.R;

import java.util.List;

@SuppressLint("ResourceAsColor")
public class MenRankingAdapter  extends BaseAdapter{
	private Context mContext;
	private List<Ranking> mMenRankinlist;
	/**
	 * Holds the flag view of whichever row was bound last; each bind reassigns it.
	 */
	private ImageView imgFlag;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;

	public MenRankingAdapter(Context context, List<Ranking> mRankingList) {
		this.mContext = context;
		this.mMenRankinlist = mRankingList;
		imageLoader = ImageLoader.getInstance();
		options = FifaApplication.getDisplayImageOptionsWithNewsImage();
	}
	
	public void setData(List<Ranking> mRankingList) {
		this.mMenRankinlist = mRankingList;
		// Re-reads the shared loader and display options along with the new list, leaving the
		// adapter as it was after construction.
		imageLoader = ImageLoader.getInstance();
		options = FifaApplication.getDisplayImageOptionsWithNewsImage();
	}

	@Override
	public int getCount() {
		return mMenRankinlist.size();
	}

	@Override
	public Object getItem(int position) {
		return mMenRankinlist.get(position);
	}

	/**
	 * Ids are positions, so they stop matching the same team once the list is replaced.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ShowToast")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view;
		if (convertView == null) {
			view = View.inflate(mContext, R.layout.row_men_list, null);
		} else {
			view = convertView;
		}
		// Any exception while binding is logged and a long network-error toast is shown; the row
		// is returned anyway, with whatever fields were set before the failure.
		try {
			setData(view, position);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(mContext,mContext.getResources().getString(R.string.newwork_error) , Toast.LENGTH_LONG).show();
		}
		return view;
	}

	private void setData(final View view, final int position) {

		Ranking ranking = mMenRankinlist.get(position);

		CustomTextView txtRnk = (CustomTextView) view.findViewById(R.id.txtRnk);
		txtRnk.setText(ranking.OverallPosition);

		imgFlag = (ImageView) view.findViewById(R.id.imgFlag);
		imageLoader.displayImage(ranking.FlagImage,imgFlag, options);

		CustomTextView txtTeam = (CustomTextView) view.findViewById(R.id.txtTeam);
		txtTeam.setText(ranking.CountryName_en);

		CustomTextView txtpts = (CustomTextView) view.findViewById(R.id.txtpts);
		txtpts.setText(ranking.Points);
		
		CustomTextView txtDiff= (CustomTextView) view.findViewById(R.id.txtDiff);
		txtDiff.setText(ranking.DiffPrevPoints);
	}
}
