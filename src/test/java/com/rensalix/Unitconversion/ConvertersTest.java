/*
 * Drives each converter screen under Robolectric the way a user would. convert builds the screen,
 * selects both units by their spinner labels, types the value and clicks calculate, and each test
 * then reads the shown factor and result back as text. Every converter is also checked to refuse a
 * lone minus sign. Temperature has no unit spinners and is driven by hand. convert, refused and
 * text are shared with RingTest and MenuScreensTest.
 */
package com.rensalix.Unitconversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {
	/** Opens a screen as the app does, picks the two units by label, types the value and taps 计算. */
	static Activity convert(Class<? extends Activity> screen, String from, String to, String value) {
		// setup() runs create, start and resume, so the views exist and the resume hook has logged
		// before anything is picked.
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		pick((Spinner) activity.findViewById(R.id.spinner1), from);
		pick((Spinner) activity.findViewById(R.id.spinner2), to);
		((EditText) activity.findViewById(R.id.factorOne)).setText(value);
		activity.findViewById(R.id.calculate).performClick();
		return activity;
	}

	private static void pick(Spinner spinner, String label) {
		// Labels are compared with equals against the spinner's items, so they must match exactly;
		// the first match wins.
		for (int i = 0; i < spinner.getCount(); i++) {
			if (label.equals(spinner.getItemAtPosition(i))) {
				spinner.setSelection(i);
				// Idling the main looper lets the selection's callbacks run before the next step
				// reads or changes the screen.
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		throw new AssertionError("no unit " + label);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static float result(Activity activity) {
		String shown = text(activity, R.id.TextView7);
		assertTrue(shown, shown.startsWith("结果是"));
		// "结果是250.0", for example, parses to 250.0.
		return Float.parseFloat(shown.substring("结果是".length()));
	}

	/** Text that is no number, such as a lone minus sign, gets the empty field's toast and no result. */
	static void refused(Activity activity) {
		assertEquals("请输入数值", ShadowToast.getTextOfLatestToast());
		// The result view staying empty shows nothing was computed from the refused text.
		assertEquals("", text(activity, R.id.TextView7));
	}

	@Test
	public void length() {
		// 2.5 m to cm: TextView3 shows the factor 100.0 and TextView7 shows 2.5 × 100 = 250.0.
		Activity screen = convert(Length.class, "米", "厘米", "2.5");
		assertEquals("100.0", text(screen, R.id.TextView3));
		assertEquals("结果是250.0", text(screen, R.id.TextView7));
		refused(convert(Length.class, "米", "厘米", "-"));
	}

	@Test
	public void area() {
		// 2 hectares at 10000 m² each gives 20000.
		assertEquals(20000.0f, result(convert(Erea.class, "公顷", "平方米", "2")), 0.01f);
		refused(convert(Erea.class, "公顷", "平方米", "-"));
	}

	@Test
	public void volume() {
		// 3 litres at about 0.264172 US gallons each gives 0.792516.
		assertEquals(0.792516f, result(convert(Volume.class, "升", "美制加仑", "3")), 1e-5f);
		refused(convert(Volume.class, "升", "美制加仑", "-"));
	}

	@Test
	public void mass() {
		assertEquals(1.102295f, result(convert(Weight.class, "克", "磅", "500")), 1e-5f);
		refused(convert(Weight.class, "克", "磅", "-"));
	}

	@Test
	public void pressure() {
		// Compared as text: 2 × 101325 Pa per atmosphere prints as 202650.0.
		assertEquals("结果是202650.0", text(convert(Pressure.class, "标准大气压", "帕斯卡", "2"), R.id.TextView7));
		refused(convert(Pressure.class, "标准大气压", "帕斯卡", "-"));
	}

	@Test
	public void energy() {
		// 2 × 4185.852 J per kilocalorie is 8371.704.
		assertEquals(8371.704f, result(convert(Work.class, "千卡(大卡)", "焦耳", "2")), 0.01f);
		refused(convert(Work.class, "千卡(大卡)", "焦耳", "-"));
	}

	@Test
	public void power() {
		assertEquals(0.6705f, result(convert(Power.class, "瓦", "英制马力", "500")), 1e-4f);
		refused(convert(Power.class, "瓦", "英制马力", "-"));
	}

	@Test
	public void speed() {
		// 36 km/h divided by 3.6 gives 10 m/s.
		assertEquals(10.0f, result(convert(Speed.class, "千米/时", "米/秒", "36")), 1e-4f);
		refused(convert(Speed.class, "千米/时", "米/秒", "-"));
	}

	@Test
	public void time() {
		Activity screen = convert(Time.class, "小时(h)", "秒(s)", "2");
		assertEquals("3600.0", text(screen, R.id.TextView3));
		assertEquals("结果是7200.0", text(screen, R.id.TextView7));
		refused(convert(Time.class, "小时(h)", "秒(s)", "-"));
	}

	@Test
	public void data() {
		// Powers of two are printed as text rather than computed: GB to KB shows 2＾20.0, and the
		// result puts the typed value in front of it.
		Activity screen = convert(Data.class, "GB", "KB", "5");
		assertEquals("2＾20.0", text(screen, R.id.TextView3));
		assertEquals("5.0×2＾20.0", text(screen, R.id.TextView7));
		refused(convert(Data.class, "GB", "KB", "-"));
	}

	@Test
	public void temperatureGivesKelvinFahrenheitRankineAndReaumur() {
		Activity screen = Robolectric.buildActivity(Temperature.class).setup().get();
		((EditText) screen.findViewById(R.id.factorOne)).setText("100");
		screen.findViewById(R.id.calculate).performClick();
		// For 100 °C, read from TextView1 to TextView4: 100 + 273.15, 100 × 1.8 + 32, 212 + 459.67
		// and 100 × 0.8.
		float[] expected = { 373.15f, 212.0f, 671.67f, 80.0f };
		int[] views = { R.id.TextView1, R.id.TextView2, R.id.TextView3, R.id.TextView4 };
		for (int i = 0; i < 4; i++) {
			assertEquals(expected[i], Float.parseFloat(text(screen, views[i])), 1e-3f);
		}

		((EditText) screen.findViewById(R.id.factorOne)).setText("-300");
		screen.findViewById(R.id.calculate).performClick();
		assertEquals("不能低于绝对零度", ShadowToast.getTextOfLatestToast());
		assertEquals(373.15f, Float.parseFloat(text(screen, R.id.TextView1)), 1e-3f);

		((EditText) screen.findViewById(R.id.factorOne)).setText("-");
		screen.findViewById(R.id.calculate).performClick();
		assertEquals("请输入数值", ShadowToast.getTextOfLatestToast());
		assertEquals(373.15f, Float.parseFloat(text(screen, R.id.TextView1)), 1e-3f);
	}

	@Test
	public void emptyFieldComputesNothing() {
		// With an empty field the factor view keeps its initial ? and no result is written, even
		// though both units are picked.
		Activity screen = convert(Length.class, "米", "厘米", "");
		assertEquals("请输入数值", ShadowToast.getTextOfLatestToast());
		assertEquals("?", text(screen, R.id.TextView3));
		assertEquals("", text(screen, R.id.TextView7));
	}

	@Test
	public void backReturnsHomeAndVisitsAreCounted() {
		// The controller is kept so the screen can be paused later. setup() has already resumed
		// it, which must log onResume Speed.
		ActivityController<Speed> controller = Robolectric.buildActivity(Speed.class).setup();
		Speed screen = controller.get();
		assertTrue(HomeTest.logged("MobclickAgent", "onResume Speed"));
		// Back on a converter starts the home screen abc and finishes the converter at once, with
		// no confirmation dialog.
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(abc.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
		controller.pause();
		assertTrue(HomeTest.logged("MobclickAgent", "onPause Speed"));
	}
}
