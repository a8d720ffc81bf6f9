/*
 * Stand-in for the Baidu map SDK's OverlayItem: one marker at a point.
 */
package com.baidu.mapapi;

public class OverlayItem {

	private GeoPoint point;

	/**
	 * Title and snippet are dropped here, unlike the SDK, which keeps them.
	 */
	public OverlayItem(GeoPoint point, String title, String snippet) {
		this.point = point;
	}

	public GeoPoint getPoint() {
		return point;
	}
}
