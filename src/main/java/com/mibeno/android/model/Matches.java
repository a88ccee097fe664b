/*
 * Serializable Gson holder for a summary match row. It uses the same JSON keys as the matching
 * MatchDetail fields but leaves out venue, phase, actions and the period goal breakdown. Gson
 * skips unknown keys by default, so a richer match object can still fill this class.
 */
package com.mibeno.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Matches implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@SerializedName("n_MatchID")
	public String MatchID;
	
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

}
