package com.garraren.baidumap;

/**
 * A company's position in degrees, as MyItemizedOverlay marks it on the map.
 */
public class MyGeoPoint {
	private double latitude;
	private double longitude;
	private String companyName;

	/**
	 * All three fields are set only here and have no setters, so a point never changes after it is
	 * built.
	 */
	public MyGeoPoint(double latitude, double longitude, String companyName) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.companyName = companyName;
	}
	public double getLatitude() {
		return latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public String getCompanyName() {
		return companyName;
	}
}
