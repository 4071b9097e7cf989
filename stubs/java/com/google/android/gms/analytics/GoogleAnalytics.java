/*
 * Stand-in for Google Play services' GoogleAnalytics (com.google.android.gms.analytics), which can't
 * be had here. Its trackers send nowhere.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

	public static GoogleAnalytics getInstance(Context context) {
		return new GoogleAnalytics();
	}

	public Tracker newTracker(String trackingId) {
		return new Tracker();
	}

	public Tracker newTracker(int configResId) {
		return new Tracker();
	}
}
