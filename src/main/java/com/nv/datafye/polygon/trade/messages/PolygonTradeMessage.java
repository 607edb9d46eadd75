/*
 * Holds one trade message in two forms that are kept in step: a compact binary encoding in a
 * native IOBuffer and a lazily built Pojo of typed fields. Public accessors go through pojo(),
 * which decodes the buffer on first use; setters mark the Pojo dirty, and sync() re-encodes it
 * through a Serializer before any bytes leave the message. Each field is written as a 2-byte
 * header, holding the field id shifted left by 3 with a type code in the low 3 bits, followed by
 * its value. Messages, Pojos, Serializers and Deserializers come from threaded pools that report
 * allocation, disposal and leaks to MemoryStats.
 */
package com.nv.datafye.polygon.trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.neeve.adm.runtime.AdmRuntime;
import com.neeve.adm.runtime.annotations.AdmFactoryInfo;
import com.neeve.adm.runtime.annotations.AdmGenerated;
import com.neeve.config.Config;
import com.neeve.io.IOBuffer;
import com.neeve.io.IOElasticBuffer;
import com.neeve.lang.IXStringFactory;
import com.neeve.lang.XIntIterator;
import com.neeve.lang.XIntSequence;
import com.neeve.lang.XString;
import com.neeve.lang.XStringDeserializer;
import com.neeve.memory.MemoryStats;
import com.neeve.pkt.PktFactory;
import com.neeve.pkt.PktPacket;
import com.neeve.rog.IRogJsonizable;
import com.neeve.util.UtlPool;
import com.nv.datafye.roe.Tape;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * The property order makes Jackson write the JSON keys in field id order, the same order serialize
 * uses for the binary fields.
 */
@AdmGenerated(encoding="quark", compatLevel="5.0.0", admVersion="v4.0 (build 518)", date="1/17/24, 4:00 AM", buildInfo="datafye-polygon-trade-0.0.5")
@AdmFactoryInfo(factoryClass = com.nv.datafye.polygon.trade.messages.MessageFactory.class, vfid = -601, ofid = -601, typeId=2)
@JsonPropertyOrder({"exchangeID", "tape", "tradePrice", "tradeSize", "exchangeTimestamp", "sequenceNumber", "trfID", "trfTimestamp", "sip", "symbol", "tradeID", "conditions"})
public final class PolygonTradeMessage extends com.neeve.rog.impl.RogNode implements IPolygonTradeMessage, com.neeve.io.IIOBufferBackedEntity, IRogJsonizable, com.neeve.util.UtlPool.Item<PolygonTradeMessage>, AdmRuntime.BufferSizer
{
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // PolygonTradeMessagePool Poolables
    //
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /*
     * PolygonTradeMessagePool local factory argument
     */
    static final class PolygonTradeMessagePoolFactoryItemCreateArgument {
        /**
         * Id given to the new message when the pool factory has to construct one.
         */
        com.eaio.uuid.UUID id;
        /**
         * Set to true by the factory only when it built a new instance; init puts it back to
         * false, so each request starts unflagged.
         */
        boolean wasCreated;
        /**
         * Returns itself, so one argument object can be refilled and passed straight to the pool
         * for each request.
         */
        PolygonTradeMessagePoolFactoryItemCreateArgument init(com.eaio.uuid.UUID id) {
            this.id = id;
            this.wasCreated = false;
            return this;
        }
    }

    /*
     * PolygonTradeMessagePool local factory
     */
    private static final class PolygonTradeMessagePoolFactory implements com.neeve.util.UtlPool.Factory<PolygonTradeMessage> {
        /**
         * Builds a new message from the id carried in the argument; the argument must be a
         * PolygonTradeMessagePoolFactoryItemCreateArgument, or the cast throws ClassCastException.
         */
        @Override
        public final PolygonTradeMessage createItem(Object arg) {
            // wasCreated tells the caller that this instance is new, not taken from the pool.
            PolygonTradeMessagePoolFactoryItemCreateArgument creationArgument = (PolygonTradeMessagePoolFactoryItemCreateArgument)arg;
            creationArgument.wasCreated = true;
            return new PolygonTradeMessage(creationArgument.id);
        }
        /**
         * Gives the pool typed arrays of the requested size.
         */
        @Override
        public final PolygonTradeMessage[] createItemArray(int size) {
            return new PolygonTradeMessage[size];
        }    
    }

    /*
     * PolygonTradeMessagePool local evicted item receiver. Called when an entity is GC'd and was neither disposed nor put back in the pool
     */
    private static final class PolygonTradeMessagePoolEvictedItemReceiver implements com.neeve.util.UtlPool.EvictedItemReceiver<PolygonTradeMessage> {
        /**
         * Only records the leak in the memory statistics, under the Message entity type.
         */
        @Override
        public final void process(PolygonTradeMessage item) {
            _memstats.onEntityLeaked(PolygonTradeMessage.class, MemoryStats.EntityType.Message);
        }
    }

    //
    // Tape values by ordinal, the form in which the tape field is serialized
    //
    private static final Tape[] _tapeValues = Tape.values();

    //
    // Shared empty conditions array
    //
    private static final int[] EMPTY_CONDITIONS = new int[0];

    /*
     * Read-only view over the encoded conditions codes of a serialized buffer (4 bytes per code).
     * It is reused for every conditions field, so it is valid only during the callback.
     */
    private static final class ConditionsSequence implements XIntSequence, XIntIterator {
        /**
         * Native address of the buffer being read; each code is read at this address plus a byte
         * offset.
         */
        private long _addr;
        /**
         * Byte offset of the first code, the point toFirst rewinds to.
         */
        private int _offset;
        /**
         * Byte offset just past the last code; len is a byte length, so 3 codes starting at offset
         * 6 give a limit of 18.
         */
        private int _lim;
        /**
         * Byte offset of the next code to be read.
         */
        private int _pos;

        /**
         * Takes a byte length, not a count: a field with 2 codes arrives with len 8, which allows
         * two calls to next before hasNext turns false.
         */
        final ConditionsSequence init(long addr, int offset, int len) {
            _addr = addr;
            _offset = offset;
            _lim = offset + len;
            _pos = offset;
            return this;
        }

        /**
         * Rewinds and returns this same object, so the sequence is its own iterator and only one
         * pass over it can be active at a time.
         */
        @Override
        public final XIntIterator toFirst() {
            _pos = _offset;
            return this;
        }

        @Override
        public final boolean hasNext() {
            // True while at least one 4-byte code remains before the limit.
            return _pos < _lim;
        }

        @Override
        public final int next() {
            // Reads the int at the current byte position through IOBuffer.getInt, then moves 4
            // bytes on.
            final int val = IOBuffer.getInt(_addr, _pos);
            _pos += 4;
            return val;
        }
    }

    /*
     * Iterator over the conditions codes held by a Pojo. It is reused, so each call to
     * getConditionsIterator starts it again at the first code.
     */
    private static final class ConditionsIterator implements XIntIterator {
        /**
         * The Pojo's own backing array, held without copying; it can be longer than the codes in
         * use.
         */
        private int[] _vals;
        /**
         * Number of codes in use, fixed at init; codes added after that are not visited by this
         * pass.
         */
        private int _count;
        private int _pos;

        /**
         * Rewinds to index 0 each time, which is why one shared instance can serve every
         * getConditionsIterator call.
         */
        final ConditionsIterator init(int[] vals, int count) {
            _vals = vals;
            _count = count;
            _pos = 0;
            return this;
        }

        @Override
        public final boolean hasNext() {
            return _pos < _count;
        }

        @Override
        public final int next() {
            // The post-increment returns the code at the current index and then advances, so the
            // first call returns the code at index 0.
            return _vals[_pos++];
        }
    }

    /*
     * PolygonTradeMessage entity Pojo pooling.
     */
    static final com.neeve.util.UtlPool<PolygonTradeMessage.Pojo> _entityPojoPool;
    // Holds the decoded field values plus the bookkeeping needed to write them back: one mask bit
    // per scalar or string field, a running serialized length, and dirty, initialized and
    // read-only flags. Conditions are kept as a growable int array with a count instead of a mask
    // bit. A Pojo is taken from _entityPojoPool by create and handed back by dispose.
    public static final class Pojo implements com.neeve.util.UtlPool.Item<PolygonTradeMessage.Pojo>
    {
        /*
         * Pojo local factory
         */
        private static final class PolygonTradeMessagePojoPoolFactory implements com.neeve.util.UtlPool.Factory<Pojo> {
            /**
             * Builds a new Pojo whenever the pojo pool asks for one; the argument is ignored.
             */
            @Override
            public final Pojo createItem(Object arg) {
                return new Pojo();
            }
            @Override
            public final Pojo[] createItemArray(int size) {
                // Gives the pojo pool typed arrays of the requested size.
                return new Pojo[size];
            }    
        }

        /*
         * Pojo local evicted item receiver. Called when an entity is GC'd and was neither disposed nor put back in the pool
         */
        private static final class PolygonTradeMessagePojoPoolEvictedItemReceiver implements com.neeve.util.UtlPool.EvictedItemReceiver<PolygonTradeMessage.Pojo> {
            @Override
            public final void process(Pojo item) {
                // Only records the leak in the memory statistics; the Pojo is not reported as
                // disposed.
                _memstats.onEntityPojoLeaked(PolygonTradeMessage.class, MemoryStats.EntityType.Message);
            }
        }

        //
        // 1 bit flags (maximum of 8 bit flags). 
        //
        private static final byte FLG_CREATED       =  0x1;
        /**
         * Set by dispose while the item sits in the pool, and cleared again by create.
         */
        private static final byte FLG_POOLED        =  0x2;
        /**
         * Marks an item made with create(true); such items are left out of the allocation and
         * disposal counts in MemoryStats.
         */
        private static final byte FLG_PRIVATE       =  0x4;

        //
        // static stats handle used to report and aggregate message stats in memstats
        //
        private static final MemoryStats _memstats = MemoryStats.getInstance();

        //
        // field bitmask, reset on clear (bit n is field id n + 1; conditions are tracked by count)
        //
        private final long[] _fieldBitmask = new long[1];

        //
        // serialized length of the set scalar and string fields; conditions are added in
        // getSerializedLength
        //
        private int _serializedLength;

        //
        // Deserialization callback that fills this pojo from a serialized message
        //
        private final class DeserializationCallback implements PolygonTradeMessage.Deserializer.Callback
        {
            /**
             * Each handler goes through the normal setter, so a decoded field sets its bit, adds
             * its bytes to _serializedLength and marks the pojo dirty exactly as a user call
             * would.
             */
            @Override
            public final void handleExchangeID(int val) {
                Pojo.this.setExchangeID(val);
            }
            @Override
            public final void handleTape(Tape val) {
                // The tape arrives already mapped from its stored ordinal to a Tape value.
                Pojo.this.setTape(val);
            }
            @Override
            public final void handleTradePrice(double val) {
                Pojo.this.setTradePrice(val);
            }
            @Override
            public final void handleTradeSize(int val) {
                Pojo.this.setTradeSize(val);
            }
            @Override
            public final void handleExchangeTimestamp(long val) {
                Pojo.this.setExchangeTimestamp(val);
            }
            @Override
            public final void handleSequenceNumber(long val) {
                Pojo.this.setSequenceNumber(val);
            }
            @Override
            public final void handleTrfID(int val) {
                Pojo.this.setTrfID(val);
            }
            @Override
            public final void handleTrfTimestamp(long val) {
                Pojo.this.setTrfTimestamp(val);
            }
            @Override
            public final void handleSip(long val) {
                Pojo.this.setSip(val);
            }
            @Override
            public final void handleSymbol(XStringDeserializer val) {
                // Copies out of the shared string view, which the Deserializer re-points at the
                // next string field once this call returns.
                Pojo.this.setSymbolFrom(val);
            }
            @Override
            public final void handleTradeID(XStringDeserializer val) {
                Pojo.this.setTradeIDFrom(val);
            }
            @Override
            public final void handleConditions(XIntSequence val) {
                // toFirst rewinds the shared sequence and returns it as the iterator, which
                // setConditionsFrom drains after dropping the old codes.
                Pojo.this.setConditionsFrom(val.toFirst());
            }
        }
        /**
         * One callback per pojo, reused for every deserialize call so decoding allocates nothing.
         */
        private final DeserializationCallback _deserializationCallback = new DeserializationCallback();

        //
        // Fields
        //
        private int _usrExchangeID;
        /**
         * Holds a value only while the tape bit is set; getTape checks the bit before returning
         * it.
         */
        private Tape _usrTape;
        private double _usrTradePrice;
        private int _usrTradeSize;
        private long _usrExchangeTimestamp;
        private long _usrSequenceNumber;
        private int _usrTrfID;
        private long _usrTrfTimestamp;
        private long _usrSip;
        /**
         * Created once and refilled in place by the setters; clear(false) empties it without
         * replacing it, so getSymbol always hands out this same instance.
         */
        private final XString _usrSymbol = XString.create();
        /**
         * Same single reused instance as the symbol, for the trade id.
         */
        private final XString _usrTradeID = XString.create();
        /**
         * Starts with room for 16 codes and doubles when full; only the first _usrConditionsCount
         * entries are meaningful.
         */
        private int[] _usrConditions = new int[16];
        /**
         * Number of codes in use; zero means the conditions field is absent, since it has no bit
         * in the mask.
         */
        private int _usrConditionsCount;
        /**
         * Shared iterator; every getConditionsIterator call and every serialize rewinds it, so one
         * pass must finish before the next begins.
         */
        private final ConditionsIterator _conditionsIterator = new ConditionsIterator();

        //
        // Read Only State
        //
        private boolean _readonly;

        //
        // Initialized State
        //
        private boolean _initialized;
        
        //
        // Dirty State 
        //
        private boolean _dirty;

        //
        // UtlPool.Item members
        //
        private byte _flags;
        /**
         * Pool this pojo goes back to on dispose; while it is null, dispose only clears the
         * created flag.
         */
        private UtlPool<Pojo> _pool;

        //
        // private constructor - called by factory
        //
        Pojo() {
            // A new pojo starts with FLG_CREATED set, so create reports it as a new allocation
            // until a dispose clears the flag.
            this.setCreated();
        }

        //
        // entity creation
        //
        public static final PolygonTradeMessage.Pojo create(boolean isPrivate) {
            // get(null) passes no creation argument, since the pojo factory ignores it.
            PolygonTradeMessage.Pojo item = _entityPojoPool.get(null);
            // A private pojo is left out of the allocation count; otherwise the third argument is
            // true when the pojo has been disposed before, which tells MemoryStats a reuse from a
            // new allocation.
            if(isPrivate) item.setPrivate(); else {
                item.clearPrivate();
                _memstats.onEntityPojoAllocated(PolygonTradeMessage.class, MemoryStats.EntityType.Message, !item.isCreated());
            }
            // Clearing FLG_POOLED marks the pojo as in use again before it is handed out.
            return item.clearPooled();
        }

        public static final PolygonTradeMessage.Pojo create() {
            // Public pojos are the default, and they are counted in MemoryStats.
            return create(false);
        }

        private final void checkWritable() {
            // Every setter and clear calls this first, so on a read-only pojo the
            // IllegalStateException comes before any value, bit or length changes.
            if (_readonly) 
                throw new IllegalStateException("node is read only");
        }

        //
        // exchangeID Field Access Methods (int: 2 header bytes + 4)
        //

        public final boolean hasExchangeID() {
            // Field id 1 uses bit 0 of the single mask word; field id n uses bit n - 1.
            return (_fieldBitmask[0] & (1L << 0)) != 0;
        }

        public final int getExchangeID() {
            // Returns 0 when unset, which only hasExchangeID can tell apart from a set 0.
            return _usrExchangeID;
        }

        /**
         * The 6 bytes are added only on a first set: setExchangeID(5) on an empty pojo takes
         * _serializedLength from 0 to 6, and a later setExchangeID(9) leaves it at 6.
         */
        public final void setExchangeID(int val) {
            checkWritable();
            // counted only the first time the field is set
            if (!hasExchangeID()) {
                _serializedLength += 6;
                _fieldBitmask[0] |= (1L << 0);
            }
            _usrExchangeID = val;
            // Any write, even of the same value, marks the pojo dirty, so the next sync re-encodes
            // it.
            _dirty = true;
        }

        public final void clearExchangeID() {
            checkWritable();
            // Clearing an unset field returns here, so its bytes are never subtracted twice.
            if (!hasExchangeID()) return;
            // Reset to 0, so a later get returns the same value as a never-set field.
            _usrExchangeID = 0;
            _fieldBitmask[0] &= ~(1L << 0);
            _serializedLength -= 6;
            _dirty = true;
        }

        //
        // tape Field Access Methods (byte ordinal: 2 header bytes + 1)
        //

        public final boolean hasTape() {
            return (_fieldBitmask[0] & (1L << 1)) != 0;
        }

        public final Tape getTape() {
            // Unlike the numeric getters, this one returns null when the field is unset.
            return hasTape() ? _usrTape : null;
        }

        /**
         * A null value clears the field.
         */
        public final void setTape(Tape val) {
            checkWritable();
            if (val == null) {
                clearTape();
                return;
            }
            if (!hasTape()) {
                // 3 bytes: the 2-byte header and the 1-byte ordinal that Serializer.tape writes.
                _serializedLength += 3;
                _fieldBitmask[0] |= (1L << 1);
            }
            _usrTape = val;
            _dirty = true;
        }

        public final void clearTape() {
            checkWritable();
            if (!hasTape()) return;
            _usrTape = null;
            _fieldBitmask[0] &= ~(1L << 1);
            // Takes back exactly the 3 bytes that the first set added.
            _serializedLength -= 3;
            _dirty = true;
        }

        //
        // tradePrice Field Access Methods (double: 2 header bytes + 8)
        //

        public final boolean hasTradePrice() {
            return (_fieldBitmask[0] & (1L << 2)) != 0;
        }

        public final double getTradePrice() {
            return _usrTradePrice;
        }

        public final void setTradePrice(double val) {
            checkWritable();
            if (!hasTradePrice()) {
                // 10 bytes: the 2-byte header plus the 8-byte double that Serializer.tradePrice
                // writes.
                _serializedLength += 10;
                _fieldBitmask[0] |= (1L << 2);
            }
            _usrTradePrice = val;
            _dirty = true;
        }

        public final void clearTradePrice() {
            checkWritable();
            if (!hasTradePrice()) return;
            _usrTradePrice = 0d;
            _fieldBitmask[0] &= ~(1L << 2);
            _serializedLength -= 10;
            _dirty = true;
        }

        //
        // tradeSize Field Access Methods (int: 2 header bytes + 4)
        //

        public final boolean hasTradeSize() {
            return (_fieldBitmask[0] & (1L << 3)) != 0;
        }

        public final int getTradeSize() {
            return _usrTradeSize;
        }

        public final void setTradeSize(int val) {
            checkWritable();
            if (!hasTradeSize()) {
                // 6 bytes, matching the header and 4-byte int that putIntField writes.
                _serializedLength += 6;
                _fieldBitmask[0] |= (1L << 3);
            }
            _usrTradeSize = val;
            _dirty = true;
        }

        public final void clearTradeSize() {
            checkWritable();
            if (!hasTradeSize()) return;
            _usrTradeSize = 0;
            _fieldBitmask[0] &= ~(1L << 3);
            _serializedLength -= 6;
            _dirty = true;
        }

        //
        // exchangeTimestamp Field Access Methods (long: 2 header bytes + 8)
        //

        public final boolean hasExchangeTimestamp() {
            // Field id 5 uses bit 4.
            return (_fieldBitmask[0] & (1L << 4)) != 0;
        }

        public final long getExchangeTimestamp() {
            return _usrExchangeTimestamp;
        }

        public final void setExchangeTimestamp(long val) {
            checkWritable();
            if (!hasExchangeTimestamp()) {
                // 10 bytes, matching the header and 8-byte long that putLongField writes.
                _serializedLength += 10;
                _fieldBitmask[0] |= (1L << 4);
            }
            _usrExchangeTimestamp = val;
            _dirty = true;
        }

        public final void clearExchangeTimestamp() {
            checkWritable();
            if (!hasExchangeTimestamp()) return;
            _usrExchangeTimestamp = 0L;
            _fieldBitmask[0] &= ~(1L << 4);
            _serializedLength -= 10;
            _dirty = true;
        }

        //
        // sequenceNumber Field Access Methods (long: 2 header bytes + 8)
        //

        public final boolean hasSequenceNumber() {
            return (_fieldBitmask[0] & (1L << 5)) != 0;
        }

        public final long getSequenceNumber() {
            return _usrSequenceNumber;
        }

        public final void setSequenceNumber(long val) {
            checkWritable();
            if (!hasSequenceNumber()) {
                // Same 10-byte long field cost as the exchange timestamp.
                _serializedLength += 10;
                _fieldBitmask[0] |= (1L << 5);
            }
            _usrSequenceNumber = val;
            _dirty = true;
        }

        public final void clearSequenceNumber() {
            checkWritable();
            if (!hasSequenceNumber()) return;
            _usrSequenceNumber = 0L;
            _fieldBitmask[0] &= ~(1L << 5);
            _serializedLength -= 10;
            _dirty = true;
        }

        //
        // trfID Field Access Methods (int: 2 header bytes + 4)
        //

        public final boolean hasTrfID() {
            return (_fieldBitmask[0] & (1L << 6)) != 0;
        }

        public final int getTrfID() {
            return _usrTrfID;
        }

        public final void setTrfID(int val) {
            checkWritable();
            if (!hasTrfID()) {
                // Same 6-byte int field cost as the exchange id.
                _serializedLength += 6;
                _fieldBitmask[0] |= (1L << 6);
            }
            _usrTrfID = val;
            _dirty = true;
        }

        public final void clearTrfID() {
            checkWritable();
            if (!hasTrfID()) return;
            _usrTrfID = 0;
            _fieldBitmask[0] &= ~(1L << 6);
            _serializedLength -= 6;
            _dirty = true;
        }

        //
        // trfTimestamp Field Access Methods (long: 2 header bytes + 8)
        //

        public final boolean hasTrfTimestamp() {
            return (_fieldBitmask[0] & (1L << 7)) != 0;
        }

        public final long getTrfTimestamp() {
            return _usrTrfTimestamp;
        }

        public final void setTrfTimestamp(long val) {
            checkWritable();
            if (!hasTrfTimestamp()) {
                // Same 10-byte long field cost as the other timestamps.
                _serializedLength += 10;
                _fieldBitmask[0] |= (1L << 7);
            }
            _usrTrfTimestamp = val;
            _dirty = true;
        }

        public final void clearTrfTimestamp() {
            checkWritable();
            if (!hasTrfTimestamp()) return;
            _usrTrfTimestamp = 0L;
            _fieldBitmask[0] &= ~(1L << 7);
            _serializedLength -= 10;
            _dirty = true;
        }

        //
        // sip Field Access Methods (long: 2 header bytes + 8)
        //

        public final boolean hasSip() {
            return (_fieldBitmask[0] & (1L << 8)) != 0;
        }

        public final long getSip() {
            return _usrSip;
        }

        public final void setSip(long val) {
            checkWritable();
            if (!hasSip()) {
                // Same 10-byte long field cost; field id 9 uses bit 8.
                _serializedLength += 10;
                _fieldBitmask[0] |= (1L << 8);
            }
            _usrSip = val;
            _dirty = true;
        }

        public final void clearSip() {
            checkWritable();
            if (!hasSip()) return;
            _usrSip = 0L;
            _fieldBitmask[0] &= ~(1L << 8);
            _serializedLength -= 10;
            _dirty = true;
        }

        //
        // symbol Field Access Methods (string: 2 header bytes + 4 length bytes + the bytes)
        //

        public final boolean hasSymbol() {
            // Field id 10 uses bit 9.
            return (_fieldBitmask[0] & (1L << 9)) != 0;
        }

        /**
         * Returns the internal XString, or null if the field is not set.
         */
        public final XString getSymbol() {
            // A set bit over an XString holding null still reads as null here.
            return (!hasSymbol() || _usrSymbol.isNull()) ? null : _usrSymbol;
        }

        /**
         * Copies the field to val; an unset field clears val.
         */
        public final void getSymbolTo(XString val) {
            if (!hasSymbol() || _usrSymbol.isNull()) {
                val.clear();
                return;
            }
            // Copies into the caller's XString, so later changes to this pojo do not reach val.
            _usrSymbol.getTo(val);
        }

        // The length is sampled before and after the change, so replacing a set value adjusts the
        // serialized length by the difference, and a first set adds the 6 header and length bytes.
        private final void symbolChanged(int nbytes1) {
            // Example: replacing a set 3-byte symbol with a 5-byte one samples nbytes1 = 3 and
            // nbytes2 = 5 and adds 2, while a first set of a 3-byte symbol adds 3 + 2 + 4 = 9.
            final int nbytes2 = _usrSymbol.serializedLength();
            if (hasSymbol()) {
                _serializedLength += nbytes2 - nbytes1;
            } else {
                // A first set adds the value bytes plus the 2-byte header and the 4-byte length
                // prefix that putString writes.
                _serializedLength += (nbytes2 + 2 + 4);
                _fieldBitmask[0] |= (1L << 9);
            }
            _dirty = true;
        }

        public final void setSymbolFrom(String val) {
            // A null String clears the field rather than storing an empty one.
            checkWritable();
            if (val == null) {
                clearSymbol();
                return;
            }
            // Read before setFrom changes the value, since symbolChanged needs the old size to
            // compute the difference.
            final int nbytes1 = _usrSymbol.serializedLength();
            _usrSymbol.setFrom(val);
            symbolChanged(nbytes1);
        }

        /**
         * Sets the field to the text of val.
         */
        public final void setSymbolFrom(long val) {
            // Has no null case, so this overload always leaves the field set.
            checkWritable();
            final int nbytes1 = _usrSymbol.serializedLength();
            _usrSymbol.setFrom(val);
            symbolChanged(nbytes1);
        }

        public final void setSymbolFrom(XString val) {
            checkWritable();
            // A null XString and one holding null both clear the field.
            if (val == null || val.isNull()) {
                clearSymbol();
                return;
            }
            final int nbytes1 = _usrSymbol.serializedLength();
            _usrSymbol.setFrom(val);
            symbolChanged(nbytes1);
        }

        public final void setSymbolFrom(XStringDeserializer val) {
            checkWritable();
            if (val == null) {
                clearSymbol();
                return;
            }
            final int nbytes1 = _usrSymbol.serializedLength();
            // Copies out of the Deserializer's shared view, so the value survives after the decode
            // callback returns.
            val.getTo(_usrSymbol);
            symbolChanged(nbytes1);
        }

        public final void clearSymbol() {
            checkWritable();
            if (!hasSymbol()) return;
            // must run before the clear, while the old length can still be read
            _serializedLength -= (_usrSymbol.serializedLength() + 2 + 4);
            // The bit, not the string content, decides whether the field counts as set.
            _usrSymbol.clear(false);
            _fieldBitmask[0] &= ~(1L << 9);
            _dirty = true;
        }

        //
        // tradeID Field Access Methods (string: 2 header bytes + 4 length bytes + the bytes)
        //

        public final boolean hasTradeID() {
            return (_fieldBitmask[0] & (1L << 10)) != 0;
        }

        /**
         * Returns the internal XString, or null if the field is not set.
         */
        public final XString getTradeID() {
            // A set bit over an XString holding null still reads as null here.
            return (!hasTradeID() || _usrTradeID.isNull()) ? null : _usrTradeID;
        }

        /**
         * Copies the field to val; an unset field clears val.
         */
        public final void getTradeIDTo(XString val) {
            if (!hasTradeID() || _usrTradeID.isNull()) {
                val.clear();
                return;
            }
            // Copies into the caller's XString, so later changes to this pojo do not reach val.
            _usrTradeID.getTo(val);
        }

        /**
         * Same length bookkeeping as symbolChanged: the difference on a replace, value bytes plus
         * 6 on a first set.
         */
        private final void tradeIDChanged(int nbytes1) {
            final int nbytes2 = _usrTradeID.serializedLength();
            if (hasTradeID()) {
                _serializedLength += nbytes2 - nbytes1;
            } else {
                _serializedLength += (nbytes2 + 2 + 4);
                _fieldBitmask[0] |= (1L << 10);
            }
            _dirty = true;
        }

        public final void setTradeIDFrom(String val) {
            checkWritable();
            // A null String clears the field rather than storing an empty one.
            if (val == null) {
                clearTradeID();
                return;
            }
            // Read before the value changes, since tradeIDChanged needs the old size.
            final int nbytes1 = _usrTradeID.serializedLength();
            _usrTradeID.setFrom(val);
            tradeIDChanged(nbytes1);
        }

        /**
         * Sets the field to the text of val.
         */
        public final void setTradeIDFrom(long val) {
            checkWritable();
            final int nbytes1 = _usrTradeID.serializedLength();
            // Has no null case, so this overload always leaves the field set.
            _usrTradeID.setFrom(val);
            tradeIDChanged(nbytes1);
        }

        public final void setTradeIDFrom(XString val) {
            checkWritable();
            if (val == null || val.isNull()) {
                clearTradeID();
                return;
            }
            final int nbytes1 = _usrTradeID.serializedLength();
            _usrTradeID.setFrom(val);
            tradeIDChanged(nbytes1);
        }

        public final void setTradeIDFrom(XStringDeserializer val) {
            checkWritable();
            if (val == null) {
                clearTradeID();
                return;
            }
            final int nbytes1 = _usrTradeID.serializedLength();
            // Copies out of the Deserializer's shared view, so the value survives after the decode
            // callback returns.
            val.getTo(_usrTradeID);
            tradeIDChanged(nbytes1);
        }

        public final void clearTradeID() {
            checkWritable();
            if (!hasTradeID()) return;
            // Subtracted before the clear, while the old length can still be read.
            _serializedLength -= (_usrTradeID.serializedLength() + 2 + 4);
            _usrTradeID.clear(false);
            _fieldBitmask[0] &= ~(1L << 10);
            _dirty = true;
        }

        //
        // conditions Field Access Methods (int array: 2 header bytes + 4 length bytes + 4 per code)
        //

        public final int getConditionsCount() {
            // Counts codes, not bytes; serialization spends 4 bytes per code.
            return _usrConditionsCount;
        }

        public final XIntIterator getConditionsIterator() {
            // Rewinds the shared iterator over the live array and the current count, so codes
            // added after this call are not visited.
            return _conditionsIterator.init(_usrConditions, _usrConditionsCount);
        }

        /**
         * Returns a copy of the codes, or null when there are none.
         */
        public final int[] getConditions() {
            // Copies exactly _usrConditionsCount entries, so changing the returned array does not
            // affect the pojo.
            return _usrConditionsCount > 0 ? Arrays.copyOf(_usrConditions, _usrConditionsCount) : null;
        }

        public final void addToConditions(int val) {
            checkWritable();
            // Example: the 17th code finds count 16 equal to length 16, so the array grows to 32
            // before the code is stored.
            if (_usrConditionsCount == _usrConditions.length) {
                _usrConditions = Arrays.copyOf(_usrConditions, _usrConditions.length * 2);
            }
            // No length bookkeeping here; getSerializedLength derives the conditions bytes from
            // the count.
            _usrConditions[_usrConditionsCount++] = val;
            _dirty = true;
        }

        /**
         * Replaces the codes with those left in val; a null val only clears them.
         */
        public final void setConditionsFrom(XIntIterator val) {
            // Clearing first makes the call replace rather than append, and applies the read-only
            // check even when val is null.
            clearConditions();
            if (val != null) {
                // Consumes only the codes val has left, so a partly read iterator contributes just
                // its remainder.
                while (val.hasNext()) {
                    addToConditions(val.next());
                }
            }
        }

        public final void clearConditions() {
            checkWritable();
            // An empty list returns early, so clearing nothing does not mark the pojo dirty.
            if (_usrConditionsCount == 0) return;
            // Only the count is reset; the old codes stay in the array until later adds overwrite
            // them.
            _usrConditionsCount = 0;
            _dirty = true;
        }

        /**
         * read-only is lifted first; otherwise the clears would throw on a read-only pojo. The
         * strings are not emptied: with their bits cleared they read as unset, and the next set
         * overwrites them.
         */
        public final void clear() {
            _readonly = false;
            _usrExchangeID = 0;
            _usrTape = null;
            _usrTradePrice = 0d;
            _usrTradeSize = 0;
            _usrExchangeTimestamp = 0L;
            _usrSequenceNumber = 0L;
            _usrTrfID = 0;
            _usrTrfTimestamp = 0L;
            _usrSip = 0L;
            _usrConditionsCount = 0;
            // Zeroing the mask unsets every scalar and string field at once.
            _fieldBitmask[0] = 0;
            // Zero matches the empty mask, and the conditions add nothing at count 0.
            _serializedLength = 0;
            // Marked dirty so a sync after clear rewrites the buffer; reset clears the flag again
            // when a clean empty pojo is wanted.
            _dirty = true;
        }

        private final PolygonTradeMessage.Pojo setCreated() {
            _flags |= FLG_CREATED;
            return this;
        }

        private final boolean isCreated() {
            return (_flags & FLG_CREATED) != 0;
        }

        private final PolygonTradeMessage.Pojo clearCreated() {
            // Called only from dispose, which is how a reused item is told apart from a new one.
            _flags &= ~FLG_CREATED;
            return this;
        }

        private final PolygonTradeMessage.Pojo setPooled() {
            _flags |= FLG_POOLED;
            return this;
        }

        private final PolygonTradeMessage.Pojo clearPooled() {
            _flags &= ~FLG_POOLED;
            return this;
        }

        private final PolygonTradeMessage.Pojo setPrivate() {
            _flags |= FLG_PRIVATE;
            return this;
        }

        private final boolean isPrivate() {
            return (_flags & FLG_PRIVATE) != 0;
        }

        private final PolygonTradeMessage.Pojo clearPrivate() {
            _flags &= ~FLG_PRIVATE;
            return this;
        }

        public final void setAsReadOnly() {
            // Only clear, directly or through reset or deserialize, lifts this flag again.
            _readonly = true;
        }

        public final boolean isInitialized() {
            // False after reset; pojo() uses it to decide whether the serialized buffer must be
            // decoded.
            return _initialized;
        }
        
        public final void setInitialized() {
           // Used for a pojo with no buffer to decode, so pojo() does not try again on every call.
           _initialized = true;
        }
        
        public final void clearDirty() {
            // Called after a decode or a sync, when the pojo and the buffer agree.
            _dirty = false;
        }

        public final boolean isDirty() {
            // Drives hasDirtyPojo, and with it whether sync re-encodes.
            return _dirty;
        }

        /**
         * The conditions add 6 header and length bytes plus 4 bytes per code, and nothing when
         * there are no codes.
         */
        public final int getSerializedLength() {
            // Example: exchangeID and tradePrice set with 2 codes gives 6 + 10 = 16 from the
            // running total plus 6 + 4 * 2 = 14, so 30 bytes.
            return _serializedLength + (_usrConditionsCount > 0 ? 6 + 4 * _usrConditionsCount : 0);
        }
    
        public final int serialize(PolygonTradeMessage.Serializer serializer) {
            // A serializer whose address is zero counts as not initialized.
            if (!serializer.isInitialized())
                throw new IllegalArgumentException("serializer not initialized");

            // fields are written in field id order
            if (hasExchangeID()) {
                // Writes only fields whose bit is set, so a cleared field leaves no bytes and
                // decodes as unset.
                serializer.exchangeID(_usrExchangeID);
            }
            if (hasTape()) {
                serializer.tape(_usrTape);
            }
            if (hasTradePrice()) {
                serializer.tradePrice(_usrTradePrice);
            }
            if (hasTradeSize()) {
                serializer.tradeSize(_usrTradeSize);
            }
            if (hasExchangeTimestamp()) {
                serializer.exchangeTimestamp(_usrExchangeTimestamp);
            }
            if (hasSequenceNumber()) {
                serializer.sequenceNumber(_usrSequenceNumber);
            }
            if (hasTrfID()) {
                serializer.trfID(_usrTrfID);
            }
            if (hasTrfTimestamp()) {
                serializer.trfTimestamp(_usrTrfTimestamp);
            }
            if (hasSip()) {
                serializer.sip(_usrSip);
            }
            if (hasSymbol()) {
                serializer.symbol(_usrSymbol);
            }
            if (hasTradeID()) {
                serializer.tradeID(_usrTradeID);
            }
            // Conditions go last as field 12 and only when at least one code is held, so an empty
            // list leaves no bytes.
            if (_usrConditionsCount > 0) {
                // Uses the shared conditions iterator, which rewinds it for anyone else holding
                // it.
                serializer.conditions(getConditionsIterator());
            }

            // done() records the final length on the owning message and returns the byte count
            // that sync stores.
            return serializer.done();
        }
        
        public final void deserialize(PolygonTradeMessage.Deserializer deserializer) {
            // Rejects a deserializer whose address is zero.
            if (!deserializer.isInitialized())
                throw new IllegalArgumentException("deserializer not initialized");
            
            // Fields missing from the buffer stay unset instead of keeping earlier values.
            clear();
            // Fires one handler per field found in the buffer; each handler calls the matching
            // setter, so the pojo must be writable, which the clear above ensures.
            deserializer.run(_deserializationCallback);
            
            // Set even when the buffer held no fields, so an empty message is decoded only once.
            _initialized = true;
        }
        
        public final PolygonTradeMessage.Pojo reset() {
            // clear marks the pojo dirty, and the next step undoes that, so a reset pojo is clean.
            clear();
            _dirty = false;
            // Uninitialized means the next pojo() on the owning message decodes its buffer again.
            _initialized = false;
            return this;
        }

        //
        // UtlPool.Item implementation
        //

        @Override
        public final PolygonTradeMessage.Pojo init() {
            // Any item handed out through the Item interface starts empty, clean and
            // uninitialized.
            return reset();
        }

        @Override
        public final PolygonTradeMessage.Pojo setPool(com.neeve.util.UtlPool<PolygonTradeMessage.Pojo> pool) {
            _pool = pool;
            return this;
        }

        public final com.neeve.util.UtlPool<PolygonTradeMessage.Pojo> getPool() {
            return _pool;
        }

        final void dispose() {
            // Clearing FLG_CREATED marks this item as reused the next time it leaves the pool.
            clearCreated();
            // Mark the item as pooled and no longer used by client code
            if (_pool != null) {
                // FLG_POOLED is set before put, while this code still owns the item.
                setPooled();
                _pool.put(this);
                // Private pojos are left out of the disposal count, as they were left out of the
                // allocation count.
                if (!this.isPrivate())
                    _memstats.onEntityPojoDisposed(PolygonTradeMessage.class, MemoryStats.EntityType.Message, true);
            }
        }

    }

    //
    // Role based memory conservation
    //
    private static final boolean _conserveMemory = Config.conserveMemory();

    //
    // static stats handle used to report and aggregate entity stats in memstats
    //
    private static final MemoryStats _memstats = MemoryStats.getInstance();

    //
    // PolygonTradeMessagePoolFactory static member
    // PolygonTradeMessagePojoFactory
    // PolygonTradeMessageSerializerFactory static member
    // PolygonTradeMessageDeserializerFactory static member
    //
    private static final PolygonTradeMessagePoolFactory _polygonTradeMessageFactory = new PolygonTradeMessagePoolFactory();
    // These factory fields come before the static block because static initializers run in text
    // order, and the block reads them when it builds the pools.
    private static final Pojo.PolygonTradeMessagePojoPoolFactory _polygonTradeMessagePojoFactory = new Pojo.PolygonTradeMessagePojoPoolFactory();
    private static final Serializer.PolygonTradeMessageSerializerPoolFactory _polygonTradeMessageSerializerFactory = new Serializer.PolygonTradeMessageSerializerPoolFactory();
    private static final PolygonTradeMessageDeserializerPoolFactory _polygonTradeMessageDeserializerFactory = new PolygonTradeMessageDeserializerPoolFactory();

    //
    // PolygonTradeMessagePool interface member
    //
    static final com.neeve.util.UtlPool<PolygonTradeMessage> _entityPool;

    //
    // pool this entity is returned to on dispose
    //
    private UtlPool<PolygonTradeMessage> _pool;

    // static initialization of poolables and data to track/pool message instances
    static {
        // Each pool is threaded. Its evicted-item receiver counts as leaked any instance that was
        // garbage-collected without being disposed or returned to the pool.
        _entityPool = UtlPool.create(
            // pool name
            "quark.entity",
            // .  entity id string
            "PolygonTradeMessageQuarkEntity.601.2",
            // .  PolygonTradeMessagePoolFactory
            PolygonTradeMessage._polygonTradeMessageFactory,
            // .  pool params
            AdmRuntime.configurePoolParams(PolygonTradeMessage.class, UtlPool.Params.create()
                    .setThreaded(true)
                    )
        ).setEvictedItemReceiver(new PolygonTradeMessagePoolEvictedItemReceiver());
        // Pojo pool, used by Pojo.create; it must exist before any message calls pojo().
        _entityPojoPool = UtlPool.create(
            // pool name
            "quark.entity.pojo",
            // .  entity pojo id string
            "PolygonTradeMessageQuarkEntityPojo.601.2",
            // .  PolygonTradeMessagePojoFactory
            PolygonTradeMessage._polygonTradeMessagePojoFactory,
            // .  pool params
            AdmRuntime.configurePoolParams(PolygonTradeMessage.Pojo.class, UtlPool.Params.create()
                    .setThreaded(true)
                    )
        ).setEvictedItemReceiver(new PolygonTradeMessage.Pojo.PolygonTradeMessagePojoPoolEvictedItemReceiver());
        // Serializer pool, assigned to the blank final declared at the end of the class and read
        // by Serializer.create.
        _entitySerializerPool = UtlPool.create(
            // pool name
            "quark.entity.serializer",
            // .  entity serializer id string
            "PolygonTradeMessageQuarkEntitySerializer.601.2",
            // .  PolygonTradeMessageSerializerFactory
            PolygonTradeMessage._polygonTradeMessageSerializerFactory,
            // .  pool params
            AdmRuntime.configurePoolParams(PolygonTradeMessage.Serializer.class, UtlPool.Params.create()
                    .setThreaded(true)
                    )
        ).setEvictedItemReceiver(new PolygonTradeMessage.Serializer.PolygonTradeMessageSerializerPoolEvictedItemReceiver());
        // Deserializer pool, read by Deserializer.create through the blank final declared after
        // the Deserializer class.
        _entityDeserializerPool = UtlPool.create(
            // pool name
            "quark.entity.deserializer",
            // .  entity deserializer id string
            "PolygonTradeMessageQuarkEntityDeserializer.601.2",
            // .  PolygonTradeMessageDeserializerFactory
            PolygonTradeMessage._polygonTradeMessageDeserializerFactory,
            // .  pool params
            AdmRuntime.configurePoolParams(PolygonTradeMessage.Deserializer.class, UtlPool.Params.create()
                    .setThreaded(true)
                    )
        ).setEvictedItemReceiver(new PolygonTradeMessageDeserializerPoolEvictedItemReceiver());
    }

    // instance specific member fields
    private IOBuffer _serializedBuffer;
    // Number of meaningful bytes in _serializedBuffer; the buffer's capacity can be larger.
    private int _serializedBufferLength;
    // Made on first use by serializer() and kept for reuse until disposeSerializer.
    private Serializer _serializer;
    // Made on first use by deserializer() and kept for reuse until disposeDeserializer.
    private Deserializer _deserializer;
    // Made by the first pojo() call; while it is null, the serialized buffer is the only copy of
    // the fields.
    private Pojo _pojo;

    //
    // private constructor - called by factory
    //
    PolygonTradeMessage(com.eaio.uuid.UUID id) {
        super(MessageFactory.OFID,MessageFactory.VFID,MessageFactory.ID_PolygonTradeMessage,id,false);
        setMessage(6, this);
        // Construction reports a fresh allocation with false, whereas undispose reports the same
        // message again with true.
        _memstats.onEntityAllocated(PolygonTradeMessage.class, MemoryStats.EntityType.Message, false);
    }

    //
    // Message Factory methods
    //
    public static PolygonTradeMessage create() {
        // Delegates to MessageFactory; the constructor is package-private.
        return MessageFactory.createPolygonTradeMessage();
    }

    public static PolygonTradeMessage create(com.eaio.uuid.UUID id) {
        return MessageFactory.createPolygonTradeMessage(id);
    }

    //
    // Message serializedBuffer lazy initialization method
    //

    private final IOBuffer serializedBuffer(int len) {
        
        // lazy / demand create the buffer backing the serialized message
        IOBuffer oldBuffer = _serializedBuffer;
        // A missing buffer counts as capacity 0, so the first buffer of any capacity is reported
        // as allocated.
        int oldCapacity = oldBuffer != null ? oldBuffer.getCapacity() : 0;
        // Unlike the sizer's growth call, this passes false; every caller either fills the buffer
        // from offset 0 afterwards or only needs an empty buffer.
        _serializedBuffer = IOBuffer.ensureCapacity(_serializedBuffer, len, false);
        
        // Memory stats change only when the capacity grew
        int newCapacity = _serializedBuffer.getCapacity();
        if (newCapacity > oldCapacity) {
            // The old capacity is reported disposed only when an old buffer existed.
            if (oldBuffer != null) {
                _memstats.onEntityDataDisposed(PolygonTradeMessage.class, MemoryStats.EntityType.Message, oldCapacity, true);
            }
            _memstats.onEntityDataAllocated(PolygonTradeMessage.class, MemoryStats.EntityType.Message, newCapacity);
        }
        
        return _serializedBuffer;
    }
    
    public final boolean hasSerializedBuffer() {
        return _serializedBuffer != null;
    }

    @JsonIgnore
    public final com.neeve.io.IOBuffer getSerializedBuffer() {
        return _serializedBuffer;
    }

    final void setSerializedBufferLength(int val) {
        // Called by Serializer.done once a write finishes.
        _serializedBufferLength = val;
    }

    @JsonIgnore
    public final int getSerializedBufferLength() {
        return _serializedBufferLength;
    }

    //
    // Accessor methods for Serializer
    //

    public final PolygonTradeMessage.Serializer serializer(int length, boolean autoResizeTargetBuffer) {
        // Made lazily and then reused; each call re-points it at offset 0 of this message's
        // buffer.
        if (_serializer == null) {
            _serializer = PolygonTradeMessage.Serializer.create();
        }
        // Ensures the buffer holds at least length bytes before the serializer takes its native
        // address, since init reads that address once.
        serializedBuffer(length);
        // With auto-resize the message acts as the BufferSizer, so writes past the current size
        // grow the buffer through ensureCapacity below.
        if (autoResizeTargetBuffer)
            _serializer.setSizer(this);
        // init starts writing at offset 0, so anything serialized earlier is overwritten.
        return _serializer.init(this);
    }

    public final PolygonTradeMessage.Serializer serializer(int minimumLength) {
        // Auto-resize is on, so minimumLength is only a starting size.
        return serializer(minimumLength, true);
    }
    
    public final PolygonTradeMessage.Serializer serializer() {
        // Starts from 1024 bytes and grows as fields are written.
        return serializer(1024, true);
    }

    // Example: a write needing 1500 bytes on a buffer of length and capacity 1024 grows it to
    // max(1500, 2048) = 2048, while a request between the length and the capacity grows only to
    // the request.
    @Override
    public final long ensureCapacity(long addr, int capacity) {
        // Returning the caller's own address tells the serializer that the buffer did not move.
        if (capacity <= _serializedBuffer.getLength()) {
            return addr;
        }
        // Growth doubles the current capacity unless the request is larger.
        int newLength = capacity <= _serializedBuffer.getCapacity() ? capacity : Math.max(capacity, _serializedBuffer.getCapacity() * 2);
        // The existing contents are kept because a serialization is already partly written.
        _serializedBuffer = IOBuffer.ensureCapacity(_serializedBuffer, newLength, true);
        // The serializer adopts this address, so its later writes land in the new buffer.
        return _serializedBuffer.getNativeAddress();
    }

    //
    // Accessor methods for Deserializer
    //
    
    public final PolygonTradeMessage.Deserializer deserializer(boolean createBuffer) {
        // With createBuffer an empty buffer is made first, so a message never written can still be
        // walked; it yields no fields while the stored length is 0.
        if (!hasSerializedBuffer() && createBuffer)
            serializedBuffer(0);
        if (!hasSerializedBuffer()) {
            // Without createBuffer, a message with no bytes cannot be decoded.
            throw new IllegalStateException("no backing serialized buffer");
        }
        if (_deserializer == null) {
            // Made lazily and reused; each call re-inits it over the current buffer.
            _deserializer = PolygonTradeMessage.Deserializer.create();
        }
        // The deserializer reads only the serialized bytes, not the whole capacity.
        return _deserializer.init(_serializedBuffer, 0, _serializedBufferLength);
    }        
    
    public final PolygonTradeMessage.Deserializer deserializer() {
        return deserializer(false);
    }        
    
    //
    // POJO lazy initialization methods
    //

    public final boolean hasPojo() {
        // A pojo that exists but was reset counts as absent, so the buffer is again the source of
        // the fields.
        return _pojo != null && _pojo.isInitialized();
    }

    public final boolean hasDirtyPojo() {
        // Only an initialized, dirty pojo makes sync re-encode.
        return hasPojo() && _pojo.isDirty();
    }

    // The pojo is built lazily, and the serialized bytes are kept beside it.
    public final PolygonTradeMessage.Pojo pojo() {
        if (_pojo == null) {
            // The first call takes a pojo from the pool, which starts reset and uninitialized.
            _pojo = PolygonTradeMessage.Pojo.create();
        }

        // lazily initialize the Pojo from the serialized bytes if needed
        if (!_pojo.isInitialized()) {
            if (hasSerializedBuffer()) {
                // Decodes through this message's own deserializer, limited to
                // _serializedBufferLength bytes.
                _pojo.deserialize(deserializer());
                // Freshly decoded content matches the buffer, so sync has nothing to write back.
                _pojo.clearDirty();
            } else {
                // Mark as initialized to prevent repeating above as this indicates it is a new POJO
                _pojo.setInitialized();
            }
            // A read-only message hands out a read-only pojo.
            if (super.readOnly) {
                // Locking happens only on this first initialization; setAsReadOnly on the message
                // covers a pojo that already exists.
                _pojo.setAsReadOnly();
            }
        }
        
        return _pojo;
    }

    //
    // Message memory management methods
    //
    
    public final void disposeSerializedBuffer() {
        if (hasSerializedBuffer()) {
            // Capacity is read before dispose so the stats get the right size.
            int oldCapacity = _serializedBuffer.getCapacity();
            _serializedBuffer.dispose();
            _memstats.onEntityDataDisposed(PolygonTradeMessage.class, MemoryStats.EntityType.Message, oldCapacity, true);
            _serializedBuffer = null;
            // Length is zeroed with the buffer so a later read does not use a stale count.
            _serializedBufferLength = 0;
        }
    }

    public final void disposeSerializer() {
        if (_serializer != null) {
            // Hands the serializer back to its pool; nulling the field makes serializer() take a
            // fresh one next time.
            _serializer.dispose();
            _serializer = null;
        }
    }

    public final void disposeDeserializer() {
        if (_deserializer != null) {
            // Hands the deserializer back to its pool; nulling the field makes deserializer() take
            // a fresh one next time.
            _deserializer.dispose();
            _deserializer = null;
        }
    }

    public final void disposePojo() {
        if (_pojo != null) {
            // Hands the pojo back to its pool; nulling the field makes pojo() take a fresh one
            // next time.
            _pojo.dispose();
            _pojo = null;
        }
    }

    public final void clear(boolean disposeMembers) {
        // Clear POJO state
        if (_pojo != null) {
            // Disposing returns the pojo to its pool, whereas resetting keeps it and makes the
            // next pojo() decode again.
            if (disposeMembers)
                disposePojo();
            else
                _pojo.reset();
        }

        // Dispose/prepare the serialization mechanism
        if (disposeMembers)
            disposeSerializedBuffer();
        else {
            // The buffer is kept for reuse, but its contents no longer count.
            _serializedBufferLength = 0;
        }

        // Unlock the message (so it can be reused)
        readOnly = false;
    }
    
    public final void clear() {
        // Keeps the pojo and buffer for reuse.
        clear(false);
    }

    public final void reset(boolean disposeMembers) {
        // Clears first, so the pojo and buffer are handled before the helpers go.
        clear(disposeMembers);
        
        // Dispose all the members
        if (disposeMembers) {
            // The serializer and deserializer are released only when members are disposed;
            // otherwise they stay for the next use.
            disposeSerializer();
            disposeDeserializer();
        }
    }
    
    public final void reset() {
        // Whether buffers and helpers are released or kept depends on Config.conserveMemory, read
        // once when the class loads.
        reset(_conserveMemory);
    }

    public final String serializeToRawJson() {
        // Jackson writes through the annotated getters, so each property read goes through pojo()
        // and may trigger a decode.
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            MessageFactory.mapper.writeValue(baos, this);
            // The bytes Jackson wrote are decoded as UTF-8.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            // Runtime exceptions pass through unchanged; checked ones, such as IO errors from the
            // mapper, are wrapped.
            if (ex instanceof RuntimeException)
                throw (RuntimeException)ex;
            else 
                throw new RuntimeException(ex);
        }
    }

    public final String toJsonString() {
        return serializeToRawJson();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // IPolygonTradeMessage interface methods
    //
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    // Deserialization methods
    
    public final PolygonTradeMessage deserializeFromRawJson(String json) {
        try {
            // withValueToUpdate fills this message in place through its setters; properties
            // missing from the JSON keep their current values.
            MessageFactory.mapper.reader().withValueToUpdate(this).readValue(json);
        } catch (Exception ex) {
            // Any failure, checked or not, is wrapped in a new RuntimeException.
            throw new RuntimeException(ex);
        }
        return this;
    }

    @Override
    public final PolygonTradeMessage deserializeFromJson(String json) {
        return deserializeFromRawJson(json);
    }

    @Override
    public final PolygonTradeMessage deserializeFromByteArray(byte[] array) {
        // The array must not be null, since its length is read here before deserializeFrom runs.
        return deserializeFrom(array, 0, array.length);
    }

    @Override
    public final PolygonTradeMessage deserializeFrom(byte[] array, int offset, int len) {
        // Resetting the pojo marks it uninitialized, so the next accessor decodes the new bytes
        // instead of returning old values.
        if (_pojo != null) {
            _pojo.reset();
        }
        // A null array keeps the old buffer but sets the length to 0, so the next decode finds no
        // fields.
        _serializedBufferLength = array != null ? len : 0;
        if (array != null) {
            // Copies into this message's own buffer, so the caller's array can be reused
            // afterwards.
            serializedBuffer(len).putFrom(0, array, offset, len);
        }
        return this;
    }

    @Override
    public final PolygonTradeMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFrom(buffer);
    }

    @Override
    public final PolygonTradeMessage deserializeFrom(ByteBuffer buffer) {
        if (_pojo != null) {
            // Same pojo reset as the array overload, so the new bytes are decoded on next access.
            _pojo.reset();
        }
        // Only the bytes from position to limit are taken; the position is not advanced.
        _serializedBufferLength = buffer != null ? buffer.remaining() : 0;
        if (buffer != null) {
            // Example: a buffer at position 10 with limit 50 gives 40 bytes, copied into offsets 0
            // to 39.
            serializedBuffer(_serializedBufferLength).putFrom(0, buffer, buffer.position(), _serializedBufferLength);
        }
        return this;
    }

    @Override
    public final PolygonTradeMessage deserializeFrom(IOBuffer buffer, int offset, int len) {
        if (_pojo != null) {
            // Same pojo reset as the array overload, so the new bytes are decoded on next access.
            _pojo.reset();
        }
        _serializedBufferLength = buffer != null ? len : 0;
        if (buffer != null) {
            // Copies len bytes from offset in the source into offset 0 of this message's buffer.
            serializedBuffer(len).putFrom(0, buffer, offset, len);
        }
        return this;
    }

    @Override
    public final PolygonTradeMessage deserializeFrom(IOElasticBuffer buffer, int offset, int len) {
        // The elastic buffer's own offset is added, so offset is counted from the start of its
        // region.
        return deserializeFrom(buffer.getBackingBufferUnsafe(), buffer.getOffset() + offset, len);
    }

    @Override
    public final PolygonTradeMessage deserializeFromPacket(PktPacket packet) {
        return deserializeFrom(packet);
    }

    /**
     * The packet body is copied into this message's serialized buffer and the packet is disposed.
     */
    @Override
    public final PolygonTradeMessage deserializeFrom(PktPacket packet) {
        try {
            // The whole body, from 0 to its length, becomes the message bytes.
            IOElasticBuffer buffer = packet.getBody().getBuffer();
            return deserializeFrom(buffer, 0, buffer.getLength());
        } catch(Exception ex) {
            // Any failure is wrapped in a RuntimeException, and the finally block still disposes
            // the packet.
            throw new RuntimeException(ex);
        } finally {
            // Runs on success and failure alike, so the caller must not use the packet after this
            // call.
            packet.dispose();
        }
    }

    @Override
    public final PolygonTradeMessage deserializeFrom(long addr, int offset, int len) {
        if (_pojo != null) {
            // Same pojo reset as the other overloads, so the new bytes are decoded on next access.
            _pojo.reset();
        }
        // Precondition: the memory at addr plus offset must hold len readable bytes, since they
        // are copied as given.
        _serializedBufferLength = len;
        serializedBuffer(len).putFrom(0, addr, offset, len);
        return this;
    }

    // Serialization methods

    public final void sync() {
        // Only a dirty pojo is re-encoded; the exact length is requested and auto-resize is not
        // asked for, since getSerializedLength already counts every byte serialize writes.
        // Example: a 30-byte pojo gets a buffer of at least 30 bytes and a stored length of 30.
        if (hasDirtyPojo()) {
            // Serialized buffer length is the amount of bytes serialized
            _serializedBufferLength = _pojo.serialize(serializer(_pojo.getSerializedLength(), false));
            // The buffer now matches the pojo, so a second sync writes nothing.
            _pojo.clearDirty();
        } else if (!hasSerializedBuffer()) {
            // Nothing to serialize yet; make sure an (empty) serialized buffer exists
            serializedBuffer(0);
        }
    }

    public final byte[] serializeToByteArray() {
        // sync runs before the length is read so the array fits the current fields; serializeTo
        // calls sync again and finds nothing dirty.
        sync();
        byte[] array = new byte[_serializedBufferLength];
        serializeTo(array, 0);   
        return array;
    }

    public final int serializeTo(byte[] array, int offset) {
        sync();
        // Example: 30 bytes into a 40-byte array at offset 15 leaves only 25 free, so this throws.
        if (_serializedBufferLength > (array.length - offset)) {
            throw new IllegalArgumentException("array too small");
        }
        if (hasSerializedBuffer()) {
            _serializedBuffer.getTo(0, array, offset, _serializedBufferLength);
        }
        return _serializedBufferLength;
    }

    public final PktPacket serializeToPacket() {
        PktPacket packet = PktFactory.getInstance().createPacket(257);
        // The body is filled by serializeTo, which syncs first.
        serializeTo(packet);
        return packet;
    }

    public final int serializeTo(PktPacket packet) {
        sync();
        if (hasSerializedBuffer()) {
            // Fills the packet body from the first _serializedBufferLength bytes of this message's
            // buffer.
            packet.getBody().deserialize(_serializedBuffer, 0, _serializedBufferLength);
        }
        return _serializedBufferLength;
    }

    // Utility methods

    @Override
    public final void copyInto(PolygonTradeMessage copy) {
        // The copy is cleared first so none of its old fields or bytes survive; its pojo decodes
        // the copied bytes lazily.
        copy.clear();
        // sync makes the bytes carry any unsaved changes in this message's pojo before they are
        // copied.
        sync();
        if (hasSerializedBuffer()) {
            copy.deserializeFrom(_serializedBuffer, 0, _serializedBufferLength);
        }
        copyCopyableFieldsToCopy(copy);
    }

    @Override
    public final PolygonTradeMessage copy() {
        // The copy comes from MessageFactory like any other new message.
        PolygonTradeMessage copy = PolygonTradeMessage.create();
        copyInto(copy);
        return copy;
    }

    //
    // IStoreObject implementation methods
    //

    @Override
    public final PolygonTradeMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @Override
    public final void setAsReadOnly() {
        // A pojo that already exists is locked too; one made later is locked by pojo() from the
        // readOnly flag.
        super.setAsReadOnly();
        if (_pojo != null)
            _pojo.setAsReadOnly();
    }

    // super.dispose() returns the remaining ownership count. At 0 the message goes back to the
    // pool, and a negative value on a pooled message means it was disposed twice.
    @Override
    public int dispose() {
        int val = super.dispose();
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        } else if (val == 0 && _pool != null) {
            // At 0 the message goes back to the entity pool and is counted as disposed.
            _pool.put(this);
            _memstats.onEntityDisposed(PolygonTradeMessage.class, MemoryStats.EntityType.Message, true);
        }
        return val;
    }
    
    @Override
    public void undispose(com.eaio.uuid.UUID id) {
        super.undispose(id);
        // Counts the message as allocated again, with true marking it as reused.
        _memstats.onEntityAllocated(PolygonTradeMessage.class, MemoryStats.EntityType.Message, true);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Field Access Methods
    //
    // Unset scalars are left out of JSON: each is written through a boxed getter that returns
    // null when the field is not set.
    //
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    //
    // exchangeID
    //

    @Override
    @JsonProperty("exchangeID")
    public final void setExchangeID(int val) {
        // Every setter goes through pojo(), which decodes the stored bytes first, so setting one
        // field keeps the others.
        pojo().setExchangeID(val);
    }

    @Override
    public final int getExchangeID() {
        return pojo().getExchangeID();
    }

    @JsonProperty("exchangeID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private Integer getExchangeIDIfSet() {
        // Boxed to null when unset, so NON_NULL leaves the key out; a set 0 is still written.
        return hasExchangeID() ? getExchangeID() : null;
    }

    @Override
    public final void clearExchangeID() {
        pojo().clearExchangeID();
    }

    @Override
    public final boolean hasExchangeID() {
        return pojo().hasExchangeID();
    }

    //
    // tape
    //

    @Override
    @JsonProperty("tape")
    public final void setTape(Tape val) {
        pojo().setTape(val);
    }

    @Override
    @JsonProperty("tape")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Tape getTape() {
        // Already null when unset, so no boxed getter is needed for the tape.
        return pojo().getTape();
    }

    @Override
    public final void clearTape() {
        pojo().clearTape();
    }

    @Override
    public final boolean hasTape() {
        return pojo().hasTape();
    }

    //
    // tradePrice
    //

    @Override
    @JsonProperty("tradePrice")
    public final void setTradePrice(double val) {
        pojo().setTradePrice(val);
    }

    @Override
    public final double getTradePrice() {
        return pojo().getTradePrice();
    }

    @JsonProperty("tradePrice")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private Double getTradePriceIfSet() {
        // Boxed to null when unset, so NON_NULL leaves the key out; a set 0.0 is still written.
        return hasTradePrice() ? getTradePrice() : null;
    }

    @Override
    public final void clearTradePrice() {
        pojo().clearTradePrice();
    }

    @Override
    public final boolean hasTradePrice() {
        return pojo().hasTradePrice();
    }

    //
    // tradeSize
    //

    @Override
    @JsonProperty("tradeSize")
    public final void setTradeSize(int val) {
        pojo().setTradeSize(val);
    }

    @Override
    public final int getTradeSize() {
        return pojo().getTradeSize();
    }

    @JsonProperty("tradeSize")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private Integer getTradeSizeIfSet() {
        // Boxed to null when unset, so an unset size is left out of JSON.
        return hasTradeSize() ? getTradeSize() : null;
    }

    @Override
    public final void clearTradeSize() {
        pojo().clearTradeSize();
    }

    @Override
    public final boolean hasTradeSize() {
        return pojo().hasTradeSize();
    }

    //
    // exchangeTimestamp
    //

    @Override
    @JsonProperty("exchangeTimestamp")
    public final void setExchangeTimestamp(long val) {
        pojo().setExchangeTimestamp(val);
    }

    @Override
    public final long getExchangeTimestamp() {
        return pojo().getExchangeTimestamp();
    }

    @JsonProperty("exchangeTimestamp")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private Long getExchangeTimestampIfSet() {
        // Boxed to null when unset, so an unset timestamp is left out of JSON.
        return hasExchangeTimestamp() ? getExchangeTimestamp() : null;
    }

    @Override
    public final void clearExchangeTimestamp() {
        pojo().clearExchangeTimestamp();
    }

    @Override
    public final boolean hasExchangeTimestamp() {
        return pojo().hasExchangeTimestamp();
    }

    //
    // sequenceNumber
    //

    @Override
    @JsonProperty("sequenceNumber")
    public final void setSequenceNumber(long val) {
        pojo().setSequenceNumber(val);
    }

    @Override
    public final long getSequenceNumber() {
        return pojo().getSequenceNumber();
    }

    @JsonProperty("sequenceNumber")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private Long getSequenceNumberIfSet() {
        // Boxed to null when unset, so an unset sequence number is left out of JSON.
        return hasSequenceNumber() ? getSequenceNumber() : null;
    }

    @Override
    public final void clearSequenceNumber() {
        pojo().clearSequenceNumber();
    }

    @Override
    public final boolean hasSequenceNumber() {
        return pojo().hasSequenceNumber();
    }

    //
    // trfID
    //

    @Override
    @JsonProperty("trfID")
    public final void setTrfID(int val) {
        pojo().setTrfID(val);
    }

    @Override
    public final int getTrfID() {
        return pojo().getTrfID();
    }

    @JsonProperty("trfID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private Integer getTrfIDIfSet() {
        // Boxed to null when unset, so an unset trfID is left out of JSON.
        return hasTrfID() ? getTrfID() : null;
    }

    @Override
    public final void clearTrfID() {
        pojo().clearTrfID();
    }

    @Override
    public final boolean hasTrfID() {
        return pojo().hasTrfID();
    }

    //
    // trfTimestamp
    //

    @Override
    @JsonProperty("trfTimestamp")
    public final void setTrfTimestamp(long val) {
        pojo().setTrfTimestamp(val);
    }

    @Override
    public final long getTrfTimestamp() {
        return pojo().getTrfTimestamp();
    }

    @JsonProperty("trfTimestamp")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private Long getTrfTimestampIfSet() {
        // Boxed to null when unset, so an unset trfTimestamp is left out of JSON.
        return hasTrfTimestamp() ? getTrfTimestamp() : null;
    }

    @Override
    public final void clearTrfTimestamp() {
        pojo().clearTrfTimestamp();
    }

    @Override
    public final boolean hasTrfTimestamp() {
        return pojo().hasTrfTimestamp();
    }

    //
    // sip
    //

    @Override
    @JsonProperty("sip")
    public final void setSip(long val) {
        pojo().setSip(val);
    }

    @Override
    public final long getSip() {
        return pojo().getSip();
    }

    @JsonProperty("sip")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private Long getSipIfSet() {
        // Boxed to null when unset, so an unset sip is left out of JSON.
        return hasSip() ? getSip() : null;
    }

    @Override
    public final void clearSip() {
        pojo().clearSip();
    }

    @Override
    public final boolean hasSip() {
        return pojo().hasSip();
    }

    //
    // symbol
    //

    @Override
    @JsonProperty("symbol")
    public final void setSymbol(String val) {
        // A null String clears the field, as the pojo setter does.
        pojo().setSymbolFrom(val);
    }

    @Override
    @JsonProperty("symbol")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSymbol() {
        // Builds a new String from the pojo's XString on each call.
        return (!hasSymbol() ? null : pojo()._usrSymbol.getAsString());
    }

    /**
     * Sets the field to val without copying it; val must be immutable, and a null or empty val
     * clears the field.
     */
    @Override
    @JsonIgnore
    public final void lendSymbol(XString val) {
        // An XString with no value, or one holding null, clears the field just as null does.
        if (val == null || !val.hasValue() || val.isNull()) {
            setSymbol((String) null);
        } else {
            if (!val.isImmutable()) {
                // A mutable XString is refused with IllegalArgumentException before the pojo is
                // touched.
                throw new IllegalArgumentException("value is mutable");
            }
            pojo().setSymbolFrom(val);
        }
    }

    @Override
    @JsonIgnore
    public final void setSymbolFrom(long val) {
        pojo().setSymbolFrom(val);
    }

    /**
     * Returns a copy, safe for use outside of the message handling thread.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getSymbolTo(IXStringFactory<T> factory) {
        // A mutable target is created so the pojo can write into it.
        final T val = factory.create(false /*mutable*/);
        pojo().getSymbolTo(val);
        return val;
    }

    @Override
    @JsonIgnore
    public final void setSymbolFrom(XString val) {
        pojo().setSymbolFrom(val);
    }

    @Override
    @JsonIgnore
    public final void getSymbolTo(XString val) {
        pojo().getSymbolTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getSymbolUnsafe() {
        // Returns the pojo's own XString, which later sets and clears change in place; getSymbolTo
        // gives a stable copy.
        return pojo().getSymbol();
    }

    @Override
    public final void clearSymbol() {
        pojo().clearSymbol();
    }

    @Override
    public final boolean hasSymbol() {
        return pojo().hasSymbol();
    }

    //
    // tradeID
    //

    @Override
    @JsonProperty("tradeID")
    public final void setTradeID(String val) {
        // A null String clears the field, as the pojo setter does.
        pojo().setTradeIDFrom(val);
    }

    @Override
    @JsonProperty("tradeID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTradeID() {
        // Builds a new String from the pojo's XString on each call.
        return (!hasTradeID() ? null : pojo()._usrTradeID.getAsString());
    }

    /**
     * Sets the field to val without copying it; val must be immutable, and a null or empty val
     * clears the field.
     */
    @Override
    @JsonIgnore
    public final void lendTradeID(XString val) {
        // An XString with no value, or one holding null, clears the field just as null does.
        if (val == null || !val.hasValue() || val.isNull()) {
            setTradeID((String) null);
        } else {
            if (!val.isImmutable()) {
                // A mutable XString is refused with IllegalArgumentException before the pojo is
                // touched.
                throw new IllegalArgumentException("value is mutable");
            }
            pojo().setTradeIDFrom(val);
        }
    }

    @Override
    @JsonIgnore
    public final void setTradeIDFrom(long val) {
        pojo().setTradeIDFrom(val);
    }

    /**
     * Returns a copy, safe for use outside of the message handling thread.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getTradeIDTo(IXStringFactory<T> factory) {
        // A mutable target is created so the pojo can write into it.
        final T val = factory.create(false /*mutable*/);
        pojo().getTradeIDTo(val);
        return val;
    }

    @Override
    @JsonIgnore
    public final void setTradeIDFrom(XString val) {
        pojo().setTradeIDFrom(val);
    }

    @Override
    @JsonIgnore
    public final void getTradeIDTo(XString val) {
        pojo().getTradeIDTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getTradeIDUnsafe() {
        // Returns the pojo's own XString, which later sets and clears change in place;
        // getTradeIDTo gives a stable copy.
        return pojo().getTradeID();
    }

    @Override
    public final void clearTradeID() {
        pojo().clearTradeID();
    }

    @Override
    public final boolean hasTradeID() {
        return pojo().hasTradeID();
    }

    //
    // conditions
    //

    /**
     * A null array clears the codes.
     */
    @Override
    @JsonProperty("conditions")
    public final void setConditions(int[] val) {
        // Clears first, so the call replaces the codes; each element is then added in array order,
        // growing the pojo's array as needed.
        pojo().clearConditions();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                pojo().addToConditions(val[i]);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setConditionsFrom(XIntIterator val) {
        pojo().setConditionsFrom(val);
    }

    @Override
    @JsonIgnore
    public final void addConditions(int val) {
        // Appends one code at the end; duplicates are kept.
        pojo().addToConditions(val);
    }

    @Override
    @JsonIgnore
    public final XIntIterator getConditionsIterator() {
        // Returns the pojo's shared iterator, rewound, which the next call or a serialize rewinds
        // again.
        return pojo().getConditionsIterator();
    }

    @Override
    public final int getConditionsCount() {
        return pojo().getConditionsCount();
    }

    /**
     * No codes give null rather than an empty array; with NON_EMPTY this leaves the field out of
     * JSON.
     */
    @Override
    @JsonProperty("conditions")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getConditions() {
        // A fresh copy on each call, so callers may change it freely.
        return pojo().getConditions();
    }

    @Override
    public final int[] getConditionsEmptyIfNull() {
        int[] val = getConditions();
        // With no codes the shared empty array is returned, so callers can loop without a null
        // check; its length is 0, so nothing can be stored in it.
        return val != null ? val : EMPTY_CONDITIONS;
    }

    @Override
    public final void clearConditions() {
        pojo().clearConditions();
    }

    //
    // UtlPool.Item implementation
    //

    @Override
    public final PolygonTradeMessage init() {
        // reset follows the conserve-memory setting, so a pooled message may come back with or
        // without its buffer and helpers.
        reset();
        return this;
    }

    @Override
    public final PolygonTradeMessage setPool(com.neeve.util.UtlPool<PolygonTradeMessage> pool) {
        _pool = pool;
        return this;
    }

    public final com.neeve.util.UtlPool<PolygonTradeMessage> getPool() {
        return _pool;
    }

    //
    // String representation: every set field
    //

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // c counts fields already written, so every field but the first gets a leading comma;
        // example: with only sip 7 and symbol abc set the tail reads {Sip=7,Symbol=abc}.
        int c = 0;
        if (hasExchangeID()) {
            builder.append(0 == c++ ? "" : ",").append("ExchangeID=").append(getExchangeID());
        }
        if (hasTape()) {
            builder.append(0 == c++ ? "" : ",").append("Tape=").append(getTape());
        }
        if (hasTradePrice()) {
            builder.append(0 == c++ ? "" : ",").append("TradePrice=").append(getTradePrice());
        }
        if (hasTradeSize()) {
            builder.append(0 == c++ ? "" : ",").append("TradeSize=").append(getTradeSize());
        }
        if (hasExchangeTimestamp()) {
            builder.append(0 == c++ ? "" : ",").append("ExchangeTimestamp=").append(getExchangeTimestamp());
        }
        if (hasSequenceNumber()) {
            builder.append(0 == c++ ? "" : ",").append("SequenceNumber=").append(getSequenceNumber());
        }
        if (hasTrfID()) {
            builder.append(0 == c++ ? "" : ",").append("TrfID=").append(getTrfID());
        }
        if (hasTrfTimestamp()) {
            builder.append(0 == c++ ? "" : ",").append("TrfTimestamp=").append(getTrfTimestamp());
        }
        if (hasSip()) {
            builder.append(0 == c++ ? "" : ",").append("Sip=").append(getSip());
        }
        if (hasSymbol()) {
            builder.append(0 == c++ ? "" : ",").append("Symbol=").append(getSymbol());
        }
        if (hasTradeID()) {
            builder.append(0 == c++ ? "" : ",").append("TradeID=").append(getTradeID());
        }
        if (getConditionsCount() > 0) {
            // Arrays.toString prints the copied codes, for example [12, 37].
            builder.append(0 == c++ ? "" : ",").append("Conditions=").append(Arrays.toString(getConditions()));
        }
        builder.append("}");
        return builder.toString();
    }

    //
    // PolygonTradeMessageDeserializer Poolables
    //

    /*
     * PolygonTradeMessageDeserializerPool local factory
     */
    private static final class PolygonTradeMessageDeserializerPoolFactory implements com.neeve.util.UtlPool.Factory<Deserializer> {
        @Override
        public final Deserializer createItem(Object arg) {
            // Builds a new Deserializer whenever its pool asks for one; the argument is ignored.
            return new Deserializer();
        }
        @Override
        public final Deserializer[] createItemArray(int size) {
            return new Deserializer[size];
        }    
    }

    /*
     * PolygonTradeMessageDeserializerPool local evicted item receiver. Called when an entity is GC'd and was neither disposed nor put back in the pool
     */
    private static final class PolygonTradeMessageDeserializerPoolEvictedItemReceiver implements com.neeve.util.UtlPool.EvictedItemReceiver<PolygonTradeMessage.Deserializer> {
        @Override
        public final void process(Deserializer item) {
            // Only records the leak in the memory statistics.
            _memstats.onEntityDeserializerLeaked(PolygonTradeMessage.class, MemoryStats.EntityType.Message);
        }
    }

    //
    // PolygonTradeMessage entity Deserializer that walks a serialized PolygonTradeMessage
    //
    public final static class Deserializer implements com.neeve.util.UtlPool.Item<PolygonTradeMessage.Deserializer>
    {
        //
        // 1 bit flags (maximum of 8 bit flags). 
        //
        private static final byte FLG_CREATED    = 0x1;
        /**
         * Set by dispose while the item sits in the pool, and cleared by create.
         */
        private static final byte FLG_POOLED     = 0x2;
        private static final byte FLG_PRIVATE     = 0x4;

        //
        // static stats handle used to report and aggregate message stats in memstats
        //
        private static final MemoryStats _memstats = MemoryStats.getInstance();

        //
        // Callback interface that must be implemented by caller interested in
        // handling entity deserialization - this callback is passed
        // into the deserialization run() method which fires the callback
        // methods passing each of the deserialized fields
        //
        public static interface Callback {
            /**
             * Handlers fire in the order the fields appear in the buffer, which is field id order
             * for bytes written by Pojo.serialize.
             */
            void handleExchangeID(int val);
            void handleTape(Tape val);
            void handleTradePrice(double val);
            void handleTradeSize(int val);
            void handleExchangeTimestamp(long val);
            void handleSequenceNumber(long val);
            void handleTrfID(int val);
            void handleTrfTimestamp(long val);
            void handleSip(long val);
            /**
             * The view points into the buffer being walked and is valid only inside the call.
             */
            void handleSymbol(XStringDeserializer val);
            void handleTradeID(XStringDeserializer val);
            /**
             * The sequence points into the buffer being walked and is valid only inside the call.
             */
            void handleConditions(XIntSequence val);
        }

        /**
         * No-op defaults, so a subclass overrides only the fields it wants; the others are still
         * walked over.
         */
        public static abstract class AbstractCallbackImpl implements Callback {
            @Override
            public void handleExchangeID(int val) {
            }
            @Override
            public void handleTape(Tape val) {
            }
            @Override
            public void handleTradePrice(double val) {
            }
            @Override
            public void handleTradeSize(int val) {
            }
            @Override
            public void handleExchangeTimestamp(long val) {
            }
            @Override
            public void handleSequenceNumber(long val) {
            }
            @Override
            public void handleTrfID(int val) {
            }
            @Override
            public void handleTrfTimestamp(long val) {
            }
            @Override
            public void handleSip(long val) {
            }
            @Override
            public void handleSymbol(XStringDeserializer val) {
            }
            @Override
            public void handleTradeID(XStringDeserializer val) {
            }
            @Override
            public void handleConditions(XIntSequence val) {
            }
        }

        //
        // Views handed to the callback; valid only during the call
        //
        private final XStringDeserializer _stringDeserializer = XStringDeserializer.create();
        /**
         * One reused sequence for the conditions field, re-pointed each time the field is met.
         */
        private final ConditionsSequence _conditionsSequence = new ConditionsSequence();

        //
        // Buffer we are deserializing from
        //
        private long _addr;
        /**
         * Start of the first header to read.
         */
        private int _offset;
        /**
         * Number of bytes to walk from _offset.
         */
        private int _len;
        /**
         * Set by stop() from inside a callback; run resets it at the start of each walk.
         */
        private boolean _stopped;

        //
        // items
        //
        private byte _flags;
        private UtlPool<Deserializer> _pool;

        //
        // private constructor - called by factory
        //
        Deserializer() {
            // A new deserializer starts with FLG_CREATED set, so create reports it as a new
            // allocation.
            this.setCreated();
        }
        
        //
        // entity creation
        //
        public static final PolygonTradeMessage.Deserializer create(boolean isPrivate) {
            // get(null) passes no creation argument, since the deserializer factory ignores it.
            PolygonTradeMessage.Deserializer item = _entityDeserializerPool.get(null);

            // A private deserializer is left out of the allocation count; otherwise the third
            // argument is true when it has been disposed before.
            if(isPrivate) item.setPrivate(); else {
                item.clearPrivate();
                _memstats.onEntityDeserializerAllocated(PolygonTradeMessage.class, MemoryStats.EntityType.Message, !item.isCreated());
            }
            return item.clearPooled();
        }

        public static final PolygonTradeMessage.Deserializer create() {
            return create(false);
        }

        private final PolygonTradeMessage.Deserializer setCreated() {
            _flags |= FLG_CREATED;
            return this;
        }

        private final boolean isCreated() {
            return (_flags & FLG_CREATED) != 0;
        }

        private final PolygonTradeMessage.Deserializer clearCreated() {
            _flags &= ~FLG_CREATED;
            return this;
        }        

        private final PolygonTradeMessage.Deserializer setPooled() {
            _flags |= FLG_POOLED;
            return this;
        }

        private final PolygonTradeMessage.Deserializer clearPooled() {
            _flags &= ~FLG_POOLED;
            return this;
        }

        private final PolygonTradeMessage.Deserializer setPrivate() {
            _flags |= FLG_PRIVATE;
            return this;
        }

        private final boolean isPrivate() {
            return (_flags & FLG_PRIVATE) != 0;
        }

        private final PolygonTradeMessage.Deserializer clearPrivate() {
            _flags &= ~FLG_PRIVATE;
            return this;
        }

        //
        // util methods
        //
        public final PolygonTradeMessage.Deserializer init(long addr, int offset, int len) {
            // A zero addr leaves the deserializer uninitialized, so run throws.
            _addr = addr;
            _offset = offset;
            _len = len;
            return this;
        }

        public final PolygonTradeMessage.Deserializer init(IOBuffer buffer, int offset, int len) {
            // The native address is captured once, so a buffer replaced afterwards is not seen
            // until init is called again.
            return init(buffer.getNativeAddress(), offset, len);
        }

        /**
         * A zero address means the deserializer is uninitialized.
         */
        public final boolean isInitialized() {
            // Serves as the only check that init was called with a real address.
            return _addr != 0;
        }

        public final int getSerializedLength() {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            // Returns the len given to init, not a count of fields.
            return _len;
        }

        //
        // Run method implementation. Walks the serialized fields and fires the
        // callback for each known field, skipping unknown ones
        //
        public final void run(PolygonTradeMessage.Deserializer.Callback cb) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");

            // Tracking variables
            short header;
            // Bytes of the value after the header, including any 4-byte length prefix.
            int flen;
            long addr = _addr;
            // lim is exclusive, so pos reaching it ends the walk.
            int pos = _offset, lim = _offset + _len;

            // Cleared here so a stop() from an earlier run does not end this one at once.
            _stopped = false;
            
            // The walk stops at the end of the bytes, or after the field whose callback called
            // stop().
            while (!_stopped && pos < lim) {
                // The & 0xFFFF drops the sign extension of the short, so ids above 4095 still come
                // out positive; example: header 35 gives 35 >>> 3 = 4, tradeSize, with type 35 & 7
                // = 3, an int.
                header = IOBuffer.getShort(addr, pos);
                // field id is held above the lower 3 bits of the header
                switch ((header & 0xFFFF) >>> 3)
                {
                    case 1:
                        // Known fields use fixed sizes: 4 bytes for ints, 8 for longs and doubles,
                        // 1 for the tape ordinal.
                        flen = 4;
                        cb.handleExchangeID(IOBuffer.getInt(addr, pos + 2));
                        break;
                    case 2:
                        flen = 1;
                        // The byte is an index into the Tape values, so a value outside them
                        // throws ArrayIndexOutOfBoundsException.
                        cb.handleTape(_tapeValues[IOBuffer.getByte(addr, pos + 2)]);
                        break;
                    case 3:
                        flen = 8;
                        cb.handleTradePrice(IOBuffer.getDouble(addr, pos + 2));
                        break;
                    case 4:
                        flen = 4;
                        cb.handleTradeSize(IOBuffer.getInt(addr, pos + 2));
                        break;
                    case 5:
                        flen = 8;
                        cb.handleExchangeTimestamp(IOBuffer.getLong(addr, pos + 2));
                        break;
                    case 6:
                        flen = 8;
                        cb.handleSequenceNumber(IOBuffer.getLong(addr, pos + 2));
                        break;
                    case 7:
                        flen = 4;
                        cb.handleTrfID(IOBuffer.getInt(addr, pos + 2));
                        break;
                    case 8:
                        flen = 8;
                        cb.handleTrfTimestamp(IOBuffer.getLong(addr, pos + 2));
                        break;
                    case 9:
                        flen = 8;
                        cb.handleSip(IOBuffer.getLong(addr, pos + 2));
                        break;
                    case 10:
                        // The shared string view is re-initialized for each string field, so a
                        // callback must copy the value before it returns.
                        flen = IOBuffer.getInt(addr, pos + 2);
                        // Value bytes start at pos + 6, after the 2-byte header and the 4-byte
                        // length; a 3-byte symbol moves pos on by 2 + 3 + 4 = 9.
                        cb.handleSymbol(_stringDeserializer.init(addr, pos + 6, flen));
                        flen += 4; // length of preceding int
                        break;
                    case 11:
                        flen = IOBuffer.getInt(addr, pos + 2);
                        // Same layout and shared view as the symbol field.
                        cb.handleTradeID(_stringDeserializer.init(addr, pos + 6, flen));
                        flen += 4; // length of preceding int
                        break;
                    case 12:
                        // 4-byte byte length, then the codes, 4 bytes each
                        flen = IOBuffer.getInt(addr, pos + 2);
                        // The stored length is in bytes, so 2 codes arrive as 8 and the walk moves
                        // on 2 + 8 + 4 = 14 bytes.
                        cb.handleConditions(_conditionsSequence.init(addr, pos + 6, flen));
                        flen += 4; // length of preceding int
                        break;

                    // Unknown ids are skipped by the type in the low 3 bits, so buffers with extra
                    // fields still decode the known ones.
                    default:
                        switch (header & 7) {
                            case 0: // ARRAY
                                // An array carries its own 4-byte length, which is added to the
                                // value size.
                                flen = 4 + IOBuffer.getInt(addr, pos + 2);
                                break;
                            case 1: // BYTE
                                flen = 1;
                                break;
                            case 2: // SHORT
                                flen = 2;
                                break;    
                            case 3: // INT
                                flen = 4;
                                break;
                            case 4: // LONG
                                flen = 8;
                                break;
                            default:
                                // Types 5 to 7 have no known size, so the walk cannot find the
                                // next header.
                                throw new IllegalStateException("corrupt field - #" + ((header & 0xFFFF) >>> 3));
                        }
                        break;
                }
                // advance past the 2-byte header and the value
                pos += 2 + flen;
            }
        }
        
        public final void stop() {
            // Checked before the next header, so the current field finishes and pos still moves
            // past it.
            _stopped = true;
        }
        
        //
        // UtlPool.Item implementation
        //
        @Override
        public final PolygonTradeMessage.Deserializer init() {
            // Nothing is reset here; init(addr, offset, len) must be called before each run.
            return this;
        }

        @Override
        public final PolygonTradeMessage.Deserializer setPool(com.neeve.util.UtlPool<PolygonTradeMessage.Deserializer> pool) {
            _pool = pool;
            return this;
        }

        public final com.neeve.util.UtlPool<PolygonTradeMessage.Deserializer> getPool() {
            return _pool;
        }

        final void dispose() {
            // Clearing FLG_CREATED marks this deserializer as reused the next time it leaves the
            // pool.
            clearCreated();
            // Mark the item as pooled and no longer used by client code
            if (_pool != null) {
                setPooled();
                _pool.put(this);
                // Private deserializers are left out of the disposal count, as they were left out
                // of the allocation count.
                if (!this.isPrivate())
                    _memstats.onEntityDeserializerDisposed(PolygonTradeMessage.class, MemoryStats.EntityType.Message, true);
            }
        }
    }

    // Assigned in the static block; Deserializer.create draws from it.
    static final com.neeve.util.UtlPool<PolygonTradeMessage.Deserializer> _entityDeserializerPool;

    //
    // PolygonTradeMessage entity Serializer that writes a PolygonTradeMessage field by field
    //
    public final static class Serializer implements com.neeve.util.UtlPool.Item<PolygonTradeMessage.Serializer> {

        //
        // 1 bit flags (maximum of 8 bit flags). 
        //
        private static final byte FLG_CREATED = 0x1;
        /**
         * Set by dispose while the item sits in the pool, and cleared by create.
         */
        private static final byte FLG_POOLED  = 0x2;
        private static final byte FLG_PRIVATE  = 0x4;

        //
        // static stats handle used to report and aggregate message stats in memstats
        //
        private static final MemoryStats _memstats = MemoryStats.getInstance();

        //
        // Entity itself
        //
        private PolygonTradeMessage _entity;

        //
        // Buffer we are serializing to
        //
        private int _len;
        /**
         * Native address of the target, replaced by the sizer when the buffer moves.
         */
        private long _addr;
        /**
         * Set by setSizer and kept across init calls, which do not touch it.
         */
        private AdmRuntime.BufferSizer _sizer;

        //
        // items
        //
        private byte _flags;
        private UtlPool<Serializer> _pool;

        //
        // private constructor - called by factory
        //
        Serializer() {
            setCreated();
        }

        //
        // entity creation
        //
        public static final Serializer create(boolean isPrivate) {
            // get(null) passes no creation argument, since the serializer factory ignores it.
            Serializer item = PolygonTradeMessage._entitySerializerPool.get(null);
            // A private serializer is left out of the allocation count; otherwise the third
            // argument is true when it has been disposed before.
            if (isPrivate) {
                item.setPrivate() ;
            } else {
                item.clearPrivate();
                _memstats.onEntitySerializerAllocated(PolygonTradeMessage.class, MemoryStats.EntityType.Message, !item.isCreated());
            }
            return item.clearPooled();
        }

        public static final Serializer create() {
            return create(false);
        }

        private final Serializer setCreated() {
            _flags |= FLG_CREATED;
            return this;
        }

        private final boolean isCreated() {
            return (_flags & FLG_CREATED) != 0;
        }

        private final Serializer clearCreated() {
            _flags &= ~FLG_CREATED;
            return this;
        }        

        private final Serializer setPooled() {
            _flags |= FLG_POOLED;
            return this;
        }

        private final Serializer clearPooled() {
            _flags &= ~FLG_POOLED;
            return this;
        }

        private final Serializer setPrivate() {
            _flags |= FLG_PRIVATE;
            return this;
        }

        private final boolean isPrivate() {
            return (_flags & FLG_PRIVATE) != 0;
        }

        private final Serializer clearPrivate() {
            _flags &= ~FLG_PRIVATE;
            return this;
        }

        //
        // util methods
        //

        // Without a sizer the target must already have room for all the bytes.
        private final void ensureCapacity(int val) {
            if (_sizer != null) {
                // The sizer may return a new address after growing; writes then continue at the
                // same _len offset in the new buffer.
                _addr = _sizer.ensureCapacity(_addr, val);
            }
        }

        public final Serializer init(long addr, int len) {
            // Detaches any owning entity, so done() on a raw-address serializer records nothing.
            _entity = null;
            _addr = addr;
            // len is the offset where writing starts, and it grows as fields are appended.
            _len = len;
            return this;
        }

        final Serializer init(PolygonTradeMessage entity) {
           // Starts at offset 0 of the entity's buffer; the entity is set after init because init
           // clears it.
           init(entity.getSerializedBuffer().getNativeAddress(), 0);
           _entity = entity;
           return this;
        }

        public final Serializer setSizer(AdmRuntime.BufferSizer sizer) {
            _sizer = sizer;
            return this;
        }

        public final boolean isInitialized() {
            // A zero address counts as uninitialized, so every writer throws IllegalStateException
            // before touching memory.
            return _addr != 0;
        }

        public final int getSerializedLength() {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            return _len;
        }

        //
        // Field writers: each appends a 2-byte header (field id << 3 | type) and the value
        //

        private final void putIntField(short header, int val) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            // Room for the whole 6-byte field is asked for before the first byte is written, so a
            // move by the sizer happens before anything goes to the old address.
            ensureCapacity(_len + 6);
            IOBuffer.putShort(_addr, _len, header);
            _len += 2;
            IOBuffer.putInt(_addr, _len, val);
            _len += 4;
        }

        private final void putLongField(short header, long val) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            // Room for the whole 10-byte field is asked for before the first byte is written.
            ensureCapacity(_len + 10);
            IOBuffer.putShort(_addr, _len, header);
            _len += 2;
            IOBuffer.putLong(_addr, _len, val);
            _len += 8;
        }

        /**
         * Header 11 = 1 << 3 | 3: field id 1 with type 3, the int type in the Deserializer's skip
         * table.
         */
        public final PolygonTradeMessage.Serializer exchangeID(int val) {
            // field 1, int
            putIntField((short)11, val);
            return this;
        }

        /**
         * A null tape writes nothing.
         */
        public final PolygonTradeMessage.Serializer tape(Tape val) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            // A null tape returns before ensureCapacity, so it adds neither bytes nor capacity.
            if (val == null)
                return this;
            // 3 bytes: header and one ordinal byte; header 17 = 2 << 3 | 1, field 2 with the byte
            // type.
            ensureCapacity(_len + 3);
            // field 2, byte (the ordinal)
            IOBuffer.putShort(_addr, _len, (short)17);
            _len += 2;
            IOBuffer.putByte(_addr, _len, (byte)val.ordinal());
            _len += 1;
            return this;
        }

        public final PolygonTradeMessage.Serializer tradePrice(double val) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            // Header 28 = 3 << 3 | 4: the double uses the long type code, as both take 8 bytes.
            ensureCapacity(_len + 10);
            // field 3, 8-byte double
            IOBuffer.putShort(_addr, _len, (short)28);
            _len += 2;
            IOBuffer.putDouble(_addr, _len, val);
            _len += 8;
            return this;
        }

        /**
         * Header 35 = 4 << 3 | 3, field 4 as an int.
         */
        public final PolygonTradeMessage.Serializer tradeSize(int val) {
            // field 4, int
            putIntField((short)35, val);
            return this;
        }

        /**
         * Header 44 = 5 << 3 | 4, field 5 as a long.
         */
        public final PolygonTradeMessage.Serializer exchangeTimestamp(long val) {
            // field 5, long
            putLongField((short)44, val);
            return this;
        }

        /**
         * Header 52 = 6 << 3 | 4, field 6 as a long.
         */
        public final PolygonTradeMessage.Serializer sequenceNumber(long val) {
            // field 6, long
            putLongField((short)52, val);
            return this;
        }

        /**
         * Header 59 = 7 << 3 | 3, field 7 as an int.
         */
        public final PolygonTradeMessage.Serializer trfID(int val) {
            // field 7, int
            putIntField((short)59, val);
            return this;
        }

        /**
         * Header 68 = 8 << 3 | 4, field 8 as a long.
         */
        public final PolygonTradeMessage.Serializer trfTimestamp(long val) {
            // field 8, long
            putLongField((short)68, val);
            return this;
        }

        /**
         * Header 76 = 9 << 3 | 4, field 9 as a long.
         */
        public final PolygonTradeMessage.Serializer sip(long val) {
            // field 9, long
            putLongField((short)76, val);
            return this;
        }

        // A string is written as the header, a 4-byte byte length and the bytes; a null string
        // writes nothing.
        private final void putString(short header, String val) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            if (val == null)
                return;
            // Sizes by char count, which equals the byte count because putASCIICharSequence writes
            // one byte per char; example: abc takes 2 + 4 + 3 = 9 bytes.
            ensureCapacity(_len + 6 + val.length());
            IOBuffer.putShort(_addr, _len, header);
            _len += 2;
            IOBuffer.putInt(_addr, _len, val.length());
            _len += 4;
            IOBuffer.putASCIICharSequence(_addr, _len, val);
            _len += val.length();
        }

        private final void putString(short header, XString val) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            if (val == null || val.isNull())
                return;
            // serializedLength sizes both the room and the length prefix; getTo then reports how
            // many bytes it wrote, which advances _len.
            ensureCapacity(_len + 6 + val.serializedLength());
            IOBuffer.putShort(_addr, _len, header);
            _len += 2;
            IOBuffer.putInt(_addr, _len, val.serializedLength());
            _len += 4;
            _len += val.getTo(_addr, _len);
        }

        /**
         * Header 80 = 10 << 3 | 0: strings use type 0, the array type, so a reader that does not
         * know the field skips it by its length prefix.
         */
        public final PolygonTradeMessage.Serializer symbol(String val) {
            // field 10, string
            putString((short)80, val);
            return this;
        }

        public final PolygonTradeMessage.Serializer symbol(XString val) {
            putString((short)80, val);
            return this;
        }

        /**
         * Header 88 = 11 << 3 | 0, field 11 with the array type.
         */
        public final PolygonTradeMessage.Serializer tradeID(String val) {
            // field 11, string
            putString((short)88, val);
            return this;
        }

        public final PolygonTradeMessage.Serializer tradeID(XString val) {
            putString((short)88, val);
            return this;
        }

        /**
         * Writes the codes left in val as one field: the header, a 4-byte byte length and 4 bytes
         * per code. A null val writes nothing.
         */
        public final PolygonTradeMessage.Serializer conditions(XIntIterator val) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            if (val == null)
                return this;
            // Room for the header and length slot only, each code asks for 4 more bytes as it is
            // written; header 96 = 12 << 3 | 0, field 12 with the array type.
            ensureCapacity(_len + 6);
            // field 12, array
            IOBuffer.putShort(_addr, _len, (short)96);
            _len += 2;
            // the byte length is filled in once the codes are written
            final int mark = _len;
            _len += 4;
            while (val.hasNext()) {
                ensureCapacity(_len + 4);
                IOBuffer.putInt(_addr, _len, val.next());
                _len += 4;
            }
            // Stores a byte length, not a count, which is the form the Deserializer passes on to
            // ConditionsSequence.init.
            IOBuffer.putInt(_addr, mark, _len - mark - 4);
            return this;
        }

        /**
         * Records the length on the owning message; calling it again changes nothing.
         */
        public final int done() {
            if (_entity != null)
                _entity.setSerializedBufferLength(_len);
            // Returns the total bytes written from the start offset given to init; sync stores it
            // as the message length.
            return _len;
        }
        
        //
        // UtlPool.Item implementation
        //
        @Override
        public final PolygonTradeMessage.Serializer init() {
            // No state is reset here; a reused serializer is re-pointed by init before writing.
            return this;
        }

        @Override
        public final PolygonTradeMessage.Serializer setPool(com.neeve.util.UtlPool<PolygonTradeMessage.Serializer> pool) {
            _pool = pool;
            return this;
        }

        public final com.neeve.util.UtlPool<PolygonTradeMessage.Serializer> getPool() {
            return _pool;
        }

        final void dispose() {
            // Clearing FLG_CREATED marks this serializer as reused the next time it leaves the
            // pool.
            clearCreated();
            // Mark the item as pooled and no longer used by client code
            if (_pool != null) {
                setPooled();
                _pool.put(this);
                // Private serializers are left out of the disposal count, as they were left out of
                // the allocation count.
                if (!this.isPrivate())
                    _memstats.onEntitySerializerDisposed(PolygonTradeMessage.class, MemoryStats.EntityType.Message, true);
            }
        }

        /*
         * PolygonTradeMessageSerializerPool local factory
         */
        private static final class PolygonTradeMessageSerializerPoolFactory implements com.neeve.util.UtlPool.Factory<Serializer> {
            @Override
            public final Serializer createItem(Object arg) {
                // Builds a new Serializer whenever its pool asks for one; the argument is ignored.
                return new Serializer();
            }
            @Override
            public final Serializer[] createItemArray(int size) {
                return new Serializer[size];
            }    
        }

        /*
         * PolygonTradeMessageSerializerPool local evicted item receiver. Called when an entity is GC'd and was neither disposed nor put back in the pool
         */
        private static final class PolygonTradeMessageSerializerPoolEvictedItemReceiver implements com.neeve.util.UtlPool.EvictedItemReceiver<PolygonTradeMessage.Serializer> {
            @Override
            public final void process(Serializer item) {
                // Only records the leak in the memory statistics.
                _memstats.onEntitySerializerLeaked(PolygonTradeMessage.class, MemoryStats.EntityType.Message);
            }
        }
    }

    // Assigned in the static block with the other pools; Serializer.create reads it.
    static final com.neeve.util.UtlPool<PolygonTradeMessage.Serializer> _entitySerializerPool;

}
