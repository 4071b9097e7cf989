/*
 * Builds one row per feed item, showing its title and the first line of its description in bundled
 * fonts. Rows and the count come from the public rssFeeds field, not from the list passed to the
 * constructor. That field starts empty, and callers such as the feed manager append items to it
 * and then notify the adapter.
 */
package com.meltaro.rssfeedsconsumtion.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.meltaro.dubaitram.R;
import com.meltaro.rssfeedsconsumtion.module.RSSFeedData;

import java.util.ArrayList;
import java.util.List;

public class RSSFeedsAdapter extends ArrayAdapter<ContentValues> {

	Context context;
	View rssFeedRow;
	public List<ContentValues> rssFeeds = new ArrayList<ContentValues>();

	public RSSFeedsAdapter(Context context, int textViewResourceId, List<ContentValues> rssFeeds) {
		super(context, textViewResourceId, rssFeeds);
		this.context = context;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rssFeedRow = inflater.inflate(R.layout.rssfeed, null);
		TextView tvTitle = (TextView) rssFeedRow.findViewById(R.id.tvTitle);
		TextView tvDesc = (TextView) rssFeedRow.findViewById(R.id.tvDesc);
		tvTitle.setText(rssFeeds.get(position).getAsString(RSSFeedData.RSSFeedItem.TITLE) + "");
		// Drops "More..." and "reading..." and keeps the text up to the first newline, so
		// "Intro\nMore..." becomes "Intro". replaceAll takes regexes, so each dot matches any one
		// character.
		tvDesc.setText(rssFeeds.get(position).getAsString(RSSFeedData.RSSFeedItem.DESC).replaceAll("More...", "").replaceAll("reading...", "").split("\n")[0]);
		
		Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/demi_bold.ttf");
		tvTitle.setTypeface(tf);

		Typeface tf1 = Typeface.createFromAsset(context.getAssets(), "fonts/demi_light.ttf");
		tvDesc.setTypeface(tf1);
		
		return rssFeedRow;
	}

	@Override
	public int getCount() {
		return rssFeeds.size();
	}

}
