/*
 * Stand-in for BaseGameUtils' BaseGameActivity (Google Play games sample code, not to be had here):
 * it signs in as soon as the screen starts and reports the sign-in to the subclass.
 */
package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class BaseGameActivity extends Activity {
	private GoogleApiClient mGoogleApiClient = new GoogleApiClient();

	public GoogleApiClient getApiClient() {
		return mGoogleApiClient;
	}

	@Override
	protected void onStart() {
		super.onStart();
		onSignInSucceeded();
	}

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();
}
