/*
 * Shows the main menu: seven image buttons placed in code as fixed fractions of the screen, plus
 * an ad banner. Each click handler logs an analytics screen view and then opens the matching
 * screen, and all handlers share one tracker fetched in initComponint. When no user id is stored
 * yet, the device is also registered with the server, and the returned id is saved. The ad view's
 * lifecycle follows the activity's through onResume, onPause and onDestroy.
 */
package activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.meltaro.dubaitram.R;
import com.meltaro.wsconsumerfw.connection.consumer.client.manager.ClientManager;
import com.meltaro.wsconsumerfw.connection.consumer.datamodel.onUpdateViewListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import connection.FMServiceDescriptor;

import java.util.HashMap;

public class HomeActivity extends Activity
{
	ImageView stations, stationMaps, streetMap, app_name, play;
	float Screenwidth, Screenheight;
	private AdView adView;
	/**
	 * Filled lazily by getTracker, so each TrackerName maps to one Tracker for the life of this
	 * activity.
	 */
	HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

	public enum TrackerName
	{

		APP_TRACKER,

		GLOBAL_TRACKER,

		ECOMMERCE_TRACKER,
	}

	/**
	 * Returns the cached tracker and creates it on first request; synchronized so two callers
	 * cannot both miss and create separate trackers. APP_TRACKER is built from a property id
	 * string, while GLOBAL_TRACKER and ECOMMERCE_TRACKER are both built from the same XML
	 * configuration.
	 */
	synchronized Tracker getTracker(TrackerName trackerId)
	{
		if (!mTrackers.containsKey(trackerId))
		{

			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			Tracker t = null;
			if (trackerId == TrackerName.APP_TRACKER)
				t = analytics.newTracker("UA-00000000-0");
			else if (trackerId == TrackerName.GLOBAL_TRACKER)
				t = analytics.newTracker(R.xml.global_traker);
			else
				t = analytics.newTracker(R.xml.global_traker);
			mTrackers.put(trackerId, t);

		}
		return mTrackers.get(trackerId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		initComponint();
	}

	private void initComponint()
	{
		// Every view gets a size and a top-left margin as fractions of these pixel counts, so the
		// layout scales with the screen. On a 1080 by 1920 screen, app_name becomes 373 wide by
		// 438 high, at left 355 and top 169.
		Screenwidth = getResources().getDisplayMetrics().widthPixels;
		Screenheight = getResources().getDisplayMetrics().heightPixels;

		app_name = (ImageView) findViewById(R.id.app_name);
		RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams((int) (0.3456041666666667 * Screenwidth), (int) (0.2285846153846154 * Screenheight));
		l.setMargins((int) (0.3287916666666667 * Screenwidth), (int) (Screenheight * 0.0881230769230769), 0, 0);
		app_name.setLayoutParams(l);
		// CENTER_INSIDE fits the image into the computed box without cropping and keeps its aspect
		// ratio.
		app_name.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		// The buttons form three rows of two, each row sharing one top fraction: 0.3696, 0.5751
		// and 0.7771 of the height, which is 709, 1104 and 1492 pixels on a 1920-high screen.
		stations = (ImageView) findViewById(R.id.stations);
		RelativeLayout.LayoutParams l1 = new RelativeLayout.LayoutParams((int) (0.2387083333333333 * Screenwidth), (int) (0.1633692307692308 * Screenheight));
		l1.setMargins((int) (0.1736041666666667 * Screenwidth), (int) (Screenheight * 0.3695846153846154), 0, 0);
		stations.setLayoutParams(l1);
		stations.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		stationMaps = (ImageView) findViewById(R.id.stationMaps);
		RelativeLayout.LayoutParams l2 = new RelativeLayout.LayoutParams((int) (0.2285416666666667 * Screenwidth), (int) (0.17 * Screenheight));
		l2.setMargins((int) (0.5629375 * Screenwidth), (int) (Screenheight * 0.3695846153846154), 0, 0);
		stationMaps.setLayoutParams(l2);
		stationMaps.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		ImageView news = (ImageView) findViewById(R.id.news);
		RelativeLayout.LayoutParams l3 = new RelativeLayout.LayoutParams((int) (0.1652916666666667 * Screenwidth), (int) (0.1616 * Screenheight));
		l3.setMargins((int) (0.2103125 * Screenwidth), (int) (Screenheight * 0.5751076923076923), 0, 0);
		news.setLayoutParams(l3);
		news.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		streetMap = (ImageView) findViewById(R.id.streetMap);
		RelativeLayout.LayoutParams l4 = new RelativeLayout.LayoutParams((int) (0.321125 * Screenwidth), (int) (0.1616 * Screenheight));
		l4.setMargins((int) (0.5166458333333332 * Screenwidth), (int) (Screenheight * 0.5751076923076923), 0, 0);
		streetMap.setLayoutParams(l4);
		streetMap.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		ImageView notifications = (ImageView) findViewById(R.id.notifications);
		RelativeLayout.LayoutParams l5 = new RelativeLayout.LayoutParams((int) (0.2625 * Screenwidth), (int) (0.1699846153846154 * Screenheight));
		l5.setMargins((int) (0.1617083333333333 * Screenwidth), (int) (Screenheight * 0.7770923076923077), 0, 0);
		notifications.setLayoutParams(l5);
		notifications.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		play = (ImageView) findViewById(R.id.play);
		RelativeLayout.LayoutParams l6 = new RelativeLayout.LayoutParams((int) (0.216375 * Screenwidth), (int) (0.1633538461538462 * Screenheight));
		l6.setMargins((int) (0.5690208333333333 * Screenwidth), (int) (Screenheight * 0.7770923076923077), 0, 0);
		play.setLayoutParams(l6);
		play.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);

		// Raises the banner above the other children so that no manually placed image can cover
		// it.
		adView.bringToFront();
		// One tracker serves all seven handlers; each handler sets a screen name before sending,
		// so the hit is recorded under that name.
		final Tracker t = getTracker(TrackerName.APP_TRACKER);
		stationMaps.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				t.setScreenName("Screen Map of Stations ");
				// Send a screen view.
				t.send(new HitBuilders.AppViewBuilder().build());
				Intent i = new Intent(HomeActivity.this, Map.class);
				startActivity(i);
			}
		});
		news.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				t.setScreenName("Screen News ");
				// Send a screen view.
				t.send(new HitBuilders.AppViewBuilder().build());
				Intent i = new Intent(HomeActivity.this, RSSFeedListActivity.class);
				startActivity(i);
			}
		});
		notifications.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				t.setScreenName("Instructions");
				// Send a screen view.
				t.send(new HitBuilders.AppViewBuilder().build());
				Intent i = new Intent(HomeActivity.this, InstractionListActivity.class);
				startActivity(i);
				// Unlike the other handlers, this one also finishes HomeActivity, so the menu is
				// not left behind the instructions screen on the back stack.
				finish();
			}
		});
		streetMap.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				t.setScreenName("Screen Nearst Stations ");
				// Send a screen view.
				t.send(new HitBuilders.AppViewBuilder().build());
				Intent i = new Intent(HomeActivity.this, GoogleMapActivity.class);
				startActivity(i);
			}
		});
		stations.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				t.setScreenName("Screen Search in Stations ");
				// Send a screen view.
				t.send(new HitBuilders.AppViewBuilder().build());
				Intent i = new Intent(HomeActivity.this, Search_Main.class);
				startActivity(i);
			}
		});
		app_name.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				t.setScreenName("Screen Credits ");
				// Send a screen view.
				t.send(new HitBuilders.AppViewBuilder().build());
				Intent i = new Intent(HomeActivity.this, CreditsActivity.class);
				startActivity(i);
			}
		});
		play.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				t.setScreenName("Screen Play Games ");
				// Send a screen view.
				t.send(new HitBuilders.AppViewBuilder().build());
				Intent i = new Intent(HomeActivity.this, MainGameScreen.class);
				startActivity(i);
			}
		});
		// Register with the server when no user id is stored yet
		try
		{
			// A null or "-1" user id means this device has not been registered with the server
			// yet.
			String regId = MetroApplication.getString("registration_id");
			String UserId = MetroApplication.getString("UserId");
			if (UserId == null || UserId.equals("-1"))
			{
				// Register takes two arguments: the platform name and the stored registration id.
				Object[] arg = new Object[2];
				arg[0] = "Android";
				arg[1] = regId;

				ClientManager mm = ClientManager.getInstance(HomeActivity.this, new FMServiceDescriptor());
				mm.execute(FMServiceDescriptor.Register, arg, new onUpdateViewListener()
				{

					@Override
					public void updateView(Object arg0)
					{
						// Stores the server's result as the user id, so later launches find an id
						// and skip registration; the cast requires the result to be a String.
						MetroApplication.setString("UserId", (String) arg0);
						Log.d("HomeActivity", "Send Gcm : " + arg0);
					}
				});
			}
		}
		catch (Exception ex)
		{
			// Any failure while reading settings or starting the request is only logged, so the
			// menu still opens.
			ex.printStackTrace();
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		if (adView != null)
		{
			// Restarts the ad activity that onPause paused.
			adView.resume();
		}
	}

	@Override
	public void onPause()
	{

		if (adView != null)
		{
			// Pausing the ad before super.onPause stops its work while the screen is hidden.
			adView.pause();

		}

		super.onPause();

	}

	/**
	 * Called before the activity is destroyed
	 */
	@Override
	public void onDestroy()
	{

		if (adView != null)
		{
			// The ad view is destroyed before super.onDestroy, while the activity is still intact.
			adView.destroy();
		}

		super.onDestroy();
	}
}
