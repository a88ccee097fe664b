/*
 * Envelope returned by getCompetitionMatchDetail, with one competition's data and matches under
 * data.
 */
package com.mibeno.android.webservices.responsebean;

import com.google.gson.annotations.SerializedName;

public class CompetationMatchResponse extends BaseResponse {

	private static final long serialVersionUID = 8605058257495153171L;

	@SerializedName("data")
	public CompetationData data;

}
