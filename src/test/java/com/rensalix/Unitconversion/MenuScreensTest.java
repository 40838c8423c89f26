/*
 * Checks the three screens reached from the home menu. Standard shows the SI unit text from string
 * resources, and Help shows its title. pricecompare compares two offers by dividing the first
 * figure of each pair by the second. compare builds pricecompare, fills A's two figures and then
 * B's, clicks calculate and returns the screen so its result views can be read as text.
 */
package com.rensalix.Unitconversion;

import static com.rensalix.Unitconversion.ConvertersTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
	@Test
	public void standardShowsTheSiUnits() {
		Activity screen = Robolectric.buildActivity(Standard.class).setup().get();
		assertEquals("国际标准单位", text(screen, R.id.TextView1));
		// Matching the string resources ties these views to R.string.message and message1; the
		// contains checks keep them from passing as empty text.
		assertEquals(screen.getString(R.string.message), text(screen, R.id.TextView2));
		assertTrue(text(screen, R.id.TextView2).contains("千克（kg）"));
		assertEquals(screen.getString(R.string.message1), text(screen, R.id.TextView4));
		assertTrue(text(screen, R.id.TextView4).contains("牛顿（N）"));
	}

	@Test
	public void helpShowsItsTitle() {
		Activity screen = Robolectric.buildActivity(Help.class).setup().get();
		assertEquals("单位换算器v3.4", text(screen, R.id.TextView1));
	}

	private static Activity compare(String... fields) {
		Activity screen = Robolectric.buildActivity(pricecompare.class).setup().get();
		int[] ids = { R.id.factorOne1, R.id.factorTwo1, R.id.factorthree1, R.id.factorfour1 };
		for (int i = 0; i < 4; i++) {
			((EditText) screen.findViewById(ids[i])).setText(fields[i]);
		}
		screen.findViewById(R.id.calculate).performClick();
		return screen;
	}

	@Test
	public void priceCompareRecommendsTheCheaperUnitPrice() {
		// 10/2 = 5 against 9/3 = 3: the gap 2.0 is shown and B, the lower quotient, is
		// recommended.
		Activity screen = compare("10", "2", "9", "3");
		assertEquals("比较的结果是：2.0", text(screen, R.id.resultView));
		assertEquals("推荐购买：B商品！", text(screen, R.id.resultView2));

		// 15/3 = 5 ties with 10/2 = 5, while 8/2 = 4 beats 9/2 = 4.5, so A is recommended.
		assertEquals("2件商品的性价比一样！", text(compare("10", "2", "15", "3"), R.id.resultView2));
		assertEquals("推荐购买：A商品！", text(compare("8", "2", "9", "2"), R.id.resultView2));
	}

	@Test
	public void priceCompareWantsAllFourFields() {
		// A lone dot counts as missing, giving the same toast as an empty field and no result.
		assertEquals("", text(compare("10", ".", "9", "3"), R.id.resultView));
		assertEquals("请输入4个参数", ShadowToast.getTextOfLatestToast());

		Activity screen = compare("10", "2", "9", "");
		assertEquals("请输入4个参数", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(screen, R.id.resultView));
		assertEquals("", text(screen, R.id.resultView2));
		// resultView3 keeps its starting text when the input is refused.
		assertTrue(text(screen, R.id.resultView3).startsWith("在生活中"));
	}
}
