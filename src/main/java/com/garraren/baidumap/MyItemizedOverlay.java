/*
 * Shows one marker for a company on a Baidu map, with a pop-up view above it when tapped. The
 * constructor builds the single item from MyGeoPoint and calls populate, after which the base
 * class reads the items through size and createItem. Tapping the marker moves the shared pop-up
 * view to it and centres the map there, and tapping elsewhere on the map hides it. Because of
 * this, setMapView and setmPopView must be called before any tap.
 */
package com.garraren.baidumap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.ItemizedOverlay;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.OverlayItem;

import java.util.ArrayList;
import java.util.List;

public class MyItemizedOverlay extends ItemizedOverlay<OverlayItem> {

	private Context mContext;
	private GeoPoint locationGeoPoint;
    private MKSearch mkSearch;
    
    private String companyInfo;
    private List<OverlayItem> overlayItems;
    private OverlayItem overlayItem;
    //自定义弹出view
    private View mPopView = null;
	MyGeoPoint myGeoPoint;
    private Drawable marker;
    private MapView mapView;
    
	public MyItemizedOverlay(Drawable defaultMarker, Context context,MyGeoPoint myGeoPoint) {
		super(boundCenterBottom(defaultMarker));
		mContext = context;
		marker = defaultMarker;
		this.myGeoPoint = myGeoPoint;
		
		overlayItems = new ArrayList<OverlayItem>();
		// Baidu GeoPoint takes microdegrees, so degrees are scaled by 1e6 and truncated: a
		// latitude of 39.915 becomes 39915000.
		GeoPoint geoPoint = new GeoPoint((int)(myGeoPoint.getLatitude()*1e6), (int)(myGeoPoint.getLongitude()*1e6));
		overlayItem = new OverlayItem(geoPoint, null, myGeoPoint.getCompanyName());
		overlayItems.add(overlayItem);
		
		// populate must come after overlayItems is filled, since it makes the base class call size
		// and createItem.
		populate();
	}

	public void setLocationGeoPoint(GeoPoint p){
		locationGeoPoint = p;
	}
	public void setMkSearch(MKSearch mk){
		mkSearch = mk;
		
	}
	public void setMapView(MapView mp){
		mapView = mp;
	}
	public void setmPopView(View mPopView_) {
		mPopView = mPopView_;
	}
	
	public void updateOverlay() {
		// Rereads overlayItems through populate after the list changes.
		populate();
	}
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		super.draw(canvas, mapView, shadow);
		boundCenterBottom(marker);
	}
	
	@Override
	protected OverlayItem createItem(int i) {
		return overlayItems.get(i);
	}

	@Override
	public int size() {
		return overlayItems.size();
	}
	
	protected boolean onTap(int i) {
		GeoPoint pt = overlayItems.get(i).getPoint();
		 int xSize = marker.getIntrinsicWidth();
		 // The pop-up must already be a child of mapView, because updateViewLayout only moves an
		 // existing view. It is anchored at the item with offsets of -3 and minus half the
		 // marker's width, e.g. a 40 pixel wide marker gives -20.
		 MapView.LayoutParams layoutParam = new MapView.LayoutParams(
					MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, pt,
					-3, -xSize/2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		mapView.updateViewLayout(mPopView, layoutParam);

		mPopView.setVisibility(View.VISIBLE);
		mapView.getController().animateTo(pt); 
		
		mPopView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			}
		 });
		return super.onTap(i);
	}

	@Override
	public boolean onTap(GeoPoint p, MapView mapView) {
		mPopView.setVisibility(View.GONE);
		return super.onTap(p, mapView);
	}

}
