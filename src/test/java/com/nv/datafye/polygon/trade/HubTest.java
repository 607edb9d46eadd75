/*
 * Each test builds its own Launcher around a new hub Main, with standard output redirected into a
 * byte buffer first, and restores the real stream afterwards. Conditions and trades are built as
 * the connector builds them, handed to the launcher, and the printed SIPTradeMessage lines are
 * compared as whole strings. The first test checks that only the rules of a condition the hub
 * already knows are attached, and the second checks that a trade arriving with no conditions
 * loaded gets no rules field at all. The third test asks the state factory for two states and
 * expects two distinct Repository objects.
 */
package com.nv.datafye.polygon.trade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.neeve.aep.IAepApplicationStateFactory;
import com.neeve.lang.XIntIndexedList;
import com.neeve.rog.IRogNode;
import com.neeve.sma.MessageView;
import com.nv.datafye.polygon.trade.messages.PolygonCondition;
import com.nv.datafye.polygon.trade.messages.PolygonConditionsMessage;
import com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules;
import com.nv.datafye.polygon.trade.messages.PolygonTradeMessage;
import com.nv.datafye.polygon.trade.state.Repository;
import com.nv.datafye.roe.Tape;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Launcher;

/**
 * The hub as the launcher hosts it: messages go in through the launcher's dispatch, and what the
 * hub sends is read back from the lines the launcher prints.
 */
public class HubTest {
    /**
     * The %s marks where the rules list goes, with its trailing comma, or an empty string when
     * there are none. Because toString lists fields in buffer order, this string also fixes the
     * order in which the hub writes each field.
     */
    private static final String TRADE_FIELDS = "Symbol=AAPL,TradeID=52983525029461,Tape=Nasdaq,TradePrice=187.25,TradeSize=100,%s"
        + "ExchangeTimestamp=1705501800123456789,SequenceNumber=1234567,TrfTimestamp=1705501800123000000,ExchangeID=4,TrfID=201,Sip=1705501800124000000";

    /**
     * Kept so tearDown can put the console back.
     */
    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Launcher launcher;

    @BeforeEach
    public void setUp() throws Exception {
        // Autoflush makes each printed line reach the buffer at once, and redirecting before the
        // launcher is built captures anything it prints from then on.
        System.setOut(new PrintStream(out, true));
        launcher = new Launcher(new Main());
    }

    @AfterEach
    public void tearDown() {
        System.setOut(stdout);
    }

    /**
     * The first test's expected output shows openClose coming out as UpdateLast, while highLow and
     * volume keep their own names.
     */
    private static PolygonCondition condition(int id, String name, boolean openClose, boolean highLow, boolean volume) {
        PolygonCondition condition = PolygonCondition.create();
        condition.setId(id);
        condition.setName(name);
        condition.setType("sale_condition");
        PolygonOHLCUpdateRules rules = PolygonOHLCUpdateRules.create();
        rules.setUpdateOpenClose(openClose);
        rules.setUpdateHighLow(highLow);
        rules.setUpdateVolume(volume);
        condition.setOhlcUpdateRules(rules);
        return condition;
    }

    /**
     * Condition 14 is one the trade carries, while 37 is not, so 37's rules must never appear on
     * the trade.
     */
    private static PolygonConditionsMessage conditions() {
        PolygonConditionsMessage message = PolygonConditionsMessage.create();
        message.addConditions(condition(14, "Intermarket Sweep", true, false, true));
        message.addConditions(condition(37, "Odd Lot Trade", false, true, false));
        return message;
    }

    /**
     * Written like the connector writes a trade from the feed, with the fields that only logs carry
     * as well. Its conditions are 14 (known once the conditions are in) and 99 (never known).
     */
    private static PolygonTradeMessage trade() {
        // Condition 99 never appears in any conditions message, so it can only ever add nothing.
        PolygonTradeMessage message = PolygonTradeMessage.create();
        XIntIndexedList conditions = XIntIndexedList.newInstance();
        conditions.add(14);
        conditions.add(99);
        message.serializer(256).symbol("AAPL").tradeID("52983525029461").tape(Tape.Nasdaq).tradePrice(187.25).tradeSize(100)
            .conditions(conditions.iterator()).exchangeTimestamp(1705501800123456789L).sequenceNumber(1234567L).trfTimestamp(1705501800123000000L)
            .exchangeID(4).trfID(201).sip(1705501800124000000L).done();
        return message;
    }

    private void deliver(MessageView message) {
        // Every timestamp is 0 and there is no extra object, so the message is the only input.
        launcher.processInbound(message, 0L, 0L, 0L, 0L, 0L, null);
    }

    /**
     * The SIP trades the launcher printed, without the identity hash of each message.
     */
    private List<String> sent() {
        // The regex drops the "@hex" identity hash from RogNode's toString, so
        // "SIPTradeMessage@1b2c {" becomes "SIPTradeMessage {".
        return out.toString().lines().filter(line -> line.contains("SIPTradeMessage")).map(line -> line.replaceFirst("@\\p{XDigit}+", "")).toList();
    }

    @Test
    public void tradeGoesOutWithEveryFieldAndOnlyTheKnownConditionsRules() {
        // Conditions go first so that condition 14 is known when the trade arrives.
        deliver(conditions());
        deliver(trade());
        assertEquals(List.of("datafye-trade-feed: com.nv.datafye.roe.SIPTradeMessage {"
                + String.format(TRADE_FIELDS, "OhlcUpdateRules=[{UpdateLast=true,UpdateHighLow=false,UpdateVolume=true}],") + "}"), sent());
        // The hub logs each condition it loads. The check matches condition 14 in full and only
        // requires that condition 37's entry starts on the next line.
        assertTrue(out.toString().contains("[datafye.polygon.trade] INFO Conditions {...id=14: [name:'Intermarket Sweep', type:'sale_condition', upd_open_close:'true', upd_high_low:'false', upd_volume:'true']\n...id=37: ["), out.toString());
    }

    @Test
    public void tradeBeforeAnyConditionsGoesOutWithNoRules() {
        deliver(trade());
        // With an empty %s, there is no "OhlcUpdateRules=[]" either, because toString only adds
        // that field once a rules element exists.
        assertEquals(List.of("datafye-trade-feed: com.nv.datafye.roe.SIPTradeMessage {" + String.format(TRADE_FIELDS, "") + "}"), sent());
    }

    @Test
    public void stateFactoryHandsOutARepositoryForEachMessage() {
        // This uses a separate Main, not the launcher's, because only the factory is under test.
        IAepApplicationStateFactory factory = new Main().getStateFactory();
        IRogNode first = factory.createState(conditions());
        IRogNode second = factory.createState(trade());
        assertInstanceOf(Repository.class, first);
        assertInstanceOf(Repository.class, second);
        assertNotSame(first, second);
    }
}
