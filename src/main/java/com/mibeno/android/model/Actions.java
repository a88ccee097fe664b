/*
 * Serializable holder that Gson fills from the JSON keys named in the annotations. Every value
 * stays a String, including the minute and the person ID, so numeric use requires parsing.
 */
package com.mibeno.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Actions implements Serializable {

	private static final long serialVersionUID = 4748239536148253667L;
	
	@SerializedName("c_ActionMinute")
	public String ActionMinute;
	
	@SerializedName("n_PersonID")
	public String PersonID;
	
	@SerializedName("c_ActionShort")
	public String ActionShort;
	
	@SerializedName("c_PersonShort")
	public String PersonShort;
	
	@SerializedName("c_HomeOrAway")
	public String HomeOrAway;
}
