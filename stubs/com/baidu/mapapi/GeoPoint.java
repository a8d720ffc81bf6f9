/*
 * Stand-in for the Baidu map SDK's GeoPoint (no registry serves the SDK): a point in microdegrees.
 */
package com.baidu.mapapi;

public class GeoPoint {

	private int latitudeE6;
	private int longitudeE6;

	public GeoPoint(int latitudeE6, int longitudeE6) {
		this.latitudeE6 = latitudeE6;
		this.longitudeE6 = longitudeE6;
	}

	public boolean equals(Object o) {
		return o instanceof GeoPoint && ((GeoPoint) o).latitudeE6 == latitudeE6
				&& ((GeoPoint) o).longitudeE6 == longitudeE6;
	}

	public int hashCode() {
		return latitudeE6 * 31 + longitudeE6;
	}
}
