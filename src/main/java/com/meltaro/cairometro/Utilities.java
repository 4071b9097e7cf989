/*
 * Static helpers for UI and device: long and short toasts, two progress dialogs, a network check,
 * the app version code, and a JSON mapper that delegates to Stations_List. Each dialog kind is
 * kept in its own static field so a later call can dismiss or query it. A field holds only the
 * most recently shown dialog of its kind, so a second show replaces the reference to the first.
 */
package com.meltaro.cairometro;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import activities.Stations_List;

public class Utilities {

	private static ProgressDialog loadingDialog;
	private static ProgressDialog cancleableLoadingDialog;

	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}

	public static void showShortToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	public static void showLoadingDialog(Context context, String message) {
		// Indeterminate and not cancelable (last argument false), so it stays up until
		// dismissLoadingDialog runs.
		loadingDialog = ProgressDialog.show(context, "", message, true, false);
	}

	public static void dismissLoadingDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	public static void showCancleableLoadingDialog(Context context, String message) {
		// Cancelable (last argument true): the user can close it with back, after which
		// isCancleableLoadingDialogShow reports false.
		cancleableLoadingDialog = ProgressDialog.show(context, "", message, true, true);
	}

	public static boolean isCancleableLoadingDialogShow() {
		return cancleableLoadingDialog != null && cancleableLoadingDialog.isShowing();
	}

	/**
	 * May be called from a background thread: Dialog.dismiss posts itself to the UI thread.
	 */
	public static void dismissCancleableLoadingDialog() {
		if (cancleableLoadingDialog != null) {
			cancleableLoadingDialog.dismiss();
		}
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// No active network gives null, which counts as unavailable; an active network that is not
		// connected also gives false.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * The versionCode of the manifest.
	 */
	public static int getAppVersion(Context context) {
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionCode;
		} catch (NameNotFoundException e) {
			// Only the app's own package name is looked up, so the checked exception is rethrown
			// unchecked instead of returning a version code.
			throw new RuntimeException("Could not get package name: " + e);
		}
	}

	/**
	 * The same JSON mapping as the station list's: null if the JSON cannot be parsed or mapped.
	 */
	public static <T> T convertStringToObject(String json, Class<T> classType) {
		return Stations_List.convertStringToObject(json, classType);
	}
}
