/*
 * Envelope for the ranking request, with both ranking tables wrapped in a RankingDataResponse
 * under data.
 */
package com.mibeno.android.webservices.responsebean;

import com.google.gson.annotations.SerializedName;

public class RankingResponse extends BaseResponse {

	private static final long serialVersionUID = 1L;

	@SerializedName("data")
	public RankingDataResponse data;

	
}
