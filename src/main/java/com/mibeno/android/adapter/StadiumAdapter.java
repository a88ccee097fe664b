/*
 * Lists stadiums: getView reuses or inflates a stadium row, and setViewData loads the first
 * stadium image and writes a combined name line for the entry at that position. setData replaces
 * the list that count, items and rows read from, without triggering a redraw itself.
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
import com.mibeno.android.model.Stadium;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wc.brasil.fifa.app.R;

import java.util.List;

@SuppressLint("ShowToast")
public class StadiumAdapter extends BaseAdapter {
	private Context mContext;
	private List<Stadium> mStadiums;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;

	public StadiumAdapter(Context activity, List<Stadium> mStadiums) {
		this.mContext = activity;
		this.mStadiums = mStadiums;
		imageLoader = ImageLoader.getInstance();
		options = FifaApplication.getDisplayImageOptionsWithNewsImage();
	}

	public void setData(List<Stadium> mStadiums) {
		this.mStadiums = mStadiums;
	}

	@Override
	public int getCount() {
		return mStadiums.size();
	}

	@Override
	public Object getItem(int position) {
		return mStadiums.get(position);
	}

	/**
	 * Ids are positions, so after setData the same id can refer to a different stadium.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		if (convertView == null) {
			view = View.inflate(mContext, R.layout.row_stadiums, null);
		} else {
			view = convertView;
		}
		// A binding failure is logged and a long network-error toast is shown; the row is still
		// returned, carrying whatever was set before the exception.
		try {
			setViewData(view, position);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(mContext,
					mContext.getResources().getString(R.string.newwork_error),
					Toast.LENGTH_LONG).show();
		}
		return view;
	}

	private void setViewData(final View view, final int position) {

		Stadium stadium = mStadiums.get(position);
		ImageView imgStadium = (ImageView) view.findViewById(R.id.imgstadiumImage);
		// Only the first image is shown. An empty images list shows the placeholder for an empty
		// address.
		imageLoader.displayImage(stadium.images.isEmpty() ? null : stadium.images.get(0).Image, imgStadium,
				options);
		CustomTextView tvStadiumName = (CustomTextView) view
				.findViewById(R.id.tvstadiumName);
		// The label is Headline, a comma and Roofline with no space, so "X" and "Y" give "X,Y"; a
		// null field is appended as the text "null".
		tvStadiumName.setText(new StringBuilder().append(stadium.Headline)
				.append(",").append(stadium.Roofline).toString());

	}
}
