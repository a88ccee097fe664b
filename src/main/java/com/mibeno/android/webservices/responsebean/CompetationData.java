/*
 * Gson-mapped payload of a competition response: the competition's id, name, type, live flag, logo
 * and source, plus its matches in a LinkedList of Matches. Live is a primitive boolean, so an
 * absent b_Live key reads as false. Java serialization of this object also needs Matches to be
 * serializable.
 */
package com.mibeno.android.webservices.responsebean;

import com.mibeno.android.model.Matches;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedList;

public class CompetationData implements Serializable{

	private static final long serialVersionUID = 1L;
	
	@SerializedName("n_CompetitionID")
	public String CompetitionID;
	
	@SerializedName("c_Competition_en")
	public String Competition_en;
	
	@SerializedName("c_Type")
	public String Type;
	
	
	@SerializedName("c_CompetitionNatioShort")
	public String CompetitionNatioShort;
	
	@SerializedName("b_Live")
	public boolean Live;
	
	@SerializedName("c_LogoImage")
	public String LogoImage;
	
	@SerializedName("matches")
	public LinkedList<Matches> matches;
	

	@SerializedName("c_Source")
	public String Source;
}
