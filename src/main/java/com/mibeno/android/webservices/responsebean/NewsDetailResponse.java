/*
 * Envelope for the single news story request, with the story mapped onto a NewsDetail under data.
 */
package com.mibeno.android.webservices.responsebean;

import com.mibeno.android.model.NewsDetail;
import com.google.gson.annotations.SerializedName;

public class NewsDetailResponse extends BaseResponse {

	private static final long serialVersionUID = -4225045968770114156L;

	@SerializedName("data")
	public NewsDetail data;

	
}
