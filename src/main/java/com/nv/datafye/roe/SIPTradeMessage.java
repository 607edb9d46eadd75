package com.nv.datafye.roe;

import com.neeve.adm.runtime.AdmRuntime;
import com.neeve.io.IOBuffer;
import com.neeve.lang.XStringDeserializer;
import com.neeve.rog.IRogMessage;
import com.neeve.util.UtlPool;

import java.nio.charset.StandardCharsets;

/**
 * The normalized SIP trade the hub sends on the trade feed. Fields are written once, in call
 * order, through the serializer into the message's own buffer.
 */
public final class SIPTradeMessage extends com.neeve.rog.impl.RogNode implements IRogMessage, ISIPTradeMessageFields, UtlPool.Item<SIPTradeMessage>, AdmRuntime.BufferSizer
{
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // SIPTradeMessagePool Poolables
    //
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /*
     * SIPTradeMessagePool local factory
     */
    private static final class SIPTradeMessagePoolFactory implements UtlPool.Factory<SIPTradeMessage> {
        @Override
        public final SIPTradeMessage createItem(Object arg) {
            return new SIPTradeMessage();
        }
        @Override
        public final SIPTradeMessage[] createItemArray(int size) {
            return new SIPTradeMessage[size];
        }
    }

    //
    // SIPTradeMessagePool interface member
    //
    static final UtlPool<SIPTradeMessage> _entityPool = UtlPool.create(
            // pool name
            "quark.entity",
            // .  entity id string
            "SIPTradeMessageQuarkEntity.0.1",
            // .  SIPTradeMessagePoolFactory
            new SIPTradeMessagePoolFactory(),
            // .  pool params
            AdmRuntime.configurePoolParams(SIPTradeMessage.class, UtlPool.Params.create()
                    .setThreaded(true)
                    ));

    //
    // pool this entity is returned to on dispose
    //
    private UtlPool<SIPTradeMessage> _pool;

    // instance specific member fields
    private IOBuffer _serializedBuffer;
    private int _serializedBufferLength;
    private Serializer _serializer;

    //
    // private constructor - called by factory
    //
    SIPTradeMessage() {
        // No factory is registered for this message, so both factory ids are 0.
        super((short)0,(short)0,(short)1,null,false);
    }

    //
    // Message Factory methods
    //
    public static SIPTradeMessage create() {
        return _entityPool.get(null);
    }

    //
    // Message serializedBuffer lazy initialization method
    //

    private final IOBuffer serializedBuffer(int len) {
        // The old contents are not kept (false). The only caller is serializer(), and it rewrites
        // from offset 0.
        _serializedBuffer = IOBuffer.ensureCapacity(_serializedBuffer, len, false);
        return _serializedBuffer;
    }

    final void setSerializedBufferLength(int val) {
        _serializedBufferLength = val;
    }

    //
    // Accessor methods for Serializer
    //

    public final SIPTradeMessage.Serializer serializer() {
        // One serializer is created per message and reused for every serialization.
        if (_serializer == null) {
            _serializer = new Serializer();
        }
        // A trade with a few rules elements fits in 256 bytes; the buffer grows past that when
        // needed.
        serializedBuffer(256);
        // Initialization binds the serializer to this message's buffer at length 0, so each
        // serialization overwrites the previous bytes from the start.
        return _serializer.init(this);
    }

    @Override
    public final long ensureCapacity(long addr, int capacity) {
        // Returning the caller's own address when nothing changed tells the serializer that the
        // buffer did not move.
        if (capacity <= _serializedBuffer.getLength()) {
            return addr;
        }
        // Growth doubles the current capacity unless the request is larger. The existing contents
        // are kept (the true argument) because a serialization is partly written into this buffer.
        int newLength = capacity <= _serializedBuffer.getCapacity() ? capacity : Math.max(capacity, _serializedBuffer.getCapacity() * 2);
        // Example: with capacity 256, a request for 300 gives 512 and a request for 600 gives 600.
        _serializedBuffer = IOBuffer.ensureCapacity(_serializedBuffer, newLength, true);
        return _serializedBuffer.getNativeAddress();
    }

    // The return value of super.dispose() is the remaining-use count. At 0 the message goes back
    // to the pool, and a negative value on a pooled message means it was disposed twice.
    @Override
    public int dispose() {
        int val = super.dispose();
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        } else if (val == 0 && _pool != null) {
            _pool.put(this);
        }
        return val;
    }

    //
    // UtlPool.Item implementation
    //

    // A reused message starts out empty with one owner; its buffer is kept for the next
    // serialization.
    @Override
    public final SIPTradeMessage init() {
        _serializedBufferLength = 0;
        undispose(null);
        return this;
    }

    @Override
    public final SIPTradeMessage setPool(UtlPool<SIPTradeMessage> pool) {
        _pool = pool;
        return this;
    }

    //
    // String representation
    //

    // Field names by field id, as shown by toString
    private static final String[] FIELD_NAMES = {null, "ExchangeID", "Tape", "TradePrice", "TradeSize", "ExchangeTimestamp", "SequenceNumber",
                                                 "TrfID", "TrfTimestamp", "Sip", "Symbol", "TradeID", "OhlcUpdateRules"};

    /**
     * Lists the fields in the serialized buffer, in buffer order, with each OHLC update rules
     * element decoded. All rules elements are shown together where the first one is.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        StringBuilder rules = new StringBuilder();
        int rulesAt = -1;
        int c = 0;
        // An empty message reads nothing, so no address is taken from a buffer that may not exist
        // yet.
        final long addr = _serializedBufferLength > 0 ? _serializedBuffer.getNativeAddress() : 0;
        for (int off = 0; off < _serializedBufferLength; ) {
            final short header = IOBuffer.getShort(addr, off);
            off += 2;
            // Example: header 28 is field 28 >> 3 = 3 with type 28 & 7 = 4, which is the trade
            // price.
            final int id = header >> 3;
            final Object value;
            // the low 3 header bits give the value type
            switch (header & 7) {
                case 1:
                    // the only byte field is the tape
                    value = Tape.values()[IOBuffer.getByte(addr, off)];
                    off += 1;
                    break;
                case 3:
                    value = IOBuffer.getInt(addr, off);
                    off += 4;
                    break;
                case 4:
                    // Only field 3 is a double. Fields 5, 6, 8 and 9 share type 4 and are read as
                    // longs.
                    value = id == 3 ? (Object)IOBuffer.getDouble(addr, off) : (Object)IOBuffer.getLong(addr, off);
                    off += 8;
                    break;
                default:
                    // strings and rules elements: 4-byte length, then the bytes
                    final int len = IOBuffer.getInt(addr, off);
                    off += 4;
                    if (id == 12) {
                        // the rules list is filled in once the whole buffer has been read
                        if (rulesAt < 0) {
                            builder.append(0 == c++ ? "" : ",").append("OhlcUpdateRules=[]");
                            // rulesAt points at the ']', so the gathered elements end up between
                            // the brackets.
                            rulesAt = builder.length() - 1;
                        }
                        appendRules(rules.append(rules.length() == 0 ? "" : ","), addr, off, len);
                        off += len;
                        // This skips the shared append below, because the rules name was written
                        // once above.
                        continue;
                    }
                    final byte[] bytes = new byte[len];
                    IOBuffer.getTo(addr, off, bytes, 0, len);
                    value = new String(bytes, StandardCharsets.UTF_8);
                    off += len;
                    break;
            }
            // Only ids 1 to 11 reach this line, since 12 always continues above.
            builder.append(0 == c++ ? "" : ",").append(FIELD_NAMES[id]).append("=").append(value);
        }
        if (rulesAt >= 0) {
            // The index is still valid here because every later append went after it.
            builder.insert(rulesAt, rules);
        }
        builder.append("}");
        return builder.toString();
    }

    // Rules field names by field id. Every rules field is a single 0/1 byte.
    private static final String[] RULES_FIELD_NAMES = {null, "UpdateLast", "UpdateHighLow", "UpdateVolume"};

    private static void appendRules(StringBuilder builder, long addr, int off, int len) {
        builder.append("{");
        // Elements are read in 3-byte steps (2-byte tag, 1-byte flag), as OHLCUpdateRules writes
        // them. This assumes len is a multiple of 3.
        for (int end = off + len; off < end; off += 3) {
            // A comma goes before every field except the first, which is detected by the '{' just
            // written.
            builder.append(builder.charAt(builder.length() - 1) == '{' ? "" : ",")
                   .append(RULES_FIELD_NAMES[IOBuffer.getShort(addr, off) >> 3]).append("=")
                   .append(IOBuffer.getByte(addr, off + 2) == 1);
        }
        builder.append("}");
    }

    //
    // SIPTradeMessageSerializer entity Serializer that is used for serializing a SIPTradeMessage
    //
    public final static class Serializer {

        //
        // Entity itself
        //
        private SIPTradeMessage _entity;

        //
        // Buffer we are serializing to
        //
        private int _len;
        private long _addr;

        //
        // private constructor - called by the message
        //
        Serializer() {
        }

        //
        // util methods
        //
        private final void ensureCapacity(int val) {
            // The buffer may move on growth, so _addr must take the returned address.
            _addr = _entity.ensureCapacity(_addr, val);
        }

        final Serializer init(SIPTradeMessage entity) {
            _entity = entity;
            // serializer() sizes the buffer before calling this, so the buffer exists when its
            // address is read.
            _addr = entity._serializedBuffer.getNativeAddress();
            _len = 0;
            return this;
        }

        //
        // Field Accessors: each writes a 2-byte header (field id << 3 | type) then the value
        //

        private final void putInt(short header, int val) {
            ensureCapacity(_len + 2 + 4);
            IOBuffer.putShort(_addr, _len, header);
            _len += 2;
            IOBuffer.putInt(_addr, _len, val);
            _len += 4;
        }

        private final void putLong(short header, long val) {
            ensureCapacity(_len + 2 + 8);
            IOBuffer.putShort(_addr, _len, header);
            _len += 2;
            IOBuffer.putLong(_addr, _len, val);
            _len += 8;
        }

        // The view's bytes are copied now, since the view is valid only during the caller's call.
        private final void putString(short header, XStringDeserializer val) {
            // Space needed is a 2-byte header, a 4-byte length, then serializedLength() bytes.
            // _len advances by what getTo reports copying.
            ensureCapacity(_len + 2 + 4 + val.serializedLength());
            IOBuffer.putShort(_addr, _len, header);
            _len += 2;
            IOBuffer.putInt(_addr, _len, val.serializedLength());
            _len += 4;
            _len += val.getTo(_addr, _len);
        }

        /**
         * Fields are written in call order and toString lists them in that order. Nothing stops a
         * field from being written twice.
         */
        public final Serializer exchangeID(int val) {
            // field 1, int
            putInt((short)11, val);
            return this;
        }

        public final Serializer tape(Tape val) {
            ensureCapacity(_len + 2 + 1);
            // field 2, single byte value (the ordinal)
            IOBuffer.putShort(_addr, _len, (short)17);
            _len += 2;
            IOBuffer.putByte(_addr, _len, (byte)val.ordinal());
            _len += 1;
            return this;
        }

        /**
         * Tag 28 = 3 << 3 | 4. toString reads field 3 as a double because of this id.
         */
        public final Serializer tradePrice(double val) {
            ensureCapacity(_len + 2 + 8);
            // field 3, 8-byte value
            IOBuffer.putShort(_addr, _len, (short)28);
            _len += 2;
            IOBuffer.putDouble(_addr, _len, val);
            _len += 8;
            return this;
        }

        public final Serializer tradeSize(int val) {
            // field 4, int
            putInt((short)35, val);
            return this;
        }

        public final Serializer exchangeTimestamp(long val) {
            // field 5, long
            putLong((short)44, val);
            return this;
        }

        public final Serializer sequenceNumber(long val) {
            // field 6, long
            putLong((short)52, val);
            return this;
        }

        public final Serializer trfID(int val) {
            // field 7, int
            putInt((short)59, val);
            return this;
        }

        public final Serializer trfTimestamp(long val) {
            // field 8, long
            putLong((short)68, val);
            return this;
        }

        public final Serializer sip(long val) {
            // field 9, long
            putLong((short)76, val);
            return this;
        }

        public final Serializer symbol(XStringDeserializer val) {
            // field 10, string
            putString((short)80, val);
            return this;
        }

        public final Serializer tradeID(XStringDeserializer val) {
            // field 11, string
            putString((short)88, val);
            return this;
        }

        //
        // Array Accessors
        //

        /* This method appends an ohlcUpdateRules element from the given native address
         */
        public final Serializer ohlcUpdateRules(long addr, int offset, int len) {
            ensureCapacity(_len + 2 + 4 + len);

            // Write header (field 12, array type)
            IOBuffer.putShort(_addr, _len, (short)96);
            _len += 2;

            // Write length followed by the child object data
            IOBuffer.putInt(_addr, _len, len);
            _len += 4;
            // The bytes are copied, so the source block can be rewritten later without changing
            // this message.
            IOBuffer.copy(addr, offset, _addr, _len, len);
            _len += len;

            // Chaining serialization
            return this;
        }

        /**
         * Records the serialized length on the message, so it holds every field written.
         */
        public final int done() {
            _entity.setSerializedBufferLength(_len);
            return _len;
        }
    }
}
