/*
 * Stand-in for Google Play services' HitBuilders (com.google.android.gms.analytics), which can't be
 * had here.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

	public static class AppViewBuilder {
		public Map<String, String> build() {
			Map<String, String> hit = new HashMap<String, String>();
			hit.put("&t", "appview");
			return hit;
		}
	}
}
