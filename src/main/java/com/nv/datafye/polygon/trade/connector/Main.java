/*
 * Brings stock trades from polygon into a binding as PolygonTradeMessage objects, after first
 * sending one PolygonConditionsMessage fetched over REST. open reads the configuration, and run
 * then either replays a stored message log or opens a websocket, delayed or live, that
 * authenticates and subscribes. Websocket text frames are buffered until the last fragment
 * arrives. Each complete message is then split into its comma-separated JSON events and parsed
 * with Jackson's streaming parser: status events are only consumed, and trade events are
 * serialized field by field. Historical replay filters messages by SIP timestamp window and paces
 * them at a fixed rate or at the recorded gaps.
 */
package com.nv.datafye.polygon.trade.connector;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonFactoryBuilder;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.neeve.config.Config;
import com.neeve.lang.XIntIndexedList;
import com.neeve.rog.IRogMessage;
import com.neeve.rog.IRogMessageLogger;
import com.neeve.rog.log.RogMessageLog;
import com.neeve.sma.MessageView;
import com.neeve.sma.SmaPermanentException;
import com.neeve.sma.spi.connector.Connector;
import com.neeve.trace.Tracer;
import com.neeve.trace.Tracer.Level;
import com.neeve.util.UtlGovernor;
import com.neeve.util.UtlThrowable;
import com.neeve.util.UtlTime;
import com.neeve.util.UtlUnit;
import com.nv.datafye.polygon.trade.messages.PolygonCondition;
import com.nv.datafye.polygon.trade.messages.PolygonConditionsMessage;
import com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules;
import com.nv.datafye.polygon.trade.messages.PolygonTradeMessage;
import com.nv.datafye.roe.Market;
import com.nv.datafye.roe.Tape;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Properties;
import java.util.TimeZone;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Main implements Connector {
	private String _apiKey;
	private File _feedHistoryLocation;
	private enum FeedType {
		historical,
		delayed,
		live
	}
	/**
	 * Set by open; the start point and duration below apply only to the historical feed.
	 */
	private FeedType _feedType;
	private String _feedDate;
	private int _feedRate;
	/**
	 * Absolute nanoseconds since the epoch: midnight of _feedDate in New York time plus the
	 * configured start offset.
	 */
	private long _feedStartPoint;
	private long _feedDuration;
	
	private BindingCallback _bindingCallback;
	private WebSocket _webSocket;
	
	private JsonFactory _jsonFactory;
	private enum EventType {Status, Trade};
	/**
	 * Buffers fragments in currentMessage across onText calls; frames arrive in order because
	 * request(1) is issued only after each one is handled.
	 */
	private final class Listener implements java.net.http.WebSocket.Listener {
		private final char START_OF_MESSAGE = '[';
		private final char EVENT_SEPARATOR = ',';
		private final char END_OF_MESSAGE = ']';
		private final StringBuilder currentMessage = new StringBuilder();
		public void onOpen(WebSocket webSocket) {
			_tracer.log("<-- [Open]", Level.INFO);
            // Requests exactly one message; without this no onText call would be delivered.
            webSocket.request(1);
        }
        @Override
        public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
        	if (_tracer.debug) {
                _tracer.log("<-- [Message] " + data + " [last=" + last + "]", Level.DEBUG);
            }
        	// Only the final fragment triggers parsing; earlier fragments are appended below and
        	// wait.
        	if(last) {
        		try {
        			long postWireTs = UtlTime.now();
        			// When nothing was buffered the single frame is used as is, without appending
        			// it to the builder first.
        			String message = currentMessage.length()==0 ? data.toString() : currentMessage.append(data).toString();
        			try {
        				if(message.charAt(0)!=START_OF_MESSAGE) throw new RuntimeException("polygon message did not start with SOM '" + START_OF_MESSAGE + "'");   
        				/*
        				 * A polygon message can have multiple (comma separated events) enclosed within '[' and ']' 
        				 */
        				EventType et;
        				boolean done = false;
        				// Index 1 skips the leading '['.
        				int startOfEvent = 1;
        				JsonParser parser;
        				while(!done) {
        					// Each event gets a fresh parser over the rest of the message, so
        					// parser offsets are relative to startOfEvent and must be added to it.
        					parser = _jsonFactory.createParser(new StringReader(message.substring(startOfEvent)));
        					try {
        						if( (et = parseEventType(parser)) != null) {
        							switch(et) {
        							case Status:
        								onStatus(parser);
        								// Logged after onStatus so the substring spans the whole
        								// consumed status object.
        								_tracer.log("<-- [Status] " + message.substring(startOfEvent, startOfEvent + (int)parser.currentLocation().getCharOffset()), Level.INFO);
        								break;
        							case Trade:
        								onTrade(postWireTs, parser);
        								break;
        							}
        						}
        						// Example: for "[{a},{b}]" the first parser starts at index 1; if
        						// its offset after the object is 3, currentPos is 4, which holds
        						// ',', so the next event starts at 5.
        						int currentPos = startOfEvent + (int)parser.currentLocation().getCharOffset();
        						// end the loop if we've hit the end of the message
        						if (message.charAt(currentPos)==END_OF_MESSAGE) {
        							done = true;
        						}
        						// iterate if not the end of the message but the event has been consumed by the above switch block.
        						else if(message.charAt(currentPos)==EVENT_SEPARATOR) {
        							// iterate
        							startOfEvent = currentPos + 1;
        						}
        						// we are not even at the end of the message nor has the current event been consumed. throw exception. should never happen normally
        						else {
        							throw new RuntimeException("polygon message did not end with SOM '" + END_OF_MESSAGE + "' nor has event separator '" + EVENT_SEPARATOR + "'");
        						}
        					}
        					finally {
        						parser.close();
        					}
        				}
        			}
        			catch(Throwable e) {
        				// Parse or dispatch failures are reported to the binding, not thrown, so
        				// the finally block still clears the buffer and the next message is still
        				// requested.
        				_bindingCallback.fail(e);
        			}
        		}
        		finally {
        			// Cleared even on failure, so the next message is not appended to stale
        			// fragments.
        			currentMessage.setLength(0);
        		}
        	}
        	else {
        		currentMessage.append(data);
        	}
            // Requests the next frame only after this one is fully handled, which keeps delivery
            // one frame at a time.
            webSocket.request(1);
    		return null;
    	}
        @Override
        public void onError(WebSocket webSocket, Throwable error) {
        	_tracer.log("<-- [Error] " + error.toString() + "\n" + UtlThrowable.prepareStackTrace(error), Level.SEVERE);
        	// Websocket errors are reported to the binding as failures.
        	_bindingCallback.fail(error);
        }
        @Override
        public CompletionStage<?> onClose(WebSocket webSocket, int statusCode, String reason) {
        	_tracer.log("<-- [Close] {" + statusCode +  ", " + reason + "}", Level.INFO);
            return null;
        }
    }

	private Tracer _tracer;
	private final String YYYYMMDD = "%d-%02d-%02d";
	private final String toYYYYMMDD(GregorianCalendar date) {
		// Calendar.MONTH counts from 0, so adding 1 makes January print as 01.
		return String.format(YYYYMMDD, date.get(Calendar.YEAR), (date.get(Calendar.MONTH)+1), date.get(Calendar.DAY_OF_MONTH));
	}
	private final String todayInYYYYMMDD() {
		// Uses New York time, so the default date is the exchange's current day wherever the host
		// runs.
		GregorianCalendar today = new GregorianCalendar(TimeZone.getTimeZone("America/New_York"));
    	today.setTimeInMillis(System.currentTimeMillis());
    	return toYYYYMMDD(today);
	}
	
	private final long startOfFeedDateInNanos(String dateInYYYYMMDD) throws Exception {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    	dateFormat.setTimeZone(TimeZone.getTimeZone("America/New_York"));
		// Parses to midnight New York time in milliseconds and scales to nanoseconds; for example,
		// 1,000 ms becomes 1,000,000,000 ns.
		return dateFormat.parse(dateInYYYYMMDD).getTime() * 1000000L;
	}

	/**
	 * Converts one page of results; only entries with update_rules become conditions, and only
	 * their consolidated rules are used. A status other than "ok" throws and aborts the whole
	 * fetch.
	 */
	private final void onConditions(ConditionsResponse conditionsResponse, PolygonConditionsMessage conditionsMessage) {
		if(conditionsResponse.getStatus().equalsIgnoreCase("ok")) {
			for(ConditionsResponseResult result: conditionsResponse.getResults()) {
				if(result.getUpdate_rules()!=null) {
					PolygonCondition condition = PolygonCondition.create();
					condition.setId(result.getId());
					condition.setName(result.getName());
					condition.setType(result.getType());
					PolygonOHLCUpdateRules ohlcUpdateRules = PolygonOHLCUpdateRules.create();
					ConditionUpdatesRule updatesRule = result.getUpdate_rules().getConsolidated();
					ohlcUpdateRules.setUpdateHighLow(updatesRule.isUpdates_high_low());
					ohlcUpdateRules.setUpdateOpenClose(updatesRule.isUpdates_open_close());
					ohlcUpdateRules.setUpdateVolume(updatesRule.isUpdates_volume());
					condition.setOhlcUpdateRules(ohlcUpdateRules);
					conditionsMessage.addConditions(condition);
				}
			}
		}
		else {
			throw new RuntimeException("Failed to fetch conditions ['" + conditionsResponse.getStatus() + "']");
		}
	}
	/**
	 * Collects every page first and then builds one message from all of them. The wire timestamps
	 * passed on are those of the first page only.
	 */
	private final void fetchConditions() throws Exception {
		ArrayList<ConditionsResponse> conditionsResponses = new ArrayList<ConditionsResponse>();
		OkHttpClient webClient = new OkHttpClient.Builder().readTimeout(300, TimeUnit.SECONDS).build();
		ObjectMapper objectMapper = new ObjectMapper();
		// Fields missing from ConditionsResponse are ignored rather than failing deserialization.
		objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,false);
		HttpUrl.Builder urlBuilder = HttpUrl.parse(Config.getValue("datafye.polygon.trade.connector.conditions.url", "https://api.polygon.io/v3/reference/conditions")).newBuilder();
		urlBuilder.addQueryParameter("asset_class", "stocks");
		urlBuilder.addQueryParameter("data_type", "trade");
		urlBuilder.addQueryParameter("limit", "1000");
		// The key goes in the query string; later pages append it to each next_url as well.
		urlBuilder.addQueryParameter("apiKey", _apiKey);
		Request request = new Request.Builder().url(urlBuilder.build().toString()).addHeader("Accept", "application/json").build();
		long preWireTs = UtlTime.now();
		Response response = webClient.newCall(request).execute();
		// postWireTs and preDeserializeTs hold the same reading.
		long postWireTs, preDeserializeTs = postWireTs = UtlTime.now();
		ConditionsResponse conditionsResponse = objectMapper.readValue(response.body().string(),ConditionsResponse.class);
		conditionsResponses.add(conditionsResponse);
		/*
		 * fetch any further pages
		 */
		while(conditionsResponse.getNext_url()!=null) {
			urlBuilder = HttpUrl.parse(conditionsResponse.getNext_url()).newBuilder();
			urlBuilder.addQueryParameter("apiKey", _apiKey);
			request = new Request.Builder().url(urlBuilder.build().toString()).addHeader("Accept", "application/json").build();
			response = webClient.newCall(request).execute();
			String body = response.body().string();
			_tracer.log(body, Level.INFO);
			conditionsResponse = objectMapper.readValue(body,ConditionsResponse.class);
			conditionsResponses.add(conditionsResponse);
		}
		PolygonConditionsMessage conditionsMessage = PolygonConditionsMessage.create();
		for(ConditionsResponse r:conditionsResponses) {
			onConditions(r, conditionsMessage);
		}
		// Sent before any trade, because run calls this before starting either feed.
		_bindingCallback.processInbound(conditionsMessage,0L,0L, preWireTs, postWireTs, preDeserializeTs, null);
	}
	
	/**
	 * Maps polygon tape IDs 1 to 3. Any other ID throws, which onText's catch passes on to the
	 * binding's fail.
	 */
	private final Tape getTape(int tapeId) {
		switch(tapeId) {
		case 1: return Tape.NYSE;
		case 2: return Tape.AMEX;
		case 3: return Tape.Nasdaq;
		default: throw new IllegalArgumentException("unknown tape ID '" + tapeId + "'");
		}
	}
	
	/**
	 * Requires the event to be an object whose first field is "ev". On return the parser sits on
	 * the ev value, so onStatus or onTrade reads the remaining fields. Values other than "status"
	 * or "T" yield null.
	 */
	private final EventType parseEventType(JsonParser parser) throws IOException {
		if (parser.nextToken() != JsonToken.START_OBJECT) {
			throw new IOException("Expected data to start with an Object");
        }
	    if (parser.nextToken() == JsonToken.END_OBJECT) {
	        throw new IOException("Received empty message");
	    }
	    String fieldName = parser.getCurrentName();
	    if(fieldName.equals("ev")) {
	    	parser.nextToken();
	    	String fieldValue = parser.getText();
	    	if(fieldValue.equals("status")) return EventType.Status;
	    	else if(fieldValue.equals("T")) return EventType.Trade;
	    	else return null;
	    }
	    else throw new IOException("First field of message is not 'ev'");
	}
	
	/**
	 * Consumes tokens up to END_OBJECT so that the caller's offset lands after the status object.
	 */
	private final void onStatus(JsonParser parser) throws IOException {
		while(parser.nextToken()!=JsonToken.END_OBJECT) {
		}
	}
	/**
	 * Reused for every trade and cleared at the start of each one, so it holds one trade's
	 * conditions at a time.
	 */
	private final XIntIndexedList _conditionsHolderDuringTradeDeserialization = XIntIndexedList.newInstance();
	private final void onTrade(long postWireTs, JsonParser parser) throws IOException {
		long preDeserializeTs = UtlTime.now();
		PolygonTradeMessage message = PolygonTradeMessage.create();
		PolygonTradeMessage.Serializer serializer = message.serializer(256);
		_conditionsHolderDuringTradeDeserialization.clear();
		// Stay 0 when the trade has no "t" or "trft" field.
		long originTs=0L, preWireTs=0L;
		while(parser.nextToken()!=JsonToken.END_OBJECT) {
			String fieldName = parser.getCurrentName();
			// Moves from the field name to its value; each branch below reads that value.
			parser.nextToken();
			if(fieldName.equals("sym")) {
				serializer.symbol(parser.getText());
			}
			else if(fieldName.equals("x")) {
				
			}
			else if(fieldName.equals("i")) {
				serializer.tradeID(parser.getText());
			}
			else if(fieldName.equals("z")) {
				serializer.tape(getTape(parser.getIntValue()));
			}
			else if(fieldName.equals("p")) {
				serializer.tradePrice(parser.getDoubleValue());
			}
			else if(fieldName.equals("s")) {
				serializer.tradeSize(parser.getIntValue());
			}
			else if(fieldName.equals("c")) {
				// The parser is already on START_ARRAY; the loop then reads the ints until END_ARRAY.
				while(parser.nextToken()!=JsonToken.END_ARRAY) {
					_conditionsHolderDuringTradeDeserialization.add(parser.getIntValue());
				}
				// Passed after the whole array is read, so the serializer gets every condition of
				// this trade.
				serializer.conditions(_conditionsHolderDuringTradeDeserialization.iterator());
			}
			else if(fieldName.equals("t")) {
				serializer.exchangeTimestamp(originTs = parser.getLongValue());
			}
			else if(fieldName.equals("q")) {
				serializer.sequenceNumber(parser.getLongValue());
			}
			else if(fieldName.equals("trfi")) {
				
			}
			else if(fieldName.equals("trft")) {
				serializer.trfTimestamp(preWireTs = parser.getLongValue());
			}
		}
		serializer.done();
		if(_tracer.debug) {
            _tracer.log("<-- [Trade] " + message.toJsonString(), Level.DEBUG);
        }
		serializer.done();
		// Uses the exchange timestamp as origin and the trf timestamp as pre-wire time; postWireTs
		// is taken when the full websocket message arrived.
		_bindingCallback.processInbound(message, 0L, originTs, preWireTs, postWireTs, preDeserializeTs, null);
	}
	
	private final void startLiveOrDelayedFeed() throws Exception{
		final HttpClient client = HttpClient.newHttpClient();
		// A configured URL overrides the default, whose host depends on whether the feed is
		// delayed or live. The Listener handles every incoming frame.
		_webSocket = client.newWebSocketBuilder().buildAsync(new URI(Config.getValue("datafye.polygon.trade.connector.feed.url", "wss://" + (_feedType == FeedType.delayed ? "delayed" : "socket") + ".polygon.io/stocks")), new Listener()).get();
		_webSocket.request(1);
		// Auth is sent and awaited before subscribing; "T.*" subscribes to every trade.
		_webSocket.sendText("{\"action\":\"auth\",\"params\":\"" + _apiKey + "\"}", true).join();
		_webSocket.request(1);
		_webSocket.sendText("{\"action\":\"subscribe\",\"params\":\"T.*\"}", true).join();
		_webSocket.request(1);
	}
	/**
	 * Opens the named log read-only; it must already exist, and integrity checking is off.
	 */
	private final RogMessageLog openLog(String logDir, String logName) throws Exception{
		Properties props = new Properties();
		props.setProperty("storeRoot", logDir);
		props.setProperty("logMode", "r");
		props.setProperty("presenceExpectation", "present");
		props.setProperty("integrityCheck","false");
		RogMessageLog log = RogMessageLog.create(logName, props);
		log.open();
		return log;
	}
	/**
	 * Acts as the log reader's receiver and as a deserializer callback, so each logged trade's SIP
	 * timestamp can be read without decoding the rest.
	 */
	private final class LogListener extends PolygonTradeMessage.Deserializer.AbstractCallbackImpl implements IRogMessageLogger.IMessageReceiver {
		private final UtlGovernor _governor;
		private RogMessageLog _log;
		private PolygonTradeMessage.Deserializer _deserializer;
		private long _previousMessageHereTimestamp;
		private long _firstMessageSipTimestamp;
		private long _lastMessageSipTimestamp;
		private long _previousMessageSipTimestamp;
		private long _currentMessageSipTimestamp;
		private boolean _previousSkip;
		private long _skipped;
		private long _startOfInterval;
		private int _intervalCount;
		LogListener() {
			// A positive rate paces replay at that many messages per second; otherwise the
			// recorded gaps are replayed.
			_governor = _feedRate > 0 ? new UtlGovernor(_feedRate) : null;
		}
		final LogListener init(RogMessageLog log) {
			_log = log;
			// Resets all window and pacing state, so a listener can be reused for another log.
			_currentMessageSipTimestamp = _previousMessageSipTimestamp = _lastMessageSipTimestamp = _firstMessageSipTimestamp = _previousMessageHereTimestamp = 0L;
			_previousSkip = false;
			_skipped = 0L;
			_startOfInterval = System.nanoTime();
			_intervalCount = 0;
			return this;
		}
		@Override
		public final void handleSip(long val) {
			_currentMessageSipTimestamp = val;
			// Stops deserialization once the SIP timestamp is known; the rest of the message is
			// not decoded here.
			_deserializer.stop();
		}
		public final void handleMessage(IRogMessage message) {
			if(message instanceof PolygonTradeMessage) {
				(_deserializer = ((PolygonTradeMessage)message).deserializer()).run(this);
				boolean skip;
				// Messages before the window are counted and dropped but still feed the rate log.
				// The first one past the window end stops the read.
				if(skip = (_currentMessageSipTimestamp < _feedStartPoint)) { 
					_skipped++;
				}
				else if(_currentMessageSipTimestamp > _feedStartPoint + _feedDuration) {
					_log.stopRead();
					return;
				}
				else {
					if(_firstMessageSipTimestamp==0L) {
						_firstMessageSipTimestamp = _currentMessageSipTimestamp;
					}
					_lastMessageSipTimestamp = _currentMessageSipTimestamp;
					// replay feed at a specific rate
					if(_governor!=null) {
						_governor.blockToNext();
					}
					// replay feed at the delta between the current and previous messages transmission timestamps
					else {
						long now = System.nanoTime();
						if(_previousMessageHereTimestamp > 0L) {
							// simulate real-time by looking at tx timestamp delta between messages
							long delta = _currentMessageSipTimestamp - _previousMessageSipTimestamp;
							if(delta<0L) {
								throw new RuntimeException("corrupt log (SIP timestamps are not in monotonically increasing order)");
							}
							while((now = System.nanoTime()) - _previousMessageHereTimestamp < delta);
						}
						_previousMessageHereTimestamp = now;
						_previousMessageSipTimestamp = _currentMessageSipTimestamp;
					}
				}
				_intervalCount++;
				long now;
				long timeElapsedSinceStartOfInterval = (now = System.nanoTime()) - _startOfInterval;
				// Logs once per second, or at once when skipping ends. Rate is count times 1e9
				// over elapsed ns; 500 messages in 500,000,000 ns gives 1000.
				if((!skip && _previousSkip) || timeElapsedSinceStartOfInterval >= 1_000_000_000L) {
					_tracer.log("[Rate: " + ((_intervalCount * 1000000000L)/timeElapsedSinceStartOfInterval) + ", skipped:" + _skipped + ", skip:" + skip + "]", Level.INFO);
					if(!skip && _previousSkip) {
						_tracer.log("--------------", Level.INFO);
					}
					_startOfInterval = now;
					_intervalCount = 0;
				}
				if(!skip) {
					// A copy is sent with all timestamps zero.
					_bindingCallback.processInbound(((PolygonTradeMessage)message).copy(), 0, 0, 0, 0, 0, null);
				}
				_previousSkip = skip;
			}
			else {
				throw new RuntimeException("Corrupt historical log (unexpected message of type '" + message.getClass() + "' in log");
			}
		}
	}
	private final void runHistoricalFeed() throws Exception{
		// Path layout is location/trade/SIP/year/date, with the year taken from the part of
		// _feedDate before its first '-'.
		String logLocation = _feedHistoryLocation + File.separator + "trade" + File.separator + Market.SIP.toString() + File.separator + _feedDate.split("-")[0];
		_tracer.log("Running historical feed from '" + new File(logLocation, _feedDate).getAbsolutePath(), Level.INFO);
		Thread.sleep(5000);
		RogMessageLog log = openLog(logLocation, _feedDate);
		LogListener listener = new LogListener();
		try {
			_tracer.log("Starting feed...", Level.INFO);
			// Blocks until the log ends or LogListener calls stopRead.
			log.read(listener.init(log));
		}
		finally {
			// Runs even when replay fails, so the actual first and last timestamps sent can be
			// compared with the window.
			_tracer.log("Feed complete [feedStartTs=" + _feedStartPoint + ", firstTs=" + listener._firstMessageSipTimestamp + ", lastTs=" + listener._lastMessageSipTimestamp + ", feedEndTs=" + (_feedStartPoint + _feedDuration) + "].", Level.INFO);
			log.close();
		}
	}
	@Override
	public final void open(Properties config) throws Exception, SmaPermanentException {
		_tracer = Tracer.get("datafye.polygon.trade.connector");
		_apiKey = Config.getValue("datafye.polygon.apikey");
		if(_apiKey==null) throw new SmaPermanentException("polygon.io API key needs to be specified");
		try{
			_feedType = FeedType.valueOf(Config.getValue("datafye.polygon.trade.connector.feed.type", "delayed"));
			if(_feedType==FeedType.historical) {
				if((_feedDate = Config.getValue("datafye.polygon.trade.connector.feed.date", null))==null) {
					_feedDate = todayInYYYYMMDD();
				}
				String feedHistoryLocationStr;
				if((feedHistoryLocationStr = Config.getValue("datafye.polygon.trade.connector.feed.history.location", null))==null) {
					throw new SmaPermanentException("trade history location needs to be specified (via datafye.polygon.trade.connector.feed.history.location configuration property)");
				}
				_feedHistoryLocation = new File(feedHistoryLocationStr);
				if(!_feedHistoryLocation.exists()) {
					throw new SmaPermanentException("invalid trade history location '" + feedHistoryLocationStr + "' (does not exist)");
				}
				if(!_feedHistoryLocation.isDirectory()) {
					throw new SmaPermanentException("invalid trade history location '" + feedHistoryLocationStr + "' (is not a directory)");
				}
				_feedRate = Config.getValue("datafye.polygon.trade.connector.feed.rate", 0);
				// The default "9.5h" places the start at 9:30 New York time on the feed date; for
				// midnight N it is N plus 34,200,000,000,000 ns.
				_feedStartPoint = startOfFeedDateInNanos(_feedDate) + (long)UtlUnit.parseDuration(Config.getValue("datafye.polygon.trade.connector.feed.startPoint", "9.5h"), null, TimeUnit.NANOSECONDS);
				_feedDuration = (long)UtlUnit.parseDuration(Config.getValue("datafye.polygon.trade.connector.feed.duration", "1h"), null, TimeUnit.NANOSECONDS);
				_tracer.log("Trade Feed Configuration {", Level.CONFIG);
				_tracer.log("...type=" + _feedType, Level.CONFIG);
				_tracer.log("...date=" + (_feedType==FeedType.historical ? _feedDate : "N/A"), Level.CONFIG);
				_tracer.log("...location=" + (_feedType==FeedType.historical ? _feedHistoryLocation.getAbsolutePath() : "N/A"), Level.CONFIG);
				_tracer.log("...rate=" + (_feedRate<=0 ? "actual" : String.valueOf(_feedRate)), Level.CONFIG);
				_tracer.log("...startPoint=" + _feedStartPoint, Level.CONFIG);
				_tracer.log("...duration=" + _feedDuration, Level.CONFIG);
				_tracer.log("}", Level.CONFIG);
			}
		}
		catch(Throwable e) {
			throw new SmaPermanentException(e);
		}
		// Created only after configuration succeeds; run parses websocket messages with it.
		_jsonFactory = new JsonFactoryBuilder().build();
	}
	@Override
	public final void run(BindingCallback callback) throws Exception {
		_bindingCallback = callback;
		fetchConditions();
		switch(_feedType) {
		case historical:
			runHistoricalFeed();
			break;
		case delayed:
		case live:
			startLiveOrDelayedFeed();
			break;
		default:
			throw new InternalError("unknown feed type '" + _feedType + "'");
		}
	}
	
	@Override
	public final void processOutbound(MessageView view, OutboundAcknowledger acknowledger, int flags) throws Exception {
	}

	@Override
	public final void close() throws Exception {	
		// Ends a live or delayed feed's connection; the historical feed holds none.
		if(_webSocket!=null) {
			_webSocket.sendClose(WebSocket.NORMAL_CLOSURE, "").join();
		}
	}
}
