/*
 * Runs Ring, the currency screen, against RateService over HTTP. Before each test the service
 * starts on a free port and the JVM's http proxy properties are pointed at it, so Ring's request
 * reaches it; after each test both are undone. Ring answers from a background request, so each
 * conversion passes through answered before its views are read. Expected figures come from
 * RateService.rate itself.
 */
package com.rensalix.Unitconversion;

import static com.rensalix.Unitconversion.ConvertersTest.convert;
import static com.rensalix.Unitconversion.ConvertersTest.refused;
import static com.rensalix.Unitconversion.ConvertersTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import example.rates.RateService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Ring against the rate service stand-in, reached through the JVM's proxy setting. */
@RunWith(RobolectricTestRunner.class)
public class RingTest {
	private HttpServer service;

	@Before
	public void startService() throws Exception {
		// Port 0 lets the system pick a free port, read back through getAddress.
		service = RateService.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", Integer.toString(service.getAddress().getPort()));
	}

	@After
	public void stopService() {
		service.stop(0);
		// Clearing the proxy stops later tests in the same JVM from being routed to a stopped
		// server.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	/** Ring asks the service off the main thread: waits until its answer or toast has come back. */
	private static Activity answered(Activity screen) throws InterruptedException {
		// Polls up to 500 times at 10 ms, about five seconds, while TextView3 still shows ? and no
		// toast has appeared. Idling the main looper lets Ring's posted answer reach the views.
		for (int i = 0; i < 500 && "?".equals(text(screen, R.id.TextView3)) && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return screen;
	}

	@Test
	public void convertsWithTheRateOfThePickedPair() throws InterruptedException {
		Activity screen = answered(convert(Ring.class, "美元", "人民币", "100"));
		// USD to CNY is 7.1 / 1.0 = 7.1, so the result must equal 100 × 7.1.
		String rate = RateService.rate("USD", "CNY").toString();
		assertEquals(rate, text(screen, R.id.TextView3));
		assertEquals("结果是" + 100 * Float.parseFloat(rate), text(screen, R.id.TextView7));
		assertTrue(HomeTest.logged("MobclickAgent", "onError Ring"));

		screen = answered(convert(Ring.class, "欧元", "日元", "100"));
		// EUR to JPY is crossed through the dollar: 150 / 0.92.
		assertEquals(RateService.rate("EUR", "JPY").toString(), text(screen, R.id.TextView3));

		refused(answered(convert(Ring.class, "美元", "人民币", "-")));
	}

	@Test
	public void serviceDownGivesNetworkToast() throws InterruptedException {
		// With the server stopped the proxied request fails, so Ring shows its network toast and
		// leaves the rate view at ?.
		service.stop(0);
		Activity screen = answered(convert(Ring.class, "美元", "人民币", "100"));
		assertEquals("网络异常, 请检查网络", ShadowToast.getTextOfLatestToast());
		assertEquals("?", text(screen, R.id.TextView3));
	}
}
