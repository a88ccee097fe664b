/*
 * Serializable Gson holder for one match with full detail: times, both teams with IDs and logos,
 * competition, phase, venue and score. It also holds the list of Actions entries for the match.
 * Every scalar is a String, so goal counts must be parsed before any arithmetic.
 */
package com.mibeno.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MatchDetail implements Serializable {

	private static final long serialVersionUID = -494519264140825828L;

	@SerializedName("n_MatchID")
	public String MatchID;
	
	@SerializedName("d_Date")
	public String Date;
	
	@SerializedName("d_MatchEndTime")
	public String MatchEndTime;
	
	/**
	 * Each side has several separate goal fields: overall, keys suffixed 90mins, 105mins and
	 * Shootout, and a halftime value further down. The feed supplies each one independently; none
	 * is computed here.
	 */
	@SerializedName("n_AwayGoals")
	public String AwayGoals;
	
	@SerializedName("n_AwayGoals90mins")
	public String AwayGoals90mins;

	@SerializedName("n_AwayGoals105mins")
	public String AwayGoals105mins;

	@SerializedName("n_AwayGoalsShootout")
	public String AwayGoalsShootout;

	@SerializedName("n_AwayTeamID")
	public String AwayTeamID;

	@SerializedName("c_AwayTeam_en")
	public String AwayTeam_en;

	@SerializedName("c_AwayLogoImage")
	public String AwayLogoImage;

	@SerializedName("d_CurrentPeriodStartTime")
	public String CurrentPeriodStartTime;

	@SerializedName("n_CompetitionID")
	public String CompetitionID;

	@SerializedName("c_Competition_en")
	public String Competition_en;

	@SerializedName("n_HomeGoals")
	public String HomeGoals;

	@SerializedName("n_HomeGoals90mins")
	public String HomeGoals90mins;

	@SerializedName("n_HomeGoals105mins")
	public String HomeGoals105mins;

	@SerializedName("n_HomeGoalsShootout")
	public String HomeGoalsShootout;
	
	@SerializedName("n_HomeTeamID")
	public String HomeTeamID;

	@SerializedName("c_HomeTeam_en")
	public String HomeTeam_en;

	@SerializedName("c_HomeLogoImage")
	public String HomeLogoImage;

	@SerializedName("c_MatchStatusShort")
	public String MatchStatusShort;

	@SerializedName("c_Phase_en")
	public String Phase_en;

	@SerializedName("c_Score")
	public String Score;

	@SerializedName("n_AwayGoalsHalftime")
	public String AwayGoalsHalftime;

	@SerializedName("n_HomeGoalsHalftime")
	public String HomeGoalsHalftime;
	
	@SerializedName("c_Stadium")
	public String Stadium;
	
	@SerializedName("c_City")
	public String City;
	
	/**
	 * Ordered as the JSON array lists them; null when the key is missing.
	 */
	@SerializedName("actions")
	public List<Actions> actions;
}
