/*
 * Serializable Gson holder for a match inside a group listing. It has the same fields and keys as
 * Matches plus n_MatchNumber, c_Phase_en, c_Stadium and c_City. All values, including the match
 * number and goal counts, are Strings.
 */
package com.mibeno.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MatchesGroup implements Serializable {

	private static final long serialVersionUID = -7249331364181479916L;

	@SerializedName("n_MatchID")
	public String MatchID;
	
	/**
	 * Kept separately from n_MatchID; the two are different JSON keys and neither is derived from
	 * the other here.
	 */
	@SerializedName("n_MatchNumber")
	public String MatchNumber;
	
	@SerializedName("d_Date")
	public String Date;
	
	@SerializedName("n_AwayGoals")
	public String AwayGoals;
	
	@SerializedName("n_AwayTeamID")
	public String AwayTeamID;
	
	@SerializedName("c_AwayTeam_en")
	public String AwayTeam_en;
	
	@SerializedName("c_Competition_en")
	public String Competition_en;
	
	@SerializedName("n_HomeGoals")
	public String HomeGoals;
	
	@SerializedName("n_HomeTeamID")
	public String HomeTeamID;
	
	@SerializedName("c_HomeTeam_en")
	public String HomeTeam_en;
	
	@SerializedName("c_HomeLogoImage")
	public String HomeLogoImage;
	
	@SerializedName("c_AwayLogoImage")
	public String AwayLogoImage;
	
	@SerializedName("c_MatchStatusShort")
	public String MatchStatusShort;
		
	@SerializedName("c_Score")
	public String Score;
	
	@SerializedName("c_Phase_en")
	public String Phase_en;
	
	@SerializedName("c_Stadium")
	public String Stadium;
	
	@SerializedName("c_City")
	public String City;
}
