/*
 * Runs one HTTP request with Apache HttpClient and keeps its outcome in fields that callers read
 * afterwards: the body as text, the status code, the reason phrase and the raw HttpResponse.
 * executeRequest clears those fields and builds a fresh client, handing it to SSLClient when the
 * scheme is https. It then sets 10-second timeouts, runs the request and reads the body line by
 * line. Failures are logged and not thrown, so callers see them only as getResponse throwing or a
 * zero status code. The results live in instance fields, so two requests running at once on one
 * executer would overwrite each other's results.
 */
package com.meltaro.wsconsumerfw.connection.consumer;

import android.content.Context;
import android.util.Log;

import com.meltaro.wsconsumerfw.httpsconnection.SSLClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpParams;

public class BaseServiceExecuter {
	protected String serviceUrl;
	protected String response;
	protected String message;
	protected int responseCode;
	protected HttpResponse httpResponse;
	protected Context context;
	
	/**
	 * Throws when the last request failed.
	 */
	public String getResponse() throws IOException {
		// httpResponse is set only when execute returned. Even then response may be null if the
		// reply had no entity.
		if (httpResponse != null ) {
			return response ;
		} else {
			// no request has completed yet
			throw new IOException();
		}
	}
	
	public String getErrorMessage() {
		return message;
	}
	
	public int getResponseCode() {
		return responseCode;
	}

	protected void executeRequest(HttpUriRequest request, Context context) {
		Log.i("server_connection","begin the connection");
		// Reset first so that a request that fails or has no entity leaves response null, and one
		// that fails keeps no response, status or message of an earlier one.
		response = null;
		httpResponse = null;
		// A zero code after the call means no status line was received.
		responseCode = 0;
		message = null;
		HttpClient httpclient = new DefaultHttpClient();
		try{
			// toURL throws MalformedURLException for a URI that is not absolute; the request then
			// goes on with the plain client.
			if(request.getURI().toURL().getProtocol().toLowerCase().equals("https")){
				SSLClient.getSSlClient(httpclient, context);
			}
		}catch (MalformedURLException e1) {
			e1.printStackTrace();
			Log.e("server_connection","error in the URI to get the client");
		}
		try {
			
			// 10 seconds becomes 10000 ms for both the connect timeout and the read timeout.
			setTimeOut(httpclient, 10);
			httpResponse = httpclient.execute(request);
			responseCode = httpResponse.getStatusLine().getStatusCode();
			message = httpResponse.getStatusLine().getReasonPhrase();
			
			HttpEntity entity = httpResponse.getEntity();
			if (entity != null) {
				InputStream instream = entity.getContent();
				response = convertStreamToString(instream);
				instream.close();
			}
		}
		catch (ClientProtocolException e) {
			Log.e("server_connection","error in the connection ClientProtocolException");
			httpclient.getConnectionManager().shutdown();
			e.printStackTrace();
		}
		catch (IOException e) {
			Log.e("server_connection","error in the connection IOException");
			httpclient.getConnectionManager().shutdown();
			e.printStackTrace();
		}
		Log.i("server_connection","finish successfully");
	}
	
	private static String convertStreamToString(InputStream is) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				// Every line gets "\n", the last one included, and "\r\n" endings become "\n". A
				// body of "true" therefore becomes "true\n", the form
				// TheConnectionClient.getShortBooleanResult compares against.
				sb.append(line + "\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		Log.i("server_connection","finish converting the stream to string successfully");
		return sb.toString();
	}
	private void setTimeOut(HttpClient httpclient , int timeOutSeconds)
	{
		HttpParams httpParameters = httpclient.getParams();
		
		// Seconds are converted to milliseconds, e.g. 10 becomes 10000.
		httpParameters.setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT,
				new Integer(timeOutSeconds*1000));

		// Set the default socket timeout (SO_TIMEOUT) 
		// in milliseconds which is the timeout for waiting for data.
		httpParameters.setParameter(CoreConnectionPNames.SO_TIMEOUT,
				new Integer(timeOutSeconds*1000));
	}
}
