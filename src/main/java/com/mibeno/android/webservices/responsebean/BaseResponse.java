/*
 * Envelope fields that the top-level response classes inherit, mapped from JSON keys through
 * Gson's @SerializedName. success is a boxed Boolean, so a missing key leaves it null.
 */
package com.mibeno.android.webservices.responsebean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@SerializedName("expires")
	public String expires;		
	
	@SerializedName("lastModified")
	public String lastModified;
	
	@SerializedName("success")
	public Boolean success;
	
	@SerializedName("expiresSource")
	public String expiresSource;
	
	
}
