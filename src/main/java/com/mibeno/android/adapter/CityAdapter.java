/*
 * Binds a list of cities to row_city rows, showing each city's first image and its headline and
 * roofline joined by a comma. getView reuses a recycled row when it is given one and fills it
 * through setViewData; any exception from binding is caught and reported with a toast.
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
import com.mibeno.android.model.Cities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wc.brasil.fifa.app.R;

import java.util.List;

@SuppressLint("ShowToast")
public class CityAdapter extends BaseAdapter {
	private Context mContext;
	private List<Cities> mCities;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	public CityAdapter(Context activity, List<Cities> mCities) {
		this.mContext = activity;
		this.mCities = mCities;
		imageLoader = ImageLoader.getInstance();
		options = FifaApplication.getDisplayImageOptionsWithNewsImage();
	}

	/**
	 * Only swaps the list reference; the list view redraws after the caller calls
	 * notifyDataSetChanged.
	 */
	public void setData(List<Cities> mCities) {
		this.mCities = mCities;
	}

	@Override
	public int getCount() {
		return mCities.size();
	}

	@Override
	public Object getItem(int position) {
		return mCities.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the row position, so it changes when the list is replaced or reordered.
		return position;
	}

	@Override
	public View getView(int position, View converView, ViewGroup parent) {
		View view = converView;
		if(converView == null){
			view = View.inflate(mContext, R.layout.row_city, null);
		}
		
		try {
			setViewData(view, position);
		} catch (Exception e) {
			// On failure the row is returned with whatever content it already had, new or
			// recycled, and a network error toast is shown.
			e.printStackTrace();
			Toast.makeText(mContext, mContext.getResources().getString(R.string.newwork_error), Toast.LENGTH_LONG).show();
		}
		return view;
	}

	private void setViewData(View view, int position) {
		Cities mitems = mCities.get(position);
		
		ImageView imgcity = (ImageView)view.findViewById(R.id.imgcityImage);
		// An empty images list shows the placeholder for an empty address.
		imageLoader.displayImage(mitems.images.isEmpty() ? null : mitems.images.get(0).Image, imgcity, options);
		
		CustomTextView tvcityAddress = (CustomTextView)view.findViewById(R.id.tvcityName);
		// No space follows the comma, so headline "Recife" and roofline "Pernambuco" give
		// "Recife,Pernambuco".
		tvcityAddress.setText(mitems.Headline+","+mitems.Roofline);
	}
}
