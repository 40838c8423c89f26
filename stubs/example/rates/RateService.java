/*
 * Stand-in for the currency rate service that Ring posts to (http://api.rates.example/currency/),
 * which can't be had here. It serves POST /currency/ with the form field exchange=FROM|TO and
 * answers, as one bare number, how many TO make one FROM, crossed through the table below. The
 * figures are fixed sample rates, not market data.
 *
 * Ring's request reaches it through the JVM's proxy setting: -Dhttp.proxyHost=127.0.0.1
 * -Dhttp.proxyPort=<the port it prints>. Start: java -cp target/classes example.rates.RateService [port]
 */
package example.rates;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class RateService {
	// Units of each currency that one US dollar buys (sample figures).
	private static final Map<String, Double> PER_USD = new HashMap<String, Double>();
	static {
		PER_USD.put("USD", 1.0);
		PER_USD.put("CNY", 7.1);
		PER_USD.put("EUR", 0.92);
		PER_USD.put("GBP", 0.79);
		PER_USD.put("JPY", 150.0);
		PER_USD.put("KRW", 1330.0);
		PER_USD.put("HKD", 7.8);
		PER_USD.put("TWD", 31.5);
		PER_USD.put("CAD", 1.36);
		PER_USD.put("AUD", 1.52);
		PER_USD.put("NZD", 1.65);
		PER_USD.put("RUB", 92.0);
		PER_USD.put("THB", 35.5);
	}

	/** How many {@code to} make one {@code from}, or null where either code is unknown. */
	public static Double rate(String from, String to) {
		Double f = PER_USD.get(from);
		Double t = PER_USD.get(to);
		return f == null || t == null ? null : t / f;
	}

	/** Starts the service on the loopback address; port 0 takes a free one. */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/currency/", RateService::handle);
		server.start();
		return server;
	}

	private static void handle(HttpExchange exchange) throws IOException {
		int status = 405;
		String answer = "POST only";
		if ("POST".equals(exchange.getRequestMethod())) {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.US_ASCII);
			String pair = "";
			for (String field : body.split("&")) {
				if (field.startsWith("exchange=")) {
					// Ring encodes the pair in gb2312.
					pair = URLDecoder.decode(field.substring("exchange=".length()), "GB2312");
				}
			}
			String[] codes = pair.split("\\|");
			Double rate = codes.length == 2 ? rate(codes[0], codes[1]) : null;
			status = rate == null ? 400 : 200;
			answer = rate == null ? "unknown pair: " + pair : rate.toString();
		}
		byte[] bytes = answer.getBytes(StandardCharsets.US_ASCII);
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("rate service on 127.0.0.1:" + server.getAddress().getPort());
	}
}
