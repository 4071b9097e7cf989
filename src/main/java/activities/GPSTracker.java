/*
 * Wraps the system LocationManager to give one position snapshot, taken when the tracker is
 * constructed. The constructor calls getLocation, which checks whether GPS or network is enabled
 * and sets canGetLocation. It then asks one provider for a single update delivered to
 * onLocationChanged, and copies the last known GPS fix, or else the network fix, into latitude and
 * longitude. Callers read canGetLocation and the coordinates right after construction, and offer
 * showSettingsAlert when there is no position; onLocationChanged may overwrite the coordinates
 * later.
 */
package activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Reads the position from the GPS or the network provider. Latitude and longitude stay 0 while
 * there is no fix.
 */
public class GPSTracker implements LocationListener {

	private final Context mContext;
	/**
	 * Stays false when neither provider is enabled; getLocation then never sets location or the
	 * coordinates.
	 */
	boolean canGetLocation = false;
	Location location;
	double latitude;
	double longitude;
	protected LocationManager locationManager;

	public GPSTracker(Context context) {
		this.mContext = context;
		getLocation();
	}

	private void getLocation() {
		locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
		boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		// With both providers off the method returns before registering any listener, so
		// canGetLocation stays false.
		if (!isGPSEnabled && !isNetworkEnabled) {
			return;
		}
		canGetLocation = true;
		// One fresh fix a tracker, so the next tracker's last known location is current.
		locationManager.requestSingleUpdate(isGPSEnabled ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER, this, null);
		// GPS is tried first; the network fix is read only when GPS gave none or is off.
		if (isGPSEnabled) {
			location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		}
		if (location == null && isNetworkEnabled) {
			location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		}
		// A null last fix leaves both coordinates at their default 0, which callers read as no
		// fix.
		if (location != null) {
			latitude = location.getLatitude();
			longitude = location.getLongitude();
		}
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public boolean canGetLocation() {
		return this.canGetLocation;
	}

	/**
	 * Offers the location settings.
	 */
	public void showSettingsAlert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
		alertDialog.setTitle("GPS settings");
		alertDialog.setMessage("Location is not enabled. Do you want to go to the settings menu?");
		alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Opens the system location-source settings screen, started from mContext.
				Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				mContext.startActivity(intent);
			}
		});
		alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		alertDialog.show();
	}

	@Override
	public void onLocationChanged(Location location) {
		// Receives the single update requested in getLocation and replaces the snapshot, so later
		// getLatitude and getLongitude calls return this fix.
		this.location = location;
		latitude = location.getLatitude();
		longitude = location.getLongitude();
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}
}
