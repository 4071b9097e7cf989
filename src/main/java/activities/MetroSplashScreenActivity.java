/*
 * Shows a looping frame-animated logo for three seconds, then opens HomeActivity and finishes
 * itself. While the animation runs, it checks for Google Play Services and, when no usable
 * registration id is stored, registers the device with Google Cloud Messaging on a background
 * task. The id is saved through MetroApplication together with the app version, and
 * getRegistrationId treats an id saved under a different version as absent, so an app update leads
 * to a fresh registration. Back presses are ignored, so the user waits for the timer.
 */
package activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltaro.cairometro.Utilities;
import com.meltaro.dubaitram.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class MetroSplashScreenActivity extends Activity {

	static final String TAG = "DigitalMarketingSpalshActivity";
	Context context;
	GoogleCloudMessaging gcm;
	String gcmRegistrationId;
	String brandId;
	public final static String EXTRA_MESSAGE = "message";
	TextView info;
	TextView brandName;
	Timer timer;
	double x = 4.8, y = 6.5;
	/**
	 * Assigned only by createDialogeListener after a failed registration; it stays null until
	 * then.
	 */
	DialogInterface.OnClickListener dialogeClickListener = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen_metro);
	
		ImageView logo =(ImageView)findViewById(R.id.logo_Metro);
        float Screenheight = getResources().getDisplayMetrics().heightPixels;
        float ScreenWidth = getResources().getDisplayMetrics().widthPixels;

        // The logo fills its parent, and CENTER_INSIDE scales the image down to fit without
        // cropping while keeping its aspect ratio; adjustViewBounds lets the view bounds follow
        // that ratio.
        RelativeLayout.LayoutParams rlLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rlLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
        rlLayout.setMargins(0, 0, 0, 0);

        logo.setLayoutParams(rlLayout);
        logo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        logo.setAdjustViewBounds(true);

		logo.setImageResource(R.anim.splash_anim);

		// The cast holds only while R.anim.splash_anim inflates to an animation-list drawable; any
		// other drawable type throws ClassCastException here.
		AnimationDrawable frameAnimation = (AnimationDrawable) logo.getDrawable();
        frameAnimation.start();

		// The application context outlives this activity, and registerInBackground and
		// getRegistrationId use it, possibly after the splash has already finished.
		context = getApplicationContext();
		// Check device for Play Services APK.
		processSuccess();
		timer = new Timer();
		// A TimerTask runs on the Timer's own thread, so the switch to HomeActivity is posted back
		// to the main thread with runOnUiThread.
		timer.schedule(new TimerTask() {
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {

						// Cancelling from inside the one-shot task ends the Timer's background
						// thread, since nothing else is scheduled on it.
						timer.cancel();
						
						Intent i = new Intent(getApplicationContext(), HomeActivity.class);
						startActivity(i);
						finish();
					}
				});
			}
			

		}, 3000);
	}
	@Override
	public void onBackPressed() {
		return;
	}
	@Override
	protected void onDestroy() {
		// A splash recreated before its switch leaves the switch to the new instance.
		if (isChangingConfigurations())
			timer.cancel();
		super.onDestroy();
	}
	/**
	 * When Play Services is unavailable only a toast is shown here, because checkPlayServices has
	 * already shown the error dialog or finished the activity.
	 */
	private void processSuccess() {
		if (checkPlayServices()) {
			gcm = GoogleCloudMessaging.getInstance(this);
			Log.i(TAG, "Google Play Services APK found.");
			// check if there is previous registration id stored in app
			if (getRegistrationId() == "") {
				// No registration Id , So register the app to GCM on background
				registerInBackground();
			}
		} else {
			Log.i(TAG, "No valid Google Play Services APK found.");
			Utilities.showToast(this,
					"No Google Play Services APK found.\nYou will not be able to recieve any notifications");

		}

	}
	/**
	 * Check the device to make sure it has the Google Play Services APK. If it
	 * doesn't, display the recoverable-error dialog or finish the activity.
	 */
	private boolean checkPlayServices() {

		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
		if (resultCode != ConnectionResult.SUCCESS) {
			if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
				// The request code is read from a string resource and parsed with
				// Integer.parseInt, so that resource must hold a decimal integer or this throws
				// NumberFormatException.
				GooglePlayServicesUtil.getErrorDialog(resultCode, this, Integer.parseInt(getString(R.string.PLAY_SERVICES_RESOLUTION_REQUEST))).show();
			} else {
				Log.i(TAG, "This device is not supported.");
				finish();
			}
			return false;
		}
		return true;
	}

	private void registerInBackground() {
		new AsyncTask<Void, Void, String>() {
			// Set in doInBackground and read in onPostExecute; AsyncTask runs onPostExecute only
			// after doInBackground returns, so the main thread sees the value the background call
			// left.
			private boolean gotGCMRegId = false;

			@Override
			protected String doInBackground(Void... params) {
				String msg = "";
				try {
					// Creates the GCM instance from the application context when it has not been
					// created yet.
					if (gcm == null) {
						gcm = GoogleCloudMessaging.getInstance(context);
					}
					// register blocks on the network, which is why it runs in doInBackground; on
					// IOException the field is not assigned and nothing is stored.
					gcmRegistrationId = gcm.register(getString(R.string.SENDER_ID));
					msg = "Device registered";
					gotGCMRegId = true;
					// Storing happens only after register returns, so a failed attempt leaves the
					// previously stored values untouched.
					storeRegistrationId(gcmRegistrationId);
				} catch (IOException ex) {
					msg = "GCM Error :" + ex.getMessage();
					gotGCMRegId = false;
				}
				return msg;
			}

			@Override
			protected void onPostExecute(String msg) {
				Log.d(TAG, "gotGCMRegId = " + gotGCMRegId);
				Log.d(TAG, "onPostExecute : " + msg + "\n");
				if (gotGCMRegId) {
					Log.d(TAG, "GCM Registration Success");
				} else {
					createDialogeListener();
					Log.d(TAG, "GCM Registration Failed");
					Log.d(TAG, "Please Try again Later");
					if (dialogeClickListener == null) {
						Log.d(TAG, "dialogeClickListener = null, will create it");
						createDialogeListener();
					}
				}
			}
		}.execute(null, null, null);
	}

	/**
	 * Saving the version beside the id lets getRegistrationId reject the id after an update; for
	 * example, an id stored at version 3 is ignored once Utilities.getAppVersion reports 4.
	 */
	private void storeRegistrationId(String regId) {
		int appVersion = Utilities.getAppVersion(context);
		Log.d("RegStore", "Saving regId on app version " + appVersion);
		MetroApplication.setString(PROPERTY_REG_ID, regId);
		MetroApplication.setInteger(PROPERTY_APP_VERSION, appVersion);
	}

	/**
	 * Negative dismisses the dialog and closes the splash; positive starts a new
	 * registerInBackground before dismissing. Any other button value does nothing.
	 */
	private void createDialogeListener() {
		dialogeClickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case DialogInterface.BUTTON_NEGATIVE:
					dialog.dismiss();
					finish();
					break;

				case DialogInterface.BUTTON_POSITIVE:
					registerInBackground();
					dialog.dismiss();
					break;
				}
			}
		};
	}

	private static final String PROPERTY_REG_ID = "registration_id";
	private static final String PROPERTY_APP_VERSION = "appVersion";

	/**
	 * Returns "" both when no id is stored and when the stored version differs, and processSuccess
	 * takes that empty result as the signal to register.
	 */
	private String getRegistrationId() {
		Log.d(TAG, "getting RegId");
		String registrationId = MetroApplication.getString(PROPERTY_REG_ID);
		Log.d(TAG, "Got RegId");
		if (registrationId == null) {
			Log.d(TAG, "GCM RegistrationId not found.");
			return "";
		}
		// If the app was updated, the stored registration ID is discarded.
		int registeredVersion = MetroApplication.getInteger(PROPERTY_APP_VERSION);
		int currentVersion = Utilities.getAppVersion(context);
		if (registeredVersion != currentVersion) {
			Log.i(TAG, "App version changed.");
			return "";
		} else {
			Log.d(TAG, "Registration Id found");
		}
		return registrationId;
	}

}
