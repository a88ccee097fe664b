/*
 * Serializable Gson holder for one team's entry in a group and pot. It carries the team name once
 * per language code (en, es, fr, de, pt), and those five fields keep the JSON-style names. All
 * values, including positions and the b_LastDrawn flag, arrive as Strings.
 */
package com.mibeno.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Group implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@SerializedName("c_Group")
	public String Group;
	
	@SerializedName("n_GroupPosition")
	public String GroupPosition;
	
	@SerializedName("c_LogoImage")
	public String LogoImage;
	
	@SerializedName("n_TeamID")
	public String TeamID;
	
	@SerializedName("c_Team_en")
	public String c_Team_en;

	@SerializedName("c_Team_es")
	public String c_Team_es;
	
	@SerializedName("c_Team_fr")
	public String c_Team_fr;
	
	@SerializedName("c_Team_de")
	public String c_Team_de;
	
	@SerializedName("c_Team_pt")
	public String c_Team_pt;
	
	@SerializedName("c_TeamNatioShort")
	public String TeamNatioShort;
	
	@SerializedName("c_Pot")
	public String Pot;
		
	@SerializedName("n_PotPosition")
	public String PotPosition;
	
	@SerializedName("b_LastDrawn")
	public String LastDrawn;


}
