/*
 * Stand-in for Google Play services' AdRequest and its Builder (com.google.android.gms.ads), which
 * can't be had here.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
