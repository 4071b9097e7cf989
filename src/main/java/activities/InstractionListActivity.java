/*
 * Shows a scrollable list of service instructions fetched from a remote service, with ad entries
 * interleaved between them, and opens a detail dialog or an ad's landing page on tap. onCreate
 * sizes the views, then, if the network is up, requests the instructions; its callback hands the
 * result to fillData, which filters out deleted items, wraps each in an InstractionsAndAds entry,
 * requests ads, merges them into the same list and binds the adapter. instractionsAndAdsList is
 * the single shared list read by the adapter and by the click handler, so it must be fully built
 * before the adapter is set. AdView pause, resume and destroy follow the activity lifecycle.
 */
package activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltaro.cairometro.Utilities;
import com.meltaro.dubaitram.R;
import com.meltaro.news.Instractions;
import com.meltaro.news.InstractionsAndAds;
import com.meltaro.wsconsumerfw.connection.consumer.client.manager.ClientManager;
import com.meltaro.wsconsumerfw.connection.consumer.datamodel.onUpdateViewListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import connection.FMServiceDescriptor;
import connection.parser.data.AdsList;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class InstractionListActivity extends Activity{

	ListView lv;
	/**
	 * Raw instructions as received from the server; replaced wholesale by the getinstruction
	 * callback.
	 */
	ArrayList<Instractions> instractionsList = new ArrayList<Instractions>();
	/**
	 * Instructions whose deleted flag is "0", in the order they are shown; filled by fillData and
	 * used to place ads.
	 */
	ArrayList<Instractions> instractionsListToDisplay = new ArrayList<Instractions>();
	/**
	 * Combined rows backing the adapter; each entry has either instractions or adData set, and the
	 * row type is chosen by whether adData is null.
	 */
	ArrayList<InstractionsAndAds> instractionsAndAdsList = new ArrayList<InstractionsAndAds>();
	String TimeStamp;
	/**
	 * Checked together with isServerNull to decide whether to show the empty toast.
	 */
	boolean isDBNull=false;
	boolean isServerNull=false;
	AdsList adsList = new AdsList();
	private AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.instractions_activity);
		try{
			NotificationManager notificationManager = (NotificationManager) 
					getSystemService(Context.NOTIFICATION_SERVICE);

			// Clears any posted notification with id 0 when the list opens; any failure here is
			// ignored so the screen still loads.
			notificationManager.cancel(0);
		} catch (Exception e) {

		}
		lv = (ListView)findViewById(R.id.lvInstractions);
		float ScreenWidth = getApplicationContext().getResources().getDisplayMetrics().widthPixels;
		float Screenheight = getApplicationContext().getResources().getDisplayMetrics().heightPixels;

		// Sizes are fractions of the screen so the layout scales: on a 1080x1920 screen the list
		// is 951x1510 px (1080*4.23/4.8, 1920*5.1153/6.5).
		RelativeLayout.LayoutParams Rl = new RelativeLayout.LayoutParams((int )(ScreenWidth * (4.23/4.8)), (int ) (Screenheight *(5.1153/6.5)));
		// With the same 1080x1920 screen the left margin is 42 px and the top margin 218 px,
		// leaving room for the news bar above.
		Rl.setMargins((int )(ScreenWidth * (0.19/4.8)), (int ) (Screenheight *(0.7408 /6.5)), 0, 0);
		lv.setLayoutParams(Rl);
		
		ImageView ivNewsBar = (ImageView)findViewById(R.id.iv_news_bar);

		// The bar spans the full width and a tenth of the screen height.
		RelativeLayout.LayoutParams Rl1 = new RelativeLayout.LayoutParams((int )(ScreenWidth * (4/4F)), (int ) (Screenheight *(0.1)));
		Rl1.setMargins(0, 0, 0, 0);
		ivNewsBar.setLayoutParams(Rl1);
		ivNewsBar.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		
		ImageView iv_no_internet = (ImageView)findViewById(R.id.iv_no_internet);

		ImageView iv_no_internet_bg = (ImageView)findViewById(R.id.iv_no_internet_bg);
		// Offline images start hidden and are shown only in the no-network branch below.
		iv_no_internet.setVisibility(View.GONE);
		iv_no_internet_bg.setVisibility(View.GONE);

		if(Utilities.isNetworkAvailable(InstractionListActivity.this)){
			// The loading dialog shown here is dismissed at the end of the getinstruction
			// callback, whatever the result.
			Utilities.showCancleableLoadingDialog(InstractionListActivity.this, getString(R.string.loading));
			
			ClientManager.getInstance(this, new FMServiceDescriptor())
			.execute(FMServiceDescriptor.getinstruction, new Object[] { "" }, 
			new onUpdateViewListener() {

				@Override
				public void updateView(final Object result) {

					if(result!=null){
							// An unchecked cast: the service result for getinstruction is expected
							// to be a list of Instractions.
							instractionsList = ((ArrayList<Instractions>)result);

							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									// This reverse is undone by the reverse in fillData, so the
									// displayed order matches the server order: server [a,b,c]
									// becomes [c,b,a] here and [a,b,c] again after filtering.
									Collections.reverse(instractionsList);
									fillData();
								}
							});
					}
					else runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            isServerNull=true;
                            // The toast appears only when both flags are true; otherwise fillData
                            // still runs on the current list so the ads request and adapter setup
                            // happen.
                            if(isServerNull && isDBNull){
                                Utilities.showShortToast(InstractionListActivity.this, "لا يوجد تعليمات");
                            }else{
                                fillData();
                            }
                        }
                    });
					Log.d("seko",result+"  TimeStamp= "+TimeStamp);
					
					if (Utilities.isCancleableLoadingDialogShow()) {
						Utilities.dismissCancleableLoadingDialog();
					}
				}
			});
			
		} else {
			// Offline path: no request is made, the list stays empty and a square placeholder 0.61
			// of the screen width is centred (658 px on a 1080 px screen).
			iv_no_internet.setVisibility(View.VISIBLE);

			RelativeLayout.LayoutParams Rl2 = new RelativeLayout.LayoutParams
					((int)(ScreenWidth *0.61),(int)(ScreenWidth *0.61));

			Rl2.addRule(RelativeLayout.CENTER_IN_PARENT);
			iv_no_internet.setLayoutParams(Rl2);
			
			iv_no_internet_bg.setVisibility(View.VISIBLE);
		}
		// Look up the AdView as a resource and load a request.
		  adView = (AdView) this.findViewById(R.id.adView);
		    // The banner ad is requested regardless of network state.
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
	}

	/**
	 * Parses value with the same pattern it formats with, so the result is the value re-printed in
	 * canonical yyyy-MM-dd HH:mm:ss form; returns null when parsing fails.
	 */
	public static String getFormattedDate(String value) {
		String date = null;
		try {
			DateFormat df = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");

			try {
				date = df.format(df.parse(value));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		} catch (android.net.ParseException e) {

		}
		return date;
	}

	/**
	 * Must run on the UI thread after instractionsList is set; it appends to
	 * instractionsListToDisplay and instractionsAndAdsList without clearing them first.
	 */
	public void fillData() {
		
		for (Instractions instractions : instractionsList) {
			Log.d("seko",instractions.isIs_deleted());
			// Only items whose flag string is exactly "0" are kept.
			if(instractions.isIs_deleted().equals("0"))
				instractionsListToDisplay.add(instractions);
		}
		Collections.reverse(instractionsListToDisplay);
		for (int i = 0; i < instractionsListToDisplay.size(); i++) {
			
			// Each instruction becomes a row with adData null, which marks it as an instruction
			// row for the adapter and showDialog.
			InstractionsAndAds instractionsAndAds = new InstractionsAndAds();
			instractionsAndAds.instractions = instractionsListToDisplay.get(i);
			instractionsAndAds.adData = null;
			instractionsAndAdsList.add(instractionsAndAds);
		}
		
		if(Utilities.isNetworkAvailable(InstractionListActivity.this)){
			Utilities.showCancleableLoadingDialog(InstractionListActivity.this, getString(R.string.loading));
			Date date= new Date();
			 // A Timestamp of 0 gives getTime() 0, so the string "0" is sent as the second request
			 // argument.
			 Timestamp ts1 = new Timestamp(0);

			 ClientManager.getInstance(this, new FMServiceDescriptor())
			 .execute(FMServiceDescriptor.getAds, new Object[] { 5,String.valueOf(ts1.getTime()) }, 
					 new onUpdateViewListener() {
				 		@Override
				 		public void updateView(Object value) {
				 			if (Utilities.isCancleableLoadingDialogShow()) {
				 				Utilities.dismissCancleableLoadingDialog(); 
				 			}
				 			if(value!=null){
				 				Log.d("seko","Get Ads");
				 				adsList=(AdsList)value;

				 				// The ad list is reversed before merging so ads are placed in that
				 				// reversed order.
				 				Collections.reverse(adsList.getAdList());
				 				// interleave the ads between the instructions
				 				for(int i =0;i<adsList.getAdList().size();i++){
				 					InstractionsAndAds instractionsAndAds = new InstractionsAndAds();
				 					instractionsAndAds.instractions = null;
				 					instractionsAndAds.adData = adsList.getAdList().get(i);
				 					// Ads are slotted after instructions: with 2 instructions and
				 					// 3 ads, i=0 inserts at 1, i=1 inserts at 3, and i=2 falls to
				 					// the else branch at 2+2=4, giving I0,A0,I1,A1,A2.
				 					if(instractionsListToDisplay.size()>0 && instractionsListToDisplay.size()>i){
				 						if(instractionsList.get(i)!=null)
				 							instractionsAndAdsList.add(i+i+1, instractionsAndAds);
				 						else
				 							instractionsAndAdsList.add(i, instractionsAndAds);

				 					}else{
				 						// Once instructions run out, remaining ads go after
				 						// everything already in the list.
				 						instractionsAndAdsList.add(instractionsListToDisplay.size()+i, instractionsAndAds);

				 					}

				 				}
				 				runOnUiThread(new Runnable() {

				 					@Override
				 					public void run() {
				 						// Adapter and click listener are attached only after the
				 						// merge, so positions in the list match the click
				 						// handler's lookups.
				 						if(instractionsAndAdsList.size()==0)
				 							Utilities.showToast(InstractionListActivity.this, "No Instructions");
				 						else{
				 							InstractionListadapter tr= new InstractionListadapter();
				 							lv.setAdapter(tr);
				 							lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				 								@Override
				 								public void onItemClick(AdapterView<?> parent,View view,int position,long id) {
				 									showDialog(instractionsAndAdsList.get(position));

				 								}
				 							});


				 						}
				 					}
				 				});

				 				
				 			}else{
				 				// With no ads, the instruction rows alone are bound.
				 				runOnUiThread(new Runnable() {

				 					@Override
				 					public void run() {
				 						if(instractionsAndAdsList.size()==0)
				 							Utilities.showToast(InstractionListActivity.this, "No Instructions");
				 						else{
				 							InstractionListadapter tr= new InstractionListadapter();
				 							lv.setAdapter(tr);
				 							lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				 								@Override
				 								public void onItemClick(AdapterView<?> parent,View view,int position,long id) {
				 									showDialog(instractionsAndAdsList.get(position));

				 								}
				 							});


				 						}
				 					}
				 				});
				 			}
				 		}
			 });
		}else{

			// Offline: no ads are fetched and the instruction rows are bound directly.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {

					InstractionListadapter tr= new InstractionListadapter();
					lv.setAdapter(tr);
					lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent,View view,int position,long id) {
							showDialog(instractionsAndAdsList.get(position));

						}
					});

				}
			});
		}
	}
	
	 /**
	  * Instruction rows open a dialog with the date, description and related stations; ad rows
	  * open their landing URL in a viewer app.
	  */
	 protected void showDialog(InstractionsAndAds instractions) {
		if(instractions.adData==null){
			final Dialog logoutDialog = new Dialog(InstractionListActivity.this);
			logoutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			logoutDialog.setContentView(R.layout.logout_dialog);
		
			float width = getResources().getDisplayMetrics().widthPixels;
			float height = getResources().getDisplayMetrics().widthPixels;

			WindowManager.LayoutParams lp= new WindowManager.LayoutParams();
			lp.copyFrom(logoutDialog.getWindow().getAttributes());
			// Dialog takes 95 percent of the screen width.
			lp.width=(int)(0.95 * width);
			lp.height=(int)(0.98 * height);

			logoutDialog.getWindow().setAttributes(lp);
			logoutDialog.getWindow().setGravity(Gravity.CENTER);
			logoutDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			
			ImageView dialog_body = (ImageView) logoutDialog.findViewById(R.id.dialog_background);
			dialog_body.setBackgroundResource(R.drawable.border_ads);
			

			TextView title = (TextView) logoutDialog.findViewById(R.id.tv_confirmLogout);
			TextView tvDate = (TextView) logoutDialog.findViewById(R.id.tv_date);
			tvDate.setText(instractions.instractions.getDate_time());
			title.setText(instractions.instractions.getDescription()+"\n"+"\n"+"Related Stations : "+"\n"+instractions.instractions.getRelated_station());
			title.setTextColor(Color.WHITE);
			// Allows the description text to scroll when it is longer than the dialog.
			title.setMovementMethod(new ScrollingMovementMethod());
			logoutDialog.show();
		}else if(instractions.adData!=null){
			// Failures building or launching the view intent, such as no app able to open the URL,
			// are ignored.
			try{
			Uri uri = Uri.parse(instractions.adData.getLandingUrl());
			Intent intent = new Intent(Intent.ACTION_VIEW,uri);
			startActivity(intent);
			}catch (Exception e) {
			}
		}

	}
	 /** Called when leaving the activity */
	  @Override
	  public void onPause() {
	    // adView may be null if the activity ends before onCreate assigns it.
	    if (adView != null) {
	      adView.pause();
	    }
	    super.onPause();
	  }

	  /** Called when returning to the activity */
	  @Override
	  public void onResume() {
	    super.onResume();
	    if (adView != null) {
	      adView.resume();
	    }
	  }

	  /** Called before the activity is destroyed */
	  @Override
	  public void onDestroy() {
	    if (adView != null) {
	      adView.destroy();
	    }
	    super.onDestroy();
	  }
	  
	/**
	 * Reads instractionsAndAdsList directly, so positions here are the same positions the item
	 * click listener uses.
	 */
	class InstractionListadapter extends BaseAdapter{
		@Override
		public int getCount() {
			return instractionsAndAdsList.size();
		}
		@Override
		public Object getItem(int position) {

			return instractionsAndAdsList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View cView, ViewGroup parent) {
			// A fresh row is inflated for every call; the recycled cView is not reused.
			View   row=null;
			
			// Rows without ad data are instruction rows showing last-updated time, related
			// stations and description.
			if (instractionsAndAdsList.get(position).adData==null) {
				row =  getLayoutInflater().inflate(R.layout.row, null);
				
				 TextView tvDate =(TextView)row.findViewById(R.id.tvDate);
				TextView tvTitle =(TextView)row.findViewById(R.id.tvTitle);
				TextView tvRelated =(TextView)row.findViewById(R.id.tvRelated);
				tvDate.setText(instractionsAndAdsList.get(position).instractions.getLast_updated());
				tvDate.setTextColor(Color.WHITE);
				tvRelated.setText("Related Stations : "+instractionsAndAdsList.get(position).instractions.getRelated_station());
				tvRelated.setTextColor(Color.WHITE);
				tvTitle.setText(instractionsAndAdsList.get(position).instractions.getDescription());
				tvTitle.setTextColor(Color.WHITE);

				row.setBackgroundResource(R.drawable.border_ads);
			}
			else {
				// Ad rows show only the ad body, centred in yellow.
				row =  getLayoutInflater().inflate(R.layout.row_ads, null);
				TextView tvTitle =(TextView)row.findViewById(R.id.tvTitle);
				tvTitle.setText(instractionsAndAdsList.get(position).adData.getAdBody());
				tvTitle.setTextColor(Color.parseColor("#FCEE21"));
				tvTitle.setGravity(Gravity.CENTER);
				row.setBackgroundResource(R.drawable.border_ads);

			}
			

			return row;

		}

	}
	@Override
	public void onBackPressed() {
		// Opens HomeActivity before finishing this screen, so back always lands on the home
		// screen.
		Intent intent = new Intent(getApplicationContext(),HomeActivity.class);
		startActivity(intent);
		super.onBackPressed();
	}

}
