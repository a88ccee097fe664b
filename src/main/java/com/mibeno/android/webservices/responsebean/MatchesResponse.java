/*
 * Envelope for the world cup matches request; data wraps the grouped match list.
 */
package com.mibeno.android.webservices.responsebean;

import com.google.gson.annotations.SerializedName;

public class MatchesResponse extends BaseResponse {

	private static final long serialVersionUID = -9076717914804684570L;

	@SerializedName("data")
	public MatchesDataResponse data;

	
}
