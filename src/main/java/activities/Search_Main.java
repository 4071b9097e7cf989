/*
 * Lets the user pick a start station and an end station, then opens Stations_List with both. Two
 * buttons share one search field and filtered list: isFrom records which button opened them, and a
 * tap in the list writes the station into FirstChooise or secondChooise and onto that button's
 * label. The search button checks that both picks are set, that they differ and that neither
 * matches the sadatStation or sadatStationGeneral string resources before it launches. All views
 * are sized as fractions of the screen, and back closes an open search panel before leaving.
 */
package activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.meltaro.cairometro.Custom_List_Adapter;
import com.meltaro.cairometro.ListViewAdapter;
import com.meltaro.cairometro.Utilities;
import com.meltaro.dubaitram.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Locale;

public class Search_Main extends Activity implements View.OnClickListener {

	ArrayList<Vertex> Stations;
	Button btn_from, btn_to;
	ImageView btn_search;
	
	ListViewAdapter adapter;
	ListView list;

	float ScreenWidth, Screenheight;
	int num_stations,time;
	int index, temp, count1, count2;
	String from, to,fromLine,toLine;
	Custom_List_Adapter adp;
	ImageView iv_bar;
	EditText editsearch;
	float x = 6.5f , y = 4.8f;
	/**
	 * The empty string means no station has been chosen yet, and onClick relies on that to reject
	 * a search.
	 */
	String FirstChooise = "";
	String secondChooise = "";

	/**
	 * isSearchOpen tells onBackPressed whether back should close the panel or leave the activity.
	 */
	boolean isFrom, isSearchOpen = false, isKeyboardShow = false;
	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_main);

		btn_from = (Button) findViewById(R.id.btn_from);
		btn_to = (Button) findViewById(R.id.btn_to);
		btn_search = (ImageView) findViewById(R.id.btn_search);
		iv_bar = (ImageView) findViewById(R.id.iv_bar);
		list = (ListView) findViewById(R.id.listview);

		editsearch = (EditText) findViewById(R.id.search);
		btn_search.setOnClickListener(this);

		ScreenWidth = this.getApplicationContext().getResources()
				.getDisplayMetrics().widthPixels;
		Screenheight = this.getApplicationContext().getResources()
				.getDisplayMetrics().heightPixels;

		// top bar
		RelativeLayout.LayoutParams Rl = new RelativeLayout.LayoutParams(
				(int) (ScreenWidth * 1), (int) (Screenheight * 0.11678));
		Rl.setMargins(0, 0, 0, 0);
		iv_bar.setLayoutParams(Rl);
		iv_bar.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		// line from
		RelativeLayout.LayoutParams Rl1 = new RelativeLayout.LayoutParams(
				(int) (ScreenWidth * 0.6614583333333333),
				(int) (Screenheight * 0.0868307692307692));
		Rl1.addRule(RelativeLayout.CENTER_HORIZONTAL);
		Rl1.setMargins(0, (int) (Screenheight * 0.2279538461538462), 0, 0);
		btn_from.setLayoutParams(Rl1);
		btn_from.setPadding(0, 0, (int) (ScreenWidth * 0.01), 0);
		
		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// line to
		RelativeLayout.LayoutParams Rl2 = new RelativeLayout.LayoutParams(
				(int) (ScreenWidth * 0.6614583333333333),
				(int) (Screenheight * 0.0868307692307692));
		Rl2.addRule(RelativeLayout.CENTER_HORIZONTAL);
		Rl2.setMargins(0, (int) (Screenheight * 0.3853384615384615), 0, 0);
		btn_to.setLayoutParams(Rl2);
		btn_to.setPadding(0, 0, (int) (ScreenWidth * 0.01), 0);
		
		// search btn
		RelativeLayout.LayoutParams Rl3 = new RelativeLayout.LayoutParams(
				(int) (ScreenWidth * 0.1652916666666667),
				(int) (Screenheight * 0.1616));
		Rl3.addRule(RelativeLayout.CENTER_HORIZONTAL);
		Rl3.setMargins(0, (int) (Screenheight * 0.5289230769230769), 0, 0);
		btn_search.setLayoutParams(Rl3);
		btn_search.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		// search field
		RelativeLayout.LayoutParams Rl4 = new RelativeLayout.LayoutParams(
				(int) (ScreenWidth * 0.6614583333333333),
				(int) (Screenheight * 0.0868307692307692));
		// Same size and top margin as btn_from, so the search field sits exactly over the from
		// button when shown.
		Rl4.addRule(RelativeLayout.CENTER_HORIZONTAL);
		Rl4.setMargins(0, (int) (Screenheight * 0.2279538461538462), 0, 0);
		editsearch.setLayoutParams(Rl4);
		editsearch.setBackgroundResource(R.drawable.select_no_arrow);

		// listview layout
		RelativeLayout.LayoutParams Rl5 = new RelativeLayout.LayoutParams(
				(int) (ScreenWidth * 0.6614583333333333),
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		Rl5.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// The list hangs below the search field, so it opens at the same place whichever button
		// was tapped.
		Rl5.addRule(RelativeLayout.BELOW, R.id.search);
		list.setLayoutParams(Rl5);

		// The field and list start hidden, and only the from and to buttons reveal them.
		editsearch.setVisibility(View.GONE);
		list.setVisibility(View.GONE);

		editsearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable arg0) {
				// The text is lower-cased with the default locale before filtering. The adapter is
				// assigned in onResume, which runs before any typing reaches this watcher.
				String text = editsearch.getText().toString().toLowerCase(Locale.getDefault());
				adapter.filter(text);

			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,int arg2, int arg3) {

			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {

			}
		});
		editsearch.setHint("Search");

		btn_from.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// isFrom decides in onItemClick whether the tapped station fills the start or the
				// end.
				isFrom = true;
				isSearchOpen = true;

				editsearch.setVisibility(View.VISIBLE);
				list.setVisibility(View.VISIBLE);
			}
		});

		btn_to.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				isFrom = false;
				isSearchOpen = true;
				editsearch.setVisibility(View.VISIBLE);
				list.setVisibility(View.VISIBLE);
			}
		});
		editsearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				isKeyboardShow = true;
			}
		});

	}

	@Override
	public void onBackPressed() {
		// Clearing the text also fires the watcher, so adapter.filter is called with an empty
		// string on every back press.
		editsearch.setText("");

		if (!isSearchOpen) {
			super.onBackPressed();
		} else {
			editsearch.setVisibility(View.GONE);
			list.setVisibility(View.GONE);
			isSearchOpen = false;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_search:
			// Both picks must be non-empty; otherwise the select-station toast is shown and
			// nothing opens.
			if (!secondChooise.equals("") && !FirstChooise.equals("")){
			// Checks run in this order: same station first, then either pick matching
			// sadatStation, then sadatStationGeneral. Each of these ends with a toast and no
			// navigation.
			if (secondChooise.equals(FirstChooise)) {
				Toast.makeText(this, getString(R.string.select_two_diffrent_station), Toast.LENGTH_LONG).show();
			}else if(secondChooise.equals(getString(R.string.sadatStation))||FirstChooise.equals(getString(R.string.sadatStation))){
				Toast.makeText(this,getString(R.string.sadat_is_closed), Toast.LENGTH_LONG).show();
			}else if(secondChooise.equals(getString(R.string.sadatStationGeneral))||FirstChooise.equals(getString(R.string.sadatStationGeneral))){
				 Toast.makeText(this,getString(R.string.sadat_is_closed), Toast.LENGTH_LONG).show();
			}else {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Utilities.showLoadingDialog(Search_Main.this, "Loading...");
					}
				});
				// MetroApplication.dirString is reset to empty before each new route request.
				MetroApplication.dirString = "";
				// from and to are copied from the picks into fields that the inner runnable reads
				// when it builds the intent.
				from = FirstChooise;
				to = secondChooise;
				Thread thread = new Thread(new 	Runnable() {

					@Override
					public void run() {
						// The new thread only posts back to the UI thread, so the Handler, the
						// intent and startActivity all run on the main thread. The loading dialog
						// is dismissed 500 ms after the handler is set up, while the new screen is
						// starting.
						runOnUiThread(new Runnable() {
				            @Override
				            public void run() {
				            	 final Handler handler = new Handler();
					                handler.postDelayed(new Runnable() {
					               	@Override
					               	public void run() {
					               		Utilities.dismissLoadingDialog();
					               	}
					                }, 500);
				            	Intent i = new Intent(Search_Main.this,Stations_List.class);
								i.putExtra("from", from);
								i.putExtra("to", to);
								startActivity(i);	
				            }
				        });
						
						
					}
					
				});
				thread.start();
				
			}
			}else{
				 Toast.makeText(this, getString(R.string.select_The_station),Toast.LENGTH_LONG).show();
			  }
			
			break;
		default:
			break;
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
		
		// populate list
		adapter = new ListViewAdapter(this, MetroApplication.Stations);
		list.setAdapter(adapter);

		// selection in list
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The tapped station's text goes both to the stored pick and to the button label,
				// and the button switches to the no-arrow background.
				if (isFrom) {
					FirstChooise = MetroApplication.Stations.get(arg2).toString();
					btn_from.setText(MetroApplication.Stations.get(arg2).toString());
					btn_from.setBackgroundResource(R.drawable.select_no_arrow);

				} else {
					secondChooise = MetroApplication.Stations.get(arg2).toString();
					btn_to.setText(MetroApplication.Stations.get(arg2).toString());
					btn_to.setBackgroundResource(R.drawable.select_no_arrow);
				}

				// After a pick, the keyboard, field and list are hidden and the text is cleared,
				// returning the screen to the two buttons.
				hideKeyboard();
				editsearch.setVisibility(View.GONE);
				list.setVisibility(View.GONE);
				isSearchOpen = false;
				editsearch.setText("");

			}
		});
	}

	private void hideKeyboard() {
		// The search field's window token tells the input method which window's keyboard to hide.
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editsearch.getWindowToken(), 0);
	}

	@Override
	public void onPause() {
		// The ad is paused before super.onPause, mirroring resume after super.onResume.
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
