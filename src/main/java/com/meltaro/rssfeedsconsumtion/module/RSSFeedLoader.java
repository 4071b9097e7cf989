package com.meltaro.rssfeedsconsumtion.module;

import android.content.Context;

import com.meltaro.dubaitram.R;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class RSSFeedLoader {

	/**
	 * Expects JSON with a "RSSFeeds" array of objects holding feedName and feedURL, and a
	 * "RSSFeedKeywords" array of strings. A read failure leaves the container unchanged. A parse
	 * failure keeps whatever was added before it. Names load once; later calls change nothing.
	 */
	public static void loadRssFeedsData(Context ctx) {
		String fileContent = "";

		RSSFeedContainer rssFeedContainer = RSSFeedContainer.Instance();
		if (rssFeedContainer.getRssCount() > 0)
			return;
		try {
			InputStream is = ctx.getResources().openRawResource(R.raw.defaultdata);
			if (is == null)
				return;

			byte[] fileByteArray = new byte[is.available()];
			is.read(fileByteArray, 0, fileByteArray.length);
			is.close();
			fileContent = new String(fileByteArray);
		} catch (Exception e) {
			return;
		}

		int i;
		JSONObject json;
		try {
			json = new JSONObject(fileContent);
			JSONArray rssFeedsList = json.getJSONArray("RSSFeeds");
			for (i = 0; i < rssFeedsList.length(); i++) {
				JSONObject singleRSSFeed = rssFeedsList.getJSONObject(i);
				// Each name goes into both the lookup map and the ordered list, so a list index
				// leads to a name and then to a URL.
				rssFeedContainer.addRssFeedInfo(singleRSSFeed.getString("feedName"), singleRSSFeed.getString("feedURL"));
				rssFeedContainer.addRssFeedName(singleRSSFeed.getString("feedName"));
			}

			JSONArray rssFeedsKeywordsList = json.getJSONArray("RSSFeedKeywords");
			for (i = 0; i < rssFeedsKeywordsList.length(); i++) {
				rssFeedContainer.addKeyword(rssFeedsKeywordsList.getString(i));
			}

		} catch (Exception e) {

		}
	}
}
