/*
 * Writes RSS or Atom text to a temporary file, passes its file URI to RSSFeedRefresh.syncDB, and
 * reads what syncDB leaves in the container's single-feed list. Before each test the list is
 * cleared and the keywords tram and metro are added. item builds entries dated relative to now,
 * and column pulls one key from each kept item for comparison.
 */
package com.meltaro.rssfeedsconsumtion.module;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import testsupport.Reset;

@RunWith(RobolectricTestRunner.class)
public class RSSFeedRefreshTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void keywords() {
		RSSFeedContainer.Instance().getSingleRssFeeds().clear();
		RSSFeedContainer.Instance().addKeyword("tram");
		RSSFeedContainer.Instance().addKeyword("metro");
	}

	@After
	public void reset() throws Exception {
		Reset.all();
	}

	private List<ContentValues> parse(String feed) throws Exception {
		File file = tmp.newFile();
		Files.writeString(file.toPath(), feed);
		// syncDB gets null and 3 before the URI; the kept items land in getSingleRssFeeds, so each
		// parse relies on a list cleared beforehand.
		new RSSFeedRefresh().syncDB(null, 3, file.toURI().toString());
		return RSSFeedContainer.Instance().getSingleRssFeeds();
	}

	/** An RSS item dated ago units of the Calendar field before now. */
	private static String item(String title, int field, int ago, String rest) {
		Calendar c = Calendar.getInstance();
		c.add(field, -ago);
		// The pubDate pattern uses English day and month names whatever the default locale is.
		String date = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH).format(c.getTime());
		// The link path is the title's length, so items with titles of different lengths get
		// different links.
		return "<item><title>" + title + "</title><link>http://x.example/" + title.length() + "</link><pubDate>" + date
				+ "</pubDate>" + rest + "</item>";
	}

	private static List<String> column(List<ContentValues> items, String key) {
		List<String> values = new ArrayList<String>();
		for (ContentValues v : items)
			values.add(v.getAsString(key));
		return values;
	}

	@Test
	public void keepsTodaysItemsWithAKeywordInTitleOrDescription() throws Exception {
		// Kept: Tram in a title, METRO in a description, which shows the match ignores case, and
		// the two undated items. Dropped: Weather, with no keyword, and the items from yesterday,
		// last month and last year.
		List<ContentValues> kept = parse("<rss><channel><title>Transit</title>"
				+ item("Tram fares fall", Calendar.DATE, 0, "<description>From Monday.</description>")
				+ item("Road works", Calendar.DATE, 0, "<description>Buses replace the METRO.</description>")
				+ item("Weather", Calendar.DATE, 0, "<description>Sunny all week.</description>")
				+ item("Tram depot tour", Calendar.DATE, 1, "<description>Yesterday.</description>")
				+ item("Metro plan", Calendar.MONTH, 1, "<description>Last month.</description>")
				+ item("Tram museum", Calendar.YEAR, 1, "<description>Last year.</description>")
				+ "<item><link>http://x.example/a</link><description>A tram stop moves.</description></item>"
				+ "<item><link>http://x.example/b</link><title>Metro night</title></item>"
				+ "</channel></rss>");
		// an item without a title, description or date is kept as untitled, empty or today's
		assertEquals(List.of("Tram fares fall", "Road works", "Untitled", "Metro night"), column(kept, RSSFeedData.RSSFeedItem.TITLE));
		// Metro night has no description element, so it gets an empty string.
		assertEquals("", kept.get(3).getAsString(RSSFeedData.RSSFeedItem.DESC));
	}

	@Test
	public void choosesTheLongerDescriptionAndFallsBackForImages() throws Exception {
		String atom = "<feed xmlns='http://www.w3.org/2005/Atom' xmlns:dc='http://purl.org/dc/elements/1.1/'><title>Atom</title>"
				+ "<entry><title>Tram one</title><id>1</id><summary>Short.</summary>"
				+ "<content type='html'>&lt;b&gt;Longer&lt;/b&gt; text.</content><dc:date>"
				+ new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(Calendar.getInstance().getTime()) + "</dc:date></entry></feed>";
		// The Atom content's escaped HTML is unescaped and its tags removed. Being longer than the
		// summary, it becomes the description.
		assertEquals("Longer text.", parse(atom).get(0).getAsString(RSSFeedData.RSSFeedItem.DESC));

		// Cleared again so the RSS items start the list at index 0.
		RSSFeedContainer.Instance().getSingleRssFeeds().clear();
		List<ContentValues> items = parse("<rss><channel>"
				+ item("Tram two", Calendar.DATE, 0, "<description>A long description.</description><summary>Brief.</summary>")
				+ item("Tram three", Calendar.DATE, 0, "<description>&lt;img src=\"http://x.example/d.jpg\"/&gt;Depot</description>"
						+ "<image>http://x.example/i.jpg</image>")
				+ item("Tram four", Calendar.DATE, 0, "<description>Plain.</description>")
				+ item("Tram five", Calendar.DATE, 0, "<description>&lt;img src=\"http://x.example/e.jpg\"/&gt;Stop</description>")
				+ item("Tram six", Calendar.DATE, 0, "<description>Podcast.</description><enclosure url=\"http://x.example/p.mp3\"/>")
				+ "</channel></rss>");
		// The description is kept over the shorter summary.
		assertEquals("A long description.", items.get(0).getAsString(RSSFeedData.RSSFeedItem.DESC));
		// the item's own image, else its description's, else the enclosure
		assertEquals(Arrays.asList(null, enc("http://x.example/i.jpg"), null, enc("http://x.example/e.jpg"),
				enc("http://x.example/p.mp3")), column(items, RSSFeedData.RSSFeedItem.IMAGE_URL));
	}

	/**
	 * Image URLs are stored URL-encoded, so the expected values go through the same encoding.
	 */
	private static String enc(String url) throws Exception {
		return URLEncoder.encode(url, "UTF-8");
	}
}
