/*
 * Envelope for the single match detail request, with the data object mapped onto a MatchDetail.
 */
package com.mibeno.android.webservices.responsebean;

import com.mibeno.android.model.MatchDetail;
import com.google.gson.annotations.SerializedName;

public class MatchDetailResponse extends BaseResponse{

	private static final long serialVersionUID = 1L;

	@SerializedName("data")
	public MatchDetail data;

}
