/*
 * Builds an Apache HttpClient request from parameters and headers gathered beforehand and hands it
 * to the base class's executeRequest. Callers add params and headers, then call execute. Params
 * stay in place across calls until clearAllParams runs; headers have no clear method and keep
 * accumulating.
 */
package com.meltaro.wsconsumerfw.connection.consumer;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

/**
 * Sends the params as form fields (POST) or as the query string (GET), with the headers.
 */
public class ServiceExecuter extends BaseServiceExecuter {

	public enum RequestMethod {
		GET, POST
	}

	private ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
	private ArrayList<NameValuePair> headers = new ArrayList<NameValuePair>();

	public void addParam(String name, String value) {
		params.add(new BasicNameValuePair(name, value));
	}

	public void clearAllParams() {
		params.clear();
	}

	public void addHeader(String name, String value) {
		headers.add(new BasicNameValuePair(name, value));
	}

	public void execute(String url, RequestMethod method, Context context) throws UnsupportedEncodingException {
		// Recorded on the base class before the request is built and sent.
		serviceUrl = url;
		HttpRequestBase request;
		switch (method) {
		case GET:
			// With params, a UTF-8 query is appended, e.g. q="a b" and n="1" give url?q=a+b&n=1;
			// an empty list leaves the url unchanged so no bare question mark is added.
			request = new HttpGet(params.isEmpty() ? url : url + "?" + URLEncodedUtils.format(params, HTTP.UTF_8));
			break;
		// Every method other than GET, which here means POST, sends params as a UTF-8 form body;
		// this is where the UnsupportedEncodingException of execute can come from.
		default:
			HttpPost post = new HttpPost(url);
			post.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
			request = post;
		}
		for (NameValuePair h : headers) {
			request.addHeader(h.getName(), h.getValue());
		}
		executeRequest(request, context);
	}
}
