/*
 * Holds app-wide feed state behind one lazily created instance. It keeps feed names in load order,
 * a name-to-URL map, keywords, a working list for one feed's items, and a map from feed URL to
 * that feed's items. The loader fills the names, URLs and keywords. The manager refreshes a feed,
 * reads the working list, files it under the URL and then swaps in a fresh working list.
 */
package com.meltaro.rssfeedsconsumtion.module;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RSSFeedContainer {

	private static RSSFeedContainer rssFeedContainerObj = null;
	private HashMap<String, String> rssFeedInfo;
	private List<String> rssFeedKeyword;
	private List<ContentValues> rssFeeds;
	private List<String> rssFeedNames;
	/**
	 * Static, and reset to an empty map each time the constructor runs.
	 */
	private static HashMap<String, List<ContentValues>> AllRssFeedList;


	private RSSFeedContainer() {
		rssFeedInfo = new HashMap<String, String>();
		rssFeedKeyword = new ArrayList<String>();
		rssFeeds = new ArrayList<ContentValues>();
		rssFeedNames = new ArrayList<String>();
		setAllRssFeedList(new HashMap<String, List<ContentValues>>());
	}


	/**
	 * Later calls return the same container, its URL-to-items map included.
	 */
	public static RSSFeedContainer Instance() {
		if (rssFeedContainerObj == null) {
			rssFeedContainerObj = new RSSFeedContainer();
		}
		return rssFeedContainerObj;
	}


	public void addKeyword(String keyword) {
		rssFeedKeyword.add(keyword);
	}

	
	public void addRssFeedInfo(String rssFeedName, String rssFeedUrl) {
		// A repeated name overwrites its URL here, while addRssFeedName still appends the name
		// again to the name list.
		rssFeedInfo.put(rssFeedName, rssFeedUrl);
	}


	public String getRssFeedUrlAt(String rssFeedName) {
		return rssFeedInfo.get(rssFeedName);
	}

	
	public int getRssCount() {
		return rssFeedNames.size();
	}


	public String getRssfeedNameAt(int index) {
		return rssFeedNames.get(index);
	}


	public void addRssFeedName(String name) {
		rssFeedNames.add(name);
	}

	
	public List<String> getAllRssFeedNames() {
		// Returns the list itself, so holders such as the main screen's adapter see names added
		// later.
		return rssFeedNames;
	}


	public String getKeywordAt(int index) {
		return rssFeedKeyword.get(index);
	}


	public int getKeywordCount() {
		return rssFeedKeyword.size();
	}
	
	
	public void addRssFeed(ContentValues aRssFeed) {
		rssFeeds.add(aRssFeed);
	}

	
	public List<ContentValues> getSingleRssFeeds() {
		return rssFeeds;
	}


	public void cleanSingleRssFeeds() {
		// Replaces the list rather than clearing it, so a list already stored under a URL keeps
		// its items.
		rssFeeds = new ArrayList<ContentValues>();
	}
	

	public void addRssFeedWithUrl(String rssFeedUrl, List<ContentValues> singleRssFeedItems) {
		getAllRssFeedList().put(rssFeedUrl, singleRssFeedItems);
	}

	
	public HashMap<String, List<ContentValues>> getAllRssFeedList() {
		return AllRssFeedList;
	}


	public void setAllRssFeedList(HashMap<String, List<ContentValues>> allRssFeedList) {
		AllRssFeedList = allRssFeedList;
	}
}
