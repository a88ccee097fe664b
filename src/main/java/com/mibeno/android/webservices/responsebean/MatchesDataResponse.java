/*
 * Payload of the matches request: the list of MatchesGroup read from the group key.
 */
package com.mibeno.android.webservices.responsebean;

import com.mibeno.android.model.MatchesGroup;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchesDataResponse
{

	@SerializedName("group")
	public List<MatchesGroup> group;
	
}
