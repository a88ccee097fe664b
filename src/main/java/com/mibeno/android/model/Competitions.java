/*
 * Serializable Gson holder for one competition entry. Every field is a String, including the
 * n_CompetitionID number and the b_Live flag, so numeric or boolean checks need parsing first.
 */
package com.mibeno.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Competitions implements Serializable {

	private static final long serialVersionUID = 1510938328567715210L;
	
	@SerializedName("n_CompetitionID")
	public String CompetitionID;
	
	@SerializedName("c_Competition_en")
	public String Competition_en;

	@SerializedName("b_Live")
	public String Live;
	
	@SerializedName("c_CompetitionNatioShort")
	public String CompetitionNatioShort;
	
	@SerializedName("c_LogoImage")
	public String LogoImage;
	
	@SerializedName("c_Source")
	public String Source;
	
	@SerializedName("c_Type")
	public String Type;
}
