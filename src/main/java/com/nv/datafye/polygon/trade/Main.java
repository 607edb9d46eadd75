package com.nv.datafye.polygon.trade;

import com.neeve.aep.AepEngine;
import com.neeve.aep.AepMessageSender;
import com.neeve.aep.IAepApplicationStateFactory;
import com.neeve.aep.annotations.EventHandler;
import com.neeve.lang.XIntIterator;
import com.neeve.lang.XIntSequence;
import com.neeve.lang.XIterator;
import com.neeve.lang.XStringDeserializer;
import com.neeve.server.app.annotations.AppHAPolicy;
import com.neeve.server.app.annotations.AppInjectionPoint;
import com.neeve.server.app.annotations.AppStateFactoryAccessor;
import com.neeve.sma.MessageView;
import com.neeve.trace.Tracer;
import com.neeve.util.UtlLinkedLongMap;
import com.nv.datafye.polygon.trade.messages.PolygonCondition;
import com.nv.datafye.polygon.trade.messages.PolygonConditionsMessage;
import com.nv.datafye.polygon.trade.messages.PolygonTradeMessage;
import com.nv.datafye.polygon.trade.state.Repository;
import com.nv.datafye.roe.OHLCUpdateRules;
import com.nv.datafye.roe.SIPTradeMessage;
import com.nv.datafye.roe.Tape;

/**
 * Entrypoint for the Polygon Hub app, which consumes messages from the Polygon feed and sends
 * constructed, standardized messages transformed from the Polygon format onto the message bus for
 * subscribers (ie consumers of normalized Polygon trade data).
 */
@AppHAPolicy(AepEngine.HAPolicy.StateReplication)
public class Main {

  /**
   * Bridges the inbound deserializer to the outbound serializer, so each Polygon field is written
   * straight into the SIPTradeMessage as it is read. One instance is reused for every trade, so
   * init must be called before each run.
   */
  private final class PolygonTradeDeserializerCallback
      implements PolygonTradeMessage.Deserializer.Callback {

    private SIPTradeMessage.Serializer _serializer;

    /**
     * Rebinds the target serializer and returns this, so the call can be passed inline to run.
     * Without it, fields from a trade would go into the previous trade's message.
     */
    final PolygonTradeDeserializerCallback init(SIPTradeMessage.Serializer serializer) {
      this._serializer = serializer;
      return this;
    }

    public final void handleExchangeID(int val) {
      this._serializer.exchangeID(val);
    }

    public final void handleTape(Tape val) {
      this._serializer.tape(val);
    }

    public final void handleTradePrice(double val) {
      this._serializer.tradePrice(val);
    }

    public final void handleTradeSize(int val) {
      this._serializer.tradeSize(val);
    }

    public final void handleExchangeTimestamp(long val) {
      this._serializer.exchangeTimestamp(val);
    }

    public final void handleSequenceNumber(long val) {
      this._serializer.sequenceNumber(val);
    }

    public final void handleTrfID(int val) {
      this._serializer.trfID(val);
    }

    public final void handleTrfTimestamp(long val) {
      this._serializer.trfTimestamp(val);
    }

    public final void handleSip(long val) {
      this._serializer.sip(val);
    }

    public final void handleSymbol(XStringDeserializer val) {
      this._serializer.symbol(val);
    }

    public final void handleTradeID(XStringDeserializer val) {
      this._serializer.tradeID(val);
    }

    /**
     * Each condition code on the trade is looked up in the rules stored by onConditions, and its
     * serialized rules are appended to the outbound message. The order follows the trade's own
     * conditions.
     */
    public final void handleConditions(XIntSequence val) {
      for (XIntIterator iterator = val.toFirst(); iterator.hasNext(); ) {
        final int condition = iterator.next();
        OHLCUpdateRules conditionRules = _conditions.get(condition);

        // Codes with no stored rules are skipped silently, including every code on trades that
        // arrive before any conditions message. Such a trade goes out with no OHLC rules for that
        // code.
        if (conditionRules != null) {
          this._serializer.ohlcUpdateRules(conditionRules.getSerializedBuffer(), 0, conditionRules.getSerializedBufferLength());
        }
      }
    }
  }

  private final Tracer _tracer = Tracer.get("datafye.polygon.trade");

  /**
   * Keyed by condition id. It is filled only by onConditions and read for every trade. Its
   * contents stay in memory and are not created by the state factory.
   */
  private final UtlLinkedLongMap<OHLCUpdateRules> _conditions = new UtlLinkedLongMap<>();
  private final PolygonTradeDeserializerCallback _cb = new PolygonTradeDeserializerCallback();

  private AepMessageSender _messageSender;

  /**
   * Provides the factory that creates the application state.
   *
   * @return application state factory
   */
  @AppStateFactoryAccessor
  public IAepApplicationStateFactory getStateFactory() {
    // Every inbound message gets the same fresh Repository. The handlers shown never read it.
    return new IAepApplicationStateFactory() {
      @Override
      public final Repository createState(MessageView message) {
        return Repository.create();
      }
    };
  }

  /**
   * Injects the message sender used to send messages.
   *
   * @param messageSender message sender
   */
  @AppInjectionPoint
  public void setMessageSender(AepMessageSender messageSender) {
    this._messageSender = messageSender;
  }

  /**
   * Handler for trade condition rules (when new conditions are made available). Stores them for
   * reference when handling trades.
   *
   * @param inMessage - inbound condition rules message
   * @param repository - state repository
   */
  @EventHandler
  public final void onConditions(PolygonConditionsMessage inMessage, Repository repository) {
    if (_tracer.debug) _tracer.log("<-- " + inMessage.toString(), Tracer.Level.DEBUG);
    XIterator<PolygonCondition> conditionsIterator = inMessage.getConditionsIterator();
    StringBuilder sb = new StringBuilder("Conditions {");
    while (conditionsIterator.hasNext()) {
      PolygonCondition condition = conditionsIterator.next();

      // convert the condition to a "rules" message
      OHLCUpdateRules updateRules = OHLCUpdateRules.create();
      OHLCUpdateRules.Serializer serializer = updateRules.serializer();
      // Polygon's single open/close flag is mapped onto updateLast.
      serializer.updateLast(condition.getOhlcUpdateRules().getUpdateOpenClose());
      serializer.updateHighLow(condition.getOhlcUpdateRules().getUpdateHighLow());
      serializer.updateVolume(condition.getOhlcUpdateRules().getUpdateVolume());
      // Finishes the rules buffer, so later trades can copy it with getSerializedBuffer and
      // getSerializedBufferLength.
      serializer.done();

      // store it
      _conditions.put(condition.getId(), updateRules);

      // The summary goes to the INFO log whether or not debug is enabled. It is written once per
      // conditions message.
      sb.append("...id=")
          .append(condition.getId())
          .append(": [")
          .append("name:'")
          .append(condition.getName())
          .append("', type:'")
          .append(condition.getType())
          .append("', upd_open_close:'")
          .append(condition.getOhlcUpdateRules().getUpdateOpenClose())
          .append("', upd_high_low:'")
          .append(condition.getOhlcUpdateRules().getUpdateHighLow())
          .append("', upd_volume:'")
          .append(condition.getOhlcUpdateRules().getUpdateVolume())
          .append("']\n");
    }
    _tracer.log(sb.toString(), Tracer.Level.INFO);
  }

  /**
   * Handler for Polygon trade feed.
   *
   * @param inMessage - incoming message from the Polygon feed
   * @param repository - state repository
   */
  @EventHandler
  public final void onTrade(PolygonTradeMessage inMessage, Repository repository) {
    if (_tracer.debug) _tracer.log("<-- " + inMessage.toString(), Tracer.Level.DEBUG);

    // Transform PolygonTradeMessage into SIPTradeMessage and send on to subscribers
    SIPTradeMessage outMessage = SIPTradeMessage.create();
    SIPTradeMessage.Serializer outMessageSerializer = outMessage.serializer();
    PolygonTradeMessage.Deserializer inMessageDeserializer = inMessage.deserializer();
    // Streams every field of the inbound trade through the callback into outMessage.
    inMessageDeserializer.run(_cb.init(outMessageSerializer));
    // Must come after the deserializer has run, so every copied field is in the message before it
    // is logged or sent.
    outMessageSerializer.done();
    if (_tracer.debug) _tracer.log("--> " + outMessage.toString(), Tracer.Level.DEBUG);

    // Send message out on trade feed
    _messageSender.sendMessageThroughBus("datafye-trade-feed", outMessage);
  }
}
