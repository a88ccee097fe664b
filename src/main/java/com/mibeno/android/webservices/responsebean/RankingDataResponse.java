/*
 * Ranking payload split under the JSON keys f and m, each a RankingDetailResponse with its own
 * ranking list.
 */
package com.mibeno.android.webservices.responsebean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RankingDataResponse implements Serializable
{

	private static final long serialVersionUID = 1L;

	@SerializedName("f")
	public RankingDetailResponse F;

	@SerializedName("m")
	public RankingDetailResponse M;
}
