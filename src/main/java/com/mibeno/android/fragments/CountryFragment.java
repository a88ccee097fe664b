/*
 * Shows one destination. onCreateView inflates the layout and keeps its image and two text views,
 * and setData later fills them from a DestinationDetailResponse. setData must come after
 * onCreateView, because the fill step uses the views, image loader and display options assigned
 * there.
 */
package com.mibeno.android.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.actionbarsherlock.app.SherlockFragment;
import com.mibeno.android.application.FifaApplication;
import com.mibeno.android.customview.CustomTextView;
import com.mibeno.android.webservices.responsebean.DestinationDetailResponse;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wc.brasil.fifa.app.R;

public class CountryFragment extends SherlockFragment {
	private DestinationDetailResponse mResponse;
	private ImageView imgcontry;
	private CustomTextView tvHeadline, tvDetail;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_country, container,
				false);
		imgcontry = (ImageView) rootView.findViewById(R.id.img_contry);
		tvHeadline = (CustomTextView) rootView.findViewById(R.id.tvHeadline);
		tvDetail = (CustomTextView) rootView.findViewById(R.id.tvcountryDetail);
		imageLoader = ImageLoader.getInstance();
		options = FifaApplication.getDisplayImageOptionsWithNewsImage();
		return rootView;
	}

	/**
	 * The response is kept in a field and the views are redrawn from it right away.
	 */
	public void setData(DestinationDetailResponse mResponse) {
		this.mResponse = mResponse;
		afterviewIntionalize();
	}

	private void afterviewIntionalize() {
		// the image is a fixed one, not taken from the response
		imageLoader.displayImage("http://media.example/mm/photo/tournament/destination/73/83/08/738308_big-lnd.jpg", imgcontry,
				options);
		tvHeadline.setText(mResponse.data.Headline);
		// Html.fromHtml turns the HTML body into styled text, so tags show as formatting rather
		// than as raw markup.
		tvDetail.setText(Html.fromHtml(mResponse.data.HTML));
	}
}
