/*
 * Stand-in for the Baidu map SDK's OverlayItem: one marker's point, title and snippet.
 */
package com.baidu.mapapi;

public class OverlayItem {

	private GeoPoint point;
	private String title;
	private String snippet;

	public OverlayItem(GeoPoint point, String title, String snippet) {
		this.point = point;
		this.title = title;
		this.snippet = snippet;
	}

	public GeoPoint getPoint() {
		return point;
	}
}
