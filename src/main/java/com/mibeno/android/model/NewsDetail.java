/*
 * Serializable Gson holder for a full news article. It adds the c_HTML body and a share URL to the
 * headline, tag and image fields that News also has. Dates and IDs stay as Strings.
 */
package com.mibeno.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsDetail implements Serializable {
	
	private static final long serialVersionUID = 1L;

	@SerializedName("d_Date")
	public String Date;
	
	@SerializedName("c_HTML")
	public String HTML;
	
	@SerializedName("c_Headline")
	public String Headline;
	
	@SerializedName("c_NewsID")
	public String NewsID;
	
	@SerializedName("c_Roofline")
	public String Roofline;
	
	@SerializedName("c_ShareURL")
	public String ShareURL;
	
	@SerializedName("c_Tags")
	public String Tags;
	
	@SerializedName("c_Type")
	public String Type;
	
	@SerializedName("c_OriginalURL")
	public String OriginalURL;
	
	@SerializedName("images")
	public List<NewsImages> images;

}
