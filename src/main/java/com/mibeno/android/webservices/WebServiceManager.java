/*
 * Turns each remote feed into one typed call. Each method builds the full endpoint URL, appending
 * an id where the endpoint needs one, passes it with the target response class to ws.get, and
 * casts the result. One instance is cached in a static field and is built from the first Context
 * given, so every later getInstance call shares that instance, its Context and its WebService. No
 * method inspects the result, so the caller has to check success or data itself.
 */
package com.mibeno.android.webservices;

import android.content.Context;
import android.util.Log;

import com.mibeno.android.webservices.responsebean.CompetationMatchResponse;
import com.mibeno.android.webservices.responsebean.DestinationDetailResponse;
import com.mibeno.android.webservices.responsebean.GroupDetailResponse;
import com.mibeno.android.webservices.responsebean.MatchCenterResponse;
import com.mibeno.android.webservices.responsebean.MatchDetailResponse;
import com.mibeno.android.webservices.responsebean.MatchesResponse;
import com.mibeno.android.webservices.responsebean.NewsDetailResponse;
import com.mibeno.android.webservices.responsebean.NewsResponse;
import com.mibeno.android.webservices.responsebean.RankingResponse;

public class WebServiceManager
{
	/**
	 * Created on the first getInstance call and never replaced.
	 */
	private static WebServiceManager instance=null;
	private WebService ws=null;
	Context context;
	private WebServiceManager(Context context) {
		ws = WebService.getInstance(context);
		this.context=context;
	}

	/**
	 * The context argument matters only on the first call; after that it is ignored.
	 */
	public static WebServiceManager getInstance(Context context) {
		if(instance == null) {
			instance = new WebServiceManager(context);
		}
		return instance;
	}
	public NewsResponse getNewsData(){
		
		// Each URL here spells out the same base as HttpConstants.DATA.HOST_URL instead of using
		// that constant, so changing the host means editing every method.
		String url="http://sportsfeed.example/api/news/en";
		NewsResponse newsresponse = (NewsResponse) ws.get(url,NewsResponse.class);
		// A failed request gives null, which is logged as it is and returned to the caller.
		Log.d("news response", String.valueOf(newsresponse));
		return newsresponse;
		
	}
	public NewsDetailResponse getNewsDetail(String NewsId){
		
		// The id is concatenated without encoding: id 123 gives .../news/en/story/123, and a null
		// id gives .../story/null.
		String url="http://sportsfeed.example/api/news/en/story/"+NewsId;
		NewsDetailResponse newsdetailsresponse=(NewsDetailResponse)ws.get(url,NewsDetailResponse.class);
		Log.d("news response", String.valueOf(newsdetailsresponse));
		return newsdetailsresponse;
		
	}
	/**
	 * Unlike the news calls, this does no logging; a null result goes straight to the caller.
	 */
	public RankingResponse getRankingData(){
		String url="http://sportsfeed.example/api/ranking";
		return (RankingResponse) ws.get(url,RankingResponse.class);
		
	}
	public GroupDetailResponse getGroupDetails(){
		String url="http://sportsfeed.example/api/wc/teams";
		return (GroupDetailResponse) ws.get(url,GroupDetailResponse.class);
		
	}
	public DestinationDetailResponse getDestinationDetails(){
		String url="http://sportsfeed.example/api/destination/en/country";
		return (DestinationDetailResponse) ws.get(url,DestinationDetailResponse.class);
		
	}
	public MatchCenterResponse getMAtchCenterDetails(){
		String url="http://sportsfeed.example/api/mc/current";
		return (MatchCenterResponse) ws.get(url,MatchCenterResponse.class);
		
	}
	public CompetationMatchResponse getCompetitionMatchDetail(String competitionId){
		String url="http://sportsfeed.example/api/mc/competition/"+competitionId;
		return (CompetationMatchResponse) ws.get(url,CompetationMatchResponse.class);
		
	}
	public MatchesResponse getWorldCupMatchDetail(){
		String url="http://sportsfeed.example/api/wc/matches";
		return (MatchesResponse) ws.get(url,MatchesResponse.class);
		
	}
	public MatchDetailResponse getMatchhDetail(String matchId){
		// matchId goes before the language suffix, so matchId 42 requests .../mc/match/42/en.
		String url="http://sportsfeed.example/api/mc/match/"+matchId+"/en";
		return (MatchDetailResponse) ws.get(url,MatchDetailResponse.class);
		
	}
}
