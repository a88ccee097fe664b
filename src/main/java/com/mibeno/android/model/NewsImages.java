/*
 * Serializable Gson holder for one image entry, used as the list element in News, NewsDetail,
 * Cities and Stadium. It holds an image string and a square-image string alongside description and
 * source.
 */
package com.mibeno.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsImages implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@SerializedName("c_Image")
	public String Image;
	
	@SerializedName("c_Description")
	public String Description;
	
	@SerializedName("c_Source")
	public String Source;
	
	@SerializedName("c_SquareImage")
	public String SquareImage;
	
}
