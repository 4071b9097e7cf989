package com.meltaro.metroapp;

/**
 * A station of assets/stationsjason.txt, read by Jackson.
 */
public class Station {

	private String name;
	private double latitude;
	private double longitude;

	public String getName() {
		return name;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
}
