/*
 * Robolectric tests for the station search, the route screen Stations_List with its timer-driven
 * progress colours, the station map and the nearest-station screen. setUp loads the station array
 * from the same asset the app reads and turns both location providers on. Positions reach the app
 * as GPS last-known locations set through fix on the shadow LocationManager. Route progress is
 * driven by a Timer on another thread, so tick waits for its post to the main looper and then runs
 * it. tearDown cancels the route's timer and calls Reset.all.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.meltaro.dubaitram.R;
import com.meltaro.metroapp.Station;

import java.util.List;
import java.util.Scanner;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Reset;

/** Station search and route, route progress, station map, nearest station. */
@RunWith(RobolectricTestRunner.class)
public class MetroJobsTest {
	Context app;
	LocationManager lm;
	/**
	 * The route screen under test; each test that opens one stores it here so tearDown can cancel
	 * its timer.
	 */
	Stations_List route;
	/**
	 * Stations in asset order; index i is the i-th station of the line, used by at and the
	 * nearest-station test.
	 */
	Station[] st;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		MetroApplication.setString(MetroApplication.UserId, "1"); // registered already
		// A Scanner with the \A delimiter returns the whole asset as one token.
		st = Stations_List.convertStringToObject(new Scanner(app.getAssets().open("stationsjason.txt")).useDelimiter("\\A").next(), Station[].class);
		providers(true);
	}

	@After
	public void tearDown() throws Exception {
		// route stays null in tests that open no route screen.
		if (route != null)
			route.timer.cancel();
		Reset.all();
	}

	@SuppressWarnings("unchecked")
	private <T extends Activity> T open(Intent i) throws Exception {
		// Builds whatever activity class the intent names, so a started intent can be opened
		// without naming its class again.
		return Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
	}

	private <T extends Activity> T fromHome(int tile) throws Exception {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(tile).performClick();
		return open(shadowOf(home).getNextStartedActivity());
	}

	/**
	 * Opens the picker for button, filters it by text and clicks row position of the filtered
	 * list, e.g. text beach with position 1 picks the second match.
	 */
	private void choose(Search_Main s, int button, String text, int position) {
		s.findViewById(button).performClick();
		s.editsearch.setText(text);
		s.list.performItemClick(null, position, position);
	}

	/** Searches from and to (indexes in the line) from the home screen, as a user does. */
	private ActivityController<Stations_List> routeFromHome(int from, int to) throws Exception {
		Search_Main s = fromHome(R.id.stations);
		choose(s, R.id.btn_from, "", from);
		choose(s, R.id.btn_to, "", to);
		s.btn_search.performClick();
		// The search screen starts Stations_List asynchronously, so waitForNext polls for the
		// intent; the controller is returned so a test can pause and resume the screen.
		return Robolectric.buildActivity(Stations_List.class, waitForNext(s)).setup();
	}

	private Stations_List route(String from, String to) {
		Intent i = new Intent(app, Stations_List.class).putExtra("from", from).putExtra("to", to);
		route = Robolectric.buildActivity(Stations_List.class, i).setup().get();
		return route;
	}

	private Intent waitForNext(Activity a) throws InterruptedException {
		Intent next = null;
		// Up to 200 rounds of 10 ms, about 2 s, idling the main looper each round; null means
		// nothing was started in that time.
		for (int i = 0; i < 200 && next == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(a).getNextStartedActivity();
		}
		return next;
	}

	/** Waits for the route timer's next tick and runs it on the main thread. */
	private void tick() throws InterruptedException {
		// An idle main looper means the timer has not posted yet; waits up to 300 rounds of 10 ms
		// for a post, then runs it.
		for (int i = 0; i < 300 && shadowOf(Looper.getMainLooper()).isIdle(); i++)
			Thread.sleep(10);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Feeds p to the route's timer as the first (or second) reading of a pair. */
	private void reading(LatLng p, boolean first) throws InterruptedException {
		// Puts p in place as the GPS fix before the tick that should read it.
		fix(p);
		tick();
		if (route.firstCalculation == first) // a tick too many took the reading before
			tick();
	}

	private void providers(boolean on) {
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
		shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
	}

	/** The point at fraction f of the way from station a to station b of the line. */
	private LatLng at(int a, int b, double f) {
		// Linear interpolation in degrees: at(1, 2, 0.2) is a fifth of the way from station 1 to
		// station 2, and f = 0 gives station a itself.
		return new LatLng(st[a].getLatitude() + f * (st[b].getLatitude() - st[a].getLatitude()),
				st[a].getLongitude() + f * (st[b].getLongitude() - st[a].getLongitude()));
	}

	private void fix(LatLng p) {
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(p.latitude);
		l.setLongitude(p.longitude);
		// Only the GPS provider gets a last known location; the network provider keeps none.
		shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
	}

	private static float metres(LatLng a, LatLng b) {
		float[] r = new float[1];
		// Expected metres come from the platform's own distance routine, as the app's distanceTo
		// does, so rounded values agree.
		Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, r);
		return r[0];
	}

	/** Station images then segment images as R (red), G (green), C (current). */
	private String colours(List<ImageView> views) {
		StringBuilder b = new StringBuilder();
		for (ImageView v : views) {
			int id = shadowOf(v.getDrawable()).getCreatedFromResId();
			// Green station and green segment drawables both count as G, the current-station
			// drawable as C, and anything else as R.
			b.append(id == R.drawable.station_green || id == R.drawable.between_green ? 'G' : id == R.drawable.current_station ? 'C' : 'R');
		}
		return b.toString();
	}

	private String names(Stations_List r) {
		StringBuilder b = new StringBuilder();
		for (com.meltaro.cairometro.ItemSearchResult i : r.searchResults)
			b.append(i.getStationName()).append('/').append(i.getDirection()).append(';');
		return b.toString();
	}

	@Test
	public void searchFiltersPicksAndShowsTheRoute() throws Exception {
		Search_Main s = fromHome(R.id.stations);
		s.btn_from.performClick();
		// Typing filters the picker; MARINA matches two stations regardless of case, and row 1 is
		// Dubai Marina.
		s.editsearch.setText("MARINA");
		assertEquals(2, s.list.getAdapter().getCount());
		s.list.performItemClick(null, 1, 1);
		assertEquals("Dubai Marina", s.btn_from.getText().toString());
		// After the pick, the shared station list holds all 11 stations again.
		assertEquals(11, MetroApplication.Stations.size());
		// Index 10 of the unfiltered line is Jumeirah Lakes Towers.
		choose(s, R.id.btn_to, "", 10);
		s.btn_search.performClick();
		Intent next = waitForNext(s);
		assertEquals("Jumeirah Lakes Towers", next.getStringExtra("to"));
		route = open(next);
		assertEquals("Dubai Marina/Jumeirah Lakes Towers;Jumeirah Beach Residence 1/Jumeirah Lakes Towers;"
				+ "Jumeirah Beach Residence 2/Jumeirah Lakes Towers;Nakheel Harbour & Tower/Jumeirah Lakes Towers;"
				+ "Jumeirah Lakes Towers/Jumeirah Lakes Towers;", names(route));
		// Five stations at 2 minutes each give the 10-minute estimate.
		assertEquals("  Number of Stations: 5\n\n  Estimated Time: 10 min.", route.tv_changes_value.getText().toString());
		// Five station rows plus 4 segment rows for each of the 4 gaps make 21; row 15 is the
		// fourth station, after 3 stations and 12 segments.
		assertEquals(21, route.linearResult.getChildCount());
		assertEquals("Nakheel Harbour & Tower", ((TextView) route.linearResult.getChildAt(15).findViewById(R.id.stationName)).getText().toString());
		assertEquals("RRRRR", colours(route.imageViewsStations));
		assertEquals("RRRRRRRRRRRRRRRR", colours(route.imageViewsBetweenStations));
	}

	@Test
	public void fixesColourTheRoutePassedAfterTheSettings() throws Exception {
		// With both providers off, the first tick finds no provider and shows the settings dialog.
		providers(false);
		ActivityController<Stations_List> c = routeFromHome(0, 4);
		route = c.get();
		tick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(route).getNextStartedActivity().getAction());
		// back from the settings: one row, driven by one timer
		providers(true);
		fix(at(1, 2, 0.2));
		Timer first = route.timer;
		c.pause().resume();
		// Scheduling on the old Timer throws IllegalStateException only if it was cancelled, which
		// shows resume did not leave it running.
		assertThrows(IllegalStateException.class, () -> first.schedule(new TimerTask() { public void run() {} }, 1));
		assertEquals(21, route.linearResult.getChildCount());
		reading(at(1, 2, 0.2), true);
		reading(at(1, 2, 0.4), false); // moving away from station 1: two quarters of the next gap
		// Stations 0 and 1 are passed: the 4 segments of gap 0 plus 2 quarters of gap 1 make 6
		// green segments.
		assertEquals("GGRRR", colours(route.imageViewsStations));
		assertEquals("GGGGGGRRRRRRRRRR", colours(route.imageViewsBetweenStations));
		reading(at(1, 2, 0.7), true);
		reading(at(2, 3, 0), false); // arrived at station 2
		// Arriving at station 2 marks it C and turns all 4 segments of gap 1 green, 8 in all.
		assertEquals("GGCRR", colours(route.imageViewsStations));
		assertEquals("GGGGGGGGRRRRRRRR", colours(route.imageViewsBetweenStations));
	}

	@Test
	public void mapShowsTheStations() throws Exception {
		Map map = fromHome(R.id.stationMaps);
		ImageView iv = (ImageView) map.findViewById(R.id.iv_station_map);
		assertEquals(R.drawable.stationsmap, shadowOf(iv.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void nearestStationAndItsDistance() throws Exception {
		// 0.001 degree north of st[6], about 111 m away, nearer to it than to any other station.
		LatLng p = new LatLng(st[6].getLatitude() + 0.001, st[6].getLongitude());
		fix(p);
		GoogleMapActivity g = fromHome(R.id.streetMap);
		// The expected text rounds the same distance the screen computes.
		String d = Math.round(metres(p, new LatLng(st[6].getLatitude(), st[6].getLongitude()))) + " m";
		assertEquals("Nearest station: Dubai Marina\nDistance: " + d, g.tvTravelInfo.getText().toString());
	}

	@Test
	public void nearestStationWithoutPositionOffersTheSettings() throws Exception {
		providers(false);
		// With both providers off, the screen shows the error text and offers the settings dialog.
		GoogleMapActivity g = Robolectric.buildActivity(GoogleMapActivity.class).setup().get();
		assertEquals(g.getString(R.string.error_get_location), g.tvTravelInfo.getText().toString());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(g).getNextStartedActivity().getAction());
		// A provider without a fix yet is no position either.
		providers(true);
		// Providers on but no last known fix leaves the coordinates at 0, so the error text shows
		// again.
		g = Robolectric.buildActivity(GoogleMapActivity.class).setup().get();
		assertEquals(g.getString(R.string.error_get_location), g.tvTravelInfo.getText().toString());
	}

	@Test
	public void searchFilterAndRefusals() throws Exception {
		Search_Main s = Robolectric.buildActivity(Search_Main.class).setup().get();
		// Search with no station chosen is refused with a toast.
		s.btn_search.performClick();
		assertEquals(s.getString(R.string.select_The_station), ShadowToast.getTextOfLatestToast());
		s.btn_from.performClick();
		s.editsearch.setText("zz");
		// zz matches no station and empties the shared list MetroApplication.Stations; empty text
		// restores all 11 in line order.
		assertEquals(0, MetroApplication.Stations.size());
		s.editsearch.setText("");
		assertEquals("Al Sufouh", MetroApplication.Stations.get(0).name);
		assertEquals("Jumeirah Lakes Towers", MetroApplication.Stations.get(10).name);
		// Only the start is chosen, so search is still refused.
		choose(s, R.id.btn_from, "beach", 1);
		s.btn_search.performClick();
		assertEquals(s.getString(R.string.select_The_station), ShadowToast.getTextOfLatestToast());
		// Index 8 of the full list is Jumeirah Beach Residence 2, the same station as row 1 of the
		// beach filter, so the different-stations toast shows.
		choose(s, R.id.btn_to, "", 8);
		s.btn_search.performClick();
		assertEquals(s.getString(R.string.select_two_diffrent_station), ShadowToast.getTextOfLatestToast());
		// Choosing the nakheel match as destination is refused with the sadat_is_closed toast, and
		// no route screen is started.
		choose(s, R.id.btn_to, "nakheel", 0);
		s.btn_search.performClick();
		assertEquals(s.getString(R.string.sadat_is_closed), ShadowToast.getTextOfLatestToast());
		assertNull(waitForNext(s));
	}

	@Test
	public void shortestPathDirectionAndEstimate() throws Exception {
		// The timer is cancelled at once because only the computed path is checked.
		route("Dubai Marina", "Palm Jumeirah").timer.cancel();
		assertEquals("Dubai Marina/Al Sufouh;Marina Towers/Al Sufouh;Mina Seyahi/Al Sufouh;Palm Jumeirah/Al Sufouh;", names(route));
		assertEquals("  Number of Stations: 4\n\n  Estimated Time: 8 min.", route.tv_changes_value.getText().toString());
		// A branch of another line off Palm Jumeirah: the change shows the station twice and costs 4 min.
		Vertex palm = MetroApplication.Stations.get(3), branch = new Vertex("Branch");
		branch.adjacencies = new Edge[] { new Edge(palm, 1.0, "Creek") };
		// Palm keeps its two line edges and gains one to the branch; the branch is added to
		// Stations so the route screen can find it by name.
		palm.adjacencies = new Edge[] { palm.adjacencies[0], palm.adjacencies[1], new Edge(branch, 1.0, "Rashidiya") };
		MetroApplication.Stations.add(branch);
		route("Dubai Media City", "Branch").timer.cancel();
		// Palm Jumeirah appears twice, once for each direction, where the line changes; 3 stations
		// at 2 minutes plus 4 for the change give 10 min.
		assertEquals("Dubai Media City/Jumeirah Lakes Towers;Palm Jumeirah/Jumeirah Lakes Towers;Palm Jumeirah/Rashidiya;Branch/Rashidiya;", names(route));
		assertEquals("  Number of Stations: 3\n\n  Estimated Time: 10 min.", route.tv_changes_value.getText().toString());
	}

	@Test
	public void distancePairsAndQuarters() throws Exception {
		route("Al Sufouh", "Mina Seyahi").timer.cancel();
		// A pair of readings closer to the nearest station means Before, farther After.
		assertEquals(1, route.distance(at(1, 2, 0.2)));
		assertEquals("", route.moving);
		// 0.1 is closer to station 1 than 0.2, so the pair is Before.
		assertEquals(1, route.distance(at(1, 2, 0.1)));
		assertEquals(Stations_List.Before, route.moving);
		float gap = metres(at(1, 2, 0), at(1, 2, 1));
		// Before station 2, gap*0.1 gives quarter 4 and gap*0.6 gives 2; a distance of 15 m gives
		// -1; After station 1, gap*0.1 gives 1 and gap*0.6 gives 3.
		assertEquals(4, route.getPonit(2, gap * 0.1, Stations_List.Before));
		assertEquals(2, route.getPonit(2, gap * 0.6, Stations_List.Before));
		assertEquals(-1, route.getPonit(2, 15, Stations_List.Before));
		assertEquals(1, route.getPonit(1, gap * 0.1, Stations_List.After));
		assertEquals(3, route.getPonit(1, gap * 0.6, Stations_List.After));
		// A pair without movement leaves nothing behind for the next pair.
		route.distance(at(1, 2, 0.2));
		route.distance(at(1, 2, 0.2));
		assertEquals("", route.moving);
		// A new pair from 0.3 to 0.4 moves away from station 1, so it is After.
		route.distance(at(1, 2, 0.3));
		assertEquals(1, route.distance(at(1, 2, 0.4)));
		assertEquals(Stations_List.After, route.moving);
	}

	@Test
	public void farAwayToastOnceAndNoProviderDialogOnce() throws Exception {
		route("Al Sufouh", "Mina Seyahi");
		// A pair of readings far from every station triggers the far-away toast.
		reading(new LatLng(25.20, 55.27), true);
		reading(new LatLng(25.25, 55.33), false);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You Far away from nearst station"));
		reading(new LatLng(25.26, 55.34), true);
		reading(new LatLng(25.27, 55.35), false);
		// A second far pair shows no new toast, so the count stays 1.
		assertEquals(1, ShadowToast.shownToastCount());
		route.timer.cancel();

		// Providers off on a new route: after two ticks only one dialog has been shown.
		providers(false);
		route("Al Sufouh", "Mina Seyahi");
		tick();
		tick();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}
}
