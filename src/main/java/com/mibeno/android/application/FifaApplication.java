package com.mibeno.android.application;

import android.app.Application;

import com.mibeno.android.customview.CustomViewConstants;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.wc.brasil.fifa.app.R;

/**
 * The application: sets up the image loader, the fonts and the screen tracker before any screen
 * starts.
 */
public class FifaApplication extends Application {

	public static TrackerManager TRACKER_MANAGER;

	@Override
	public void onCreate() {
		super.onCreate();
		TRACKER_MANAGER = new TrackerManager();
		CustomViewConstants.loadFonts(this);
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	/**
	 * Options for every image of the app: the placeholder while loading, for an empty address and
	 * on failure, cached in memory and on disk.
	 */
	public static DisplayImageOptions getDisplayImageOptionsWithNewsImage() {
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.img_placeholder)
				.showImageForEmptyUri(R.drawable.img_placeholder)
				.showImageOnFail(R.drawable.img_placeholder)
				.cacheInMemory(true).cacheOnDisk(true).build();
	}
}
