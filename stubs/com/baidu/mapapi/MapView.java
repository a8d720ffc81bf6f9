/*
 * Stand-in for the Baidu map SDK's MapView. It draws no map: it holds child views (such as a
 * popup) with their map LayoutParams, and a centre that its controller's animateTo moves.
 */
package com.baidu.mapapi;

import android.content.Context;
import android.view.ViewGroup;

public class MapView extends ViewGroup {

	private GeoPoint mapCenter;
	private MapController controller = new MapController();

	public MapView(Context context) {
		super(context);
	}

	public MapController getController() {
		return controller;
	}

	public GeoPoint getMapCenter() {
		return mapCenter;
	}

	protected void onLayout(boolean changed, int l, int t, int r, int b) {
	}

	public class MapController {
		public void animateTo(GeoPoint point) {
			mapCenter = point;
		}
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public GeoPoint point;

		/** x, y and alignment place the view beside the point on a drawn map; this map draws none. */
		public LayoutParams(int width, int height, GeoPoint point, int x, int y, int alignment) {
			super(width, height);
			this.point = point;
		}
	}
}
