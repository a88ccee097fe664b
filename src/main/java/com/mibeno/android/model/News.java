/*
 * Serializable Gson holder for one news list entry with text, type, video, link, comment, tag and
 * source fields, plus a list of NewsImages entries.
 */
package com.mibeno.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class News implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Two date keys are mapped: d_Date and c_Date. The field names keep those prefixes so the two
	 * stay distinct.
	 */
	@SerializedName("d_Date")
	public String d_Date;
	
	@SerializedName("c_Date")
	public String c_Date;
	
	@SerializedName("c_NewsID")
	public String NewsID;
	
	@SerializedName("c_Headline")
	public String Headline;
	
	@SerializedName("c_Roofline")
	public String Roofline;
	
	@SerializedName("b_HasComments")
	public String HasComments;
	
	@SerializedName("c_Type")
	public String Type;
	
	@SerializedName("c_Video")
	public String Video;
	
	@SerializedName("c_OriginalURL")
	public String OriginalURL;
	
	@SerializedName("n_CommentCount")
	public String CommentCount;
	
	@SerializedName("c_Tags")
	public String Tags;
	
	@SerializedName("c_Source")
	public String Source;
	
	@SerializedName("images")
	public List<NewsImages> images;
	
}
