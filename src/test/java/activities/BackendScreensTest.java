/*
 * Robolectric tests that drive HomeActivity and InstractionListActivity against stub servers
 * started once for the whole class. Tests change StubServers.dataDir and stored values, so the
 * @After step puts the original directory back and calls Reset.all. Results that arrive
 * asynchronously are read through await. await idles the main looper and polls until a value is
 * non-null or 15 seconds pass.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meltaro.dubaitram.R;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import stubs.BackendStub;
import stubs.StubServers;
import testsupport.Reset;

/** Home registration and the instructions against the stub backend and ads server. */
@RunWith(RobolectricTestRunner.class)
public class BackendScreensTest {
	/**
	 * Captured at class load so reset can restore the default data directory after a test swaps in
	 * a temporary one.
	 */
	private static final Path DATA = StubServers.dataDir;

	@BeforeClass
	public static void servers() throws Exception {
		StubServers.start();
	}

	@After
	public void reset() throws Exception {
		StubServers.dataDir = DATA;
		Reset.all();
	}

	@Test
	public void firstStartRegistersTheDeviceAndStoresTheUserId() throws Exception {
		// With a registration id stored and no user id, setting up the home screen registers with
		// the backend stub, which maps that id to a new user and records the mobile type; the
		// stored id is trimmed before comparing.
		MetroApplication.setString(MetroApplication.GCM_REGISTRAION_ID, "gcm-first-start");
		Robolectric.buildActivity(HomeActivity.class).setup();
		String userId = await(() -> MetroApplication.getString(MetroApplication.UserId)).trim();
		assertEquals(BackendStub.users.get("gcm-first-start"), userId);
		assertEquals("Android", BackendStub.mobileTypes.get(userId));
	}

	@Test
	public void aStoredUserIdSkipsRegistrationButMinusOneRegisters() throws Exception {
		MetroApplication.setString(MetroApplication.GCM_REGISTRAION_ID, "gcm-stored");
		MetroApplication.setString(MetroApplication.UserId, "7");
		Robolectric.buildActivity(HomeActivity.class).setup();
		// Waits a second and drains the main looper so any registration request has time to reach
		// the stub, then checks that none did.
		Thread.sleep(1000);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(BackendStub.users.containsKey("gcm-stored"));
		assertEquals("7", MetroApplication.getString(MetroApplication.UserId));

		// A stored -1 counts as unregistered: await keeps polling while the value is still -1, and
		// setup must register anew.
		MetroApplication.setString(MetroApplication.UserId, "-1");
		Robolectric.buildActivity(HomeActivity.class).setup();
		String userId = await(() -> {
			String id = MetroApplication.getString(MetroApplication.UserId);
			return "-1".equals(id) ? null : id;
		});
		assertEquals(BackendStub.users.get("gcm-stored"), userId.trim());
	}

	@Test
	public void instructionsTileListsInstructionsWithAdsBetweenThem() throws Exception {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// The notifications tile starts the instructions screen; the started intent is replayed to
		// build that screen.
		home.findViewById(R.id.notifications).performClick();
		Intent open = shadowOf(home).getNextStartedActivity();
		InstractionListActivity screen = Robolectric.buildActivity(InstractionListActivity.class, open).setup().get();
		ListView lv = (ListView) screen.findViewById(R.id.lvInstractions);
		// Ads sit at rows 1 and 3, between the instructions, in the order the stub data supplies
		// them.
		assertEquals(Arrays.asList("Sadat station is closed until further notice; trains pass without stopping.",
				"Cafe at Sadat: coffee for commuters", "Trains run every 4 minutes during the morning rush.",
				"Metro cards: ride 10 times, pay for 9", "Keep your ticket until you leave the station."), titles(lv));

		// Clicking instruction row 0 shows a details dialog with its date and related stations;
		// clicking ad row 1 must start a view intent for that ad's landing page.
		lv.performItemClick(null, 0, 0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("2014-09-01 08:00:00", ((TextView) dialog.findViewById(R.id.tv_date)).getText().toString());
		assertTrue(((TextView) dialog.findViewById(R.id.tv_confirmLogout)).getText().toString().endsWith("Related Stations : \nSadat"));

		lv.performItemClick(null, 1, 1);
		Intent landing = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, landing.getAction());
		assertEquals("http://ads-server.example/landing/cafe", landing.getDataString());

		// Back from the instructions screen must explicitly start HomeActivity.
		screen.onBackPressed();
		assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void deletedLeftOutSurplusAdsFollowEmptyServerToastsAndOfflineShowsImage() throws Exception {
		// A temporary data directory lets this test write its own stub responses; reset puts the
		// shared one back.
		StubServers.dataDir = Files.createTempDirectory("backend");
		write("instructions.json", "[{\"id\":1,\"last_updated\":\"2014-01-01 00:00:00\",\"is_deleted\":\"0\",\"description\":\"kept\"},"
				+ "{\"id\":2,\"last_updated\":\"2014-01-02 00:00:00\",\"is_deleted\":\"1\",\"description\":\"gone\"}]");
		write("ads.json", "[{\"applicationId\":5,\"lastUpdate\":1,\"adBody\":\"first\"},{\"applicationId\":5,\"lastUpdate\":1,\"adBody\":\"second\"}]");
		InstractionListActivity screen = Robolectric.buildActivity(InstractionListActivity.class).setup().get();
		// Instruction 2 is marked deleted and left out; both ads follow the one kept instruction,
		// in reverse file order.
		assertEquals(Arrays.asList("kept", "second", "first"), titles((ListView) screen.findViewById(R.id.lvInstractions)));

		write("instructions.json", "[]");
		write("ads.json", "[]");
		Robolectric.buildActivity(InstractionListActivity.class).setup();
		// Empty instruction and ad lists must end in a No Instructions toast; the callable yields
		// true once the latest toast has that text.
		await(() -> "No Instructions".equals(ShadowToast.getTextOfLatestToast()) ? true : null);

		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Marking the active Wi-Fi network disconnected must make the screen show its no-internet
		// image.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		InstractionListActivity offline = Robolectric.buildActivity(InstractionListActivity.class).setup().get();
		assertEquals(View.VISIBLE, offline.findViewById(R.id.iv_no_internet).getVisibility());
	}

	private static void write(String file, String json) throws Exception {
		Files.writeString(StubServers.dataDir.resolve(file), json);
	}

	/** The title of each row once the list has its adapter. */
	private static List<String> titles(ListView lv) throws Exception {
		// Polls until the ListView has an adapter, since the list is filled asynchronously.
		await(lv::getAdapter);
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < lv.getAdapter().getCount(); i++)
			titles.add(((TextView) lv.getAdapter().getView(i, null, lv).findViewById(R.id.tvTitle)).getText().toString());
		return titles;
	}

	private static <T> T await(Callable<T> value) throws Exception {
		// Fifteen-second deadline; each round idles the main looper so posted callbacks run before
		// the value is checked, then sleeps 50 ms.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			T v = value.call();
			if (v != null)
				return v;
			// Fails the test once the deadline passes without a non-null value.
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(50);
		}
	}
}
