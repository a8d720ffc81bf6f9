/*
 * Checks MyItemizedOverlay's tap handling against the map classes. A tap exactly on the company's
 * point must show the popup anchored at that point and centre the map on it. A tap anywhere else
 * must hide the popup again.
 */
package com.garraren.baidumap;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyItemizedOverlayTest {

	@Test
	public void tapShowsPopupAtMarkerAndTapElsewhereHidesIt() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		ShapeDrawable marker = new ShapeDrawable();
		marker.setIntrinsicWidth(20);
		marker.setIntrinsicHeight(30);
		MyItemizedOverlay overlay = new MyItemizedOverlay(marker, activity, new MyGeoPoint(39.915, 116.404, "药房"));
		MapView mapView = new MapView(activity);
		View popView = new TextView(activity);
		popView.setVisibility(View.GONE);
		mapView.addView(popView);
		overlay.setMapView(mapView);
		overlay.setmPopView(popView);

		// 39.915 and 116.404 degrees are 39915000 and 116404000 in microdegrees. The tap must
		// equal the item's point exactly, since ItemizedOverlay matches taps to items by GeoPoint
		// equality.
		GeoPoint marked = new GeoPoint(39915000, 116404000);
		overlay.onTap(marked, mapView);
		assertEquals(View.VISIBLE, popView.getVisibility());
		assertEquals(marked, ((MapView.LayoutParams) popView.getLayoutParams()).point);
		assertEquals(marked, mapView.getMapCenter());

		overlay.onTap(new GeoPoint(30000000, 120000000), mapView);
		assertEquals(View.GONE, popView.getVisibility());
	}
}
