/*
 * Opens the feed list screen and checks that it names the five stub feeds in order. Tapping a row
 * must start RSSFeedListActivity with the row's index as its id extra. Reopening the list after a
 * news visit must still show five rows.
 */
package com.meltaro.rssfeedsconsumtion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import activities.RSSFeedListActivity;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.meltaro.dubaitram.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Reset;

/** The feed list screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedListTest {

	@After
	public void reset() throws Exception {
		Reset.all();
	}

	@Test
	public void listsFeedNamesOnceAndTapOpensTheNews() {
		// setup() runs the full create, start and resume, so the adapter is set before the rows
		// are read.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = (ListView) main.findViewById(R.id.lvRssUrl);
		String[] names = { "Tram News", "City Transport", "Metro Line Updates", "Transit Atom", "Rail World" };
		for (int i = 0; i < names.length; i++)
			assertEquals(names[i], ((TextView) list.getAdapter().getView(i, null, list)).getText().toString());

		// Taps the third row, whose position and id are both 2; the started intent is only
		// recorded, not run.
		list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(RSSFeedListActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(2, next.getIntExtra("id", -1));
		// back from a visit to the news, each name is listed once
		Robolectric.buildActivity(RSSFeedListActivity.class, next).setup();
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(names.length, ((ListView) main.findViewById(R.id.lvRssUrl)).getAdapter().getCount());
	}
}
