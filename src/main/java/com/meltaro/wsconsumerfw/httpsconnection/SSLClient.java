/*
 * Adds an https scheme on port 443 to the given client's connection manager, trusting a PKCS12
 * store loaded from a raw resource. The resource id and password come from the KeyStore data
 * class. The same client object is returned whether or not registration succeeded; any failure is
 * only logged.
 */
package com.meltaro.wsconsumerfw.httpsconnection;

import android.content.Context;
import android.util.Log;

import com.meltaro.wsconsumerfw.connection.data.KeyStore;

import java.io.InputStream;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * Makes the client trust the certificates in the trust store R.raw.mykeystore2 for https.
 */
public class SSLClient {

	public static HttpClient getSSlClient(HttpClient client, Context context) {
		try {
			java.security.KeyStore trusted = java.security.KeyStore.getInstance("PKCS12");
			InputStream in = context.getResources().openRawResource(KeyStore.getKeyStoreId());
			try {
				trusted.load(in, KeyStore.getKeyStorePassword().toCharArray());
			} finally {
				// Closing in finally releases the resource stream even when load throws on a wrong
				// password or format.
				in.close();
			}
			SSLSocketFactory sf = new SSLSocketFactory(trusted);
			client.getConnectionManager().getSchemeRegistry().register(new Scheme("https", sf, 443));
		} catch (Exception e) {
			Log.e("server_connection", "error in loading the trust store");
			e.printStackTrace();
		}
		return client;
	}
}
