/*
 * Serializable Gson holder with headline, roofline and a NewsImages list. Unlike Cities, its
 * roofline maps the key "Roofline" without the c_ prefix.
 */
package com.mibeno.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Stadium implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("c_Headline")
	public String Headline;
	
	@SerializedName("Roofline")
	public String Roofline;
	
	@SerializedName("images")
	public List<NewsImages> images;
}
