/*
 * Runs the connector's historical feed end to end against trade logs written under a temporary
 * folder and checks what it delivers. startPolygon writes a conditions file and an empty trades
 * file, then starts PolygonServer so the connector can fetch conditions over HTTP. Each test
 * writes a log, and run sets the system properties the connector reads in open, then calls open
 * and run with a Recorder. The assertions read the Recorder only after run returns. clearSettings
 * removes those properties after every test, so one test's settings never reach the next.
 */
package com.nv.datafye.polygon.trade.connector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.neeve.sma.MessageView;
import com.neeve.sma.spi.connector.Connector;
import com.nv.datafye.polygon.trade.messages.MessageFactory;
import com.nv.datafye.polygon.trade.messages.PolygonConditionsMessage;
import com.nv.datafye.polygon.trade.messages.PolygonTradeMessage;
import com.nv.datafye.roe.Tape;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.HistoryLogWriter;
import standin.PolygonServer;

/**
 * Opens and runs the connector with the historical feed as the launcher does, over logs written
 * under a temporary history location. Each run first sleeps 5 s in the connector.
 */
class HistoricalFeedTest {
	/**
	 * The same key is given to PolygonServer at startup and to the connector as
	 * datafye.polygon.apikey.
	 */
	private static final String KEY = "test-key";
	/**
	 * Prefix of every connector setting that run writes and clearSettings removes.
	 */
	private static final String PREFIX = "datafye.polygon.trade.connector.";
	private static final String DATE = "2024-01-17";
	/**
	 * Nanoseconds per millisecond, so 34_200_000 * MS is 9.5 h and 3_600_000 * MS is 1 h.
	 */
	private static final long MS = 1_000_000L;
	// 09:30 and 10:30 New York time on the feed date, in epoch nanoseconds.
	private static final long START = LocalDate.parse(DATE).atStartOfDay(ZoneId.of("America/New_York")).toEpochSecond() * 1_000_000_000L + 34_200_000 * MS;
	/**
	 * One hour after START, matching the feed.startPoint of 9.5h and the feed.duration of 1h set
	 * in run. Changing either side alone moves the window the tests expect.
	 */
	private static final long END = START + 3_600_000 * MS;

	/**
	 * Shared by every test in the class, so each test writes under its own subfolder ("window",
	 * "rate", "other") to keep the logs apart.
	 */
	@TempDir
	static Path dir;
	/**
	 * Chosen in startPolygon and used by run to build the conditions URL.
	 */
	private static int httpPort;

	/**
	 * Keeps each delivered message, and System.nanoTime at its arrival, in two lists with matching
	 * indexes, so times.get(i) belongs to messages.get(i).
	 */
	static final class Recorder implements Connector.BindingCallback {
		final List<MessageView> messages = new ArrayList<>();
		final List<Long> times = new ArrayList<>();
		@Override
		public void processInbound(MessageView message, long a, long originTs, long preWireTs, long postWireTs, long preDeserializeTs, Object extra) {
			messages.add(message);
			times.add(System.nanoTime());
		}
		@Override
		public void fail(Throwable error) {
			// Turns an error reported by the connector into a test failure.
			throw new AssertionError(error);
		}
		/**
		 * Index 0 is the conditions message fetched over HTTP, so the trades start at index 1. The
		 * cast throws if any later message is not a trade, and an empty list makes subList throw.
		 */
		List<PolygonTradeMessage> trades() {
			List<PolygonTradeMessage> trades = new ArrayList<>();
			for (MessageView m : messages.subList(1, messages.size())) trades.add((PolygonTradeMessage)m);
			return trades;
		}
	}

	@BeforeAll
	static void startPolygon() throws Exception {
		// The one condition, id 12, is also the first entry in the conditions of every trade the
		// tests write.
		Files.writeString(dir.resolve("conditions.json"), "{\"results\":[{\"id\":12,\"name\":\"Form T/Extended Hours\",\"type\":\"sale_condition\",\"update_rules\":{\"consolidated\":{\"updates_high_low\":true,\"updates_open_close\":false,\"updates_volume\":true}}}]}");
		// No trades are served over HTTP.
		Files.writeString(dir.resolve("trades.json"), "[]");
		httpPort = freePort();
		// Arguments in order: HTTP port, a second free port, key, conditions file, trades file.
		PolygonServer.main(new String[] {"" + httpPort, "" + freePort(), KEY, dir.resolve("conditions.json").toString(), dir.resolve("trades.json").toString()});
	}

	@AfterEach
	void clearSettings() {
		// feed.rate is set only by the rate test, so without this a later test would still run at
		// 20 per second.
		for (String key : new String[] {"datafye.polygon.apikey", PREFIX + "conditions.url", PREFIX + "feed.type", PREFIX + "feed.date", PREFIX + "feed.history.location", PREFIX + "feed.rate", PREFIX + "feed.startPoint", PREFIX + "feed.duration"}) {
			System.clearProperty(key);
		}
	}

	@Test
	void deliversCopiesOfTheTradesInsideTheWindowInOrder() throws Exception {
		// Two trades before the window, three inside (the first at its start), one past its end,
		// and one more inside that is never reached: the read stops at the first trade past the end.
		long[] sips = {START - 3_600_000 * MS, START - 1, START, START + 100 * MS, START + 200 * MS, END + 1, START + 300 * MS};
		short[] types = new short[sips.length];
		byte[][] bytes = new byte[sips.length][];
		List<String> expected = new ArrayList<>();
		for (int i = 0; i < sips.length; i++) {
			PolygonTradeMessage trade = PolygonTradeMessage.create();
			// Every field depends on i, so describe tells any two trades apart and shows a trade
			// whose fields got mixed up. Tape.values() needs at least three values.
			trade.setExchangeID(10 + i);
			trade.setTape(Tape.values()[i % 3]);
			trade.setTradePrice(100.25 + i);
			trade.setTradeSize(100 * i);
			// The exchange and TRF timestamps are 2000 ns and 1000 ns before the SIP time, which
			// the window is tested against.
			trade.setExchangeTimestamp(sips[i] - 2000);
			trade.setSequenceNumber(1000 + i);
			trade.setTrfID(200 + i);
			trade.setTrfTimestamp(sips[i] - 1000);
			trade.setSip(sips[i]);
			trade.setSymbol("SYM" + i);
			trade.setTradeID("T" + i);
			trade.setConditions(new int[] {12, i});
			types[i] = MessageFactory.ID_PolygonTradeMessage;
			bytes[i] = trade.serializeToByteArray();
			// Indexes 2 to 4 are START, START + 100 ms and START + 200 ms. They are described
			// before dispose, while their fields still hold.
			if (i >= 2 && i <= 4) expected.add(describe(trade));
			trade.dispose();
		}
		// No rate is given, so feed.rate stays unset.
		Recorder recorder = run(log("window", types, bytes), null);
		assertInstanceOf(PolygonConditionsMessage.class, recorder.messages.get(0));
		List<String> delivered = new ArrayList<>();
		for (PolygonTradeMessage trade : recorder.trades()) delivered.add(describe(trade));
		// Read after the run, when the log's own messages are disposed and reused: only copies keep
		// their fields.
		assertEquals(expected, delivered);
		// Distinct objects show that each delivery is a separate copy.
		assertNotSame(recorder.messages.get(1), recorder.messages.get(2));
		assertNotSame(recorder.messages.get(2), recorder.messages.get(3));
		// Without a rate the original spacing is kept: 200 ms of SIP time from the first to the third.
		long elapsed = recorder.times.get(3) - recorder.times.get(1);
		// Only a lower bound, 10 ms short of the 200 ms gap, with no upper limit.
		assertTrue(elapsed >= 190 * MS, "elapsed " + elapsed / MS + " ms");
	}

	@Test
	void rateIsPacedByTheGovernor() throws Exception {
		// One trade before the window, five inside (the last exactly at its end), one after; the
		// log is written from a trades file the way the README writes it.
		long[] sips = {START - MS, START, START + MS, START + 2 * MS, START + 3 * MS, END, END + MS};
		StringBuilder events = new StringBuilder("[");
		for (int i = 0; i < sips.length; i++) {
			// Trade i has symbol "S" + i, trade id i, size i + 1, time t equal to its SIP time and
			// TRF time seven ns earlier.
			events.append(i == 0 ? "" : ",").append("{\"ev\":\"T\",\"sym\":\"S" + i + "\",\"x\":4,\"i\":\"" + i + "\",\"z\":2,\"p\":10.5,\"s\":" + (i + 1) + ",\"c\":[12],\"t\":" + sips[i] + ",\"q\":" + i + ",\"trfi\":202,\"trft\":" + (sips[i] - 7) + "}");
		}
		Path trades = Files.writeString(dir.resolve("rate-trades.json"), events.append("]").toString());
		File location = dir.resolve("rate").toFile();
		// Arguments: trades file, history location, feed date.
		HistoryLogWriter.main(new String[] {trades.toString(), location.toString(), DATE});
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Collects what the connector prints during the run; the finally block puts the real
		// stream back even when run throws.
		System.setOut(new PrintStream(printed, true));
		Recorder recorder;
		try {
			recorder = run(location, "20");
		}
		finally {
			System.setOut(out);
		}
		List<PolygonTradeMessage> delivered = recorder.trades();
		// Indexes 1 to 5 pass: START is inside and END is included, while START - MS and END + MS
		// are not.
		assertEquals(5, delivered.size());
		for (int i = 0; i < 5; i++) {
			assertEquals(sips[i + 1], delivered.get(i).getSip());
		}
		// Fields follow describe's order. The expected values put t into both the exchange
		// timestamp and the SIP, q into the sequence number, and 0 into both IDs, not 4 and 202
		// from the file.
		assertEquals("S5 5 AMEX 10.5 6 [12] " + END + " 5 0 " + (END - 7) + " 0 " + END, describe(delivered.get(4)));
		// 20 per second: 50 ms between deliveries, 200 ms from the first to the fifth.
		long elapsed = recorder.times.get(5) - recorder.times.get(1);
		assertTrue(elapsed >= 190 * MS, "elapsed " + elapsed / MS + " ms");
		// On failure the assertion message shows all captured output.
		assertTrue(printed.toString().contains("skipped:1, skip:false]"), printed.toString());
	}

	@Test
	void anotherMessageTypeInTheLogFails() throws Exception {
		PolygonConditionsMessage conditions = PolygonConditionsMessage.create();
		File location = log("other", new short[] {MessageFactory.ID_PolygonConditionsMessage}, new byte[][] {conditions.serializeToByteArray()});
		Recorder recorder = new Recorder();
		// The three-argument run keeps a reference to the recorder after the throw.
		RuntimeException e = assertThrows(RuntimeException.class, () -> run(location, null, recorder));
		// The text must start with the class's toString, which is "class " followed by its full
		// name.
		assertTrue(e.getMessage().startsWith("Corrupt historical log (unexpected message of type '" + PolygonConditionsMessage.class + "'"), e.getMessage());
		// Only the conditions message came through before the failure.
		assertEquals(1, recorder.messages.size());
	}

	/** Writes the log of the feed date under a new history location and returns the location. */
	private static File log(String name, short[] types, byte[][] messages) throws IOException {
		File location = dir.resolve(name).toFile();
		// The "2024" folder is the year of DATE, so changing DATE means changing this path too.
		HistoryLogWriter.write(new File(location, "trade/SIP/2024/" + DATE + ".log"), types, messages);
		return location;
	}

	private static Recorder run(File location, String rate) throws Exception {
		Recorder recorder = new Recorder();
		run(location, rate, recorder);
		return recorder;
	}

	/**
	 * Every setting must be in place before open, because the connector reads them there; open
	 * gets an empty Properties.
	 */
	private static void run(File location, String rate, Recorder recorder) throws Exception {
		System.setProperty("datafye.polygon.apikey", KEY);
		System.setProperty(PREFIX + "conditions.url", "http://localhost:" + httpPort + "/v3/reference/conditions");
		System.setProperty(PREFIX + "feed.type", "historical");
		System.setProperty(PREFIX + "feed.date", DATE);
		System.setProperty(PREFIX + "feed.history.location", location.toString());
		// 9.5h and 1h give the START to END window computed above.
		System.setProperty(PREFIX + "feed.startPoint", "9.5h");
		System.setProperty(PREFIX + "feed.duration", "1h");
		if (rate != null) System.setProperty(PREFIX + "feed.rate", rate);
		Main connector = new Main();
		connector.open(new Properties());
		connector.run(recorder);
	}

	private static String describe(PolygonTradeMessage t) {
		// Joins every field with spaces, so two equal strings mean the trades agree on all twelve
		// fields.
		return t.getSymbol() + " " + t.getTradeID() + " " + t.getTape() + " " + t.getTradePrice() + " " + t.getTradeSize() + " " + Arrays.toString(t.getConditions()) + " " + t.getExchangeTimestamp() + " " + t.getSequenceNumber() + " " + t.getExchangeID() + " " + t.getTrfTimestamp() + " " + t.getTrfID() + " " + t.getSip();
	}

	private static int freePort() throws IOException {
		// Port 0 lets the operating system pick a free port. The socket is closed before the
		// number is returned.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}
}
