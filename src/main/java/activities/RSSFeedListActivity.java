/*
 * Lays out an RSS news list and its header bar in proportion to the screen. When a network is
 * available, it fetches the feeds at indices 0 to 3 one after another, starting each request from
 * the previous one's callback. A loading dialog covers only the first fetch, and with no network a
 * centred no-internet image is shown instead. A banner ad is loaded, then paused, resumed and
 * destroyed along with the activity.
 */
package activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.meltaro.cairometro.Utilities;
import com.meltaro.dubaitram.R;
import com.meltaro.rssfeedsconsumtion.adapter.RSSFeedsAdapter;
import com.meltaro.rssfeedsconsumtion.module.RSSFeedContainer;
import com.meltaro.rssfeedsconsumtion.module.RSSFeedLoader;
import com.meltaro.rssfeedsconsumtion.module.RSSFeedManager;
import com.meltaro.rssfeedsconsumtion.module.onUpdateViewListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class RSSFeedListActivity extends Activity {
	
	RSSFeedManager rssManager;
	RSSFeedContainer rssContainer;
	ListView lvRssFeed;
	/**
	 * Public and static, so other classes reach the adapter of the most recently created instance;
	 * each onCreate replaces it.
	 */
	public static RSSFeedsAdapter rssAdapter;
	/**
	 * Makes the loading dialog dismiss happen at most once, on the first updateView callback for
	 * index 0.
	 */
	boolean finishOne = false;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.instractions_list_activity);
		
		RSSFeedLoader.loadRssFeedsData(this);
		lvRssFeed = (ListView) findViewById(R.id.lvInstractions);

		float ScreenWidth = this.getApplicationContext().getResources()
				.getDisplayMetrics().widthPixels;
		float Screenheight = this.getApplicationContext().getResources()
				.getDisplayMetrics().heightPixels;

		// Divisors for the size ratios below: widths are divided by 4.8 and heights by 6.5, then
		// scaled by the real screen. On a 1080 by 1920 screen the list is 1080 × 4.23 / 4.8 = 951
		// pixels wide and 1920 × 5.1153 / 6.5 = 1510 high, with margins of 42 left and 218 top.
		float x =4.8f;
		float y = 6.5f; 

		// feed list
		RelativeLayout.LayoutParams Rl = new RelativeLayout.LayoutParams(
				(int) (ScreenWidth * ((4.2300 / x))),
				(int) (Screenheight * ((5.1153 / y))));
		Rl.setMargins((int) (ScreenWidth * (0.1900 /  x)),
				(int) (Screenheight * ( 0.7408 / y)), 0, 0);
		lvRssFeed.setLayoutParams(Rl);

		ImageView ivNewsBar = (ImageView) findViewById(R.id.iv_news_bar);
		// The news bar spans the full width and a tenth of the height, for example 192 pixels on a
		// 1920-pixel-high screen.
		RelativeLayout.LayoutParams Rl1 = new RelativeLayout.LayoutParams(
				(int) (ScreenWidth * 1), (int) (Screenheight * (0.1)));
		Rl1.setMargins(0, 0, 0, 0);
		ivNewsBar.setLayoutParams(Rl1);
		ivNewsBar.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		
		ImageView iv_no_internet = (ImageView) findViewById(R.id.iv_no_internet);
		ImageView iv_no_internet_bg = (ImageView) findViewById(R.id.iv_no_internet_bg);
		// Both no-internet images start hidden and are shown only in the offline branch below.
		iv_no_internet.setVisibility(View.GONE);
		iv_no_internet_bg.setVisibility(View.GONE);
		
		// The adapter must exist before the manager, which receives both it and the list view.
		rssAdapter = new RSSFeedsAdapter(this, -1, null);
		rssManager = new RSSFeedManager(this, rssAdapter, lvRssFeed);
		
		if (Utilities.isNetworkAvailable(RSSFeedListActivity.this)) {
			Utilities.showLoadingDialog(RSSFeedListActivity.this, "Loading...");

			// Try to fetch the first feeds
			rssManager.getRssFeedsAt(0, new onUpdateViewListener() {

				@Override
				public void updateView(Object responseResult) {
					if (finishOne == false) {
						finishOne = true;
						Utilities.dismissLoadingDialog();
					}
					// The shared container's single-feed list is cleared after each fetch returns
					// and before the next index is requested.
					RSSFeedContainer.Instance().getSingleRssFeeds().clear();

					// The next index is requested only from inside this callback, so the four
					// fetches run strictly in order; if a fetch never calls back, the later ones
					// never start.
					rssManager.getRssFeedsAt(1, new onUpdateViewListener() {

						@Override
						public void updateView(Object responseResult) {
							RSSFeedContainer.Instance().getSingleRssFeeds().clear();
							
							rssManager.getRssFeedsAt(2, new onUpdateViewListener() {

								@Override
								public void updateView(Object responseResult) {
									RSSFeedContainer.Instance().getSingleRssFeeds().clear();
									
									rssManager.getRssFeedsAt(3, new onUpdateViewListener() {

										@Override
										public void updateView(Object responseResult) {
											RSSFeedContainer.Instance().getSingleRssFeeds().clear();
										}});
								}});
						}});

					
				}
			});
		} else {
			iv_no_internet.setVisibility(View.VISIBLE);
			// The no-internet image is a square whose sides are both 61% of the screen width, for
			// example 658 pixels on a 1080-wide screen, centred in the parent.
			RelativeLayout.LayoutParams Rl2 = new RelativeLayout.LayoutParams(
							(int) (ScreenWidth * 0.61), (int) (ScreenWidth * 0.61));
					Rl2.addRule(RelativeLayout.CENTER_IN_PARENT);
					iv_no_internet.setLayoutParams(Rl2);
					iv_no_internet_bg.setVisibility(View.VISIBLE);
		}
		
		adView = (AdView) findViewById(R.id.adView);
		// The ad is requested whether or not the network check passed.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
		
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
}
