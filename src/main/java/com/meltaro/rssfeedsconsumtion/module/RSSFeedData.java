/*
 * Names the tables and columns for feeds, feed items and keywords. Each group inherits _ID from
 * BaseColumns and pairs its columns with a projection and a default sort clause.
 */
package com.meltaro.rssfeedsconsumtion.module;

import android.provider.BaseColumns;

public interface RSSFeedData {

	public interface RSSFeed extends BaseColumns {
		String TABLE_NAME = "VFL_rssfeed";
		String NAME = "feedName";
		String URL = "feedURL";
		String IMAGE_URL = "feedImageURL";
		String LAST_UPDATE = "feedLastUpdate";
		/**
		 * LAST_UPDATE is a column name but is not part of this projection.
		 */
		String[] PROJECTION = { _ID, NAME, URL, IMAGE_URL };
		/**
		 * Built by concatenation, giving "feedName ASC".
		 */
		String DEFAULT_SORT_ORDER = NAME + " ASC";
	}

	public interface RSSFeedItem extends BaseColumns {
		String TABLE_NAME = "VFL_rssfeeditem";
		String GUID = "itemGUID";
		String FEED_ID = "feedID";
		String TITLE = "itemTitle";
		String DESC = "itemDescription";
		String URL = "itemLink";
		String IMAGE_URL = "itemImageURL";
		String DATE = "itemPubDate";
		String STATUS = "itemStatus";
		String AUTHOR = "itemAuthor";
		String[] PROJECTION = { _ID, GUID, FEED_ID, TITLE, DESC, URL, IMAGE_URL, DATE, STATUS, AUTHOR };
		/**
		 * Sorts by the publication date column in descending order.
		 */
		String DEFAULT_SORT_ORDER = DATE + " DESC";
	}

	public interface RSSFeedKeyword extends BaseColumns {
		String TABLE_NAME = "VFL_rssfeedkeyword";
		String KEYWORD = "keywordString";
		String[] PROJECTION = { _ID, KEYWORD };
		String DEFAULT_SORT_ORDER = KEYWORD + " ASC";
	}
}
