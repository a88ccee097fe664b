/*
 * Destination payload mapped from c_, d_ and plain JSON keys. It holds an article-like record (id,
 * type, roofline, headline and HTML body) plus lists of cities and stadiums.
 */
package com.mibeno.android.webservices.responsebean;

import com.mibeno.android.model.Cities;
import com.mibeno.android.model.Stadium;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DestinationResponse implements Serializable {
	
	private static final long serialVersionUID = -5506757439514508833L;

	@SerializedName("c_NewsID")
	public String NewsID;
	
	@SerializedName("c_Type")
	public String Type;
	
	@SerializedName("c_Roofline")
	public String Roofline;
	
	
	/**
	 * Two date keys land in differently named fields: c_Date keeps its name, while d_Date maps to
	 * Date.
	 */
	@SerializedName("c_Date")
	public String c_Date;
	
	@SerializedName("d_Date")
	public String Date;
	
	@SerializedName("c_Headline")
	public String Headline;
	
	@SerializedName("c_HTML")
	public String HTML;
	
	@SerializedName("cities")
	public List<Cities> cities;
	
	@SerializedName("stadiums")
	public List<Stadium> stadiums;
}
