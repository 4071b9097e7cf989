/*
 * Shows a route between two stations as a horizontal strip of images and tracks the user's
 * progress along it by GPS. onResume resets the station graph, runs Dijkstra's algorithm from the
 * "from" station, walks the previous links back from the "to" station, and turns the path into
 * result items. It then builds one image per item plus four segment images per gap, and starts a
 * one-second timer that colours images green up to the user's position. The fields minDistance,
 * secMinDistance, firstCalculation and moving carry state between distance, getPonit and the timer
 * ticks, so distance must run before getPonit on each tick.
 */
package activities;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meltaro.cairometro.Custom_List_Adapter;
import com.meltaro.cairometro.Data;
import com.meltaro.cairometro.ItemSearchResult;
import com.meltaro.dubaitram.R;
import com.meltaro.metroapp.Station;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Timer;
import java.util.TimerTask;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class Stations_List extends Activity {

	private AdView adView;
	Timer timer;
	ArrayList<Vertex> Stations;
	ListView lv;
	Custom_List_Adapter adp;
	TextView tv_changes_value;
	LinearLayout linearResult;
	ArrayList<ItemSearchResult> searchResults;
	ItemSearchResult currentStation;
	RelativeLayout rl_info;
	/**
	 * imageViewsStations holds one image per searchResults entry; imageViewsBetweenStations holds
	 * four per gap, so the gap after result i uses indices 4*i to 4*i+3.
	 */
	ArrayList<ImageView> imageViewsStations, imageViewsBetweenStations;
	/**
	 * The two non-empty values of moving; an empty string means no direction was decided on this
	 * tick.
	 */
	static final String Before = "B", After = "A";
	float ScreenWidth, Screenheight;
	GPSTracker gps;
	float x = 18,y=29;
	/**
	 * Static, so the list is shared by every instance, and getShortestPathTo clears it on each
	 * call.
	 */
	static List<Vertex> path = new ArrayList<Vertex>();
	static PriorityQueue<Vertex> vertexQueue = new PriorityQueue<Vertex>();
	/**
	 * minDistance is the nearest-station distance from a baseline reading and secMinDistance the
	 * one from the following reading, both in metres from Location.distanceTo.
	 */
	double minDistance=Double.MAX_VALUE ,secMinDistance=Double.MAX_VALUE;
	String from,to,fromLine,toLine,shohada,sadat,ataba;
	int count1,count2,time,num_stations,temp,index;
	/**
	 * Alternates on each call to distance: true means the next call records a baseline, false
	 * means it compares against that baseline.
	 */
	boolean firstCalculation=true;
	String moving="";
	public ArrayList<String> stations_list = new ArrayList<String>();
	Data data = new Data(this);
	/**
	 * Indices into MetroApplication.Stations found by name in onResume; both start at -1.
	 */
	int StationFrom = -1;
	int StationTo = -1;
	/**
	 * Lets the far-away toast show at most once per activity instance.
	 */
	boolean shownToast = true;
	/**
	 * Counts timer ticks on which no location was available; the timer is cancelled once this
	 * reaches 100.
	 */
	int numberOfIterations=0;
	boolean showDialog=true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stations_list);
		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.bringToFront();
		linearResult = (LinearLayout) findViewById(R.id.linearResult);
		lv = (ListView)findViewById(R.id.lv_results);
		rl_info = (RelativeLayout) findViewById(R.id.rl_info);
		tv_changes_value = (TextView) findViewById(R.id.tv_changes_value);
		shohada		=	getResources().getString(R.string.exchange1);
		sadat		=	getResources().getString(R.string.exchange2);
		ataba		=	getResources().getString(R.string.exchange3);
		layout();
		// Both extras are expected to match the toString of some station in
		// MetroApplication.Stations.
		from= getIntent().getExtras().getString("from");
		to	=getIntent().getExtras().getString("to");
		
	}


	/**
	 * Dijkstra's algorithm that writes minDistance and previous into the vertices themselves, so
	 * it relies on every vertex being reset first, as onResume does. The queue takes its order
	 * from Vertex's natural ordering.
	 */
	public void computePaths(Vertex source) {
		source.minDistance = 0;
		vertexQueue.clear();
		vertexQueue.add(source);
		while (!vertexQueue.isEmpty()) {
			Vertex u = vertexQueue.poll();
			// Visit each adjacency of u
			for (Edge e : u.adjacencies) {
				Vertex v = e.target;
				double weight = e.weight;
				double distanceThroughU = u.minDistance + weight;
				if (distanceThroughU < v.minDistance) {
					// A PriorityQueue does not reorder an element whose key changes, so the vertex
					// is removed and re-added after its distance drops.
					vertexQueue.remove(v);
					v.minDistance = distanceThroughU;
					v.previous = u;
					vertexQueue.add(v);
				}
			}
		}
	}

	/**
	 * Follows previous links from the target until one is null, normally at the source, then
	 * reverses them to read source first. The returned list is the shared static path, so a later
	 * call overwrites it.
	 */
	public List<Vertex> getShortestPathTo(Vertex target) {
		path.clear();
		for (Vertex vertex = target; vertex != null; vertex = vertex.previous) {
			Log.d("seko", vertex.name);
			path.add(vertex);
		}
		Collections.reverse(path);
		return path;
	}
	
	private void layout() 
	{
		ScreenWidth 	= getApplicationContext().getResources().getDisplayMetrics().widthPixels;
		Screenheight 	= getApplicationContext().getResources().getDisplayMetrics().heightPixels;
		// Sizes are fractions of the screen; on a 1080 by 1920 screen this panel is 1079 by 310
		// pixels with a top margin of 1417.
		RelativeLayout.LayoutParams Rl	=	new RelativeLayout.LayoutParams((int) (ScreenWidth*0.9995416666666667), (int) (Screenheight*0.1619692307692308));
		Rl.setMargins((int)(ScreenWidth*0.0), (int)(Screenheight*0.7381230769230769), 0, 0);
		rl_info.setLayoutParams(Rl);		
		
		ImageView street_map_bar 		= (ImageView) findViewById(R.id.street_map_bar);
		RelativeLayout.LayoutParams Rl1	=	new RelativeLayout.LayoutParams((int) (ScreenWidth*1), (int) (Screenheight*0.1167846));
		Rl1.setMargins((int)(ScreenWidth*0.0), (int)(Screenheight*0), 0, 0);
		street_map_bar.setLayoutParams(Rl1);
		street_map_bar.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		
		RelativeLayout iv_bar 			= (RelativeLayout) findViewById(R.id.iv_bar);
		RelativeLayout.LayoutParams Rl2	=	new RelativeLayout.LayoutParams((int) (ScreenWidth*1), (int) (Screenheight*0.1240));
		Rl2.setMargins(0, 0, 0, 0);
		iv_bar.setLayoutParams(Rl2);
		
		ImageView iv_icon_metro 		= (ImageView) findViewById(R.id.iv_icon_metro);
		// Both sides come from the screen width, so the icon stays square; at 1080 pixels wide it
		// is 82 pixels with a left margin of 957.
		RelativeLayout.LayoutParams Rl3	
			=	new RelativeLayout.LayoutParams((int) (ScreenWidth*0.0760), (int) (ScreenWidth*0.0760));
		Rl3.addRule(RelativeLayout.CENTER_VERTICAL);
		Rl3.setMargins((int)(ScreenWidth*0.8870), 0, 0, 0);
		iv_icon_metro.setLayoutParams(Rl3);	
		
		RelativeLayout.LayoutParams Rl4=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);		
		Rl4.addRule(RelativeLayout.CENTER_VERTICAL);
		tv_changes_value.setGravity(Gravity.LEFT);
		tv_changes_value.setLayoutParams(Rl4);
		
		HorizontalScrollView horizontalScrollView 		= (HorizontalScrollView) findViewById(R.id.horizontalScrollView);
		RelativeLayout.LayoutParams Rl5	
			=	new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		Rl5.addRule(RelativeLayout.CENTER_IN_PARENT);
		horizontalScrollView.setLayoutParams(Rl5);
		horizontalScrollView.setScrollBarStyle(R.style.CustomTheme);	
		
	}
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
		// Because this is an else-if, a station is tested against "to" only when it did not match
		// "from".
		for (int i = 0; i < MetroApplication.Stations.size(); i++) {
			if(from.equals(MetroApplication.Stations.get(i).toString()))
			{
				StationFrom=i;
			}else if(to.equals(MetroApplication.Stations.get(i).toString()))
			{
				StationTo=i;
			}
		}
		// Must run before computePaths, since minDistance and previous on each vertex still hold
		// values from any earlier route.
		for (int i = 0; i < MetroApplication.Stations.size(); i++) {
			MetroApplication.Stations.get(i).reset(MetroApplication.Stations.get(i));
		} 
		computePaths(MetroApplication.Stations.get(StationFrom));
		ArrayList<Vertex> path = (ArrayList<Vertex>) getShortestPathTo(MetroApplication.Stations.get(StationTo));
			// Searching method
		searchResults  = new ArrayList<ItemSearchResult>();
		String oldDiriction="";
		String newDiriction="";
		int changes=0;
		int stations=0;
		//----------------------- Read File that contain the Stations  -------------------
		String result		= ReadFromfile("stationsjason.txt", this);
		// Jackson reads each JSON object as a LinkedHashMap; each map is then turned into a
		// Station by a JSON round trip.
		ArrayList<LinkedHashMap> resultList = convertStringToObject(result,ArrayList.class);
		ArrayList<Station> stationsList = new ArrayList<Station>();
		for (LinkedHashMap linkedHashMap : resultList) 
		{
			stationsList.add(convertLinkedHashMapObjectToMyObject(linkedHashMap, Station.class));
		}
		//----------------------- Read File that contain the Stations  End  -------------------
		LatLng stationLocation = null;
		// Example: path A,B,C,D with A to B and B to C in direction x and C to D in direction y
		// gives items A(x), B(x), C(x), C(y), D(y), with stations 4 and changes 1.
		for(int k=0;k<path.size();k++)
		{
			ItemSearchResult f = new ItemSearchResult();
			Vertex current=path.get(k);
			f.setStationName(current.name);
			// Matches by name and takes the first hit; when none matches, f gets no location and
			// stationLocation keeps the previous vertex's value.
			for (Station  station: stationsList) {
				if(station.getName().equals(current.name))
				{
					stationLocation = new LatLng(station.getLatitude(), station.getLongitude());
					f.setStationLocation(stationLocation);
					break;
				}
			}
			// Direction of the edge from this vertex to the next; the last vertex has no next, so
			// it keeps the direction of the leg that reached it.
			if((k+1)<path.size())
			{
				Vertex next =path.get(k+1);
				for(Edge e:current.adjacencies)
				{
					if (e.target.equals(next)) 
					{
						newDiriction=e.direction;
					}
				}
			}
			// At k 0 the old direction is empty, so the first item is marked as transforming but
			// no extra item is added and no change is counted.
			if(!oldDiriction.equals(newDiriction) )
			{
				// An interchange station is listed twice: this item closes the old leg, and f
				// below opens the new one.
				if(k!=0)
				{
					ItemSearchResult j = new ItemSearchResult();
					j.setStationName(current.name);
					j.setDirection(oldDiriction);
					j.setStationLocation(stationLocation);
					searchResults.add(j);
					changes++;
				}
				oldDiriction=newDiriction;
				f.setTransforming(true);
			}
			f.setDirection(newDiriction);
			searchResults.add(f);
			// Counts path vertices only, not the extra interchange items.
			stations++;				
		}			
		float width 	= getApplicationContext().getResources().getDisplayMetrics().widthPixels;
		float height 	= getApplicationContext().getResources().getDisplayMetrics().heightPixels;
		
		//Layout with result
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A return to the screen builds the row again in place of the old one.
		linearResult.removeAllViews();
		imageViewsStations				=new ArrayList<ImageView>();
		imageViewsBetweenStations		=new ArrayList<ImageView>();
		// Station images and between images go into the one row in path order, so a station image
		// is followed by the four images of the gap after it.
		for(int i=0;i<searchResults.size();i++)
		{
			View v 			= inflater.inflate(R.layout.search_result_item,null);
			ImageView x 	= (ImageView) v.findViewById(R.id.stationImage);
			x.setImageResource(R.drawable.station_red);
			x.setTag(searchResults.get(i).getStationName());
			TextView T 		= (TextView) v.findViewById(R.id.stationName);
			T.setText(searchResults.get(i).getStationName());
			RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams((int) (width*0.19), (int) (height*0.1240));
			x.setLayoutParams(l);
			x.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			l = new RelativeLayout.LayoutParams((int) (width*0.19), RelativeLayout.LayoutParams.WRAP_CONTENT);
			l.addRule(RelativeLayout.BELOW, R.id.stationImage);
			T.setLayoutParams(l);
			T.setGravity(Gravity.CENTER);
			
			linearResult.addView(v);
			imageViewsStations.add(x);
			// Four segment images between each pair of consecutive stations
			if (i!=searchResults.size()-1)
			{
				for (int j = 0; j <4; j++) {
					ImageView Between = new ImageView (this);
					Between.setImageResource(R.drawable.between_red);
					Between.setTag(searchResults.get(i).getStationName()+""+j);
					RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (width*0.19), (int) (height*0.1240));
					Between.setLayoutParams(layoutParams);
					linearResult.addView(Between);
					imageViewsBetweenStations.add(Between);
				}
			}
		}
		currentStation = new ItemSearchResult();
		timer = new Timer();
		// Fires every 1000 ms after a 1000 ms delay on the timer thread; the work is posted to the
		// UI thread because it changes views.
		timer.scheduleAtFixedRate(new TimerTask() {

			@Override
			public void run() {
				Log.d("seko", "Repeat");
				Stations_List.this.runOnUiThread(new Runnable(){

					@Override
					public void run() {
						gps = new GPSTracker(Stations_List.this);
						// Once 100 ticks have found no location, the next tick cancels the timer,
						// and that tick still runs to its end.
						if(numberOfIterations>=100)
						{
							Log.d("Searching GPS", "Cancel The Timer");
							timer.cancel();
						}
						boolean canGetLocation = gps.canGetLocation();
						if(!canGetLocation)
						{
							numberOfIterations++;
						}
						if(canGetLocation)
						{
							double Latitude = gps.getLatitude();
							double Longitude = gps.getLongitude();
							// A latitude of exactly 0 counts as no fix; up to 100 rereads are
							// made, each with a fresh tracker.
							for (int i = 0; i < 100 && Latitude ==0; i++) 
							{
								Latitude = gps.getLatitude();
								Longitude = gps.getLongitude();
								gps = new GPSTracker(Stations_List.this);
							}
							if(Latitude!=0)
							{
							LatLng UserPosition = new LatLng(Latitude, Longitude);
							Log.d("seko", "Repeat and Location is "+Latitude+"  "+Longitude);
							int NearestStation = distance(UserPosition);
							Log.d("seko", "nearstStationIndex "+NearestStation);
							// Change Colors
							if(!moving.equals(""))
							{
								// Distances are in metres, so more than 3000 means the nearest
								// result station is over 3 km away.
								if(secMinDistance > 3000)
									{
									if(shownToast){
										Toast.makeText(Stations_List.this, "You Far away from nearst station "+searchResults.get(NearestStation).getStationName(), Toast.LENGTH_SHORT).show();
									shownToast=false;
									}
									}
								else
								{
									if (moving.equals(Before)) {
										// getPonit in Before mode reads the station before
										// NearestStation, so index 0 is skipped.
										if(NearestStation!=0)
										{
											int index = getPonit(NearestStation,secMinDistance,moving);
											Log.d("seko", "moving = Before at node " +index);
											// Example: NearestStation 2 and index 3 colours
											// stations 0 to 2 green, segments 0 to 3 fully, and
											// segments 4 to 6 of the gap into station 2.
											for (int i = 0; i < searchResults.size(); i++) {
												if (i<=NearestStation) 
												{
													imageViewsStations.get(i).setImageResource(R.drawable.station_green);
													if(i == NearestStation)
													{
														// At the station itself (index -1) its icon shows
														// the current station and the whole gap before it
														// turns green; otherwise the station stays plain
														// green.
														if(index==-1)
														{
															imageViewsStations.get(NearestStation).setImageResource(R.drawable.current_station);
															if((i-1)>=0)
															{
																for (int k = ((i-1)*4); k < ((i-1)*4)+4; k++) 
																{
																	imageViewsBetweenStations.get(k).setImageResource(R.drawable.between_green);
																}	
															}
															
														}
														
													}
													else if(i!=searchResults.size()-1 && i==NearestStation-1)
													{
														for (int j = (i*4); j < (i*4)+index; j++) 
														{
															imageViewsBetweenStations.get(j).setImageResource(R.drawable.between_green);
														}
													}
													else if(i!=searchResults.size()-1)
													{
														for (int j = (i*4); j < (i*4)+4; j++) 
														{
															imageViewsBetweenStations.get(j).setImageResource(R.drawable.between_green);
														}
													}
												}
											}
										}
									} 
									else 
									{
										// getPonit in After mode reads the station after
										// NearestStation, so the last result is skipped.
										if((NearestStation+1)<=searchResults.size()-1)
										{
											int index = getPonit(NearestStation,secMinDistance,moving);
											minDistance=Double.MAX_VALUE;
											secMinDistance=Double.MAX_VALUE;
											Log.d("seko", "moving = After at node " +index);
											for (int i = 0; i < searchResults.size(); i++) {
												if (i<=NearestStation) 
												{
													imageViewsStations.get(i).setImageResource(R.drawable.station_green);
													if(i == NearestStation)
													{
														// Within 20 m the station shows as current;
														// otherwise the first index segments of the gap
														// after it turn green.
														if(index==-1)
														{
														imageViewsStations.get(NearestStation).setImageResource(R.drawable.current_station);
														}
														else
														{
														for (int j = i*4; j < (i*4)+index; j++) 
														{
															imageViewsBetweenStations.get(j).setImageResource(R.drawable.between_green);
														}
														}
													}
													else if(i!=searchResults.size()-1)
													{
														for (int j = (i*4); j < (i*4)+4; j++) 
														{
															imageViewsBetweenStations.get(j).setImageResource(R.drawable.between_green);
														}
													}
												}
											}
										}
									}
								}
							}
						}	
						}
						else
						{
							Log.d("seko", "No Gps");
							// This already runs on the UI thread, so the settings alert is posted
							// as a further UI task; showDialog limits it to once per instance.
							Stations_List.this.runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									if(showDialog)
									{
										gps.showSettingsAlert();
									}
									showDialog=false;
								}
							});
							
							
						}
					}

					
				});
				
			}
		}, 1000, 1000);
		// Two minutes per path station and four per direction change; the worked path above gives
		// 4*2+1*4 = 12.
		int EstimatedTime = stations*2+changes*4;
		tv_changes_value.setText(	
				"  Number of Stations: "+stations+"\n\n"+ 
				"  Estimated Time: "+EstimatedTime+" min.");
	}	
		
		@Override
		public void onPause() {
			if (adView != null) {
				adView.pause();
			}
			// onResume starts a new timer on return.
			timer.cancel();
			super.onPause();
		}

		@Override
		public void onDestroy() {
			if (adView != null) {
				adView.destroy();
			}
			super.onDestroy();
		}	
		
	/**
	 * Returns the index in searchResults of the nearest station, keeping the earliest index on a
	 * tie. Calls alternate: a baseline call fills minDistance and leaves moving empty; the next
	 * fills secMinDistance and sets moving to Before if the user got closer, After if farther, or
	 * empty if the distance is unchanged.
	 */
	public int distance(LatLng UserPosition)
	{
			
		float totlaDistance;
		int NearestStation=0;
		Location loc1 = new Location("");
		loc1.setLatitude(UserPosition.latitude);
		loc1.setLongitude(UserPosition.longitude);
		Location loc2 = new Location("");
		// Only a baseline call clears both distances, so the comparing call starts from the
		// maximum value in secMinDistance.
		if(firstCalculation) minDistance=secMinDistance=Double.MAX_VALUE;
		for (int i = 0; i < searchResults.size(); i++) 
		{
			loc2.setLatitude(searchResults.get(i).getStationLocation().latitude);
			loc2.setLongitude(searchResults.get(i).getStationLocation().longitude);
			totlaDistance = loc1.distanceTo(loc2);
			if(firstCalculation)
			{
				if(totlaDistance < minDistance)
				{
					minDistance=totlaDistance;
					NearestStation=i;
				}
			}
			else
			{
				if(totlaDistance < secMinDistance)
				{
					secMinDistance =totlaDistance;
					NearestStation=i;
				}	
			}
		}
		if(!firstCalculation)
		{
			if(secMinDistance==minDistance)
			{
				Log.d("seko", "distance=old");
				moving="";
			}
			else if (secMinDistance < minDistance) 
			{
				Log.d("seko", "moving = Before");
				moving=Before;  
			}
			else if (secMinDistance > minDistance) 
			{
				moving=After;
				Log.d("seko", "moving = After");
			}
			firstCalculation=true;
		}
		else
		{
			moving="";
			firstCalculation=false;
		}
		return NearestStation;
	}
	
	/**
	 * Maps the user's distance from NearestStation onto the four segments of the gap between it
	 * and its neighbour, the next station for After and the previous one for Before. Returns -1
	 * within 20 m, else 1 to 4.
	 */
	public int getPonit(int NearestStation,double distance,String where)
	{
		float totlaDistance;
		int Index = 0 ;
		// Example: a gap of 800 m and a distance of 250 m is over 200 but not over 400, so After
		// gives 2 and Before gives 3.
		if (where.equals(After)) {
			Location loc1 = new Location("");
			loc1.setLatitude(searchResults.get(NearestStation).getStationLocation().latitude);
			loc1.setLongitude(searchResults.get(NearestStation).getStationLocation().longitude);
			Location loc2 = new Location("");
			loc2.setLatitude(searchResults.get(NearestStation+1).getStationLocation().latitude);
			loc2.setLongitude(searchResults.get(NearestStation+1).getStationLocation().longitude);
			totlaDistance=loc2.distanceTo(loc1);
			Log.d("seko", "distance= "+distance+" Total Distance= "+totlaDistance);
			// Both distances are cleared so the next pair of readings starts fresh.
			minDistance=Double.MAX_VALUE;
			secMinDistance=Double.MAX_VALUE;
			if(distance <=20)
				return -1;
			else if(distance<= (((totlaDistance/4)*1))&& distance < (((totlaDistance/4)*2)))
			{
				Index = 1;
			}
			else if(distance<=(((totlaDistance/4)*2))&& distance < (((totlaDistance/4)*3)))
			{
				Index = 2;
			}
			else if(distance<=(((totlaDistance/4)*3))&& distance < (((totlaDistance/4)*4)))
			{
				Index = 3;
			}
			else
			{
				Index = 4;
			}
		}
		else
		{
			// Before mirrors After: a small distance lies near the end of the gap leading into
			// NearestStation, so it fills more segments.
			Location loc1 = new Location("");
			loc1.setLatitude(searchResults.get(NearestStation).getStationLocation().latitude);
			loc1.setLongitude(searchResults.get(NearestStation).getStationLocation().longitude);
			Location loc2 = new Location("");
			loc2.setLatitude(searchResults.get(NearestStation-1).getStationLocation().latitude);
			loc2.setLongitude(searchResults.get(NearestStation-1).getStationLocation().longitude);
			totlaDistance=loc2.distanceTo(loc1);
			minDistance=Double.MAX_VALUE;
			secMinDistance=Double.MAX_VALUE;
			Log.d("seko", "distance= "+distance+" Total Distance= "+totlaDistance);
			if(distance <=20)
				return -1;
			else if(distance<= (((totlaDistance/4)*1))&& distance < (((totlaDistance/4)*2)))
			{
				Index = 4;
			}
			else if(distance<=(((totlaDistance/4)*2))&& distance < (((totlaDistance/4)*3)))
			{
				Index = 3;
			}
			else if(distance<=(((totlaDistance/4)*3))&& distance < (((totlaDistance/4)*4)))
			{
				Index = 2;
			}
			else
			{
				Index = 1;
			}
		}
		return Index;
	}
	
	/**
	 * Returns null when Jackson cannot parse or map the text, after printing the stack trace.
	 */
	public static <T> T convertStringToObject(String xml, Class<T> classType) {
		ObjectMapper mapper = new ObjectMapper();
		try {
			return mapper.readValue(xml, classType);
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Serialises any object to a JSON string with a new ObjectMapper and passes Jackson's
	 * exceptions to the caller.
	 */
	public static String convertObjectToJsonString(Object obj)
			throws JsonGenerationException, JsonMappingException, IOException {
		/*
		 * Instantiate ObjectMapper
		 */
		ObjectMapper mapper = new ObjectMapper();
		/*
		 * ObjectMapper can write any java primitive type or object as JSON
		 * String
		 */
		String jsonPersonInfoString = mapper.writeValueAsString(obj);
		return jsonPersonInfoString;

	}

	/**
	 * Converts a map into the given class by writing it out as JSON and reading it back; returns
	 * null on any failure.
	 */
	public static <T> T convertLinkedHashMapObjectToMyObject(
			Object linkedHashMapObject, Class<T> classType) {
		try {
			/*
			 * Get the JSON String from the linkedHashMapObject
			 */
			String jsonString = convertObjectToJsonString(linkedHashMapObject);
			/*
			 * convert the JSON String to the given class type
			 */
			return convertStringToObject(jsonString, classType);
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Reads a text file from the app's assets. Lines are appended without separators, which suits
	 * the single JSON document read in onResume; on any error the text read so far is returned,
	 * possibly empty.
	 */
	public String ReadFromfile(String fileName, Context context) {
		StringBuilder returnString = new StringBuilder();
		InputStream fIn = null;
		InputStreamReader isr = null;
		BufferedReader input = null;
		try {
			fIn = context.getResources().getAssets()
					.open(fileName, AssetManager.ACCESS_STREAMING);
			// No charset is given, so the platform default decoding applies.
			isr = new InputStreamReader(fIn);
			input = new BufferedReader(isr);
			String line = "";
			while ((line = input.readLine()) != null) {
				returnString.append(line);
			}
		} catch (Exception e) {
			e.getMessage();
		} finally {
			try {
				if (isr != null)
					isr.close();
				if (fIn != null)
					fIn.close();
				if (input != null)
					input.close();
			} catch (Exception e2) {
				e2.getMessage();
			}
		}
		return returnString.toString();
	}
	
	@Override
	public void onBackPressed() {
		// onPause also cancels the timer; a second cancel on a java.util.Timer has no effect.
		timer.cancel();
		super.onBackPressed();
	}
	
}
