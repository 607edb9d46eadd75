/*
 * Exercises the connector Main the way a host would: open reads every setting from system
 * properties and must reject bad ones with SmaPermanentException, then run fetches conditions over
 * HTTP and reads trades from a websocket, passing each message to a Recorder. One PolygonServer,
 * fed from temp-dir JSON files, serves all tests. Tests that need a different feed start their own
 * Feed server on a fresh port. Properties are JVM-wide, so they are cleared after every test.
 */
package com.nv.datafye.polygon.trade.connector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.neeve.sma.MessageView;
import com.neeve.sma.SmaPermanentException;
import com.neeve.sma.spi.connector.Connector;
import com.nv.datafye.polygon.trade.messages.PolygonCondition;
import com.nv.datafye.polygon.trade.messages.PolygonConditionsMessage;
import com.nv.datafye.polygon.trade.messages.PolygonTradeMessage;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.PolygonServer;

/**
 * Opens and runs the connector as the launcher does, against the Polygon stand-in on free local
 * ports. The stand-in pages conditions two at a time.
 */
class ConnectorTest {
	/**
	 * The key PolygonServer is started with; any other key is rejected.
	 */
	private static final String KEY = "test-key";
	private static final String APIKEY = "datafye.polygon.apikey";
	private static final String PREFIX = "datafye.polygon.trade.connector.";
	/**
	 * This trade has no trfi or trft, so its TRF timestamp is expected to be 0. Its z of 3 is
	 * expected as Nasdaq, while TRADE_2's z of 1 is expected as NYSE.
	 */
	private static final String TRADE_1 = "{\"ev\":\"T\",\"sym\":\"AAPL\",\"x\":12,\"i\":\"52983525029461\",\"z\":3,\"p\":181.18,\"s\":100,\"c\":[14,41],\"t\":1704465000012,\"q\":1001}";
	private static final String TRADE_2 = "{\"ev\":\"T\",\"sym\":\"IBM\",\"x\":4,\"i\":\"4505\",\"z\":1,\"p\":160.9,\"s\":50,\"c\":[2,12],\"t\":1704465000140,\"q\":1006,\"trfi\":202,\"trft\":1704465000137}";

	/**
	 * Static, so the files written once in startPolygon serve every test.
	 */
	@TempDir
	static Path dir;
	private static int httpPort, wsPort;

	static final class Recorder implements Connector.BindingCallback {
		/**
		 * These are thread-safe lists, because the test thread polls their size while the
		 * connector adds to them.
		 */
		final List<MessageView> messages = new CopyOnWriteArrayList<>();
		final List<Throwable> failures = new CopyOnWriteArrayList<>();
		@Override
		public void processInbound(MessageView message, long a, long originTs, long preWireTs, long postWireTs, long preDeserializeTs, Object extra) {
			messages.add(message);
		}
		@Override
		public void fail(Throwable error) {
			failures.add(error);
		}
	}

	/**
	 * A feed that sends the given messages once subscribed, and counts down when its connection
	 * closes.
	 */
	static final class Feed extends WebSocketServer {
		final String[] messages;
		final CountDownLatch closed = new CountDownLatch(1);
		Feed(int port, String... messages) {
			super(new InetSocketAddress(port));
			this.messages = messages;
		}
		@Override
		public void onMessage(WebSocket conn, String message) {
			// Any text containing "subscribe" triggers every message, in order, on that
			// connection.
			if (message.contains("subscribe")) {
				for (String m : messages) conn.send(m);
			}
		}
		@Override
		public void onOpen(WebSocket conn, ClientHandshake handshake) {
		}
		@Override
		public void onClose(WebSocket conn, int code, String reason, boolean remote) {
			// closeEndsTheFeedConnection waits on this latch.
			closed.countDown();
		}
		@Override
		public void onError(WebSocket conn, Exception ex) {
		}
		@Override
		public void onStart() {
		}
	}

	@BeforeAll
	static void startPolygon() throws Exception {
		// The template's placeholders take highLow, openClose and volume in that order, the same
		// order describe prints them, so format(true,false,true) reads back as "true false true".
		// Only the consolidated rules vary, and market_center is always all false.
		String rules = "\"update_rules\":{\"consolidated\":{\"updates_high_low\":%s,\"updates_open_close\":%s,\"updates_volume\":%s},\"market_center\":{\"updates_high_low\":false,\"updates_open_close\":false,\"updates_volume\":false}}";
		// There are three results at two per page: 12 and 60 on the first page, 37 on the second.
		// Condition 60 has no update_rules, so the expected conditions message holds only 12 and
		// 37.
		Files.writeString(dir.resolve("conditions.json"), "{\"results\":["
				+ "{\"id\":12,\"name\":\"Form T/Extended Hours\",\"type\":\"sale_condition\"," + String.format(rules, true, false, true) + "},"
				+ "{\"id\":60,\"name\":\"Financial Status - Normal\",\"type\":\"financial_status_indicator\"},"
				+ "{\"id\":37,\"name\":\"Odd Lot Trade\",\"type\":\"sale_condition\"," + String.format(rules, false, true, false) + "}]}");
		// One websocket message holds a status event and two trades. Only the trades should be
		// delivered, after the conditions message.
		Files.writeString(dir.resolve("trades.json"), "[{\"ev\":\"status\",\"status\":\"info\",\"message\":\"market open\"}," + TRADE_1 + "," + TRADE_2 + "]");
		httpPort = freePort();
		wsPort = freePort();
		// The arguments are HTTP port, websocket port, key, conditions file, trades file and page
		// size.
		PolygonServer.main(new String[] {"" + httpPort, "" + wsPort, KEY, dir.resolve("conditions.json").toString(), dir.resolve("trades.json").toString(), "2"});
		awaitListening(wsPort);
	}

	@AfterEach
	void clearSettings() {
		// Without this step, a setting left by one test would change how the next test's open
		// behaves.
		for (String key : new String[] {APIKEY, PREFIX + "feed.type", PREFIX + "feed.history.location", PREFIX + "conditions.url", PREFIX + "feed.url"}) {
			System.clearProperty(key);
		}
	}

	@Test
	void openFailsOnMissingOrWrongSettings() throws Exception {
		// A plain file, used where the history location has to be a directory.
		Path file = Files.writeString(dir.resolve("not-a-directory"), "");
		// The cases are: no settings at all, an unknown feed type, historical with no location, a
		// location that does not exist, and a location that is a file.
		assertOpenFails();
		assertOpenFails(APIKEY, KEY, PREFIX + "feed.type", "weekly");
		assertOpenFails(APIKEY, KEY, PREFIX + "feed.type", "historical");
		assertOpenFails(APIKEY, KEY, PREFIX + "feed.type", "historical", PREFIX + "feed.history.location", dir.resolve("missing").toString());
		assertOpenFails(APIKEY, KEY, PREFIX + "feed.type", "historical", PREFIX + "feed.history.location", file.toString());
	}

	@Test
	void conditionsOverTwoPagesArriveAsOneMessageWithOnlyRuledResults() throws Exception {
		Recorder recorder = run(KEY, wsPort);
		PolygonConditionsMessage conditions = (PolygonConditionsMessage)recorder.messages.get(0);
		assertEquals(2, conditions.getConditionsCount());
		assertEquals("12 Form T/Extended Hours sale_condition true false true", describe(conditions.getConditionsAt(0)));
		assertEquals("37 Odd Lot Trade sale_condition false true false", describe(conditions.getConditionsAt(1)));
	}

	@Test
	void wrongKeyFailsRun() throws Exception {
		// assertThrows covers both open and run, so the failure may come from either.
		assertThrows(RuntimeException.class, () -> run("wrong-key", wsPort));
	}

	@Test
	void statusAndTwoTradesInOneMessageDeliverTwoTrades() throws Exception {
		Recorder recorder = run(KEY, wsPort);
		// The count is checked after the wait, so a fourth delivery would also fail the test.
		await(() -> recorder.messages.size() >= 3);
		assertEquals(3, recorder.messages.size());
		// Index 0 holds the conditions message, so trades start at index 1.
		assertEquals("AAPL 52983525029461 Nasdaq 181.18 100 [14, 41] 1704465000012 1001 0", describe((PolygonTradeMessage)recorder.messages.get(1)));
		assertEquals("IBM 4505 NYSE 160.9 50 [2, 12] 1704465000140 1006 1704465000137", describe((PolygonTradeMessage)recorder.messages.get(2)));
		assertTrue(recorder.failures.isEmpty(), recorder.failures.toString());
	}

	@Test
	void messageNotStartingWithBracketFailsAndNextIsHandled() throws Exception {
		int port = freePort();
		// The first text is a bare object, not an array, so it should count as one failure. The
		// bracketed second text should still come through as a trade.
		Feed feed = new Feed(port, TRADE_1, "[" + TRADE_2 + "]");
		feed.start();
		try {
			awaitListening(port);
			Recorder recorder = run(KEY, port);
			await(() -> recorder.messages.size() >= 2);
			assertEquals(1, recorder.failures.size());
			assertEquals("IBM", ((PolygonTradeMessage)recorder.messages.get(1)).getSymbol());
		}
		finally {
			// The server is stopped even when an assertion fails, so its port is released.
			feed.stop();
		}
	}

	@Test
	void closeEndsTheFeedConnection() throws Exception {
		int port = freePort();
		Feed feed = new Feed(port);
		feed.start();
		try {
			awaitListening(port);
			// The test keeps the connector so it can close it after run.
			Main connector = new Main();
			run(connector, KEY, port);
			connector.close();
			assertTrue(feed.closed.await(5, TimeUnit.SECONDS));
		}
		finally {
			feed.stop();
		}
	}

	private static Recorder run(String key, int feedPort) throws Exception {
		return run(new Main(), key, feedPort);
	}

	private static Recorder run(Main connector, String key, int feedPort) throws Exception {
		System.setProperty(APIKEY, key);
		System.setProperty(PREFIX + "conditions.url", "http://localhost:" + httpPort + "/v3/reference/conditions");
		System.setProperty(PREFIX + "feed.url", "ws://localhost:" + feedPort + "/stocks");
		// The Properties object is empty, because every setting is read from system properties.
		connector.open(new Properties());
		Recorder recorder = new Recorder();
		connector.run(recorder);
		return recorder;
	}

	private void assertOpenFails(String... settings) {
		for (int i = 0; i < settings.length; i += 2) {
			System.setProperty(settings[i], settings[i + 1]);
		}
		assertThrows(SmaPermanentException.class, () -> new Main().open(new Properties()));
		clearSettings();
	}

	private static String describe(PolygonCondition c) {
		return c.getId() + " " + c.getName() + " " + c.getType() + " " + c.getOhlcUpdateRules().getUpdateHighLow() + " " + c.getOhlcUpdateRules().getUpdateOpenClose() + " " + c.getOhlcUpdateRules().getUpdateVolume();
	}

	private static String describe(PolygonTradeMessage t) {
		return t.getSymbol() + " " + t.getTradeID() + " " + t.getTape() + " " + t.getTradePrice() + " " + t.getTradeSize() + " " + Arrays.toString(t.getConditions()) + " " + t.getExchangeTimestamp() + " " + t.getSequenceNumber() + " " + t.getTrfTimestamp();
	}

	private static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	private static void awaitListening(int port) throws InterruptedException {
		// This tries for up to 100 × 50 ms = 5 s and gives up silently, leaving later steps to
		// fail.
		for (int i = 0; i < 100; i++) {
			try (Socket socket = new Socket("localhost", port)) {
				return;
			}
			catch (IOException e) {
				Thread.sleep(50);
			}
		}
	}

	private static void await(BooleanSupplier condition) throws InterruptedException {
		// This polls for up to 200 × 50 ms = 10 s and never fails by itself; the assertions that
		// follow report any shortfall.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
	}
}
