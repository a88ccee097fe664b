/*
 * Holds the API base URL, the integer response status codes and a server message string as nested
 * interface constants.
 */
package com.mibeno.android.webservices;

public class HttpConstants {

	public interface DATA {
		String HOST_URL = "http://sportsfeed.example/api/";
	}
	public interface RESPONSE_CODE {
		int RESPONSE_SUCCESS =0;
		int RESPONSE_FAIL = 1;
		int RESPONSE_ERROR = -1;
		
		int RESPONSE_FORGOT_PASSWORD = 4097;
	}
	public interface RESPONSE_MESSAGE
	{
		
		String RESPONSE_USER_NOT_ACTIVE = "User is not activated";
	}
	
}
