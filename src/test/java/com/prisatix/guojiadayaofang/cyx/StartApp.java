/*
 * Makes a manual run through JUnit. main hands the class to JUnitCore, whose single test builds
 * the splash, advances its looper past the delay, and builds MainActivity from the intent the
 * splash started. It then prints which tab that activity hosts and which overlays are showing. The
 * optional home-ad load prints each ad's id and tip.
 */
package com.prisatix.guojiadayaofang.cyx;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garraren.http.Connection;
import com.garraren.pub.Constant;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Starts the app under Robolectric (not a test): the splash, its 2000 ms, then the MainActivity
 * it sent. With -Dshop=http://127.0.0.1:PORT/shop it also loads the home ads from that server.
 * Run: mvn -B test-compile exec:exec [-Dshop=...]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	public static void main(String[] args) {
		// JUnitCore.main exits the JVM with a status that reflects whether the run passed.
		JUnitCore.main(StartApp.class.getName());
	}

	@Test
	public void start() throws Exception {
		StartActcity start = Robolectric.buildActivity(StartActcity.class).setup().get();
		System.out.println("Showing " + start.getClass().getSimpleName());
		// Exactly 2000 ms is the splash delay; any less leaves no started intent, and building
		// MainActivity below would get null.
		Shadows.shadowOf(start.getMainLooper()).idleFor(Duration.ofMillis(2000));
		Intent intent = Shadows.shadowOf(start).getNextStartedActivity();
		MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		Activity tab = main.getLocalActivityManager().getCurrentActivity();
		System.out.println("Splash finished: " + start.isFinishing());
		System.out.println(main.getClass().getSimpleName() + " hosts " + tab.getClass().getSimpleName());
		int[] overlays = { R.id.linearReg00, R.id.linearReg01, R.id.linearReg02, R.id.linearReg03 };
		for (int i = 0; i < overlays.length; i++) {
			boolean shown = main.findViewById(overlays[i]).getVisibility() == View.VISIBLE;
			System.out.println("linearReg0" + i + (shown ? " visible" : " gone"));
		}
		// The empty default skips the server part when -Dshop is not given.
		String shop = System.getProperty("shop", "");
		if (!shop.isEmpty()) {
			Connection.CONNECTIONURL = shop + "/json";
			Connection.IMAGEFILEPATH = shop + "/recruit";
			main.ZeroImage();
			// Waits up to 100 rounds of 50 ms, about 5 s, for the first ad. The extra 200 ms gives
			// a load that is still adding entries time to finish.
			for (int i = 0; i < 100 && Constant.imageInfoList.isEmpty(); i++) {
				Thread.sleep(50);
			}
			Thread.sleep(200);
			System.out.println("Home ads loaded: " + Constant.imageInfoList.size());
			for (int i = 0; i < Constant.imageInfoList.size(); i++) {
				System.out.println("  " + Constant.imageInfoList.get(i).getGg_id() + " " + Constant.imageInfoList.get(i).getGg_tip());
			}
		}
	}
}
