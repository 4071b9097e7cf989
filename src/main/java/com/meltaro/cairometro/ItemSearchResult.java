/*
 * Plain holder for one stop of a route: its name, its map position, the direction string shown
 * with it, and a transforming flag.
 */
package com.meltaro.cairometro;

import com.google.android.gms.maps.model.LatLng;

/**
 * One stop of a route as Stations_List shows it.
 */
public class ItemSearchResult {

	private String stationName;
	private LatLng stationLocation;
	/**
	 * Holds the line end being ridden toward, e.g. every stop from Dubai Marina to Jumeirah Lakes
	 * Towers carries Jumeirah Lakes Towers.
	 */
	private String direction;
	private boolean transforming;

	public String getStationName() {
		return stationName;
	}

	public void setStationName(String stationName) {
		this.stationName = stationName;
	}

	public LatLng getStationLocation() {
		return stationLocation;
	}

	public void setStationLocation(LatLng stationLocation) {
		this.stationLocation = stationLocation;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setTransforming(boolean transforming) {
		this.transforming = transforming;
	}
}
