/*
 * Envelope for the current match center request; data holds the DATA competitions wrapper.
 */
package com.mibeno.android.webservices.responsebean;

import com.google.gson.annotations.SerializedName;

public class MatchCenterResponse extends BaseResponse {

	private static final long serialVersionUID = 1L;

	@SerializedName("data")
	public DATA data;

	
}
