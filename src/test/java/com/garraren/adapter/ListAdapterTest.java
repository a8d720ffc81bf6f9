/*
 * Robolectric test of ListAdapter's row binding. It serves a real image from ShopServer on a free
 * loopback port and binds two ListInfo rows. It checks the text and suffix each field gets, waits
 * for the row image to arrive scaled, then checks that a recycled row view is reused and rebound.
 */
package com.garraren.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garraren.eneity.ListInfo;
import com.prisatix.guojiadayaofang.cyx.R;
import com.prisatix.guojiadayaofang.cyx.ShopServerTest;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ListAdapterTest {

	/**
	 * Fixed numbers make the expected texts known: ysNum 12 becomes 已售12, the prices 9.5 and 15
	 * gain 元, and pjNum 3 becomes 3人评价.
	 */
	private static ListInfo item(String name, String img) {
		ListInfo info = new ListInfo();
		info.setCpName(name);
		info.setYsNum("12");
		info.setCpJj(name + " intro");
		info.setCpXmoney("9.5");
		info.setCpYmoney("15");
		info.setPjNum("3");
		info.setImg(img);
		return info;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void bindsRowsAndRebindsRecycledView() throws Exception {
		// Port 0 lets the system pick a free port, so the image URL below is built from the port
		// actually bound.
		HttpServer server = ShopServer.start(0, new File("stubs"));
		String image = "http://127.0.0.1:" + server.getAddress().getPort() + "/shop/recruit/ad.png";
		Activity activity = Robolectric.setupActivity(Activity.class);
		ArrayList<ListInfo> list = new ArrayList<ListInfo>();
		list.add(item("维生素C", image));
		list.add(item("板蓝根", image));
		ListView listView = new ListView(activity);
		ListAdapter adapter = new ListAdapter(activity, list);
		try {
			View row = adapter.getView(0, null, listView);
			assertEquals("维生素C", text(row, R.id.title));
			assertEquals("已售12", text(row, R.id.ysNum));
			assertEquals("维生素C intro", text(row, R.id.cpJj));
			assertEquals("9.5元", text(row, R.id.cpXmoney));
			assertEquals("15元", text(row, R.id.cpYmoney));
			assertEquals("3人评价", text(row, R.id.pjNum));
			ImageView imageView = (ImageView) row.findViewById(R.id.imgView);
			// The image arrives off the UI thread and is set through the main looper, so await
			// polls and idles the looper. The served ad.png decodes at 40 by 30, so 80 by 60 shows
			// the view got a bitmap scaled to the adapter's size.
			ShopServerTest.await(
					() -> imageView.getDrawable() instanceof BitmapDrawable
							&& ((BitmapDrawable) imageView.getDrawable()).getBitmap().getWidth() == 80);
			assertEquals(60, ((BitmapDrawable) imageView.getDrawable()).getBitmap().getHeight());

			// Passing the first row back as convertView must return that same view, now showing
			// the second item's text.
			assertSame(row, adapter.getView(1, row, listView));
			assertEquals("板蓝根", text(row, R.id.title));
			assertEquals(2, adapter.getCount());
		} finally {
			// Stopping in finally frees the port even when an assertion fails.
			server.stop(0);
		}
	}
}
