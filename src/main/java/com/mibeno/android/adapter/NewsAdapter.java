/*
 * Lists news items: getView reuses or inflates a news row, and setData(View, int) loads the first
 * square image and sets the headline for the entry at that position. setData(List) replaces the
 * list that counts, items and rows read from.
 */
package com.mibeno.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mibeno.android.application.FifaApplication;
import com.mibeno.android.customview.CustomTextView;
import com.mibeno.android.model.News;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wc.brasil.fifa.app.R;

import java.util.List;

public class NewsAdapter extends BaseAdapter {
	private Context mContext;
	private List<News> mNewsList;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;

	public NewsAdapter(Context context, List<News> newsList) {
		this.mContext = context;
		this.mNewsList = newsList;
		imageLoader = ImageLoader.getInstance();
		options = FifaApplication.getDisplayImageOptionsWithNewsImage();

	}

	/**
	 * Only the reference is swapped; rows already on screen change when getView is next called for
	 * them.
	 */
	public void setData(List<News> newsList) {
		this.mNewsList = newsList;
	}

	@Override
	public int getCount() {
		return mNewsList.size();
	}

	@Override
	public Object getItem(int position) {
		return mNewsList.get(position);
	}

	/**
	 * Ids equal positions and carry no identity of the news item.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		if (convertView == null) {
			view = View.inflate(mContext, R.layout.row_news_list, null);
		} else {
			view = convertView;
		}
		// A binding failure here is only logged: no toast is shown, and the row is returned as it
		// stood, possibly still showing a recycled item's headline.
		try {
			setData(view, position);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}

	private void setData(final View view, final int position) {

		News news = mNewsList.get(position);
		ImageView imgNewsImage = (ImageView) view.findViewById(R.id.imgNewsImage);
		// An item with an empty images list shows the placeholder for an empty address.
		imageLoader.displayImage(news.images.isEmpty() ? null : news.images.get(0).SquareImage, imgNewsImage, options);

		CustomTextView tvNewsHeader = (CustomTextView) view.findViewById(R.id.tvNewsHeader);
		tvNewsHeader.setText(news.Headline);

	}
}
