/*
 * Checks the home screen abc. The launcher intent must open it, and its grid must show twelve
 * categories in LABELS order with pictures img1 to img12. A grid tap or menu item must start the
 * matching screen and finish home, and back must ask before leaving. Calls into the analytics and
 * feedback classes are checked through the log lines they write, found by logged, which the other
 * test classes reuse.
 */
package com.rensalix.Unitconversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	/**
	 * Labels in grid position order; position i must also carry drawable img(i+1).
	 */
	private static final String[] LABELS = { "长度换算", "面积换算", "体积换算", "质量换算", "压强换算", "温度换算",
			"能量换算", "功率换算", "速度换算", "时间换算", "数据换算", "汇率换算" };

	private abc home() {
		return Robolectric.buildActivity(abc.class).setup().get();
	}

	/**
	 * getNextStartedActivity takes the intent off the queue, so each call sees the next started
	 * screen.
	 */
	private static String next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/** Starts the app from its launcher intent, as the home screen of a device would. */
	@Test
	public void launcherOpensHomeGrid() {
		// This only resolves if the manifest declares abc as the launcher activity of this
		// package.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.rensalix.Unitconversion");
		assertEquals(abc.class.getName(), launch.getComponent().getClassName());
		abc home = Robolectric.buildActivity(abc.class, launch).setup().get();

		GridView grid = (GridView) home.findViewById(R.id.gridview);
		assertEquals(12, grid.getAdapter().getCount());
		for (int i = 0; i < 12; i++) {
			// Passing no recycled cell makes each position inflate a fresh cell.
			View cell = grid.getAdapter().getView(i, null, grid);
			assertEquals(LABELS[i], ((TextView) cell.findViewById(R.id.itemText)).getText().toString());
			ImageView image = (ImageView) cell.findViewById(R.id.itemImage);
			// Looks the drawable up by name, img1 for position 0, so the adapter's picture order
			// must follow the resource names.
			int picture = home.getResources().getIdentifier("img" + (i + 1), "drawable", home.getPackageName());
			assertEquals(picture, shadowOf(image.getDrawable()).getCreatedFromResId());
		}
		assertTrue(logged("MobclickAgent", "update abc"));
		assertTrue(logged("UMFeedbackService", "enableNewReplyNotification abc NotificationBar"));
	}

	static boolean logged(String tag, String message) {
		// Needs an exact match on the whole message; any entry with the tag counts, so order and
		// repeats are not checked.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(message)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void gridTapOpensItsConverterAndFinishesHome() {
		abc home = home();
		GridView grid = (GridView) home.findViewById(R.id.gridview);
		// Position 0, the first category, opens Length; position 11, the last, opens Ring.
		grid.performItemClick(null, 0, 0);
		assertEquals(Length.class.getName(), next(home));
		assertTrue(home.isFinishing());

		home = home();
		grid = (GridView) home.findViewById(R.id.gridview);
		grid.performItemClick(null, 11, 11);
		assertEquals(Ring.class.getName(), next(home));
		assertTrue(home.isFinishing());
	}

	@Test
	public void menuItemsOpenScreensFeedbackAndExit() {
		// Menu items 1 to 3 carry these titles and each opens its paired screen. A new home is
		// built each round because it finishes after every pick.
		String[] titles = { "国际标准单位", "帮助信息", "比价工具" };
		Class<?>[] screens = { Standard.class, Help.class, pricecompare.class };
		for (int i = 0; i < 3; i++) {
			abc home = home();
			RoboMenu menu = new RoboMenu(home);
			home.onCreateOptionsMenu(menu);
			assertEquals(titles[i], menu.findItem(i + 1).getTitle().toString());
			home.onOptionsItemSelected(menu.findItem(i + 1));
			assertEquals(screens[i].getName(), next(home));
			assertTrue(home.isFinishing());
		}

		abc home = home();
		RoboMenu menu = new RoboMenu(home);
		home.onCreateOptionsMenu(menu);
		assertEquals("问题反馈", menu.findItem(4).getTitle().toString());
		// Item 4 opens feedback over home, so home stays open; item 5 then exits.
		home.onOptionsItemSelected(menu.findItem(4));
		assertTrue(logged("UMFeedbackService", "openUmengFeedbackSDK abc"));
		assertFalse(home.isFinishing());

		assertEquals("退出程序", menu.findItem(5).getTitle().toString());
		home.onOptionsItemSelected(menu.findItem(5));
		assertTrue(home.isFinishing());
	}

	@Test
	public void backAsksBeforeLeaving() {
		abc home = home();
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("提醒", shadowOf(dialog).getTitle().toString());
		assertEquals("您确定要离开 单位换算器？", shadowOf(dialog).getMessage().toString());
		// Idling lets the dialog's posted click handling run; the neutral button only closes the
		// dialog and leaves home open.
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(home.isFinishing());
		assertFalse(dialog.isShowing());

		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The positive button confirms and finishes home.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isFinishing());
	}
}
