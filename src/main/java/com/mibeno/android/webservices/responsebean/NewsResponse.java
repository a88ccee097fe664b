/*
 * Envelope for the news list request; the data key holds a JSON array read into a list of News.
 */
package com.mibeno.android.webservices.responsebean;

import com.mibeno.android.model.News;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsResponse extends BaseResponse {

	private static final long serialVersionUID = 1L;

	@SerializedName("data")
	public List<News> data;

	
}
