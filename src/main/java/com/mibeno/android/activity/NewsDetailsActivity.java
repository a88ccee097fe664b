/*
 * Shows one news article, chosen by the "newsId" intent extra and fetched from a web service.
 * onCreate sets the layout, image loader, display options and action bar; afterviews then looks up
 * the views, reads the id and, when the network is up and an id exists, starts getNewsDetail on a
 * background thread. That method passes the response to afterGetNewsDetail on the UI thread, which
 * fills the headline, the roofline-and-date line, the HTML body and the first image, or shows a
 * server error toast.
 */
package com.mibeno.android.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.mibeno.android.application.FifaApplication;
import com.mibeno.android.customview.CustomProgressbar;
import com.mibeno.android.customview.CustomTextView;
import com.mibeno.android.localstorage.UserSharedPreferences;
import com.mibeno.android.utils.CommonUtils;
import com.mibeno.android.utils.ValidationUtils;
import com.mibeno.android.webservices.WebServiceManager;
import com.mibeno.android.webservices.responsebean.NewsDetailResponse;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Background;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.UiThread;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wc.brasil.fifa.app.R;

@EActivity
@SuppressLint("ShowToast")
public class NewsDetailsActivity extends SherlockFragmentActivity {
	private ImageView imgnewsImage;
	private CustomTextView tvNewsDetailHeader;
	private CustomTextView tvNewsDate,tvNewsDetail;
	/**
	 * Set once in afterviews and read by the background fetch.
	 */
	private String NewsId;
	private DisplayImageOptions options;
	private ImageLoader imageLoader;
	@SuppressLint("ResourceAsColor")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_detail_activity);
		imageLoader = ImageLoader.getInstance();
		options = FifaApplication.getDisplayImageOptionsWithNewsImage();
		getSupportActionBar().setTitle(getResources().getString(R.string.news_detail));
		getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_header));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setTitleColor(getResources().getColor(R.color.white));
		
	}
	
	@AfterViews
	public void afterviews(){
		// afterGetNewsDetail writes to these views. They are assigned before getNewsDetail is
		// started, so the response always finds them set.
		imgnewsImage = (ImageView)findViewById(R.id.imgnewsDetailImage);
		tvNewsDetailHeader = (CustomTextView)findViewById(R.id.tvNewsDetailHeader);
		tvNewsDate = (CustomTextView)findViewById(R.id.tvNewsDate);
		tvNewsDetail = (CustomTextView)findViewById(R.id.tvNewsDetail);
		NewsId = getIntent().getExtras().getString("newsId");
		// A missing "newsId" key leaves NewsId null. That case and an offline device both show the
		// same network error toast, and nothing is fetched.
		if(CommonUtils.isNetworkAvailable(NewsDetailsActivity.this) && NewsId != null){
			CustomProgressbar.showProgressBar(this, false);
			getNewsDetail();
		}else{
			Toast.makeText(NewsDetailsActivity.this, getResources().getString(R.string.newwork_error), Toast.LENGTH_LONG).show();
		}
		
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
		// Up navigation closes this screen.
		case android.R.id.home:
			finish();
			break;
		default:
			handled = super.onOptionsItemSelected(item);
			break;
		}
		return handled;
	}
	
	/**
	 * The response, null for a failed request, is passed to afterGetNewsDetail on the UI thread.
	 */
	@Background
	public void getNewsDetail(){
		// The blocking web call runs here, off the UI thread.
		NewsDetailResponse mResponse = WebServiceManager.getInstance(this).getNewsDetail(NewsId);
		afterGetNewsDetail(mResponse);
	}
	
	@UiThread
	public void afterGetNewsDetail(NewsDetailResponse mResponse){
		CustomProgressbar.hideProgressBar();
		if(ValidationUtils.isSuccessResponse(mResponse)){
			// MatchSheduleActivity writes the same key, so a later load on either screen
			// overwrites this value.
			UserSharedPreferences.getInstance(NewsDetailsActivity.this).putString("exspire_date", mResponse.expires);
			tvNewsDetailHeader.setText(mResponse.data.Headline);
			// Joins the roofline, a space, a dash and the formatted date, so roofline "Sport"
			// gives "Sport -" followed by the date text.
			tvNewsDate.setText(mResponse.data.Roofline+" -"+CommonUtils.getFormateDate(mResponse.data.Date));
			// Html.fromHtml turns the article markup into styled text for the view.
			tvNewsDetail.setText(Html.fromHtml(mResponse.data.HTML));
			// Only the first image is shown; an empty images list shows the placeholder.
			imageLoader.displayImage(mResponse.data.images.isEmpty() ? null : mResponse.data.images.get(0).Image, imgnewsImage, options);
		}else{
			Toast.makeText(this, getResources().getString(R.string.server_error), Toast.LENGTH_LONG).show();
		}
	}
	@Override
	public void onStart() {
		super.onStart();
		FifaApplication.TRACKER_MANAGER.ScreenStart(this);
	}

	@Override
	public void onStop() {
	    super.onStop();
	    FifaApplication.TRACKER_MANAGER.ScreenStop(this);
	}
}
