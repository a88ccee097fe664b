package com.mibeno.android.webservices;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.net.ProxySelector;

/**
 * Sends the feed's GET requests through the shared client and reads each body with Gson.
 */
public class WebService {

	private static final String TAG = "WebService";
	private static WebService instance;

	private final Gson gson = new Gson();

	private WebService() {
		// Requests follow the system's proxy settings, as the platform's own client did.
		DefaultHttpClient client = HttpClientFactory.getThreadSafeClient();
		client.setRoutePlanner(new ProxySelectorRoutePlanner(client.getConnectionManager()
				.getSchemeRegistry(), ProxySelector.getDefault()));
	}

	public static synchronized WebService getInstance(Context context) {
		if (instance == null) {
			instance = new WebService();
		}
		return instance;
	}

	/**
	 * The body of a GET of url read into responseClass; null when the request fails, the status is
	 * not 200 or the body does not parse.
	 */
	public Object get(String url, Class<?> responseClass) {
		try {
			HttpResponse response = HttpClientFactory.getThreadSafeClient().execute(new HttpGet(url));
			String body = EntityUtils.toString(response.getEntity(), "UTF-8");
			if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
				Log.e(TAG, url + " answered " + response.getStatusLine());
				return null;
			}
			return gson.fromJson(body, responseClass);
		} catch (IOException e) {
			Log.e(TAG, "GET " + url + " failed", e);
		} catch (JsonParseException e) {
			Log.e(TAG, "GET " + url + " gave no " + responseClass.getSimpleName(), e);
		}
		return null;
	}
}
