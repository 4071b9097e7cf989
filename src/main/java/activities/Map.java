/*
 * Displays one static picture of the station map in the layout's image view, with no state or
 * interaction.
 */
package activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.meltaro.dubaitram.R;

/**
 * The map of the stations.
 */
public class Map extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_station_map);
		ImageView iv_station_map = (ImageView) findViewById(R.id.iv_station_map);
		iv_station_map.setImageResource(R.drawable.stationsmap);
	}
}
