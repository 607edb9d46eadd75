/*
 * Stores three optional boolean flags (updateHighLow, updateOpenClose and updateVolume) in two
 * forms: a compact tagged byte buffer in native memory, and a field-by-field Pojo. The code
 * converts between the two lazily. Entity accessors go through pojo(), which builds the Pojo from
 * the buffer on first use. sync() writes a dirty Pojo back through a Serializer before any
 * serializeTo, copy or reflective buffer read uses the bytes. The Deserializer walks the buffer
 * and hands each known field to a Callback, and both the Pojo and the per-field reflectors rely on
 * that path. Entities, Pojos, serializers and deserializers come from pools created with threaded
 * parameters and go back through dispose, with MemoryStats told of allocations, disposals and
 * evictions.
 */
package com.nv.datafye.polygon.trade.messages;

import com.eaio.uuid.UUID;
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
import com.neeve.lang.XString;
import com.neeve.memory.MemoryStats;
import com.neeve.pkt.PktFactory;
import com.neeve.pkt.PktPacket;
import com.neeve.quark.IQuarkChildSerializationCompletionCallback;
import com.neeve.query.impl.index.IdxMappable;
import com.neeve.rog.IRogFieldReflector;
import com.neeve.rog.impl.RogNonTransactionalField;
import com.neeve.sma.MessageReflector;
import com.neeve.util.UtlPool;
import com.neeve.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An entity whose state can live in up to two forms at once: a native-memory buffer it owns
 * (address, length and capacity fields further down) and a lazily built Pojo. A dirty Pojo is
 * newer than the buffer until sync() rewrites the bytes. An ownership count that starts at 1
 * decides when dispose hands the entity back to its pool. The JSON annotations fix the property
 * order that serializeToRawJson writes.
 */
@AdmGenerated(encoding="quark",compatLevel="5.0.0",admVersion="nvx-rumi-adm v4.0 (build 518)",date="1/17/24, 4:00 AM",buildInfo="nvx-rumi-datafye-polygon-trade-0.0.5 (Rumi ADM Maven Plugin)")
@AdmFactoryInfo(factoryClass=MessageFactory.class, vfid=-601,ofid=-601,typeId=101)
@JsonPropertyOrder(alphabetic=false, value={"updateHighLow","updateOpenClose","updateVolume"})
public final class PolygonOHLCUpdateRules implements IPolygonOHLCUpdateRules,MessageReflector,IdxMappable,UtlPool.Item<PolygonOHLCUpdateRules>,AdmRuntime.BufferSizer {
    // Pairs a UUID with a flag; init stores the id, resets the flag to false and returns this so
    // the argument can be filled and passed in one expression.
    static final class PolygonOHLCUpdateRulesPoolFactoryItemCreateArgument {
        UUID id;
        boolean wasCreated;
        PolygonOHLCUpdateRulesPoolFactoryItemCreateArgument init(UUID id) {
            this.id = id;
            this.wasCreated = false;
            return this;
        }
    }
    
    // Pool factory for blank entities; the create argument is ignored, so each new entity starts
    // in its constructed state with no buffer, no Pojo and an ownership count of 1.
    private final static class PolygonOHLCUpdateRulesPoolFactory implements UtlPool.Factory<PolygonOHLCUpdateRules> {
        @Override
        public final PolygonOHLCUpdateRules createItem(final Object argument) {
            return new PolygonOHLCUpdateRules();
        }
        public final PolygonOHLCUpdateRules[] createItemArray(final int length) {
            return new PolygonOHLCUpdateRules[length];
        }
    }

    // Called when the entity pool evicts an item; the eviction is reported to MemoryStats as a
    // leaked entity rather than as a normal disposal.
    private final static class PolygonOHLCUpdateRulesPoolEvictedItemReceiver implements UtlPool.EvictedItemReceiver<PolygonOHLCUpdateRules> {
        @Override
        public final void process(final PolygonOHLCUpdateRules evictedItem) {
            _memstats.onEntityLeaked(PolygonOHLCUpdateRules.class, MemoryStats.EntityType.EmbeddedEntity);
        }        
    }

    // Factory for the Pojo pool, built the same way as the entity factory: the argument is ignored
    // and a blank Pojo is made.
    private final static class PolygonOHLCUpdateRulesPojoPoolFactory implements UtlPool.Factory<Pojo> {
        @Override
        public final Pojo createItem(final Object argument) {
            return new Pojo();
        }
        public final Pojo[] createItemArray(final int length) {
            return new Pojo[length];
        }
    }

    private final static class PolygonOHLCUpdateRulesPojoPoolEvictedItemReceiver implements UtlPool.EvictedItemReceiver<Pojo> {
        @Override
        public final void process(final Pojo evictedItem) {
            _memstats.onEntityPojoLeaked(PolygonOHLCUpdateRules.class, MemoryStats.EntityType.EmbeddedEntity);
        }        
    }

    // Factories for the serializer and deserializer pools follow the same pattern, and each has a
    // receiver that reports evicted items as leaks.
    private final static class PolygonOHLCUpdateRulesSerializerPoolFactory implements UtlPool.Factory<Serializer> {
        @Override
        public final Serializer createItem(final Object argument) {
            return new Serializer();
        }
        public final Serializer[] createItemArray(final int length) {
            return new Serializer[length];
        }
    }

    private final static class PolygonOHLCUpdateRulesSerializerPoolEvictedItemReceiver implements UtlPool.EvictedItemReceiver<Serializer> {
        @Override
        public final void process(final Serializer evictedItem) {
            _memstats.onEntitySerializerLeaked(PolygonOHLCUpdateRules.class, MemoryStats.EntityType.EmbeddedEntity);
        }        
    }

    private final static class PolygonOHLCUpdateRulesDeserializerPoolFactory implements UtlPool.Factory<Deserializer> {
        @Override
        public final Deserializer createItem(final Object argument) {
            return new Deserializer();
        }
        public final Deserializer[] createItemArray(final int length) {
            return new Deserializer[length];
        }
    }

    private final static class PolygonOHLCUpdateRulesDeserializerPoolEvictedItemReceiver implements UtlPool.EvictedItemReceiver<Deserializer> {
        @Override
        public final void process(final Deserializer evictedItem) {
            _memstats.onEntityDeserializerLeaked(PolygonOHLCUpdateRules.class, MemoryStats.EntityType.EmbeddedEntity);
        }        
    }

    // Appends tagged fields to a native-memory target at _addr and tracks the bytes written in
    // _len. Each field is a 2-byte tag followed by its value. For these booleans the tag is the
    // field id shifted left by 3, with value type 1 in the low 3 bits: id 1 gives 9, id 2 gives
    // 17, id 3 gives 25. Each field therefore takes 3 bytes. With a sizer set, the target grows
    // before every write; without one, the caller must supply enough room.
    public static final class Serializer implements IQuarkChildSerializationCompletionCallback,UtlPool.Item<Serializer>,AdmRuntime.BufferSizer {
        
        /**
         * Bits in _flags: CREATED is set by the constructor and cleared on dispose, so it tells a
         * freshly built instance from a reused one. POOLED marks an instance resting in the pool.
         * PRIVATE keeps an instance's allocation and disposal out of MemoryStats.
         */
        private final static byte FLG_CREATED = 0x0001;
        private final static byte FLG_POOLED  = 0x0002;
        private final static byte FLG_PRIVATE = 0x0004;
        private final static MemoryStats _memstats = MemoryStats.getInstance();
        
        private PolygonOHLCUpdateRules _entity;
        private IQuarkChildSerializationCompletionCallback _parent;
        /**
         * _mark is the offset of an open child length slot, or -1 when no child serialization is
         * open; while it is 0 or more, every field write throws.
         */
        private int _mark;
        private int _len;
        /**
         * _addr is the native address of the target; 0 means not initialized, and every accessor
         * checks that before touching memory.
         */
        private long _addr;
        private AdmRuntime.BufferSizer _sizer;
        private UtlPool<Serializer> _pool;
        private byte _flags;
        
        Serializer() {
            this.setCreated();
        }
    
        /**
         * Takes a serializer from the shared pool. A non-private one is reported as allocated,
         * passing true when it was reused (an earlier dispose cleared CREATED) and false when the
         * pool had to build it. POOLED is cleared before the serializer is handed out.
         */
        public final static Serializer create(boolean pvt) {
            final Serializer serializer = _entitySerializerPool.get(null);
            if (pvt) {
                serializer.setPrivate();
            }
            else {
                serializer.clearPrivate();
                _memstats.onEntitySerializerAllocated(PolygonOHLCUpdateRules.class, MemoryStats.EntityType.EmbeddedEntity, !serializer.isCreated());
            }
            return serializer.clearPooled();
        }
        
        public final static Serializer create() {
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
    
        private final boolean isPooled() {
            return (_flags & FLG_POOLED) != 0;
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
    
        /**
         * Asks the sizer to make room for val bytes from _addr and adopts the address it returns,
         * since the block may move when it grows; without a sizer it does nothing.
         */
        private final void ensureCapacity(final int val) {
            if (null != _sizer) {
                _addr = _sizer.ensureCapacity(_addr, val);
            }
        }
        
        /**
         * Points the serializer at a raw target where len bytes count as already written, so new
         * fields append after them. It also drops any entity binding, resets the mark to -1 and
         * keeps the parent for done(). Because the entity is dropped here, the entity overload
         * below sets it afterwards.
         */
        public final Serializer init(long addr, int len, IQuarkChildSerializationCompletionCallback parent) {
            _entity = null;
            _parent = parent;                
            _mark = -1;
            _len = len;
            _addr = addr;
            return this;
        }
        
        public final Serializer init(IOBuffer buffer, int len, IQuarkChildSerializationCompletionCallback parent) {
            return this.init(buffer.getNativeAddress(), len, parent);
        }
        
        /**
         * Starts writing at offset 0 of the buffer, as if the buffer were empty.
         */
        public final Serializer init(IOBuffer buffer, IQuarkChildSerializationCompletionCallback parent) {
            return this.init(buffer.getNativeAddress(), 0, parent);
        }
        
        /**
         * Binds to the entity's own buffer with nothing written and no parent. Keeping _entity
         * lets done() store the final length back in the entity. The entity's buffer must be
         * reserved first, as serializer(int, boolean) does; otherwise the address is 0 and every
         * write throws.
         */
        final Serializer init(PolygonOHLCUpdateRules entity) {
            this.init(entity.getSerializedBuffer(), 0, null);
            _entity = entity;
            return this;
        }
        
        public final Serializer setSizer(AdmRuntime.BufferSizer sizer) {
            this._sizer = sizer;
            return this;
        }
    
        public final boolean hasSizer() {
            return null != this._sizer;
        }            
    
        public final boolean isInitialized() {
            return 0 != _addr;
        }
        
        public final int getSerializedLength() {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            return _len;
        }
    
        /**
         * Copies all written bytes into buffer at offset, after checking that at least _len bytes
         * of room remain past offset.
         */
        public final void getTo(IOBuffer buffer, int offset) {
            if (!isInitialized()) {throw new IllegalStateException("not initialized");}
            if (buffer.getLength() - offset < _len) {throw new IllegalArgumentException("not enough space in supplied buffer");}
            buffer.putFrom(offset, _addr, 0, _len);
        }
    
        /**
         * Copies the written bytes to addr + offset and returns how many were copied; the caller
         * must provide room for _len bytes there.
         */
        public final int getTo(long addr, int offset) {
            if (!isInitialized()) {throw new IllegalStateException("not initialized");}
            IOBuffer.copy(_addr, 0, addr, offset, _len);
            return _len;
        }
    
        /**
         * Appends len raw bytes from buffer at offset after the current end, growing first when a
         * sizer is set. The bytes are taken as already encoded, so they must be whole tagged
         * fields for a Deserializer to read them back.
         */
        public final void putFrom(IOBuffer buffer, int offset, int len) {
            if (!isInitialized()) {throw new IllegalStateException("not initialized");}
            if (hasSizer()) ensureCapacity(_len + len);
            buffer.getTo(offset, _addr, _len, len);
            _len += len;
        }
        
        public final void putFrom(long addr, int offset, int len) {
            if (!isInitialized()) {throw new IllegalStateException("not initialized");}
            if (hasSizer()) ensureCapacity(_len + len);
            IOBuffer.copy(addr, offset, _addr, _len, len);
            _len += len;
        }
        
        /**
         * Writes the field as 3 bytes at the current end: tag 9, then 1 for true or 0 for false.
         * Example: on an empty target, updateHighLow(true) leaves _len at 3 with the value byte at
         * offset 2. Calling it twice writes the field twice; a Deserializer then reports both
         * copies, and the Pojo ends up with the last.
         */
        public final Serializer updateHighLow(boolean val) {
            if (!isInitialized()) {throw new IllegalStateException("not initialized");}
            if (_mark >= 0) {throw new IllegalStateException("child object serialization in progress");}
            if (hasSizer()) ensureCapacity(_len + 2 + 1);
            // field tag: field id 1, single byte value
            IOBuffer.putShort(_addr, _len, (short)9);
            _len += 2;
            IOBuffer.putByte(_addr, _len, (byte)(val ? 1 : 0));
            _len += 1;
            return this;
        }
        
        /**
         * Same 3-byte layout with tag 17. Fields may be written in any order, since the reader
         * dispatches on each tag it meets.
         */
        public final Serializer updateOpenClose(boolean val) {
            if (!isInitialized()) {throw new IllegalStateException("not initialized");}
            if (_mark >= 0) {throw new IllegalStateException("child object serialization in progress");}
            if (hasSizer()) ensureCapacity(_len + 2 + 1);
            // field tag: field id 2, single byte value
            IOBuffer.putShort(_addr, _len, (short)17);
            _len += 2;
            IOBuffer.putByte(_addr, _len, (byte)(val ? 1 : 0));
            _len += 1;
            return this;
        }
        
        /**
         * Same 3-byte layout with tag 25. Example: after updateHighLow and updateVolume, _len is
         * 6.
         */
        public final Serializer updateVolume(boolean val) {
            if (!isInitialized()) {throw new IllegalStateException("not initialized");}
            if (_mark >= 0) {throw new IllegalStateException("child object serialization in progress");}
            if (hasSizer()) ensureCapacity(_len + 2 + 1);
            // field tag: field id 3, single byte value
            IOBuffer.putShort(_addr, _len, (short)25);
            _len += 2;
            IOBuffer.putByte(_addr, _len, (byte)(val ? 1 : 0));
            _len += 1;
            return this;
        }
        
    	/**
    	 * Finishes a write and returns the bytes written, which Pojo.serialize and the entity's
    	 * sync rely on. It stores the length in the bound entity, so getSerializedBufferLength
    	 * reflects it. It then tells the parent the final length and drops the parent, so a second
    	 * done() does not notify again.
    	 */
    	public final int done() {
            if (null != _entity) {
                _entity.setSerializedBufferLength(_len);
            }
            if (null != _parent) {
                _parent.childSerializeComplete(_len);
                _parent = null;
            }
            _mark = -1;
            return _len;
        }

        /**
         * Pool hook that resets nothing; one of the init overloads must run before any field is
         * written.
         */
        @Override
        public final Serializer init() {
            return this;
        }
    
        @Override
        public final Serializer setPool(UtlPool<Serializer> pool) {
            _pool = pool;
            return this;
        }
    
        public final UtlPool<Serializer> getPool() {
            return _pool;
        }
    
        /**
         * Clears CREATED so the next create reports a reuse, then returns the serializer to its
         * pool if it has one. Only non-private serializers are reported as disposed, matching what
         * create reported.
         */
        final void dispose() {
            clearCreated();
            if (_pool != null) {
                setPooled();
                _pool.put(this);
                if (!isPrivate()) {
                    _memstats.onEntitySerializerDisposed(PolygonOHLCUpdateRules.class, MemoryStats.EntityType.EmbeddedEntity, true);
                }
            }
        }
    
    	/**
    	 * Closes an open child. It writes at _mark a 4-byte int equal to how far the end moved
    	 * (len - _len), takes len as the new end and clears the mark. Example: with _len 10 and a
    	 * child finishing at 25, 15 is written at _mark. It throws when no child is open.
    	 */
    	@Override
        public final void childSerializeComplete(int len) {
            if (_mark < 0) {throw new IllegalStateException("child object serialization in not in progress");}
            IOBuffer.putInt(_addr, _mark, len - _len);
            _len = len;
            _mark = -1;
        }
    
    	/**
    	 * Sizer callback for nested writers: forwards to this serializer's own sizer and keeps the
    	 * returned address as its target, so it needs a sizer to be set.
    	 */
    	@Override
        public final long ensureCapacity(long addr, int capacity) {
            return _addr = _sizer.ensureCapacity(addr, capacity);
        }
    }

    // Reads tagged fields from the region _addr + _offset, spanning _len bytes, and pushes each
    // known field to a Callback. It keeps no field values itself, so the same instance can be run
    // again over the same region; stop() lets a callback end a scan early.
    public static final class Deserializer implements UtlPool.Item<Deserializer> {
        /**
         * Receives one call for each occurrence of a known field, in the order the fields sit in
         * the buffer.
         */
        public static interface Callback {
            void handleUpdateHighLow(boolean val);
            void handleUpdateOpenClose(boolean val);
            void handleUpdateVolume(boolean val);
        }
        
        /**
         * No-op base, so a callback overrides only the fields it cares about, as the single-field
         * readers further down do.
         */
        public static abstract class AbstractCallbackImpl implements Callback {
            public void handleUpdateHighLow(boolean val) {
            }

            public void handleUpdateOpenClose(boolean val) {
            }

            public void handleUpdateVolume(boolean val) {
            }

        }
    
        private final static byte FLG_CREATED = 0x0001;
        private final static byte FLG_POOLED  = 0x0002;
        private final static byte FLG_PRIVATE = 0x0004;
        private final static MemoryStats _memstats = MemoryStats.getInstance();
        
        private long _addr;
        private int _offset;
        private int _len;
        private boolean _stopped;
        private UtlPool<Deserializer> _pool;
        private byte _flags;
        
        Deserializer() {
            this.setCreated();
        }
    
        /**
         * Pooled like Serializer.create: private instances stay out of MemoryStats, and others
         * report whether they were reused.
         */
        public final static Deserializer create(boolean pvt) {
            final Deserializer deserializer = _entityDeserializerPool.get(null);
            if (pvt) {
                deserializer.setPrivate();
            }
            else {
                deserializer.clearPrivate();
                _memstats.onEntityDeserializerAllocated(PolygonOHLCUpdateRules.class, MemoryStats.EntityType.EmbeddedEntity, !deserializer.isCreated());
            }
            return deserializer.clearPooled();
        }
        
        public final static Deserializer create() {
            return create(false);
        }
        
        private final Deserializer setCreated() {   
            _flags |= FLG_CREATED;
            return this;
        }
    
        private final boolean isCreated() {
            return (_flags & FLG_CREATED) != 0;
        }
    
        private final Deserializer clearCreated() {        
            _flags &= ~FLG_CREATED;
            return this;
        }
    
        private final Deserializer setPooled() {
            _flags |= FLG_POOLED;
            return this;
        }
    
        private final boolean isPooled() {
            return (_flags & FLG_POOLED) != 0;
        }
            
        private final Deserializer clearPooled() {
            _flags &= ~FLG_POOLED;
            return this;
        }
    
        private final Deserializer setPrivate() {
            _flags |= FLG_PRIVATE;
            return this;
        }
    
        private final boolean isPrivate() {
            return (_flags & FLG_PRIVATE) != 0;
        }
            
        private final Deserializer clearPrivate() {
            _flags &= ~FLG_PRIVATE;
            return this;
        }
    
        /**
         * Sets the region to read without checking it; an address of 0 leaves the deserializer
         * uninitialized, and run() then throws.
         */
        public final Deserializer init(long addr, int offset, int len) {
            this._addr = addr;
            this._offset = offset;
            this._len = len;
            return this;
        }
    
        public final Deserializer init(IOBuffer buffer, int offset, int len) {
            this._addr = buffer.getNativeAddress();
            this._offset = offset;
            this._len = len;
            return this;
        }
    
        public final boolean isInitialized() {
            return 0 != _addr;
        }
    
        public final int getSerializedLength() {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            return _len;
        }
    
        public final void getTo(IOBuffer buffer, int offset) {
            if (!isInitialized()) {throw new IllegalStateException("not initialized");}
            if (buffer.getLength() - offset < _len) {throw new IllegalArgumentException("not enough space in supplied buffer");}
            buffer.putFrom(offset, _addr, _offset, _len);
        }
    
        public final int getTo(long addr, int offset) {
            if (!isInitialized()) {throw new IllegalStateException("not initialized");}
            IOBuffer.copy(_addr, _offset, addr, offset, _len);
            return _len;
        }
        
        /**
         * Walks the fields from _offset up to _offset + _len, advancing by 2 tag bytes plus the
         * value length each time. Known ids 1 to 3 read one byte and pass true only when it equals
         * 1, so any other byte value reads as false. Example: bytes [tag 9, 1, tag 25, 0] span 6
         * bytes. At pos 0, id 1 reports true and pos becomes 3; id 3 then reports false, pos
         * becomes 6 and the loop ends.
         */
        public final void run(Callback cb) {
            if (!isInitialized()) {throw new IllegalStateException("not initialized");}
            long addr = _addr;
            int flen, lim, pos;
            lim = _offset + _len;
            // _stopped is reset when the loop starts, so a stop() from an earlier run does not
            // carry over. The check comes before each tag is read, so a stop() inside a callback
            // ends the scan after the current field. _len must cover whole fields, because a value
            // is read at pos + 2 whenever pos is still below lim.
            for (pos = _offset, _stopped = false; !_stopped && pos < lim; pos += 2 + flen) {
                // upper bits of the tag hold the field id, the low bits the value type
                switch((IOBuffer.getShort(addr, pos) & 0xffff) >>> 3) {
                // The tag shifted right by 3 gives the field id: 9 gives 1, 17 gives 2 and 25
                // gives 3, which select the three cases below.
                case 1:
                    flen = 1;
                    cb.handleUpdateHighLow(IOBuffer.getByte(addr, pos + 2) == 1);
                    break;
                case 2:
                    flen = 1;
                    cb.handleUpdateOpenClose(IOBuffer.getByte(addr, pos + 2) == 1);
                    break;
                case 3:
                    flen = 1;
                    cb.handleUpdateVolume(IOBuffer.getByte(addr, pos + 2) == 1);
                    break;
                // A field id this reader does not know is skipped rather than rejected, so a
                // buffer that holds extra fields can still be read for these three.
                default:
                    // unknown field: skip it according to its value type
                    switch(IOBuffer.getShort(addr, pos) & 7) {
                    // Type 0 stores a 4-byte length after the tag and then that many bytes, so
                    // flen is 4 plus that length. Example: a stored length of 10 makes flen 14,
                    // and the next tag is read 16 bytes further on.
                    case 0:
                        flen = 4 + IOBuffer.getInt(addr, pos + 2);
                        break;
                    // Types 1 to 4 have fixed widths of 1, 2, 4 and 8 bytes.
                    case 1:
                        flen = 1;
                        break;
                    case 2:
                        flen = 2;
                        break;
                    case 3:
                        flen = 4;
                        break;
                    case 4:
                        flen = 8;
                        break;
                    // Types 5 to 7 have no known width, so the next tag cannot be located; the
                    // scan throws and names the field id.
                    default:
                        throw new IllegalStateException("corrupt field - #" + ((IOBuffer.getShort(addr, pos) & 0xffff) >>> 3));
                    }    
                    break;
                }
            }
        }
            
        /**
         * Ends the current run() before the next field; it only has an effect when called from a
         * callback while run is scanning.
         */
        public final void stop() {
            _stopped = true;
        }
        
        @Override
        public final Deserializer init() {
            return this;
        }
    
        @Override
        public final Deserializer setPool(UtlPool<Deserializer> pool) {
            _pool = pool;
            return this;
        }
    
        public final UtlPool<Deserializer> getPool() {
            return _pool;
        }
    
        /**
         * Mirrors Serializer.dispose: clears CREATED, returns the deserializer to its pool, and
         * reports the disposal only for non-private instances.
         */
        final void dispose() {
            clearCreated();
            if (_pool != null) {
                setPooled();
                _pool.put(this);
                if (!isPrivate()) {
                    _memstats.onEntityDeserializerDisposed(PolygonOHLCUpdateRules.class, MemoryStats.EntityType.EmbeddedEntity, true);
                }
            }
        }
    }
    
    // Field-by-field form of the entity: the values, a presence bitmask and a running count of the
    // bytes the present fields take when encoded. It also tracks whether it is initialized (built
    // from the buffer or marked empty) and dirty (changed since it last matched the buffer). The
    // entity uses these two flags to choose between reading the buffer and re-encoding.
    public final static class Pojo implements UtlPool.Item<Pojo> {
        /**
         * Routes each field found by a Deserializer into the matching setter, so loading from
         * bytes goes through the same presence and length bookkeeping as user sets.
         */
        private final class DeserializationCallback extends PolygonOHLCUpdateRules.Deserializer.AbstractCallbackImpl {

            @Override
            public final void handleUpdateHighLow(boolean val) {
                setUpdateHighLow(val);
            }

            @Override
            public final void handleUpdateOpenClose(boolean val) {
                setUpdateOpenClose(val);
            }

            @Override
            public final void handleUpdateVolume(boolean val) {
                setUpdateVolume(val);
            }

        }
    
        private final static byte FLG_CREATED   = 0x0001;
        private final static byte FLG_POOLED    = 0x0002;
        private final static byte FLG_PRIVATE   = 0x0004;
        /**
         * ONLY_POJOS is set when the entity was asked to keep only the Pojo form, and cleared
         * otherwise.
         */
        private final static byte FLG_ONLY_POJOS = 0x0008;
        private final static MemoryStats _memstats = MemoryStats.getInstance();
        
        /**
         * Bit 0 marks updateHighLow present, bit 1 updateOpenClose and bit 2 updateVolume. A value
         * means something only when its bit is set, since cleared and never-set fields both read
         * as false.
         */
        private final long[] _fieldBitmask = new long[1];
        private final DeserializationCallback _deserializationCallback = new DeserializationCallback();
        private UtlPool<Pojo> _pool;
        /**
         * Kept equal to 3 bytes times the number of present fields, so the encoded output can be
         * sized exactly without a trial pass. Example: two fields set gives 6.
         */
        private int _serializedLength;
        private boolean _initialized;
        private boolean _readonly;
        private boolean _dirty;
        private byte _flags;
        private boolean _usrUpdateHighLow;
        private boolean _usrUpdateOpenClose;
        private boolean _usrUpdateVolume;
        
        Pojo() {           
            this.setCreated();
        }

        /**
         * Same pooling and MemoryStats rules as the serializer's create.
         */
        public final static Pojo create(boolean pvt) {
            final Pojo pojo = _entityPojoPool.get(null);
            if (pvt) {
                pojo.setPrivate();
            }
            else {
                pojo.clearPrivate();
                _memstats.onEntityPojoAllocated(PolygonOHLCUpdateRules.class, MemoryStats.EntityType.EmbeddedEntity, !pojo.isCreated());
            }
            return pojo.clearPooled();
        }
        
        public final static Pojo create() {
            return create(false);
        }
        
        public final boolean hasUpdateHighLow() {
            return (this._fieldBitmask[0] & (1L << 0)) != 0;
        }

        public final boolean getUpdateHighLow() {
            return this._usrUpdateHighLow;
        }
        
        /**
         * Adds 3 bytes to the expected length only on the first set, because a present field is
         * encoded once whatever its value. Example: setting it true and then false leaves the
         * length at 3 and the value false. It throws when read-only, and every call marks the Pojo
         * dirty, even when the value does not change.
         */
        public final void setUpdateHighLow(boolean val) {
            if (_readonly) {throw new IllegalStateException("node is read only");}
            if (!this.hasUpdateHighLow()) {
                _serializedLength += 2 + 1;
            }
            _fieldBitmask[0] |= (1L << 0);
            _usrUpdateHighLow = val;
            _dirty = true;
        }
        
        /**
         * Returns early for an absent field, so the length is never reduced twice. Otherwise it
         * resets the value to false, clears bit 0 and takes 3 bytes off the expected length.
         */
        public final void clearUpdateHighLow() {
            if (this._readonly) {throw new IllegalStateException("node is read only");}
            if (!this.hasUpdateHighLow()) return;
            _usrUpdateHighLow = false;
            _fieldBitmask[0] &= ~(1L << 0);
            _dirty = true;
            _serializedLength = _serializedLength - (2 + 1);
        }
        
        public final boolean hasUpdateOpenClose() {
            return (this._fieldBitmask[0] & (1L << 1)) != 0;
        }

        public final boolean getUpdateOpenClose() {
            return this._usrUpdateOpenClose;
        }
        
        /**
         * Same bookkeeping as setUpdateHighLow, using bit 1.
         */
        public final void setUpdateOpenClose(boolean val) {
            if (_readonly) {throw new IllegalStateException("node is read only");}
            if (!this.hasUpdateOpenClose()) {
                _serializedLength += 2 + 1;
            }
            _fieldBitmask[0] |= (1L << 1);
            _usrUpdateOpenClose = val;
            _dirty = true;
        }
        
        public final void clearUpdateOpenClose() {
            if (this._readonly) {throw new IllegalStateException("node is read only");}
            if (!this.hasUpdateOpenClose()) return;
            _usrUpdateOpenClose = false;
            _fieldBitmask[0] &= ~(1L << 1);
            _dirty = true;
            _serializedLength = _serializedLength - (2 + 1);
        }
        
        public final boolean hasUpdateVolume() {
            return (this._fieldBitmask[0] & (1L << 2)) != 0;
        }

        public final boolean getUpdateVolume() {
            return this._usrUpdateVolume;
        }
        
        /**
         * Same bookkeeping as setUpdateHighLow, using bit 2.
         */
        public final void setUpdateVolume(boolean val) {
            if (_readonly) {throw new IllegalStateException("node is read only");}
            if (!this.hasUpdateVolume()) {
                _serializedLength += 2 + 1;
            }
            _fieldBitmask[0] |= (1L << 2);
            _usrUpdateVolume = val;
            _dirty = true;
        }
        
        public final void clearUpdateVolume() {
            if (this._readonly) {throw new IllegalStateException("node is read only");}
            if (!this.hasUpdateVolume()) return;
            _usrUpdateVolume = false;
            _fieldBitmask[0] &= ~(1L << 2);
            _dirty = true;
            _serializedLength = _serializedLength - (2 + 1);
        }
        
        /**
         * Empties every field and the length and lifts read-only, but leaves the Pojo dirty, so a
         * following sync writes an empty encoding. reset() also clears dirty and initialized.
         */
        public final void clear() {
            _readonly = false;
            _usrUpdateHighLow = false;
            _usrUpdateOpenClose = false;
            _usrUpdateVolume = false;
            _fieldBitmask[0] = 0L;
            _serializedLength = 0;
            _dirty = true;
        }
        
        private final Pojo setCreated() {   
            _flags |= FLG_CREATED;
            return this;
        }

        private final boolean isCreated() {
            return (_flags & FLG_CREATED) != 0;
        }

        private final Pojo clearCreated() {        
            _flags &= ~FLG_CREATED;
            return this;
        }

        private final Pojo setPooled() {
            _flags |= FLG_POOLED;
            return this;
        }

        private final boolean isPooled() {
            return (_flags & FLG_POOLED) != 0;
        }
            
        private final Pojo clearPooled() {
            _flags &= ~FLG_POOLED;
            return this;
        }

        private final Pojo setPrivate() {
            _flags |= FLG_PRIVATE;
            return this;
        }

        private final boolean isPrivate() {
            return (_flags & FLG_PRIVATE) != 0;
        }

        private final Pojo clearPrivate() {
            _flags &= ~FLG_PRIVATE;
            return this;
        }

        private final Pojo setOnlyPojos() {
            _flags |= FLG_ONLY_POJOS;
            return this;
        }

        private final boolean isOnlyPojos() {
            return (_flags & FLG_ONLY_POJOS) != 0;
        }

        private final Pojo clearOnlyPojos() {
            _flags &= ~FLG_ONLY_POJOS;
            return this;
        }

        /**
         * Blocks later sets and clears until clear() or reset() lifts it.
         */
        public final void setAsReadOnly() {
            _readonly = true;
        }
            
        public final boolean isInitialized() {
            return _initialized;
        }
    
        public final void setInitialized() {
            _initialized = true;
        }
    
        public final void clearDirty() {
            _dirty = false;
        }
        
        public final void forceDirty() {
            _dirty = true;
        }
        
        public final boolean isDirty() {
            return _dirty;
        }
    
        public final int getSerializedLength() {
            int len = _serializedLength;
            return len;
        }
        
        /**
         * Writes the present fields in id order 1, 2, 3 and returns done()'s total. That total
         * equals getSerializedLength() when the serializer starts empty. Example: with only
         * updateVolume present, 3 bytes tagged 25 are written. The serializer must already point
         * at memory, or this throws.
         */
        public final int serialize(Serializer serializer) {
            if (!serializer.isInitialized()) {throw new IllegalArgumentException("serializer not initialized");}
            if (hasUpdateHighLow()) {
                serializer.updateHighLow(_usrUpdateHighLow);
            }
            if (hasUpdateOpenClose()) {
                serializer.updateOpenClose(_usrUpdateOpenClose);
            }
            if (hasUpdateVolume()) {
                serializer.updateVolume(_usrUpdateVolume);
            }
            return serializer.done();
        }
        
        /**
         * Clears first, which also lifts read-only, so the setters called by the callback cannot
         * throw. The fields then arrive through those setters, which leave the Pojo dirty, and it
         * ends marked initialized. The entity's pojo() clears dirty afterwards, since the Pojo
         * then matches the buffer.
         */
        public final void deserialize(PolygonOHLCUpdateRules.Deserializer deserializer) {
            if (!deserializer.isInitialized()) {throw new IllegalArgumentException("deserializer not initialized");}
            this.clear();
            deserializer.run(_deserializationCallback);
            _initialized = true;
        }
    
        /**
         * Returns the Pojo to a blank, uninitialized, clean state. The entity does this when it
         * loads new bytes, so the next pojo() call rebuilds from them instead of showing stale
         * values.
         */
        public final Pojo reset() {
            this.clear();
            _dirty = false;
            _initialized = false;
            return this;
        }
        
        /**
         * Pool hook; resets the Pojo so no values pass from one user to the next.
         */
        @Override
        public final Pojo init() {
            return reset();
        }
    
        @Override
        public final Pojo setPool(UtlPool<Pojo> pool) {
            _pool = pool;
            return this;
        }
    
        public final UtlPool<Pojo> getPool() {
            return _pool;
        }
    
        /**
         * Same disposal rules as Serializer.dispose, using the Pojo pool and counters.
         */
        final void dispose() {
            clearCreated();
            if (_pool != null) {
                setPooled();
                _pool.put(this);
                if (!isPrivate()) {
                    _memstats.onEntityPojoDisposed(PolygonOHLCUpdateRules.class, MemoryStats.EntityType.EmbeddedEntity, true);
                }
            }
        }

    }
    
    // Single-field reader that listens only for updateHighLow, keeps the first value it sees and
    // stops the scan at once, so a lookup reads the buffer only up to that field. _flags goes back
    // to 0 on each run, so wasSet() tells whether this run found the field. _value keeps the
    // result until the next run on the same instance.
    private final static class UpdateHighLowDeserializer extends PolygonOHLCUpdateRules.Deserializer.AbstractCallbackImpl { 
        private final static byte FLG_WASRUN = 0x0001;
        private final static byte FLG_WASSET = 0x0002;
        
        private boolean _value;
        private PolygonOHLCUpdateRules.Deserializer _deserializer;
        private byte _flags;
        
        private final void setWasRun() {_flags |= FLG_WASRUN;}
        private final void setWasSet() {_flags |= FLG_WASSET;}
    
        @Override
        public final void handleUpdateHighLow(boolean val) {
            _value = val;
            setWasSet();
            _deserializer.stop();
        }
        
        /**
         * The deserializer must be stored before the scan so the handler can stop it; the run flag
         * is set only after the scan returns without throwing.
         */
        final void run(PolygonOHLCUpdateRules.Deserializer deserializer) {
            _flags = 0; // clear flags
            _deserializer = deserializer;
            deserializer.run(this);
            setWasRun();
        }
    
        final boolean wasRun() {
            return (_flags & FLG_WASRUN) != 0;
        }
    
        final boolean wasSet() {
            return (_flags & FLG_WASSET) != 0;
        }        
    
    }
    
    // Reflective accessor for updateHighLow, used by the name lookups. It reads from the Pojo when
    // one is initialized; otherwise it scans the buffer without building a Pojo. It keeps one
    // single-field reader per thread, so concurrent lookups do not overwrite each other's result.
    private static final RogNonTransactionalField<PolygonOHLCUpdateRules,Boolean> _updateHighLowReflector = new RogNonTransactionalField<PolygonOHLCUpdateRules,Boolean> (
            "updateHighLow",
            PolygonOHLCUpdateRules.class,
            "updateHighLow",
            Boolean.class,
            null
    ) {
        private static final long serialVersionUID = 1L;
        private final ThreadLocal<UpdateHighLowDeserializer> _fieldDeserializer = new ThreadLocal<UpdateHighLowDeserializer>(); 
        
        private final UpdateHighLowDeserializer getFieldDeserializer() {
            UpdateHighLowDeserializer fieldDeserializer = _fieldDeserializer.get();
            if (fieldDeserializer == null) _fieldDeserializer.set(fieldDeserializer = new UpdateHighLowDeserializer());
            return fieldDeserializer;
        }
        
        // Reports whether the field is present. On the buffer path it leaves the value in this
        // thread's reader for getResolvedFieldValue. deserializer(true) reserves an empty buffer
        // when the entity has none, so a blank entity reports absent instead of throwing. The
        // finally returns the node's deserializer to its pool and clears the node's reference, on
        // success or failure.
        private final boolean resolveFieldValue(PolygonOHLCUpdateRules node) {
            if (node.hasPojo()) {
                return node.hasUpdateHighLow(); 
            }
    
            final Deserializer entityDeserializer = node.deserializer(true);
            try {
                final UpdateHighLowDeserializer fieldDeserializer = getFieldDeserializer();
                fieldDeserializer.run(entityDeserializer);
                return fieldDeserializer.wasSet();
            }
            finally {
                node.disposeDeserializer();
            }
        }               
        
        // Must follow resolveFieldValue on the same thread and node, because on the buffer path it
        // returns whatever that thread's reader found last. It repeats the Pojo check so both
        // calls take the same path.
        private final boolean getResolvedFieldValue(PolygonOHLCUpdateRules node) {
            if (node.hasPojo()) {
                return node.getUpdateHighLow();
            }
            final UpdateHighLowDeserializer fieldDeserializer = getFieldDeserializer();
            return fieldDeserializer._value;
        }               
        
        // Null clears the field and any other value sets it; both go through the entity accessors,
        // which build the Pojo first.
        @Override
        public final void setValue(PolygonOHLCUpdateRules node, Boolean value) {
            if (value == null) node.clearUpdateHighLow(); else node.setUpdateHighLow(value);
        }
    
        @Override
        public final boolean hasValue(PolygonOHLCUpdateRules node) {
            return resolveFieldValue(node);
        }
    
        // Returns null for an absent field and the boxed value otherwise, so absent and false stay
        // distinct, unlike the plain entity getter.
        @Override
        public final Boolean getValue(PolygonOHLCUpdateRules node) {
            return resolveFieldValue(node) ?  getResolvedFieldValue(node) : null;
        }
    
        // Appends true or false only when the field is present, and returns whether anything was
        // appended.
        @Override
        public final boolean appendValueTo(PolygonOHLCUpdateRules node, XString target) {
            if (resolveFieldValue(node)) {
                target.append(getResolvedFieldValue(node));
                return true;
            }
            return false;
        }
    };
    // Single-field reader for updateOpenClose, working like the updateHighLow one: the first match
    // wins and stops the scan.
    private final static class UpdateOpenCloseDeserializer extends PolygonOHLCUpdateRules.Deserializer.AbstractCallbackImpl { 
        private final static byte FLG_WASRUN = 0x0001;
        private final static byte FLG_WASSET = 0x0002;
        
        private boolean _value;
        private PolygonOHLCUpdateRules.Deserializer _deserializer;
        private byte _flags;
        
        private final void setWasRun() {_flags |= FLG_WASRUN;}
        private final void setWasSet() {_flags |= FLG_WASSET;}
    
        @Override
        public final void handleUpdateOpenClose(boolean val) {
            _value = val;
            setWasSet();
            _deserializer.stop();
        }
        
        final void run(PolygonOHLCUpdateRules.Deserializer deserializer) {
            _flags = 0; // clear flags
            _deserializer = deserializer;
            deserializer.run(this);
            setWasRun();
        }
    
        final boolean wasRun() {
            return (_flags & FLG_WASRUN) != 0;
        }
    
        final boolean wasSet() {
            return (_flags & FLG_WASSET) != 0;
        }        
    
    }
    
    // Reflective accessor for updateOpenClose, built like the updateHighLow one: it uses the Pojo
    // when initialized, otherwise a per-thread buffer scan, and disposes the node's deserializer
    // afterwards.
    private static final RogNonTransactionalField<PolygonOHLCUpdateRules,Boolean> _updateOpenCloseReflector = new RogNonTransactionalField<PolygonOHLCUpdateRules,Boolean> (
            "updateOpenClose",
            PolygonOHLCUpdateRules.class,
            "updateOpenClose",
            Boolean.class,
            null
    ) {
        private static final long serialVersionUID = 1L;
        private final ThreadLocal<UpdateOpenCloseDeserializer> _fieldDeserializer = new ThreadLocal<UpdateOpenCloseDeserializer>(); 
        
        private final UpdateOpenCloseDeserializer getFieldDeserializer() {
            UpdateOpenCloseDeserializer fieldDeserializer = _fieldDeserializer.get();
            if (fieldDeserializer == null) _fieldDeserializer.set(fieldDeserializer = new UpdateOpenCloseDeserializer());
            return fieldDeserializer;
        }
        
        private final boolean resolveFieldValue(PolygonOHLCUpdateRules node) {
            if (node.hasPojo()) {
                return node.hasUpdateOpenClose(); 
            }
    
            final Deserializer entityDeserializer = node.deserializer(true);
            try {
                final UpdateOpenCloseDeserializer fieldDeserializer = getFieldDeserializer();
                fieldDeserializer.run(entityDeserializer);
                return fieldDeserializer.wasSet();
            }
            finally {
                node.disposeDeserializer();
            }
        }               
        
        private final boolean getResolvedFieldValue(PolygonOHLCUpdateRules node) {
            if (node.hasPojo()) {
                return node.getUpdateOpenClose();
            }
            final UpdateOpenCloseDeserializer fieldDeserializer = getFieldDeserializer();
            return fieldDeserializer._value;
        }               
        
        @Override
        public final void setValue(PolygonOHLCUpdateRules node, Boolean value) {
            if (value == null) node.clearUpdateOpenClose(); else node.setUpdateOpenClose(value);
        }
    
        @Override
        public final boolean hasValue(PolygonOHLCUpdateRules node) {
            return resolveFieldValue(node);
        }
    
        @Override
        public final Boolean getValue(PolygonOHLCUpdateRules node) {
            return resolveFieldValue(node) ?  getResolvedFieldValue(node) : null;
        }
    
        @Override
        public final boolean appendValueTo(PolygonOHLCUpdateRules node, XString target) {
            if (resolveFieldValue(node)) {
                target.append(getResolvedFieldValue(node));
                return true;
            }
            return false;
        }
    };
    // Single-field reader for updateVolume; the first match sets the value and stops the scan.
    private final static class UpdateVolumeDeserializer extends PolygonOHLCUpdateRules.Deserializer.AbstractCallbackImpl { 
        private final static byte FLG_WASRUN = 0x0001;
        private final static byte FLG_WASSET = 0x0002;
        
        private boolean _value;
        private PolygonOHLCUpdateRules.Deserializer _deserializer;
        private byte _flags;
        
        private final void setWasRun() {_flags |= FLG_WASRUN;}
        private final void setWasSet() {_flags |= FLG_WASSET;}
    
        @Override
        public final void handleUpdateVolume(boolean val) {
            _value = val;
            setWasSet();
            _deserializer.stop();
        }
        
        final void run(PolygonOHLCUpdateRules.Deserializer deserializer) {
            _flags = 0; // clear flags
            _deserializer = deserializer;
            deserializer.run(this);
            setWasRun();
        }
    
        final boolean wasRun() {
            return (_flags & FLG_WASRUN) != 0;
        }
    
        final boolean wasSet() {
            return (_flags & FLG_WASSET) != 0;
        }        
    
    }
    
    // Reflective accessor for updateVolume, following the same Pojo-or-buffer resolution and the
    // same call order between resolveFieldValue and getResolvedFieldValue.
    private static final RogNonTransactionalField<PolygonOHLCUpdateRules,Boolean> _updateVolumeReflector = new RogNonTransactionalField<PolygonOHLCUpdateRules,Boolean> (
            "updateVolume",
            PolygonOHLCUpdateRules.class,
            "updateVolume",
            Boolean.class,
            null
    ) {
        private static final long serialVersionUID = 1L;
        private final ThreadLocal<UpdateVolumeDeserializer> _fieldDeserializer = new ThreadLocal<UpdateVolumeDeserializer>(); 
        
        private final UpdateVolumeDeserializer getFieldDeserializer() {
            UpdateVolumeDeserializer fieldDeserializer = _fieldDeserializer.get();
            if (fieldDeserializer == null) _fieldDeserializer.set(fieldDeserializer = new UpdateVolumeDeserializer());
            return fieldDeserializer;
        }
        
        private final boolean resolveFieldValue(PolygonOHLCUpdateRules node) {
            if (node.hasPojo()) {
                return node.hasUpdateVolume(); 
            }
    
            final Deserializer entityDeserializer = node.deserializer(true);
            try {
                final UpdateVolumeDeserializer fieldDeserializer = getFieldDeserializer();
                fieldDeserializer.run(entityDeserializer);
                return fieldDeserializer.wasSet();
            }
            finally {
                node.disposeDeserializer();
            }
        }               
        
        private final boolean getResolvedFieldValue(PolygonOHLCUpdateRules node) {
            if (node.hasPojo()) {
                return node.getUpdateVolume();
            }
            final UpdateVolumeDeserializer fieldDeserializer = getFieldDeserializer();
            return fieldDeserializer._value;
        }               
        
        @Override
        public final void setValue(PolygonOHLCUpdateRules node, Boolean value) {
            if (value == null) node.clearUpdateVolume(); else node.setUpdateVolume(value);
        }
    
        @Override
        public final boolean hasValue(PolygonOHLCUpdateRules node) {
            return resolveFieldValue(node);
        }
    
        @Override
        public final Boolean getValue(PolygonOHLCUpdateRules node) {
            return resolveFieldValue(node) ?  getResolvedFieldValue(node) : null;
        }
    
        @Override
        public final boolean appendValueTo(PolygonOHLCUpdateRules node, XString target) {
            if (resolveFieldValue(node)) {
                target.append(getResolvedFieldValue(node));
                return true;
            }
            return false;
        }
    };
    // Maps both the capitalized and the lower-case spelling of each field to its reflector, so
    // lookups by either name succeed; the six keys share three reflectors. Lookups are exact, so
    // any other spelling misses.
    private final static HashMap<String, IRogFieldReflector<PolygonOHLCUpdateRules,?>> _fieldReflectors = new HashMap<String, IRogFieldReflector<PolygonOHLCUpdateRules,?>> (3);
    static {
        _fieldReflectors.put("UpdateHighLow", _updateHighLowReflector);
        _fieldReflectors.put("updateHighLow", _updateHighLowReflector);
        _fieldReflectors.put("UpdateOpenClose", _updateOpenCloseReflector);
        _fieldReflectors.put("updateOpenClose", _updateOpenCloseReflector);
        _fieldReflectors.put("UpdateVolume", _updateVolumeReflector);
        _fieldReflectors.put("updateVolume", _updateVolumeReflector);
    }
    // Read once when the class loads; reset() with no argument uses it to choose between freeing
    // members and keeping them for reuse.
    private final static boolean _conserveMemory = Config.conserveMemory();
    private final static MemoryStats _memstats;
    private final static PolygonOHLCUpdateRulesPoolFactory _polygonOHLCUpdateRulesFactory;
    private final static PolygonOHLCUpdateRulesPojoPoolFactory _polygonOHLCUpdateRulesPojoFactory;
    private final static PolygonOHLCUpdateRulesSerializerPoolFactory _polygonOHLCUpdateRulesSerializerFactory;
    private final static PolygonOHLCUpdateRulesDeserializerPoolFactory _polygonOHLCUpdateRulesDeserializerFactory;
    
    static {
        _memstats = MemoryStats.getInstance();
        _polygonOHLCUpdateRulesFactory = new PolygonOHLCUpdateRulesPoolFactory();
        _polygonOHLCUpdateRulesPojoFactory = new PolygonOHLCUpdateRulesPojoPoolFactory();
        _polygonOHLCUpdateRulesSerializerFactory = new PolygonOHLCUpdateRulesSerializerPoolFactory();
        _polygonOHLCUpdateRulesDeserializerFactory = new PolygonOHLCUpdateRulesDeserializerPoolFactory();
        
        // Each pool gets threaded parameters, adjusted per class through AdmRuntime, and an
        // eviction receiver that reports evicted items as leaks. The create methods take from
        // these pools, so this block has to run before any of them.
        _entityPool = UtlPool.create("quark.entity","PolygonOHLCUpdateRulesQuarkEntity.601.101", _polygonOHLCUpdateRulesFactory, 
        		AdmRuntime.configurePoolParams(PolygonOHLCUpdateRules.class, UtlPool.Params.create().setThreaded(true))).setEvictedItemReceiver(new PolygonOHLCUpdateRulesPoolEvictedItemReceiver());
        _entityPojoPool = UtlPool.create("quark.entity.pojo", "PolygonOHLCUpdateRulesQuarkEntityPojo.601.101", _polygonOHLCUpdateRulesPojoFactory,
        		AdmRuntime.configurePoolParams(Pojo.class, UtlPool.Params.create().setThreaded(true))).setEvictedItemReceiver(new PolygonOHLCUpdateRulesPojoPoolEvictedItemReceiver());
        _entitySerializerPool = UtlPool.create("quark.entity.serializer", "PolygonOHLCUpdateRulesQuarkEntitySerializer.601.101", _polygonOHLCUpdateRulesSerializerFactory,
        		AdmRuntime.configurePoolParams(Serializer.class, UtlPool.Params.create().setThreaded(true))).setEvictedItemReceiver(new PolygonOHLCUpdateRulesSerializerPoolEvictedItemReceiver());
        _entityDeserializerPool = UtlPool.create("quark.entity.deserializer", "PolygonOHLCUpdateRulesQuarkEntityDeserializer.601.101", _polygonOHLCUpdateRulesDeserializerFactory,
        		AdmRuntime.configurePoolParams(Deserializer.class, UtlPool.Params.create().setThreaded(true))).setEvictedItemReceiver(new PolygonOHLCUpdateRulesDeserializerPoolEvictedItemReceiver());
    }
    
    final static UtlPool<PolygonOHLCUpdateRules> _entityPool;
    final static UtlPool<Pojo> _entityPojoPool;
    final static UtlPool<Serializer> _entitySerializerPool;
    final static UtlPool<Deserializer> _entityDeserializerPool;
    
    public static final PolygonOHLCUpdateRules[] EMPTY_ARRAY = new PolygonOHLCUpdateRules[0];
    
    // Takes an entity from the pool and reports it as allocated. It passes true when the entity
    // was reused: created stays true from construction until dispose sets it to false.
    public static PolygonOHLCUpdateRules create() {
        
    	final PolygonOHLCUpdateRules entity = _entityPool.get(null);
        _memstats.onEntityAllocated(PolygonOHLCUpdateRules.class, MemoryStats.EntityType.EmbeddedEntity, !entity.created);
    	return entity;
    }
    
    // Starts at 1 for the creating owner. acquire adds an owner and dispose removes one, and the
    // entity goes back to the pool only when the count reaches 0.
    private final AtomicInteger _ownershipCount = new AtomicInteger(1);
    
    private UtlPool<PolygonOHLCUpdateRules> _pool;
    // Native address of the encoded bytes, 0 when there is none. The next two fields count the
    // valid bytes and the bytes allocated.
    private long _serializedBuffer;
    private int _serializedBufferLength;
    private int _serializedBufferCapacity;
    
    // Cached helpers, reused across calls until disposed; the entity holds at most one of each.
    private Serializer _serializer;
    private Deserializer _deserializer;
    private Pojo _pojo;
    // Copied into the Pojo when it is built and when setAsReadOnly runs, so entity setters throw
    // while it is set.
    private boolean readOnly;
    
    private boolean created = true;
    
    PolygonOHLCUpdateRules() {
    }

    // Makes sure the owned buffer holds at least len bytes, with a floor of 3 (one encoded field).
    // Stats change only on growth: the old block is reported as disposed if there was one, and the
    // new capacity as allocated. Example: from nothing, serializedBuffer(0) reserves 3 bytes;
    // serializedBuffer(9) then grows to 9, reporting 3 disposed and 9 allocated. It does not touch
    // the length.
    private final long serializedBuffer(int len) {
        long oldBuffer = _serializedBuffer;
        final int oldCapacity = _serializedBufferCapacity;
        final int newCapacity = Math.max(len, 3);
        _serializedBuffer = IOBuffer.ensureMemoryBlockCapacity(_serializedBuffer, _serializedBufferCapacity, newCapacity, false);
        if (newCapacity > oldCapacity) {
            if (oldBuffer != 0) {
                _memstats.onEntityDataDisposed(PolygonOHLCUpdateRules.class, MemoryStats.EntityType.EmbeddedEntity, oldCapacity, true);
            }
            _memstats.onEntityDataAllocated(PolygonOHLCUpdateRules.class, MemoryStats.EntityType.EmbeddedEntity, newCapacity);
                _serializedBufferCapacity = newCapacity;
        }
        return _serializedBuffer;
    }

    public final boolean hasSerializedBuffer() {
        return 0 != _serializedBuffer;
    }

    @JsonIgnore
    public final long getSerializedBuffer() {
        return _serializedBuffer;
    }

    @JsonIgnore
    public final int getSerializedBufferCapacity() {
        return _serializedBufferCapacity;
    }

    final void setSerializedBufferLength(int val) {
        _serializedBufferLength = val;
    }

    @JsonIgnore
    public final int getSerializedBufferLength() {
        return _serializedBufferLength;
    }

    // Reuses or takes a serializer, reserves at least length bytes, and binds the serializer to
    // this entity's buffer starting at length 0, so new writes overwrite the bytes already there.
    // With autoResizeTargetBuffer, the entity itself becomes the sizer, and writes past capacity
    // grow the buffer through ensureCapacity below.
    public final PolygonOHLCUpdateRules.Serializer serializer(int length, boolean autoResizeTargetBuffer) {
        if (_serializer == null) {
            _serializer = Serializer.create();
        }
        serializedBuffer(length);
        if (autoResizeTargetBuffer) _serializer.setSizer(this);
        _serializer.init(this);
        return _serializer;
    }

    public final PolygonOHLCUpdateRules.Serializer serializer(int minimumLength) {
        return serializer(minimumLength, true);
    }

    // 1024 bytes is well above the 9 bytes the three fields take when each is written once, so
    // encoding this type's own fields never needs to grow.
    public final PolygonOHLCUpdateRules.Serializer serializer() {
        return serializer(1024, true);
    }

    // Requests that already fit return addr unchanged. Otherwise the buffer grows to the larger of
    // the request and double the current capacity, so repeated small appends do not reallocate
    // every time, and the new address goes back to the serializer. Example: capacity 3 and a
    // request for 6 gives 6; capacity 1024 and a request for 1030 gives 2048.
    @Override
    public final long ensureCapacity(long addr, int capacity) {
        if (capacity <= _serializedBufferCapacity) return addr;
        final int newLength = (capacity <= _serializedBufferCapacity) ? capacity: Math.max(capacity, _serializedBufferCapacity * 2);
        _serializedBuffer = IOBuffer.ensureMemoryBlockCapacity(_serializedBuffer, _serializedBufferCapacity, newLength, false);
        _serializedBufferCapacity = newLength;
        return _serializedBuffer;
    }

    // Returns the cached deserializer, set over the current valid bytes. With createBuffer, a
    // missing buffer is first reserved at minimum size with length 0, so the scan sees no fields;
    // without it, a missing buffer throws. Each call reinitializes the deserializer, so one
    // obtained earlier now reads the latest length.
    public final PolygonOHLCUpdateRules.Deserializer deserializer(boolean createBuffer) {
        if (!hasSerializedBuffer() && createBuffer) serializedBuffer(0);
        if (!hasSerializedBuffer()) {
            throw new IllegalStateException("no backing serialized buffer");
        }
        else {
            if (_deserializer == null) {
                _deserializer = Deserializer.create();
            }
            return _deserializer.init(_serializedBuffer, 0, _serializedBufferLength);
        }
    }

    public final PolygonOHLCUpdateRules.Deserializer deserializer() {
        return deserializer(false);
    }

    // A Pojo that exists but was reset does not count, so callers fall back to the buffer.
    public final boolean hasPojo() {
        return null != _pojo && _pojo.isInitialized();
    }

    public final boolean hasDirtyPojo() {
        return hasPojo() && _pojo.isDirty();
    }

    // Builds the Pojo on first use. If there is a buffer, the Pojo is filled from it and marked
    // clean, since it matches those bytes; otherwise it is marked initialized and empty. Read-only
    // is applied only at that moment. With onlyPojo, the buffer and helpers are then released and
    // the Pojo is forced dirty, so it holds the only copy until the next sync.
    public final PolygonOHLCUpdateRules.Pojo pojo(boolean onlyPojo) {
        if (null == _pojo) {
            _pojo = Pojo.create();
        }
        if (onlyPojo) {
            _pojo.setOnlyPojos();
        }
        else {
            _pojo.clearOnlyPojos();
        }
        if (!_pojo.isInitialized()) {
            if (hasSerializedBuffer()) {
                _pojo.deserialize(deserializer());
                _pojo.clearDirty();
            }
            else {
                _pojo.setInitialized();
            }
            if (readOnly) _pojo.setAsReadOnly();
        }
        if (onlyPojo) {
            conserveMemory(AdmRuntime.DataStoragePolicy.OnlyPojo);
        }
        return _pojo;
    }

    public final PolygonOHLCUpdateRules.Pojo pojo() {
        return pojo(false);
    }

    // Frees the native block and zeroes address, length and capacity, so later calls see no
    // buffer; gcDisposed is passed to MemoryStats inverted. Nothing happens when there is no
    // buffer.
    public final void disposeSerializedBuffer(boolean gcDisposed) {
        if (hasSerializedBuffer()) {
            IOBuffer.freeMemoryBlock(_serializedBuffer, _serializedBufferCapacity);
            _memstats.onEntityDataDisposed(PolygonOHLCUpdateRules.class, MemoryStats.EntityType.EmbeddedEntity, _serializedBufferCapacity, !gcDisposed);
            _serializedBuffer = 0;
            _serializedBufferLength = 0;
            _serializedBufferCapacity = 0;
        }
    }

    public final void disposeSerializedBuffer() {
        disposeSerializedBuffer(false);
    }

    public final void disposeSerializer() {
        if (_serializer != null) {
            _serializer.dispose();
            _serializer = null;
        }
    }

    public final void disposeDeserializer() {
        if (_deserializer != null) {
            _deserializer.dispose();
            _deserializer = null;
        }
    }

    // With sync true, a dirty Pojo is encoded into the buffer before it is released, so its
    // changes survive; with false, any unsynced Pojo changes are dropped with it.
    public final void disposePojo(boolean sync) {
        if (sync) {
            this.sync();
        }
        if (_pojo != null) {
            _pojo.dispose();
            _pojo = null;
        }
    }

    // Reports false whatever the Pojo state; sync() does its own check for a dirty Pojo.
    public boolean needsSync() {
        return false;
    }

    public final void disposePojo() {
        disposePojo(false);
    }

    // Chooses which form to keep. OnlySerialized writes pending changes, then drops the helpers
    // and the Pojo. OnlyPojo makes sure the Pojo holds the data before freeing the buffer, then
    // forces it dirty so the next sync rebuilds the bytes. SerializedOrPojo drops the helpers and
    // frees the buffer only when an initialized Pojo can stand in for it.
    private final void conserveMemory(AdmRuntime.DataStoragePolicy policy) {
        switch(policy) {
        case OnlySerialized:
            sync();
            disposeSerializer();
            disposeDeserializer();
            disposePojo(false);
            break;
        case OnlyPojo:
            disposeSerializer();
            disposeDeserializer();
            // The Pojo has to be built before the buffer is freed below, or the encoded values
            // would be lost.
            if (_pojo == null || !_pojo.isInitialized()) {
                pojo(false);
            }
            disposeSerializedBuffer();
            _pojo.forceDirty();
            break;
        case SerializedOrPojo:
            disposeSerializer();
            disposeDeserializer();
            if (_pojo != null && _pojo.isInitialized()) {
                disposeSerializedBuffer();
                _pojo.forceDirty();
            }
            break;
        }
    }

    // With disposeMembers, the Pojo and the buffer are released. Without it, the Pojo is reset and
    // the length set to 0 while the allocation is kept for reuse. Either way the entity becomes
    // writable again.
    public final void clear(boolean disposeMembers) {
        if (_pojo != null) {
            if (disposeMembers) {
                disposePojo(false);
            }
            else {
                _pojo.reset();
            }
        }
        if (disposeMembers) {
            disposeSerializedBuffer();
        }
        else {
            _serializedBufferLength = 0;
        }
        this.readOnly = false;
    }

    public final void clear() {
        clear(false);
    }

    // Also returns the cached serializer and deserializer to their pools when members are being
    // disposed.
    public final void reset(boolean disposeMembers) {
        clear(disposeMembers);
        if (disposeMembers) {
            disposeSerializer();
            disposeDeserializer();
        }
    }

    public final void reset() {
        reset(_conserveMemory);
    }

    // Writes through the shared mapper, whose property getters go through pojo(), so the Pojo is
    // built from the buffer as a side effect. Getters always include their field, so absent fields
    // appear as false. Checked exceptions are wrapped in RuntimeException; unchecked ones are
    // rethrown as they are.
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            MessageFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    // Appends this entity's encoded bytes to another serializer as raw fields after syncing, and
    // returns their count.
    public final int serializeTo(Serializer serializer) {
        sync();
        if (hasSerializedBuffer()) {
            serializer.putFrom(_serializedBuffer, 0, _serializedBufferLength);
        }
        return _serializedBufferLength;
    }

    // Brings the buffer up to date. A dirty Pojo is re-encoded into a buffer reserved at its
    // expected length (at least 3), the new length is stored and the Pojo marked clean. When the
    // Pojo is clean or absent and no buffer exists, a minimum empty buffer is reserved, so code
    // after sync always finds an address. Example: a Pojo with two fields set writes 6 bytes, and
    // the length becomes 6.
    public final void sync() {
        if (hasDirtyPojo()) {
            _serializedBufferLength = _pojo.serialize(serializer(_pojo.getSerializedLength(), false));
            _pojo.clearDirty();
        }
        else if (!hasSerializedBuffer()) {
            serializedBuffer(0);
        }
    }

    // Syncs before sizing, so the array is exactly the encoded length; the sync inside serializeTo
    // then has nothing left to do.
    public final byte[] serializeToByteArray() {
        sync();
        byte[] array = new byte[_serializedBufferLength];
        serializeTo(array, 0);
        return array;
    }

    // Throws when fewer than the encoded length remain after offset. Example: 6 bytes into a
    // 10-byte array at offset 5 throws, since only 5 remain.
    public final int serializeTo(byte[] array, int offset) {
        sync();
        if (_serializedBufferLength > array.length - offset) {
            throw new IllegalArgumentException("array too small");
        }
        if (hasSerializedBuffer()) {
            IOBuffer.getTo(_serializedBuffer, 0, array, offset, _serializedBufferLength);
        }
        return _serializedBufferLength;
    }

    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final ByteBuffer buffer = ByteBuffer.allocate(_serializedBufferLength);
        serializeTo(buffer);
        return buffer;
    }

    // Checks the room between position and capacity, then sets the limit to position plus the
    // length before copying.
    public final int serializeTo(ByteBuffer buffer) {
        sync();
        if (_serializedBufferLength > buffer.capacity() - buffer.position()) {throw new IllegalArgumentException("buffer too small");}
        buffer.limit(buffer.position() + _serializedBufferLength);
        if (hasSerializedBuffer()) {
            IOBuffer.getTo(_serializedBuffer, 0, buffer, _serializedBufferLength);
        }
        return _serializedBufferLength;
    }

    // Creates an IOBuffer of exactly the encoded length and fills it from offset 0.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final IOBuffer buffer = IOBuffer.create(_serializedBufferLength);
        serializeTo(buffer, 0);
        return buffer;
    }

    public final int serializeTo(IOBuffer buffer, int offset) {
        sync();
        if (_serializedBufferLength > buffer.getLength() - offset) {
            throw new IllegalArgumentException("buffer too small");
        }
        if (hasSerializedBuffer()) {
            IOBuffer.copy(_serializedBuffer, 0, buffer.getNativeAddress(), offset, _serializedBufferLength);
        }
        return _serializedBufferLength;
    }

    // Sets the elastic buffer's length to cover offset plus the encoded bytes before copying, then
    // writes into the backing buffer shifted by the elastic buffer's own offset.
    public final int serializeTo(IOElasticBuffer buffer, int offset) {
        this.sync();
        buffer.setLength(offset + _serializedBufferLength);
        return serializeTo(buffer.getBackingBufferUnsafe(), buffer.getOffset() + offset);
    }

    public final PktPacket serializeToPacket() {
        final PktPacket packet = PktFactory.getInstance().createPacket(0x0101);
        serializeTo(packet);
        return packet;
    }

    // Loads the synced bytes into the packet body and returns their count.
    public final int serializeTo(PktPacket packet) {
        sync();
        if (hasSerializedBuffer()) {
            packet.getBody().deserialize(_serializedBuffer, 0, _serializedBufferLength);
        }
        return _serializedBufferLength;
    }

    // The caller must provide room for the encoded length at addr + offset; returns the number of
    // bytes copied.
    public final int serializeTo(long addr, int offset) {
        sync();
        if (hasSerializedBuffer()) {
            IOBuffer.copy(_serializedBuffer, 0, addr, offset,_serializedBufferLength);
        }
        return _serializedBufferLength;
    }

    public final String serializeToJson() {
        return serializeToRawJson();
    }

    // Updates this entity in place. The mapper calls the annotated setters, which build the Pojo
    // and mark fields present, so the buffer is refreshed on the next sync. Any failure is wrapped
    // in RuntimeException.
    public final PolygonOHLCUpdateRules deserializeFromRawJson(final String json) {
        try {
            MessageFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Copies the deserializer's whole region into this entity's own buffer, grown to at least that
    // length, and resets the Pojo so the next access rebuilds it from the new bytes.
    public final PolygonOHLCUpdateRules deserializeFrom(PolygonOHLCUpdateRules.Deserializer deserializer) {
        if (!deserializer.isInitialized()) {
            throw new IllegalArgumentException("can only deserialize from an initialized deserializer");
        }
        if (_pojo != null) {
            _pojo.reset();
        }
        _serializedBufferLength = 0;
        if (deserializer != null) {
            deserializer.getTo(serializedBuffer(_serializedBufferLength = deserializer.getSerializedLength()), 0);
        }
        return this;
    }

    // Copies the other entity's buffer as it stands, without syncing it, so unsynced Pojo edits in
    // val are not carried over; copyInto syncs first.
    public final PolygonOHLCUpdateRules deserializeFrom(PolygonOHLCUpdateRules val) {
        return deserializeFrom(val.getSerializedBuffer(), 0, val.getSerializedBufferLength());
    }

    // Reads the caller's buffer in place instead of copying it: the owned block is freed, then the
    // buffer's address is taken with len valid bytes. The buffer must stay allocated for as long
    // as this entity reads it.
    public final PolygonOHLCUpdateRules wrap(IOBuffer buffer, int len) {
        if (_pojo != null) {
            _pojo.reset();
        }
        disposeSerializedBuffer();
        _serializedBuffer = buffer.getNativeAddress();
        _serializedBufferLength = len;
        return this;
    }

    public final PolygonOHLCUpdateRules deserializeFromByteArray(byte[] array) {
        return deserializeFrom(array, 0, array.length);
    }

    // A null array leaves the length at 0 and copies nothing. Otherwise len bytes from offset are
    // copied into the owned buffer, grown as needed, and the reset Pojo rebuilds from them on next
    // use.
    public final PolygonOHLCUpdateRules deserializeFrom(byte[] array, int offset, int len) {
        if (_pojo != null) {
            _pojo.reset();
        }
        _serializedBufferLength = (array != null) ? len : 0;
        if (array != null) {
            IOBuffer.putFrom(serializedBuffer(len), 0, array, offset, len);
        }
        return this;
    }

    public final PolygonOHLCUpdateRules deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFrom(buffer);
    }

    // Takes the bytes between position and limit. Example: position 2 and limit 8 copy 6 bytes.
    public final PolygonOHLCUpdateRules deserializeFrom(ByteBuffer buffer) {
        if (_pojo != null) {
            _pojo.reset();
        }
        _serializedBufferLength = (buffer != null) ? buffer.remaining() : 0;
        if (buffer != null) {
            IOBuffer.putFrom(serializedBuffer(_serializedBufferLength), 0, buffer, buffer.position(), _serializedBufferLength);
        }
        return this;
    }

    public final PolygonOHLCUpdateRules deserializeFrom(IOBuffer buffer, int offset, int len) {
        if (_pojo != null) {
            _pojo.reset();
        }
        _serializedBufferLength = (buffer != null) ? len : 0;
        if (buffer != null) {
            IOBuffer.copy(buffer.getNativeAddress(), offset, serializedBuffer(len), 0, len);
        }
        return this;
    }

    public final PolygonOHLCUpdateRules deserializeFrom(IOElasticBuffer buffer, int offset, int len) {
        return deserializeFrom(buffer.getBackingBufferUnsafe(), buffer.getOffset() + offset, len);
    }

    public final PolygonOHLCUpdateRules deserializeFromPacket(PktPacket packet) {
        return deserializeFrom(packet);
    }

    // The packet is disposed whether the load succeeds or fails, so the caller must not use it
    // after this call; failures are wrapped in RuntimeException.
    public final PolygonOHLCUpdateRules deserializeFrom(PktPacket packet) {
        try {
            IOElasticBuffer buffer = packet.getBody().getBuffer();
            return deserializeFrom(buffer, 0, buffer.getLength());
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            packet.dispose();
        }
    }

    // Copies len bytes from a raw address into the owned buffer; addr + offset must point at len
    // readable bytes.
    public final PolygonOHLCUpdateRules deserializeFrom(long addr, int offset, int len) {
        if (_pojo != null) {
            _pojo.reset();
        }
        _serializedBufferLength = len;
        IOBuffer.copy(addr, offset, serializedBuffer(len), 0, len);
        return this;
    }

    public final PolygonOHLCUpdateRules deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        return this;
    }

    // Clears the target first, then syncs this entity so pending Pojo edits reach the buffer
    // before the bytes are copied. The target builds its own Pojo lazily from them.
    public final void copyInto(PolygonOHLCUpdateRules copy) {
        copy.clear();
        sync();
        if (hasSerializedBuffer()) {
            copy.deserializeFrom(_serializedBuffer, 0, _serializedBufferLength);
        }
    }

    // Returns a pooled entity owned by the caller, who must dispose it.
    public final PolygonOHLCUpdateRules copy() {
        final PolygonOHLCUpdateRules copy = PolygonOHLCUpdateRules.create();
        copyInto(copy);
        return copy;
    }
    
    // True for either spelling in the reflector map; any other name falls back to a reflective
    // path check on message.
    public final boolean fieldExists(Object message, String name) {
        if (name == null) {throw new IllegalArgumentException("name cannot be null");}
        return _fieldReflectors.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // Reflector names are always reflectable. Other names are judged by their unwrapped return
    // type: enums, primitives, Date, Currency, String and XString types pass, while arrays, names
    // that cannot be resolved and every other type fail.
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        else if (_fieldReflectors.containsKey(name)) {
            return true;
        }
        else {
            final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
            if (c == null || c.isArray()) {
                return false;
            }
            else if (c.isEnum() || c.isPrimitive()) {
                return true;
            }
            else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c) ) {
                return true;
            }
            return false;
        }
    }

    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {throw new IllegalArgumentException("name cannot be null");}
        return getFieldValueAsString(message, name.split("\\."));
    }

    // A single name goes through the reflector map and yields null for unknown names or absent
    // fields. A dotted path is resolved reflectively against this entity. Example: updateVolume
    // present and true gives "true".
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {throw new IllegalArgumentException("pathComponents cannot be null or 0 length");}
        else if (pathComponents.length == 1) {
            final IRogFieldReflector<PolygonOHLCUpdateRules,?> reflector = _fieldReflectors.get(pathComponents[0]);
            if (reflector != null) {
                final Object val = reflector.getValue(this);
                return val != null ? val.toString() : null;
            }
            return null;
        }
        else {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
    }

    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {throw new IllegalArgumentException("name cannot be null");}
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Same lookup as getFieldValueAsString, with the text wrapped in a new XString.
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {throw new IllegalArgumentException("pathComponents cannot be null or 0 length");}
        else if (pathComponents.length == 1) {
            final IRogFieldReflector<PolygonOHLCUpdateRules,?> reflector = _fieldReflectors.get(pathComponents[0]);
            if (reflector != null) {
                final Object val = reflector.getValue(this);
                return val != null ? XString.create(val.toString()) : null;
            }
            return null;
        }
        else {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
    }

    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {throw new IllegalArgumentException("name cannot be null");}
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // Returns false when nothing was appended: an unknown single name, an absent field, or a path
    // that resolves to null.
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {throw new IllegalArgumentException("pathComponents cannot be null or 0 length");}
        else if (pathComponents.length == 1) {
            final IRogFieldReflector<PolygonOHLCUpdateRules,?> reflector = _fieldReflectors.get(pathComponents[0]);
            if (reflector != null) {
                return reflector.appendValueTo(this, target);
            }
            return false;
        }
        else {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;
            target.append(object.toString());
            return true;
        }
    }

    // Applies read-only to the current Pojo at once and, through pojo(), to any Pojo built later.
    public final void setAsReadOnly() {
        readOnly = true;
        if (_pojo != null) {
            _pojo.setAsReadOnly();
        }
    } 

    // The field ids match the tag layout, where the tag is id << 3 | 1, so id 1 is written as 9.
    public final static int getUpdateHighLowFieldId() {return 1;}
    
    // Goes through pojo(), which builds the Pojo from the buffer on first use; the buffer is not
    // rewritten until sync.
    @JsonProperty("updateHighLow")
    public final void setUpdateHighLow(boolean val) {
        pojo().setUpdateHighLow(val);
    }
    
    // Returns false for an absent field as well as for a false one, and hasUpdateHighLow tells
    // them apart; JSON output always includes the field.
    @JsonProperty("updateHighLow")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getUpdateHighLow() {
        return pojo().getUpdateHighLow();
    }
    
    // Also builds the Pojo when needed, unlike the reflector, which can answer from the buffer
    // directly.
    public final boolean hasUpdateHighLow() {
        return pojo().hasUpdateHighLow();
    }
    
    public final void clearUpdateHighLow() {
        pojo().clearUpdateHighLow();
    }
    
    public final static int getUpdateOpenCloseFieldId() {return 2;}
    
    @JsonProperty("updateOpenClose")
    public final void setUpdateOpenClose(boolean val) {
        pojo().setUpdateOpenClose(val);
    }
    
    @JsonProperty("updateOpenClose")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getUpdateOpenClose() {
        return pojo().getUpdateOpenClose();
    }
    
    public final boolean hasUpdateOpenClose() {
        return pojo().hasUpdateOpenClose();
    }
    
    public final void clearUpdateOpenClose() {
        pojo().clearUpdateOpenClose();
    }
    
    public final static int getUpdateVolumeFieldId() {return 3;}
    
    @JsonProperty("updateVolume")
    public final void setUpdateVolume(boolean val) {
        pojo().setUpdateVolume(val);
    }
    
    @JsonProperty("updateVolume")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getUpdateVolume() {
        return pojo().getUpdateVolume();
    }
    
    public final boolean hasUpdateVolume() {
        return pojo().hasUpdateVolume();
    }
    
    public final void clearUpdateVolume() {
        pojo().clearUpdateVolume();
    }
    
    // Splits on dots but supports only a single name. The cast is unchecked, so T must be Boolean
    // for these fields, or a later use of the value fails with ClassCastException.
    public final static <T> IRogFieldReflector<PolygonOHLCUpdateRules,T> getFieldReflector(String name) {
        if (name == null) {throw new IllegalArgumentException("name cannot be null");}
        return getFieldReflector(name.split("\\."));
    }

    public final static <T> IRogFieldReflector<PolygonOHLCUpdateRules,T> getFieldReflector(String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {throw new IllegalArgumentException("pathComponents cannot be null or 0 length");}
        else if (pathComponents.length == 1) {
            return (IRogFieldReflector<PolygonOHLCUpdateRules,T>)_fieldReflectors.get(pathComponents[0]);
        }
        throw new IllegalArgumentException("fetching of reflectable field accessors for nested fields is currently not supported");
    }

    // Looks up the whole name without splitting, so a dotted name returns null; otherwise returns
    // the boxed value, or null when absent.
    public final Object getQueryFieldValue(String fieldName) {
        if (fieldName == null) {throw new IllegalArgumentException("name cannot be null");}
        final IRogFieldReflector<PolygonOHLCUpdateRules,?> reflector = _fieldReflectors.get(fieldName);
        if (reflector != null) return reflector.getValue(this);
        return null;
    }

	// Pool hook: reset() frees or keeps members according to the class-wide conserve setting, then
	// the count goes back to a single owner.
	@Override
	public final PolygonOHLCUpdateRules init() {
		reset();
		_ownershipCount.set(1);
		return this;
	}

	@Override
	public final PolygonOHLCUpdateRules setPool(UtlPool<PolygonOHLCUpdateRules> pool) {
		_pool = pool;
		return this;
	}

	public final UtlPool<PolygonOHLCUpdateRules> getPool() {
		return _pool;
	}

	// Adds an owner. A result of 1 or less means the count had already dropped to 0 or below, so a
	// pooled entity is rejected; entities without a pool are not checked. Example: count 1 becomes
	// 2 and succeeds; after a final dispose to 0, acquire gives 1 and throws.
	public final PolygonOHLCUpdateRules acquire() {
        final int val = _ownershipCount.incrementAndGet();
        if (val <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }

	public final int getOwnershipCount() {
        return _ownershipCount.get();
    }

	// Removes an owner. When the count reaches 0, the entity is marked as reused, put back in the
	// pool and reported as disposed, and going below 0 throws for pooled entities. Example: create
	// gives 1, acquire 2, dispose 1, dispose 0 and the entity is pooled; one more dispose gives -1
	// and throws.
	public final void dispose() {  
        final int val = _ownershipCount.decrementAndGet();
        if (val < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");
        if (val == 0 && _pool != null) {
            created = false;
            _pool.put(this);
            _memstats.onEntityDisposed(PolygonOHLCUpdateRules.class, MemoryStats.EntityType.EmbeddedEntity, true);
        }
    }

    // Copies only the present fields, through the Pojo, into a pooled entity, so absent fields
    // stay absent rather than becoming false; the caller owns the result.
    @Override
	public final Object clone() {
        PolygonOHLCUpdateRules clonee = PolygonOHLCUpdateRules.create();
        if (hasUpdateHighLow()) clonee.setUpdateHighLow(getUpdateHighLow());
        if (hasUpdateOpenClose()) clonee.setUpdateOpenClose(getUpdateOpenClose());
        if (hasUpdateVolume()) clonee.setUpdateVolume(getUpdateVolume());
        return clonee;
    }

    // No field rules exist for this type, so it always reports valid, and getValidationErrors adds
    // nothing.
    public final boolean isValid() {
        return true;
    }

    public final void getValidationErrors(List<XString> results, String errorPrefix) {
    }

    // Lists only present fields, separated by commas; c counts the fields already written, so the
    // first one gets no leading comma. Example: open/close true and volume false gives
    // {UpdateOpenClose=true,UpdateVolume=false}, and no fields gives {}. Reading the fields builds
    // the Pojo.
    @Override
	public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
        if (hasUpdateHighLow()){ builder.append(0 == c++ ? "" : ",").append("UpdateHighLow=").append(getUpdateHighLow());}
        if (hasUpdateOpenClose()){ builder.append(0 == c++ ? "" : ",").append("UpdateOpenClose=").append(getUpdateOpenClose());}
        if (hasUpdateVolume()){ builder.append(0 == c++ ? "" : ",").append("UpdateVolume=").append(getUpdateVolume());}
        builder.append("}");
        return builder.toString();
    }
}
