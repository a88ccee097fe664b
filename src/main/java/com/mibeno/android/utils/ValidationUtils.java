package com.mibeno.android.utils;

import com.mibeno.android.webservices.responsebean.BaseResponse;

public class ValidationUtils {

	/**
	 * True only for a response whose success is true.
	 */
	public static boolean isSuccessResponse(BaseResponse response) {
		return response != null && Boolean.TRUE.equals(response.success);
	}
}
