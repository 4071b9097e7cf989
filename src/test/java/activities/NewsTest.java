/*
 * Drives the news screen under Robolectric against the stub feed hosts. The home tile's click
 * starts RSSFeedListActivity, and the test polls its list until the rows arrive, then checks them
 * row by row on two visits. Another test calls RSSFeedLoader and RSSFeedManager directly to check
 * the feeds map keyed by URL. A third removes the active network to check the offline screen. The
 * stub servers start once for the class, and Reset.all runs after each test.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meltaro.dubaitram.R;
import com.meltaro.rssfeedsconsumtion.module.RSSFeedContainer;
import com.meltaro.rssfeedsconsumtion.module.RSSFeedData;
import com.meltaro.rssfeedsconsumtion.module.RSSFeedLoader;
import com.meltaro.rssfeedsconsumtion.module.RSSFeedManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;

import stubs.StubServers;
import testsupport.Reset;

/** The news screen from the home tile, against the feed hosts of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

	@BeforeClass
	public static void servers() throws Exception {
		// Started before any activity exists, so the feed requests the news screen makes have
		// hosts to answer them.
		StubServers.start();
	}

	@After
	public void reset() throws Exception {
		Reset.all();
	}

	@Test
	public void newsTileListsTodaysMatchingItemsOfFeedsZeroToThree() throws Exception {
		// left out: no keyword, older than today, Video/Pictures/Image titles, feed 4
		String[][] rows = {
				{ "Tram line 2 opens two new stations", "The extension of line 2 adds Nile Corniche and Old Market stations." },
				{ "New monthly ticket prices", "Monthly passes for bus and tram change next month." },
				{ "Central station: interchange works finished", "Passengers change between metro and tram without leaving the hall." },
				{ "Night trams run until 2:00 this summer", "From June, the last tram leaves each terminus at 2:00." } };
		// setup() runs create, start and resume, so the tile's click listener is attached before
		// the click.
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// a second visit shows the same news, nothing left over from the first
		for (int visit = 0; visit < 2; visit++) {
			home.findViewById(R.id.news).performClick();
			// The click only records the intent in the shadow; the test builds the next activity
			// itself from that intent.
			Intent next = shadowOf(home).getNextStartedActivity();
			assertEquals(RSSFeedListActivity.class.getName(), next.getComponent().getClassName());
			RSSFeedListActivity news = Robolectric.buildActivity(RSSFeedListActivity.class, next).setup().get();
			ListView list = (ListView) news.findViewById(R.id.lvInstractions);
			// The rows arrive asynchronously, so the loop sleeps and drains the main looper until
			// four rows show or 20 seconds pass. The assertion fails the test on timeout instead
			// of letting it hang.
			long end = System.currentTimeMillis() + 20000;
			while (list.getAdapter() == null || list.getAdapter().getCount() < 4) {
				assertTrue("feeds not shown in time", System.currentTimeMillis() < end);
				Thread.sleep(50);
				shadowOf(getMainLooper()).idle();
			}
			// Checked again after the loop, which only waits for at least four rows; a fifth row,
			// such as one left over from the first visit, fails here.
			assertEquals(rows.length, list.getAdapter().getCount());
			for (int i = 0; i < rows.length; i++) {
				// A null convertView makes the adapter inflate a fresh row for each position.
				View row = list.getAdapter().getView(i, null, list);
				assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
				assertEquals(rows[i][1], ((TextView) row.findViewById(R.id.tvDesc)).getText().toString());
			}
			// A latest dialog must exist, since null would throw here, and it must be closed once
			// the rows are in.
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
			assertEquals(View.GONE, news.findViewById(R.id.iv_no_internet).getVisibility());
		}
	}

	@Test
	public void allFeedsComeUnderTheirUrls() {
		Context context = RuntimeEnvironment.getApplication();
		// The single-feed list is cleared after loading, so only the manager's fetch decides what
		// the map holds.
		RSSFeedLoader.loadRssFeedsData(context);
		RSSFeedContainer.Instance().getSingleRssFeeds().clear();
		HashMap<String, List<ContentValues>> all = new RSSFeedManager(context, null, null).getAllRssFeedItems();
		// One key per stub feed URL, five in all.
		assertEquals(5, all.size());
		assertEquals("Tram networks grow across the region",
				all.get("http://rail-world.example/rss").get(0).getAsString(RSSFeedData.RSSFeedItem.TITLE));
		// a later call to the container keeps them
		assertEquals(all, RSSFeedContainer.Instance().getAllRssFeedList());
	}

	@Test
	public void offlineShowsTheNoInternetImage() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the device look offline before the screen is created.
		shadowOf(cm).setActiveNetworkInfo(null);
		RSSFeedListActivity news = Robolectric.buildActivity(RSSFeedListActivity.class).setup().get();
		assertEquals(View.VISIBLE, news.findViewById(R.id.iv_no_internet).getVisibility());
		// Offline, the screen sets no adapter and never shows a dialog, unlike the online path
		// above.
		assertNull(((ListView) news.findViewById(R.id.lvInstractions)).getAdapter());
		assertNull(ShadowDialog.getLatestDialog());
	}
}
