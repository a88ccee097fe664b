/*
 * Shows one match: its date, competition, phase, team names, scores or kick-off time, logos, and
 * the players' events split by half. The match id comes from the launching intent's "matchId"
 * extra. When the network is up and the id is present, afterviews reads the id and starts
 * getMAtchDetail on a background thread. The result comes back on the main thread in
 * afterGetMatchDetail, which fills the header views and then calls setMatchEventData to rebuild
 * the event columns. The refresh action reruns the whole path through afterviews, so each fill
 * step overwrites views that may still hold earlier data.
 */
package com.mibeno.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.mibeno.android.application.FifaApplication;
import com.mibeno.android.customview.CustomProgressbar;
import com.mibeno.android.customview.CustomTextView;
import com.mibeno.android.localstorage.UserSharedPreferences;
import com.mibeno.android.model.Actions;
import com.mibeno.android.utils.CommonUtils;
import com.mibeno.android.utils.ValidationUtils;
import com.mibeno.android.webservices.WebServiceManager;
import com.mibeno.android.webservices.responsebean.MatchDetailResponse;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Background;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.UiThread;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wc.brasil.fifa.app.R;

import java.util.List;

@EActivity
public class MatchDetailActivity extends SherlockFragmentActivity {
	/**
	 * Set from the intent on each load in afterviews; when it is null, no request is made.
	 */
	public String matchId;
	private CustomTextView tvFullScore;

	private CustomTextView tvDate;
	private CustomTextView tvLeageName;
	private CustomTextView tvGroupName;
	private CustomTextView tvHomeTeamName;
	private CustomTextView tvHomeTeamScore;
	private CustomTextView tvAwayTeamName;
	private CustomTextView tvAwayTeamScore;
	private ImageView imgHomeLogo;
	private ImageView imgAwayLogo;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;

	/**
	 * Looks up every header view that afterGetMatchDetail uses; the fetch started during
	 * setContentView reports back later on the main thread, after onCreate has finished these
	 * lookups.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.match_detail_activity);
		tvDate = (CustomTextView) findViewById(R.id.tv_match_detail_date);
		tvLeageName = (CustomTextView) findViewById(R.id.tv_match_leage_name);
		tvGroupName = (CustomTextView) findViewById(R.id.tv_match_group_name);
		tvHomeTeamName = (CustomTextView) findViewById(R.id.tv_md_HomeTeamName);
		tvHomeTeamScore = (CustomTextView) findViewById(R.id.tv_md_hometeamScore);
		tvAwayTeamName = (CustomTextView) findViewById(R.id.tv_md_awayTeamName);
		tvAwayTeamScore = (CustomTextView) findViewById(R.id.tv_md_awayTeamScore);
		tvFullScore = (CustomTextView) findViewById(R.id.tv_match_full_score);

		imgHomeLogo = (ImageView) findViewById(R.id.img_md_homeTeamLogo);
		imgAwayLogo = (ImageView) findViewById(R.id.img_md_awayTeamLogo_detail);
		imageLoader = ImageLoader.getInstance();
		options = FifaApplication.getDisplayImageOptionsWithNewsImage();
		getSupportActionBar().setTitle(
				getResources().getString(R.string.match_detail));
		getSupportActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.drawable.bg_header));
		getSupportActionBar().setHomeButtonEnabled(true);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		SubMenu sub = menu
				.addSubMenu(0, 1, 0, "")
				.setIcon(
						getResources().getDrawable(R.drawable.ic_action_refresh));
		sub.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS
				| MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		case 1:
			afterviews();

			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	/**
	 * Runs once from setContentView through AndroidAnnotations and again from the refresh action.
	 * A missing "matchId" extra shows the same network-error toast as having no connection.
	 */
	@AfterViews
	public void afterviews() {
		matchId = getIntent().getExtras().getString("matchId");
		if (CommonUtils.isNetworkAvailable(MatchDetailActivity.this)
				&& matchId != null) {
			CustomProgressbar.showProgressBar(MatchDetailActivity.this, false);
			getMAtchDetail(matchId);
		} else {
			Toast.makeText(MatchDetailActivity.this,
					getResources().getString(R.string.newwork_error),
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Runs on a background thread; the response always goes to afterGetMatchDetail, which decides
	 * success.
	 */
	@Background
	public void getMAtchDetail(String matchID) {
		MatchDetailResponse mMatchDetailResponse = WebServiceManager
				.getInstance(MatchDetailActivity.this).getMatchhDetail(matchID);

		afterGetMatchDetail(mMatchDetailResponse);

	}

	/**
	 * Runs on the main thread. On success it saves the expiry value under "exspire_date", fills
	 * the header and then the event columns; otherwise it shows a server-error toast.
	 */
	@UiThread
	public void afterGetMatchDetail(MatchDetailResponse mMatchDetailResponse) {
		CustomProgressbar.hideProgressBar();
		if (ValidationUtils.isSuccessResponse(mMatchDetailResponse)) {

			UserSharedPreferences.getInstance(MatchDetailActivity.this)
					.putString("exspire_date", mMatchDetailResponse.expires);

			tvDate.setText(CommonUtils
					.getFormateDate(mMatchDetailResponse.data.Date));
			// Drops the trademark sign from the English competition name, so "FIFA World Cup™
			// Brazil" becomes "FIFA World Cup Brazil". replaceAll takes a regular expression, and
			// this pattern holds no special characters, so it matches literally.
			tvLeageName.setText(mMatchDetailResponse.data.Competition_en
					.replaceAll("FIFA World Cup™", "FIFA World Cup"));
			// With no phase, the group line is hidden rather than left blank.
			if (mMatchDetailResponse.data.Phase_en != null) {
				tvGroupName.setText(mMatchDetailResponse.data.Phase_en);
			} else {
				tvGroupName.setVisibility(View.GONE);
			}
			tvHomeTeamName.setText(mMatchDetailResponse.data.HomeTeam_en);

			tvFullScore.setText(mMatchDetailResponse.data.Score);

			// A null goal count means the match has no score yet: the score slots show the kick-off
			// time, its hour in the home slot and its minutes in the away slot, and the full-score
			// line is hidden. A null on either side is enough to hide it.
			if (mMatchDetailResponse.data.HomeGoals == null) {
				tvHomeTeamScore.setText(CommonUtils
						.getHours(mMatchDetailResponse.data.Date));
				tvFullScore.setVisibility(View.GONE);
			} else {
				tvHomeTeamScore.setText(mMatchDetailResponse.data.HomeGoals);
			}
			tvAwayTeamName.setText(mMatchDetailResponse.data.AwayTeam_en);

			if (mMatchDetailResponse.data.AwayGoals == null) {
				tvAwayTeamScore.setText(CommonUtils
						.getMinitus(mMatchDetailResponse.data.Date));
				tvFullScore.setVisibility(View.GONE);
			} else {
				tvAwayTeamScore.setText(mMatchDetailResponse.data.AwayGoals);
			}

			// Logos load through the shared image loader with the app's display options.
			imageLoader.displayImage(mMatchDetailResponse.data.HomeLogoImage,
					imgHomeLogo, options);
			imageLoader.displayImage(mMatchDetailResponse.data.AwayLogoImage,
					imgAwayLogo, options);

		
			setMatchEventData(mMatchDetailResponse);
		} else {
			Toast.makeText(MatchDetailActivity.this,
					getResources().getString(R.string.server_error),
					Toast.LENGTH_LONG).show();
		}

	}
	
	
	/**
	 * Rebuilds four event columns from the action list, in list order. A phase state moves on at
	 * each marker event: events before any marker or after "Start" go to the half-time views,
	 * events after "HT" go to the full-time views, and events after "End" are not shown. Only
	 * events with a player id and a side of "H" or "A" are listed.
	 */
	private void setMatchEventData(MatchDetailResponse mMatchDetailResponse) {
		
		
		
		CustomTextView tvHomeFullTime=(CustomTextView) findViewById(R.id.tv_home_fulltime);
		CustomTextView tvHomehalfTime=(CustomTextView) findViewById(R.id.tv_home_halftime);
		CustomTextView tvAwayFullTime=(CustomTextView) findViewById(R.id.tv_away_fulltime);
		CustomTextView tvAwayHalfime=(CustomTextView) findViewById(R.id.tv_away_halftime);
		// A refresh fills the columns again from empty.
		tvHomeFullTime.setText("");
		tvHomehalfTime.setText("");
		tvAwayFullTime.setText("");
		tvAwayHalfime.setText("");
		
	
		
		// Starts true so that events before any "Start" marker count as first-half events.
		boolean Start=true;
		boolean HalfTime=false;
		
		
		LinearLayout matchEvent=(LinearLayout) findViewById(R.id.match_event_layout);
		
		// A null or empty action list hides the whole event block; otherwise the block is made
		// visible again, since an earlier load may have hidden it.
		if(mMatchDetailResponse.data.actions!=null&&mMatchDetailResponse.data.actions.size()>0){
			matchEvent.setVisibility(View.VISIBLE);
			
			List<Actions> events=mMatchDetailResponse.data.actions;
			
			for(Actions event:events){
				
				 // The same branches below then check the marker event itself, so a marker with a
				 // player id is listed in the phase it opens.
				 if(event.ActionShort.equals("Start")){
					 Start=true;
					 HalfTime=false;
					
				 }else  if(event.ActionShort.equals("HT")){
					 Start=false;
					 HalfTime=true;
				}else if(event.ActionShort.equals("End")){
					Start=false;
					 HalfTime=false;
				}
				    // Each column adds one line per event. Home first-half lines read minute,
				    // dash, player, with lines joined by a newline and a space, so minute "23" and
				    // player "P1" give "23-P1". The other three columns join minute and player
				    // with no dash and join lines with a bare newline, giving "23P1".
				    if(Start&&event.HomeOrAway.equals("H")&&event.PersonID!=null){
				    	if(tvHomehalfTime.getText().length()==0){
				    	tvHomehalfTime.setText(event.ActionMinute+"-"+event.PersonShort);   
				    	 }else{
				    		String preText=tvHomehalfTime.getText().toString();
				    		 tvHomehalfTime.setText(preText.concat("\n "+ event.ActionMinute+"-"+event.PersonShort));
				    	 }
				    }else if(Start&&event.HomeOrAway.equals("A")&&event.PersonID!=null){
				    	if(tvAwayHalfime.getText().length()==0){
				    	tvAwayHalfime.setText(event.ActionMinute+event.PersonShort);
				    	 }else{
				    		String preText=tvAwayHalfime.getText().toString();
				    		 tvAwayHalfime.setText(preText.concat("\n"+event.ActionMinute+event.PersonShort));
				    	 }
				    	 
				    }else if(HalfTime&&event.HomeOrAway.equals("H")&&event.PersonID!=null){
				    	if(tvHomeFullTime.getText().length()==0){
				    	tvHomeFullTime.setText(event.ActionMinute+event.PersonShort);
				    	 }else{
				    		 String preText=tvHomeFullTime.getText().toString();
				    		 tvHomeFullTime.setText(preText.concat("\n"+event.ActionMinute+event.PersonShort));
				    	 }
				    	  
				    }else if(HalfTime&&event.HomeOrAway.equals("A")&&event.PersonID!=null){
				    	if(tvAwayFullTime.getText().length()==0){
				    	tvAwayFullTime.setText(event.ActionMinute+event.PersonShort);
				    	 }else{
				    		 String preText=tvAwayFullTime.getText().toString();
				    		 tvAwayFullTime.setText(preText.concat("\n"+event.ActionMinute+event.PersonShort));
				    	 }
				    	 
				    }
				    
				
			
			}
			
			
		}else{
			
			matchEvent.setVisibility(View.GONE);
		}
		
		
		
	}
	

	@Override
	public void onStart() {
		super.onStart();
		// Screen tracking runs between onStart and onStop.
		FifaApplication.TRACKER_MANAGER.ScreenStart(this);

	}

	@Override
	public void onStop() {
		super.onStop();
		FifaApplication.TRACKER_MANAGER.ScreenStop(this);

	}
	
	
}
