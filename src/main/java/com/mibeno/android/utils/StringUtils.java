/*
 * isNotBlank is false for null, for an empty string and for a string that trims to nothing.
 */
package com.mibeno.android.utils;

public class StringUtils {

	public static boolean isNotBlank(String value) {
		return value != null && value.trim().length() > 0;
	}
}
