package com.rensalix.Unitconversion;

import static com.rensalix.Unitconversion.ConvertersTest.convert;
import static com.rensalix.Unitconversion.ConvertersTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
		service = RateService.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", Integer.toString(service.getAddress().getPort()));
	}

	@After
	public void stopService() {
		service.stop(0);
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	@Test
	public void convertsWithTheRateOfThePickedPair() {
		Activity screen = convert(Ring.class, "美元", "人民币", "100");
		String rate = RateService.rate("USD", "CNY").toString();
		assertEquals(rate, text(screen, R.id.TextView3));
		assertEquals("结果是" + 100 * Float.parseFloat(rate), text(screen, R.id.TextView7));
		assertTrue(HomeTest.logged("MobclickAgent", "onError Ring"));

		screen = convert(Ring.class, "欧元", "日元", "100");
		assertEquals(RateService.rate("EUR", "JPY").toString(), text(screen, R.id.TextView3));
	}

	@Test
	public void serviceDownGivesNetworkToast() {
		service.stop(0);
		Activity screen = convert(Ring.class, "美元", "人民币", "100");
		assertEquals("网络异常, 请检查网络", ShadowToast.getTextOfLatestToast());
		assertEquals("?", text(screen, R.id.TextView3));
	}
}
