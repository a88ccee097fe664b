/*
 * String constants grouped by feature in nested interfaces; the MATCH_CENTER values are the same
 * JSON keys that CompetationData maps.
 */
package com.mibeno.android.utils;

public class AppConstant
{
	public interface COMMON
	{
		String DATE="exspire_date";
	}

	public interface NEWS
	{
		String NEWSID="newsId";
	}
	
	public interface MATCH_CENTER
	{
		String COMPETITIONID="n_CompetitionID";
		String COMPETITION_EN="c_Competition_en";
	}
	
	public interface MATCH_DETAIL
	{
		String MATCHID="matchId";
		String START="Start";
		String HT="HT";
		String End="End";
	}
	
	
}
