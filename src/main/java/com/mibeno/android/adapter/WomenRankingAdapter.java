/*
 * Shows ranking entries as rows: getView reuses or inflates a row, and the private setData(View,
 * int) fills rank, flag, team, points and point difference from the entry at that position. The
 * public setData(List) replaces the list that counts and rows read from. The two setData methods
 * share a name, and the argument types decide which one getView calls.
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

@SuppressLint("ShowToast")
public class WomenRankingAdapter extends BaseAdapter {
	private Context mContext;
	private List<Ranking> mWomenRankinlist;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;

	public WomenRankingAdapter(Context context, List<Ranking> mRankingList) {
		this.mContext = context;
		this.mWomenRankinlist = mRankingList;
		imageLoader = ImageLoader.getInstance();
		options = FifaApplication.getDisplayImageOptionsWithNewsImage();
	}

	/**
	 * Only the list reference changes; the loader and display options from construction stay in
	 * use.
	 */
	public void setData(List<Ranking> mRankingList) {
		this.mWomenRankinlist = mRankingList;
	}

	@Override
	public int getCount() {
		return mWomenRankinlist.size();
	}

	@Override
	public Object getItem(int position) {
		return mWomenRankinlist.get(position);
	}

	/**
	 * Ids are positions and do not follow a team when the list is replaced.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		if (convertView == null) {
			view = View.inflate(mContext, R.layout.row_women_list, null);
		} else {
			view = convertView;
		}
		// An exception while binding is logged and a long network-error toast is shown, but the
		// row is returned anyway, with fields set before the failure kept.
		try {
			setData(view, position);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(mContext,mContext.getResources().getString(R.string.newwork_error) , Toast.LENGTH_LONG).show();
		}
		return view;
	}

	@SuppressLint("ResourceAsColor")
	private void setData(final View view, final int position) {

		Ranking ranking = mWomenRankinlist.get(position);

		CustomTextView txtRnk = (CustomTextView) view.findViewById(R.id.txtRnk);
		txtRnk.setText(ranking.OverallPosition);

		// Unlike the men's adapter, the flag view is a local, so no row view outlives its bind in
		// a field.
		ImageView imgFlag = (ImageView) view.findViewById(R.id.imgFlag);
		imageLoader.displayImage(ranking.FlagImage, imgFlag, options);

		CustomTextView txtTeam = (CustomTextView) view.findViewById(R.id.txtTeam);
		txtTeam.setText(ranking.CountryName_en);

		CustomTextView txtpts = (CustomTextView) view.findViewById(R.id.txtpts);
		txtpts.setText(ranking.Points);

		CustomTextView txtDiff= (CustomTextView) view.findViewById(R.id.txtDiff);
		txtDiff.setText(ranking.DiffPrevPoints);
	}
}
