/*
 * Match center payload that holds the competitions list read from the competitions key.
 */
package com.mibeno.android.webservices.responsebean;

import com.mibeno.android.model.Competitions;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DATA  {

	
	@SerializedName("competitions")
	public List<Competitions> competitions;
}
