/*
 * Serializable Gson holder for one ranked team. WomenFifaRankingFragment shows a list of these
 * through its adapter. The country name appears once per language code, and positions, points and
 * their changes are Strings.
 */
package com.mibeno.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Ranking implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@SerializedName("c_CountryCode")
	public String CountryCode;
	
	@SerializedName("c_FlagImage")
	public String FlagImage;
	
	@SerializedName("c_LogoImage")
	public String LogoImage;
	
	/**
	 * The only non-String field here, so the JSON value must be a boolean (or absent, leaving
	 * false) for Gson to read it.
	 */
	@SerializedName("b_IsProvisional")
	public boolean IsProvisional;
	
	@SerializedName("n_TeamID")
	public String TeamID;
	
	@SerializedName("c_CountryName_en")
	public String CountryName_en;
	
	@SerializedName("c_CountryName_es")
	public String CountryName_es;
	
	@SerializedName("c_CountryName_fr")
	public String CountryName_fr;
	
	@SerializedName("c_CountryName_de")
	public String CountryName_de;
	
	@SerializedName("c_CountryName_pt")
	public String CountryName_pt;
	
	@SerializedName("c_Confederation")
	public String Confederation;
	
	/**
	 * Position and points deltas are kept as text, so a sign or any format comes straight from the
	 * feed and must be parsed for arithmetic.
	 */
	@SerializedName("n_DiffPrevOverallPosition")
	public String DiffPrevOverallPosition;
	
	@SerializedName("n_OverallPosition")
	public String OverallPosition;
	
	@SerializedName("n_DiffPrevPoints")
	public String DiffPrevPoints;
	
	@SerializedName("n_Points")
	public String Points;
	
	@SerializedName("c_ConfederationPosition")
	public String ConfederationPosition;
}
