/*
 * Serializable Gson holder for a headline, a roofline text and a list of NewsImages entries;
 * images is null when the key is absent.
 */
package com.mibeno.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Cities implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@SerializedName("c_Headline")
	public String Headline;
	
	@SerializedName("c_Roofline")
	public String Roofline;
	
	@SerializedName("images")
	public List<NewsImages> images;

}
