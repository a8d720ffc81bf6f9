/*
 * Runs the network loaders and Connection against ShopServer on a free loopback port. Before each
 * test the server starts, and Connection's static base URLs are pointed at its /shop/json and
 * /shop/recruit paths; after each test the server stops. Loader results arrive off the test
 * thread, so await polls until a condition holds. Other tests cover the multipart POST body,
 * network detection on a Wi-Fi-only device and image decoding.
 */
package com.prisatix.guojiadayaofang.cyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.garraren.http.HttpUrlGetData;
import com.garraren.http.Connection;
import com.garraren.pub.Constant;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** The loaders and Connection against the stand-in shop server on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public class ShopServerTest {

	private HttpServer server;
	private String shop;

	@Before
	public void startServer() throws Exception {
		server = ShopServer.start(0, new File("stubs"));
		shop = "http://127.0.0.1:" + server.getAddress().getPort() + "/shop";
		// These are static, so setting them here redirects the calls built from them.
		// emptyResponseToastsNetworkError overrides CONNECTIONURL again to reach a path the server
		// does not serve.
		Connection.CONNECTIONURL = shop + "/json";
		Connection.IMAGEFILEPATH = shop + "/recruit";
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/**
	 * Polls up to 200 times at 25 ms, about 5 s in all, idling the main looper each round so
	 * posted work runs. The final assert fails the test if the condition never held.
	 */
	public static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			Shadows.shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void zeroImageFillsHomeAds() throws Exception {
		Constant.imageInfoList.clear();
		// Clearing first means the size check of 2 counts only the entries this ZeroImage load
		// adds.
		Robolectric.setupActivity(MainActivity.class).ZeroImage();
		await(() -> Constant.imageInfoList.size() == 2);
		assertEquals("1", Constant.imageInfoList.get(0).getGg_id());
		assertEquals("会员特价", Constant.imageInfoList.get(1).getGg_tip());
	}

	@Test
	public void gainNewsFillsBoards() throws Exception {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.gainNews();
		await(() -> main.allnewsList.size() == 2);
		assertEquals("健康常识", main.allnewsList.get(1).getBoardName());
	}

	@Test
	public void emptyResponseToastsNetworkError() throws Exception {
		// ShopServer answers /missing with 404 and an empty body, which the loader must report as
		// a 网络异常 toast.
		Connection.CONNECTIONURL = shop + "/missing";
		Robolectric.setupActivity(MainActivity.class).OneImage();
		await(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void postSendsFieldsAndFiles() throws Exception {
		// The array slot lets the handler lambda, which runs on the server's thread, hand the
		// request body back to the test.
		final String[] received = new String[1];
		HttpServer recorder = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		recorder.createContext("/", exchange -> {
			received[0] = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, 2);
			exchange.getResponseBody().write("ok".getBytes());
			exchange.close();
		});
		recorder.start();
		File file = File.createTempFile("upload", ".txt");
		Files.write(file.toPath(), "file body".getBytes());
		try {
			Connection connection = HttpUrlGetData.conntection;
			// The file goes out as a part named upfile, carrying the file's own name as filename.
			connection.setFilePart(Arrays.asList(file.getPath()));
			String url = "http://127.0.0.1:" + recorder.getAddress().getPort() + "/post";
			// q=a=b checks that only the first = splits a field, leaving a=b as the value.
			assertEquals("ok", connection.PostDataByUrl(url, Arrays.asList("name=药", "q=a=b")));
			assertTrue(received[0].contains("name=\"name\"") && received[0].contains("药"));
			assertTrue(received[0].contains("name=\"q\"") && received[0].contains("a=b"));
			assertTrue(received[0].contains("name=\"upfile\"; filename=\"" + file.getName() + "\""));
			assertTrue(received[0].contains("file body"));

			// The files go with that post alone, and an empty file list keeps the fields.
			connection.PostDataByUrl(url, Arrays.asList("name=药"));
			assertFalse(received[0].contains("upfile"));
			connection.setFilePart(new ArrayList<String>());
			connection.PostDataByUrl(url, Arrays.asList("q=b"));
			assertTrue(received[0].contains("name=\"q\""));
		} finally {
			recorder.stop(0);
		}
	}

	@Test
	public void networkAvailableOnWifiOnlyDevice() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		ConnectivityManager manager = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Mobile info is null and Wi-Fi is connected, so the check must succeed without any mobile
		// network.
		Shadows.shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		Shadows.shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(Connection.isNetworkAvailable(main));
	}

	@Test
	public void bitmapByUrlDecodesImage() {
		// The path is appended to IMAGEFILEPATH to give /shop/recruit/ad.png, and that file
		// decodes at its own 40 by 30 size, unscaled.
		Bitmap bitmap = HttpUrlGetData.conntection.getBitmapByUrl("/ad.png");
		assertEquals(40, bitmap.getWidth());
		assertEquals(30, bitmap.getHeight());
	}
}
