/*
 * Reads one position from GPSTracker and, when there is one, finds the entry of the stations asset
 * closest in straight-line distance. It then shows that station's name and the rounded metres to
 * it. Without a provider or a fix it shows an error text and the settings dialog instead.
 */
package activities;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.widget.TextView;

import com.meltaro.dubaitram.R;
import com.meltaro.metroapp.Station;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Shows the station of assets/stationsjason.txt nearest to the user, with its distance.
 */
public class GoogleMapActivity extends Activity {

	TextView tvTravelInfo;
	GPSTracker gps;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_google_map);
		tvTravelInfo = (TextView) findViewById(R.id.tvTravelInfo);
		gps = new GPSTracker(this);
		// A latitude of 0 means there is no fix yet.
		if (!gps.canGetLocation() || gps.getLatitude() == 0) {
			tvTravelInfo.setText(getString(R.string.error_get_location));
			gps.showSettingsAlert();
			return;
		}
		Location user = new Location("");
		user.setLatitude(gps.getLatitude());
		user.setLongitude(gps.getLongitude());
		Station nearest = null;
		// Starting at the largest float lets the first station always become the nearest; only a
		// strictly smaller distance replaces it, so on a tie the earlier station in the file wins.
		float nearestDistance = Float.MAX_VALUE;
		Station[] stations = Stations_List.convertStringToObject(readStations(), Station[].class);
		for (Station station : stations) {
			Location loc = new Location("");
			loc.setLatitude(station.getLatitude());
			loc.setLongitude(station.getLongitude());
			// Metres between the two points, e.g. a fix 0.001 degree of latitude north of a
			// station is about 111 m from it.
			float distance = user.distanceTo(loc);
			if (distance < nearestDistance) {
				nearestDistance = distance;
				nearest = station;
			}
		}
		tvTravelInfo.setText("Nearest station: " + nearest.getName() + "\nDistance: " + Math.round(nearestDistance) + " m");
	}

	private String readStations() {
		StringBuilder text = new StringBuilder();
		try {
			BufferedReader input = new BufferedReader(new InputStreamReader(getAssets().open("stationsjason.txt")));
			String line;
			// readLine drops line breaks, so lines are joined directly; on IOException the text
			// read so far is returned.
			while ((line = input.readLine()) != null) {
				text.append(line);
			}
			input.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return text.toString();
	}
}
