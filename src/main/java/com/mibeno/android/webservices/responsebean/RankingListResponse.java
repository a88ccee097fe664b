/*
 * Gson-mapped row for one team in a ranking. It holds the team id, country code, points, overall
 * and confederation positions, the DiffPrev values, the provisional flag, confederation, images,
 * and the country name under five language suffixes. Number-like values such as n_Points and
 * n_OverallPosition are declared String, so they stay text until a caller parses them.
 */
package com.mibeno.android.webservices.responsebean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RankingListResponse implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@SerializedName("n_TeamID")
	public String TeamID;
	
	@SerializedName("c_CountryCode")
	public String CountryCode;
	
	/**
	 * Compared as text, "10" sorts before "9", so parse to a number before ordering teams by
	 * points.
	 */
	@SerializedName("n_Points")
	public String Points;
	
	@SerializedName("n_OverallPosition")
	public String OverallPosition;
	
	@SerializedName("n_DiffPrevPoints")
	public String DiffPrevPoints;
	
	@SerializedName("n_DiffPrevOverallPosition")
	public String DiffPrevOverallPosition;
	
	/**
	 * Primitive boolean, so a missing b_IsProvisional key reads as false.
	 */
	@SerializedName("b_IsProvisional")
	public boolean IsProvisional;
	
	@SerializedName("c_CountryName_en")
	public String CountryName_en;
	
	@SerializedName("c_CountryName_fr")
	public String CountryName_fr;
	
	@SerializedName("c_CountryName_es")
	public String CountryName_es;
	
	@SerializedName("c_CountryName_pt")
	public String CountryName_pt;
	
	@SerializedName("c_CountryName_de")
	public String CountryName_de;
	
	@SerializedName("c_ConfederationPosition")
	public String ConfederationPosition;
	
	@SerializedName("c_Confederation")
	public String Confederation;
	
	@SerializedName("c_FlagImage")
	public String FlagImage;
		
	@SerializedName("c_LogoImage")
	public String LogoImage;
}
