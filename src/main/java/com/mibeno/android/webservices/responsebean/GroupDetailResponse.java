/*
 * Envelope for the teams request, where the data key holds a JSON array read into a list of Group.
 */
package com.mibeno.android.webservices.responsebean;

import com.mibeno.android.model.Group;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GroupDetailResponse extends BaseResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	@SerializedName("data")
	public List<Group> data;
}
