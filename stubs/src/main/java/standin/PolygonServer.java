// Stand-in for the Polygon service (the REST reference API and the stocks WebSocket feed), which
// can't be reached here. It serves GET /v3/reference/conditions and the WebSocket /stocks on this
// machine, answering from a conditions file and a trades file.
// Usage: standin.PolygonServer <httpPort> <wsPort> <apiKey> <conditionsFile> <tradesFile> [maxPageSize]
// maxPageSize caps the results of one conditions page (default 1000, the service's own maximum).
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpServer;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers conditions requests by slicing the conditions array at the cursor index, capped at the
 * smaller of limit and maxPageSize, and adds a next_url while results remain. A subscribe request
 * replays the trades file in batches of EVENTS_PER_MESSAGE, with the last batch holding whatever
 * is left.
 */
public class PolygonServer {
	private static final int EVENTS_PER_MESSAGE = 3;

	public static void main(String[] args) throws Exception {
		String apiKey = args[2];
		ObjectMapper mapper = new ObjectMapper();
		JsonNode conditions = mapper.readTree(new File(args[3])).get("results");
		JsonNode trades = mapper.readTree(new File(args[4]));
		int maxPageSize = args.length > 5 ? Integer.parseInt(args[5]) : 1000;

		HttpServer http = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
		http.createContext("/v3/reference/conditions", exchange -> {
			Map<String, String> query = new HashMap<>();
			String rawQuery = exchange.getRequestURI().getRawQuery();
			for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
				String[] kv = pair.split("=", 2);
				query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
			ObjectNode page = mapper.createObjectNode();
			int code = 200;
			if (!apiKey.equals(query.get("apiKey"))) {
				page.put("status", "ERROR").put("error", "Unknown API Key");
				code = 401;
			}
			else {
				// The cursor is the index of the first result of the page.
				int limit = Math.min(Integer.parseInt(query.getOrDefault("limit", "10")), maxPageSize);
				int from = Integer.parseInt(query.getOrDefault("cursor", "0"));
				int to = Math.min(from + limit, conditions.size());
				ArrayNode results = page.put("status", "OK").putArray("results");
				for (int i = from; i < to; i++) results.add(conditions.get(i));
				if (to < conditions.size()) {
					page.put("next_url", "http://localhost:" + http.getAddress().getPort() + "/v3/reference/conditions?cursor=" + to + "&limit=" + limit);
				}
			}
			byte[] body = mapper.writeValueAsBytes(page);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(code, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		http.start();

		WebSocketServer ws = new WebSocketServer(new InetSocketAddress(Integer.parseInt(args[1]))) {
			@Override
			public void onOpen(WebSocket conn, ClientHandshake handshake) {
				conn.send(status("connected", "Connected Successfully"));
			}
			@Override
			public void onMessage(WebSocket conn, String message) {
				try {
					JsonNode request = mapper.readTree(message);
					String action = request.path("action").asText(), params = request.path("params").asText();
					if (action.equals("auth")) {
						conn.send(params.equals(apiKey) ? status("auth_success", "authenticated") : status("auth_failed", "authentication failed"));
					}
					else if (action.equals("subscribe")) {
						conn.send(status("success", "subscribed to: " + params));
						// Events are written compactly and joined by ',' only: the feed has no
						// whitespace between events.
						StringBuilder batch = new StringBuilder();
						// Every trade in the file is sent at once, whatever params names. Polygon
						// sends only events for the subscribed symbols, and sends them as they
						// happen.
						for (int i = 0; i < trades.size(); i++) {
							batch.append(batch.length() == 0 ? "[" : ",").append(mapper.writeValueAsString(trades.get(i)));
							if ((i + 1) % EVENTS_PER_MESSAGE == 0 || i + 1 == trades.size()) {
								conn.send(batch.append("]").toString());
								batch.setLength(0);
							}
						}
					}
				}
				catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
			@Override
			public void onClose(WebSocket conn, int code, String reason, boolean remote) {
			}
			@Override
			public void onError(WebSocket conn, Exception ex) {
				ex.printStackTrace();
			}
			@Override
			public void onStart() {
				System.out.println("Polygon stand-in: conditions on http://localhost:" + http.getAddress().getPort() + "/v3/reference/conditions, feed on ws://localhost:" + getPort() + "/stocks");
			}
			private String status(String status, String text) {
				return "[{\"ev\":\"status\",\"status\":\"" + status + "\",\"message\":\"" + text + "\"}]";
			}
		};
		ws.start();
	}
}
