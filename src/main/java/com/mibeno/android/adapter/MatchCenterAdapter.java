/*
 * Binds competitions to row_match_center rows, each showing the competition's logo and English
 * name. getView inflates a row only when no recycled view is passed in and fills it in
 * setViewData; on any binding exception it logs the trace and shows a network error toast.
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
import com.mibeno.android.model.Competitions;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wc.brasil.fifa.app.R;

import java.util.List;

@SuppressLint("ShowToast")
public class MatchCenterAdapter extends BaseAdapter{
	private Context mContext;
	private List<Competitions> mCompitionList;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	public MatchCenterAdapter(Context conttext,List<Competitions> mCompitionList){
		this.mContext = conttext;
		this.mCompitionList = mCompitionList;
		imageLoader = ImageLoader.getInstance();
		options = FifaApplication.getDisplayImageOptionsWithNewsImage();
	}
	
	/**
	 * Replaces the list without notifying; call notifyDataSetChanged afterwards so the count and
	 * rows follow the new list.
	 */
	public void setData(List<Competitions> mCompitionList){
		this.mCompitionList = mCompitionList;
	}
	
	@Override
	public int getCount() {
		// Counts the list currently held, so a list swapped in by setData shows up only after
		// notification.
		return mCompitionList.size();
	}

	@Override
	public Object getItem(int position) {
		return mCompitionList.get(position);
	}

	@Override
	public long getItemId(int postion) {
		return postion;
	}

	@Override
	public View getView(int position, View converView, ViewGroup parent) {
		View view = converView;
		if(converView == null){
			view = View.inflate(mContext,R.layout.row_match_center, null);
		}
		try {
			setViewData(view, position);
		} catch (Exception e) {
			e.printStackTrace();
			// The network error text is shown for any exception thrown while binding the row,
			// whatever its cause.
			Toast.makeText(mContext, mContext.getResources().getString(R.string.newwork_error), Toast.LENGTH_LONG).show();
		}
		return view;
	}
	private void setViewData(View view,int postion){
		Competitions items = mCompitionList.get(postion);
		
		//Image for the compition
		ImageView imgLogo = (ImageView)view.findViewById(R.id.imgMatchLogo);
		// Uses the same FifaApplication image options as the other adapters.
		imageLoader.displayImage(items.LogoImage, imgLogo, options);
		
		CustomTextView tvCompetitionName = (CustomTextView)view.findViewById(R.id.tvCompetitionName);
		tvCompetitionName.setText(items.Competition_en);
	}

}
