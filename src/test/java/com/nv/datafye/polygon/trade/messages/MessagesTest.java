/*
 * Round-trips a trade message and a conditions message through each form MessageFactory.wrap
 * accepts, through JSON, copy and decoding from a store packet, comparing the JSON text each time.
 * withUnknownLong prefixes serialized bytes with a field no entity defines, to check that decoding
 * skips it at each nesting level. The last test pins the exact error texts the factory gives for
 * unknown types, encodings and forms.
 */
package com.nv.datafye.polygon.trade.messages;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.neeve.io.IOBuffer;
import com.neeve.io.IOBufferPacket;
import com.neeve.io.IONativePacket;
import com.neeve.lang.XIntIndexedList;
import com.neeve.ods.IStoreObject;
import com.neeve.pkt.PktFactory;
import com.neeve.pkt.PktPacket;
import com.nv.datafye.roe.Tape;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;

public class MessagesTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own factory.
     */
    private final MessageFactory factory = MessageFactory.create(new Properties());

    private static PolygonTradeMessage trade() {
        PolygonTradeMessage message = PolygonTradeMessage.create();
        XIntIndexedList conditions = XIntIndexedList.newInstance();
        conditions.add(14);
        conditions.add(41);
        // The serializer chain sets the listed fields and ends with done(). The exchange ID, TRF
        // ID and SIP are then set directly, so both ways of filling a message are covered.
        message.serializer(256).symbol("AAPL").tradeID("52983525029461").tape(Tape.Nasdaq).tradePrice(187.25).tradeSize(100)
            .conditions(conditions.iterator()).exchangeTimestamp(1705501800123456789L).sequenceNumber(1234567L).trfTimestamp(1705501800123000000L).done();
        message.setExchangeID(4);
        message.setTrfID(201);
        message.setSip(1705501800124000000L);
        return message;
    }

    /**
     * One condition with nested OHLC update rules, so the round trips cover two levels of entities
     * inside the message.
     */
    private static PolygonConditionsMessage conditions() {
        PolygonConditionsMessage message = PolygonConditionsMessage.create();
        PolygonCondition condition = PolygonCondition.create();
        condition.setId(14);
        condition.setName("Intermarket Sweep");
        condition.setType("sale_condition");
        PolygonOHLCUpdateRules rules = PolygonOHLCUpdateRules.create();
        rules.setUpdateHighLow(true);
        rules.setUpdateOpenClose(false);
        rules.setUpdateVolume(true);
        condition.setOhlcUpdateRules(rules);
        message.addConditions(condition);
        return message;
    }

    /**
     * Every serialized form that MessageFactory.wrap accepts, each holding the given bytes.
     */
    private static List<Object> forms(byte[] bytes) {
        // The bytes are copied into native memory, which the two packet forms below read.
        IOBuffer buffer = IOBuffer.create(bytes.length);
        buffer.putFrom(0, bytes, 0, bytes.length);
        IOBufferPacket bufferPacket = new IOBufferPacket();
        bufferPacket.buf = buffer;
        bufferPacket.length = bytes.length;
        IONativePacket nativePacket = new IONativePacket();
        // Refers to the same native memory by address, so the buffer must stay allocated while
        // this form is read; it is never disposed here.
        nativePacket.addr = buffer.getNativeAddress();
        nativePacket.length = bytes.length;
        PktPacket packet = PktFactory.getInstance().createPacket(257);
        packet.getBody().deserialize(buffer, 0, bytes.length);
        // Five forms in order: byte array, ByteBuffer, buffer packet, native-address packet and
        // packet.
        return List.of(bytes, ByteBuffer.wrap(bytes), bufferPacket, nativePacket, packet);
    }

    @Test
    public void tradeMessageComesBackThroughEveryFormJsonAndCopy() {
        PolygonTradeMessage message = trade();
        // The message's own JSON is the reference that every decoded result is compared against.
        String json = message.toJsonString();
        assertEquals("AAPL", message.getSymbol());
        assertArrayEquals(new int[] {14, 41}, message.getConditions());
        assertEquals(Tape.Nasdaq, message.getTape());
        assertEquals(1705501800124000000L, message.getSip());
        for (Object form : forms(message.serializeToByteArray())) {
            // Encoding 6 sends wrap down its XBUF path, as the error text in the last test shows.
            // The form's class name labels any failure.
            assertEquals(json, ((PolygonTradeMessage)factory.wrap(MessageFactory.ID_PolygonTradeMessage, 6, form)).toJsonString(), form.getClass().getName());
        }
        assertEquals(json, MessageFactory.createPolygonTradeMessageFromJson(json).toJsonString());
        assertEquals(json, message.copy().toJsonString());
        // Decodes through the store path from the message's own packet, with a null id.
        IStoreObject stored = factory.create(MessageFactory.ID_PolygonTradeMessage, null, IStoreObject.EncodingType.Quark, message.serializeToPacket());
        assertEquals(json, ((PolygonTradeMessage)stored).toJsonString());
    }

    @Test
    public void conditionsMessageComesBackThroughEveryFormJsonAndCopy() {
        PolygonConditionsMessage message = conditions();
        String json = message.toJsonString();
        PolygonCondition condition = message.getConditionsAt(0);
        assertEquals("Intermarket Sweep", condition.getName());
        assertEquals(true, condition.getOhlcUpdateRules().getUpdateVolume());
        for (Object form : forms(message.serializeToByteArray())) {
            assertEquals(json, ((PolygonConditionsMessage)factory.wrap(MessageFactory.ID_PolygonConditionsMessage, 6, form)).toJsonString(), form.getClass().getName());
        }
        assertEquals(json, MessageFactory.createPolygonConditionsMessageFromJson(json).toJsonString());
        assertEquals(json, message.copy().toJsonString());
        IStoreObject stored = factory.create(MessageFactory.ID_PolygonConditionsMessage, null, IStoreObject.EncodingType.Quark, message.serializeToPacket());
        assertEquals(json, ((PolygonConditionsMessage)stored).toJsonString());
    }

    /**
     * The bytes with an unknown field of type long (field 99, type 4) in front, as a later
     * version of the entity may write.
     */
    private static byte[] withUnknownLong(byte[] bytes) {
        // Two bytes of tag, 99 << 3 | 4 = 796 (field number above the low three bits, type in
        // them), then eight zero bytes, in native order.
        return ByteBuffer.allocate(10 + bytes.length).order(ByteOrder.nativeOrder()).putShort((short)(99 << 3 | 4)).putLong(0L).put(bytes).array();
    }

    @Test
    public void unknownLongFieldsAreSkipped() {
        PolygonConditionsMessage message = conditions();
        PolygonCondition condition = message.getConditionsAt(0);
        PolygonOHLCUpdateRules rules = condition.getOhlcUpdateRules();
        // The message, the condition and the update rules are each checked, so skipping works at
        // all three levels.
        assertEquals(message.toJsonString(), ((PolygonConditionsMessage)factory.wrap(MessageFactory.ID_PolygonConditionsMessage, 6, withUnknownLong(message.serializeToByteArray()))).toJsonString());
        assertEquals(condition.serializeToJson(), PolygonCondition.create().deserializeFromByteArray(withUnknownLong(condition.serializeToByteArray())).serializeToJson());
        assertEquals(rules.serializeToJson(), PolygonOHLCUpdateRules.create().deserializeFromByteArray(withUnknownLong(rules.serializeToByteArray())).serializeToJson());
    }

    @Test
    public void factoryRejectsUnknownTypesEncodingsAndForms() {
        byte[] bytes = trade().serializeToByteArray();
        // The expected texts must match the factory's messages character for character, spelling
        // included.
        assertEquals("unknown messsage type: 3", assertThrows(RuntimeException.class, () -> factory.create((short)3)).getMessage());
        assertEquals("unknown encoding type: 5", assertThrows(RuntimeException.class, () -> factory.wrap((short)2, 5, bytes)).getMessage());
        assertEquals("unknown object type: 3", assertThrows(RuntimeException.class, () -> factory.wrap((short)3, 6, bytes)).getMessage());
        // A String is not one of the forms wrap accepts for encoding 6.
        assertEquals("unsupported serialized form 'java.lang.String' for XBUF encoded message", assertThrows(RuntimeException.class, () -> factory.wrap((short)2, 6, "AAPL")).getMessage());
        assertEquals("unknown object type: 3", assertThrows(RuntimeException.class, () -> factory.create((short)3, null, IStoreObject.EncodingType.Quark, PktFactory.getInstance().createPacket(257))).getMessage());
    }
}
