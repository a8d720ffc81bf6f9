/*
 * Robolectric tests of the splash screen and MainActivity. They cover the splash delay and
 * switching among the four tabs in branchs_container, by tab button, overlay or selectBranchType.
 * They also cover the exit confirmation on Back and PublicUtil.finishActivity destroying the
 * hosted tab.
 */
package com.prisatix.guojiadayaofang.cyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.garraren.help.PublicUtil;
import com.garraren.pub.Constant;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The three arrays are indexed by tab number, so TABS[i], BUTTONS[i] and OVERLAYS[i] all
	 * belong to tab i.
	 */
	private static final Class<?>[] TABS = { ZeroActivity.class, OneActivity.class, TwoActivity.class,
			ThreeActivity.class };
	private static final int[] BUTTONS = { R.id.linear00, R.id.linear01, R.id.linear02, R.id.linear03 };
	private static final int[] OVERLAYS = { R.id.linearReg00, R.id.linearReg01, R.id.linearReg02,
			R.id.linearReg03 };

	/**
	 * JUnit builds a new test instance for each test, so each test starts from a freshly created,
	 * started and resumed MainActivity.
	 */
	private MainActivity main = Robolectric.setupActivity(MainActivity.class);

	/**
	 * A tab counts as shown when the hosted activity has the tab's class, its decor view is the
	 * container's only child, and only that tab's overlay is visible; for tab 2, only linearReg02
	 * is VISIBLE.
	 */
	private void assertShows(int tab) {
		Activity hosted = main.getLocalActivityManager().getCurrentActivity();
		assertSame(TABS[tab], hosted.getClass());
		LinearLayout container = (LinearLayout) main.findViewById(R.id.branchs_container);
		assertEquals(1, container.getChildCount());
		assertSame(hosted.getWindow().getDecorView(), container.getChildAt(0));
		for (int i = 0; i < OVERLAYS.length; i++) {
			assertEquals(i == tab, main.findViewById(OVERLAYS[i]).getVisibility() == View.VISIBLE);
		}
	}

	@Test
	public void splashStartsMainAfterTwoSeconds() {
		// Nothing may start after 1999 ms, but one more millisecond must start MainActivity and
		// finish the splash, which pins the delay at exactly 2000 ms.
		StartActcity start = Robolectric.buildActivity(StartActcity.class).create().get();
		Shadows.shadowOf(start.getMainLooper()).idleFor(Duration.ofMillis(1999));
		assertNull(Shadows.shadowOf(start).getNextStartedActivity());
		Shadows.shadowOf(start.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(MainActivity.class.getName(),
				Shadows.shadowOf(start).getNextStartedActivity().getComponent().getClassName());
		assertTrue(start.isFinishing());
	}

	@Test
	public void startsOnFirstTabAndEitherViewOfATabSwitchesToIt() {
		assertShows(0);
		// Each order visits all four tabs out of sequence and ends back on tab 0.
		for (int tab : new int[] { 2, 1, 3, 0 }) {
			main.findViewById(BUTTONS[tab]).performClick();
			assertShows(tab);
		}
		for (int tab : new int[] { 3, 1, 2, 0 }) {
			main.findViewById(OVERLAYS[tab]).performClick();
			assertShows(tab);
		}
	}

	@Test
	public void selectBranchTypeSwitchesTabAndSetsSearchNum() {
		for (int tab : new int[] { 3, 1, 2, 0 }) {
			main.selectBranchType(tab);
			assertShows(tab);
			// Besides switching, selectBranchType records the tab index in the app-wide
			// Constant.searchNum.
			assertEquals(tab, Constant.searchNum);
		}
	}

	@Test
	public void backAsksBeforeExit() {
		// Back must be consumed, which returns true, and must show a dialog instead of leaving at
		// once.
		assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The negative button only dismisses the dialog; idling the looper lets the dismissal run
		// before the checks.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Shadows.shadowOf(main.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// The positive button confirms the exit and kills this process; ShadowProcess records the
		// kill instead of ending the JVM.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Shadows.shadowOf(main.getMainLooper()).idle();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void finishActivityDestroysHostedTab() {
		Activity hosted = main.getLocalActivityManager().getCurrentActivity();
		// The hosted tab is registered under the id subActivity. Finishing it by that id must
		// destroy it and remove it from the local activity manager.
		PublicUtil.finishActivity("subActivity");
		assertTrue(hosted.isDestroyed());
		assertNull(main.getLocalActivityManager().getActivity("subActivity"));
	}
}
