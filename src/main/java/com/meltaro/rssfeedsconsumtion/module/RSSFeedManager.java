/*
 * Refreshes feed items on worker threads and hands them either to the item list screen or to a
 * caller that wants every feed. getRssFeedsAt refreshes one feed. Then, on the UI thread, it
 * copies that feed's items into the adapter, leaving out those whose titles mention videos, images
 * or pictures, and reports 1 or 0 to the listener. getAllRssFeedItems refreshes each feed in turn
 * on a worker, blocks until that is done, and returns the container's URL-to-items map.
 */
package com.meltaro.rssfeedsconsumtion.module;

import activities.RSSFeedListActivity;

import android.content.ContentValues;
import android.content.Context;
import android.widget.ListView;

import com.meltaro.rssfeedsconsumtion.adapter.RSSFeedsAdapter;

import java.util.HashMap;
import java.util.List;

public class RSSFeedManager {
	
	RSSFeedContainer rssFeedContainer;
	Context context;
	ListView lvRss;
	RSSFeedsAdapter rssAdapter;
	RSSFeedRefresh rssFeedRefresh;
	/**
	 * The feed count is taken at construction, and getAllRssFeeds visits only this many feeds, so
	 * names loaded afterwards are skipped.
	 */
	int count;
	
	public RSSFeedManager(Context context, RSSFeedsAdapter adapter, ListView lvRss) {
		this.rssFeedContainer = RSSFeedContainer.Instance();
		this.count = rssFeedContainer.getRssCount();
		this.rssFeedRefresh = new RSSFeedRefresh();
		this.rssAdapter = adapter;
		this.context = context;
		this.lvRss = lvRss;
	}
	
	
	/**
	 * context must be an RSSFeedListActivity, because the UI work is posted through a cast to it.
	 * The feed is picked by index: id gives the name, and the name gives the URL.
	 */
	public void getRssFeedsAt(final int id, final onUpdateViewListener listener) {

		Thread th = new Thread(new Runnable() {
			
			@Override
			public void run() {
				try {
					rssFeedRefresh.syncDB(null, id, rssFeedContainer.getRssFeedUrlAt(rssFeedContainer.getRssfeedNameAt(id)));
					
					((RSSFeedListActivity) context).runOnUiThread(new Runnable() {
						
						public void run() {
							rssFeedContainer.getSingleRssFeeds().size();
							for (int i = 0; i < rssFeedContainer.getSingleRssFeeds().size(); i++) {
								ContentValues single=rssFeedContainer.getSingleRssFeeds().get(i);
								// Skips an item whose title contains any of these case-sensitive
								// substrings. For example, "Weekend Videos" is dropped and "Tram
								// news" is kept.
								if(rssFeedContainer.getSingleRssFeeds().get(i).getAsString(RSSFeedData.RSSFeedItem.TITLE).contains("video") 
										|| rssFeedContainer.getSingleRssFeeds().get(i).getAsString(RSSFeedData.RSSFeedItem.TITLE).contains("videos") 
										|| rssFeedContainer.getSingleRssFeeds().get(i).getAsString(RSSFeedData.RSSFeedItem.TITLE).contains("Videos")
										|| rssFeedContainer.getSingleRssFeeds().get(i).getAsString(RSSFeedData.RSSFeedItem.TITLE).contains("Video")
										|| rssFeedContainer.getSingleRssFeeds().get(i).getAsString(RSSFeedData.RSSFeedItem.TITLE).contains("Images")
										|| rssFeedContainer.getSingleRssFeeds().get(i).getAsString(RSSFeedData.RSSFeedItem.TITLE).contains("Image")
										|| rssFeedContainer.getSingleRssFeeds().get(i).getAsString(RSSFeedData.RSSFeedItem.TITLE).contains("image")
										|| rssFeedContainer.getSingleRssFeeds().get(i).getAsString(RSSFeedData.RSSFeedItem.TITLE).contains("images")
										|| rssFeedContainer.getSingleRssFeeds().get(i).getAsString(RSSFeedData.RSSFeedItem.TITLE).contains("Picture")
										|| rssFeedContainer.getSingleRssFeeds().get(i).getAsString(RSSFeedData.RSSFeedItem.TITLE).contains("Pictures")
										|| rssFeedContainer.getSingleRssFeeds().get(i).getAsString(RSSFeedData.RSSFeedItem.TITLE).contains("picture")
										|| rssFeedContainer.getSingleRssFeeds().get(i).getAsString(RSSFeedData.RSSFeedItem.TITLE).contains("pictures")
										)
								{
									
								}
								else{
									rssAdapter.rssFeeds.add(rssFeedContainer.getSingleRssFeeds().get(i));
								}
							}
							// The adapter is attached to the list view only for index 0, but every
							// call notifies it and reports 1.
							if(id==0)
								lvRss.setAdapter(rssAdapter);
							rssAdapter.notifyDataSetChanged();
							listener.updateView(1);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
					// Runs on the worker thread, not the UI thread, and covers failures that
					// happen before the UI task is posted.
					listener.updateView(0);
				}
				
			} 
		});

		th.start();
	}

	
	/**
	 * Waits for the worker, so the container's map holds the items of every feed, keyed by URL.
	 */
	public HashMap<String, List<ContentValues>> getAllRssFeedItems() {
		HashMap<String, List<ContentValues>> newAllRssFeedList = null;
		try {
			Thread th = new Thread(new Runnable() {
				
				public void run() {
					try {
						getAllRssFeeds();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			th.start();
			// join blocks the calling thread until the worker finishes. A failure inside is only
			// printed, so the map may hold just the feeds refreshed before it. An interrupted join
			// leaves the result null.
			th.join();
			newAllRssFeedList = rssFeedContainer.getAllRssFeedList();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return newAllRssFeedList;
	}

	
	private HashMap<String, List<ContentValues>> getAllRssFeeds() throws Exception {
		RSSFeedRefresh rssFeedRefresh = new RSSFeedRefresh();
		int i;
		// Two feeds sharing a URL land on one key, and the later feed's list replaces the earlier
		// one.
		for (i = 0; i < count; i++) {
			rssFeedRefresh.syncDB(null, i, rssFeedContainer.getRssFeedUrlAt(rssFeedContainer.getRssfeedNameAt(i)));
			// Each feed's items go under its URL, and the next feed starts a new list.
			rssFeedContainer.addRssFeedWithUrl(rssFeedContainer.getRssFeedUrlAt(rssFeedContainer.getRssfeedNameAt(i)), rssFeedContainer.getSingleRssFeeds());
			rssFeedContainer.cleanSingleRssFeeds();
		}
		return rssFeedContainer.getAllRssFeedList();
	}
}
