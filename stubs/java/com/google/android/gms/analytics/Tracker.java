/*
 * Stand-in for Google Play services' Tracker (com.google.android.gms.analytics), which can't be had
 * here. Hits are only logged.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
	private String screenName;

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> params) {
		Log.d("Tracker", screenName + " " + params);
	}
}
