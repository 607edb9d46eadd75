// Stand-in for the platform's message logger that records the trade feed into the history logs the
// historical feed replays. It writes the format that com.neeve.rog.log.RogMessageLog reads.
// Usage: standin.HistoryLogWriter <tradesFile> <location> <date>
// tradesFile is a JSON array of Polygon trade events (like stubs/data/trades.json, "t" in epoch
// nanoseconds); the log is written to <location>/trade/SIP/<year>/<date>.log.
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nv.datafye.polygon.trade.messages.MessageFactory;
import com.nv.datafye.polygon.trade.messages.PolygonTradeMessage;
import com.nv.datafye.roe.Market;
import com.nv.datafye.roe.Tape;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class HistoryLogWriter {
	public static void main(String[] args) throws Exception {
		JsonNode events = new ObjectMapper().readTree(new File(args[0]));
		short[] types = new short[events.size()];
		byte[][] messages = new byte[events.size()][];
		for (int i = 0; i < events.size(); i++) {
			// The fields the connector maps from a trade event, plus the SIP timestamp.
			JsonNode event = events.get(i);
			PolygonTradeMessage trade = PolygonTradeMessage.create();
			trade.setSymbol(event.get("sym").asText());
			trade.setTradeID(event.get("i").asText());
			trade.setTape(Tape.values()[event.get("z").asInt() - 1]);
			trade.setTradePrice(event.get("p").asDouble());
			trade.setTradeSize(event.get("s").asInt());
			if (event.has("c")) {
				int[] conditions = new int[event.get("c").size()];
				for (int j = 0; j < conditions.length; j++) conditions[j] = event.get("c").get(j).asInt();
				trade.setConditions(conditions);
			}
			trade.setExchangeTimestamp(event.get("t").asLong());
			trade.setSequenceNumber(event.get("q").asLong());
			if (event.has("trft")) trade.setTrfTimestamp(event.get("trft").asLong());
			trade.setSip(event.get("t").asLong());
			types[i] = MessageFactory.ID_PolygonTradeMessage;
			messages[i] = trade.serializeToByteArray();
			trade.dispose();
		}
		File log = new File(args[1] + File.separator + "trade" + File.separator + Market.SIP + File.separator + args[2].split("-")[0], args[2] + ".log");
		write(log, types, messages);
		System.out.println("Wrote " + messages.length + " trades to " + log.getAbsolutePath());
	}

	/**
	 * Writes a log: the message factory's class name, then per message its type id, its length and
	 * its serialized bytes.
	 */
	public static void write(File log, short[] types, byte[][] messages) throws IOException {
		log.getParentFile().mkdirs();
		try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(log)))) {
			out.writeUTF(MessageFactory.class.getName());
			for (int i = 0; i < messages.length; i++) {
				out.writeShort(types[i]);
				out.writeInt(messages[i].length);
				out.write(messages[i]);
			}
		}
	}
}
