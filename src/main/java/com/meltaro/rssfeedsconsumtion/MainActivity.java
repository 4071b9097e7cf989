/*
 * Shows the configured feed names in a list and opens the item screen for the tapped one. It first
 * has the loader fill the shared container from the bundled data, then binds a plain text adapter
 * over the container's name list, and a tap passes the row position as the "id" extra.
 */
package com.meltaro.rssfeedsconsumtion;

import activities.RSSFeedListActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.meltaro.dubaitram.R;
import com.meltaro.rssfeedsconsumtion.module.RSSFeedContainer;
import com.meltaro.rssfeedsconsumtion.module.RSSFeedLoader;
import com.meltaro.rssfeedsconsumtion.module.RSSFeedManager;

public class MainActivity extends Activity {

	ListView lvUrl;
	RSSFeedContainer rssContainer;
	RSSFeedManager rssManager;
	public static ArrayAdapter<String> rssAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rss_feeds);

		lvUrl = (ListView) findViewById(R.id.lvRssUrl);

		RSSFeedLoader.loadRssFeedsData(this);

		rssContainer = RSSFeedContainer.Instance();

		rssAdapter = new ArrayAdapter<String>(MainActivity.this, android.R.layout.simple_list_item_1,
				rssContainer.getAllRssFeedNames());

		lvUrl.setAdapter(rssAdapter);

		lvUrl.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
				Intent intent = new Intent(MainActivity.this, RSSFeedListActivity.class);
				// The position is also the index into the container's name list, because the
				// adapter shows that list in order.
				intent.putExtra("id", position);
				startActivity(intent);
			}
		});
	}

}
