/*
 * Lazily builds one shared DefaultHttpClient that runs on a thread-safe connection manager and
 * returns that same client on every later call. Because the method is synchronized, concurrent
 * first calls still build only one client.
 */
package com.mibeno.android.webservices;

import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpParams;

public class HttpClientFactory {
	private static DefaultHttpClient client;

	public synchronized static DefaultHttpClient getThreadSafeClient() {

		if (client != null){
			return client;
		}
		// This first client is built only so its params and scheme registry can be borrowed for
		// the thread-safe manager, and then it is replaced.
		client = new DefaultHttpClient();
		ClientConnectionManager mgr = client.getConnectionManager();
		HttpParams params = client.getParams();
		client = new DefaultHttpClient(new ThreadSafeClientConnManager(params,
				mgr.getSchemeRegistry()), params);
		return client;
	}

}
