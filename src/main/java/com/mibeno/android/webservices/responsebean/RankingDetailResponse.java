/*
 * One ranking table with its update times and entries, mapped from JSON through Gson.
 */
package com.mibeno.android.webservices.responsebean;

import com.mibeno.android.model.Ranking;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RankingDetailResponse implements Serializable
{

	private static final long serialVersionUID = 3381432416881017211L;

	@SerializedName("c_LastUpdate")
	public String c_LastUpdate;

	/**
	 * Each time comes in c_ and d_ key forms: c_ keys keep their prefix as field names, while d_
	 * keys drop it, so d_LastUpdate lands in LastUpdate.
	 */
	@SerializedName("d_LastUpdate")
	public String LastUpdate;

	@SerializedName("c_NextUpdate")
	public String c_NextUpdate;

	@SerializedName("d_NextUpdate")
	public String NextUpdate;

	@SerializedName("ranking")
	public List<Ranking> ranking;

}
