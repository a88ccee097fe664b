/*
 * Envelope for the destination country request, which carries a DestinationResponse under data.
 */
package com.mibeno.android.webservices.responsebean;

import com.google.gson.annotations.SerializedName;

public class DestinationDetailResponse extends BaseResponse {

	private static final long serialVersionUID = 1L;

	@SerializedName("data")
	public DestinationResponse data;

	
}
