/*
 * Holds a message whose only field is an ordered list of PolygonCondition entries. The list can be
 * kept as encoded bytes in a native IOBuffer, as a Pojo object list, or as both, depending on the
 * data storage policy. Field access goes through pojo(), which decodes the bytes into the Pojo on
 * first use via Deserializer.run. Before any serializeTo copies bytes out, sync() re-encodes a
 * dirty Pojo through Serializer. Each deserializeFrom variant copies bytes in and resets the Pojo
 * so the next access decodes them again. Messages, Pojos, serializers and deserializers come from
 * four threaded pools built in the static block, and MemoryStats is told of each allocation,
 * disposal and leak.
 */
package com.nv.datafye.polygon.trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.neeve.adm.runtime.AdmRuntime;
import com.neeve.adm.runtime.annotations.AdmFactoryInfo;
import com.neeve.adm.runtime.annotations.AdmGenerated;
import com.neeve.config.Config;
import com.neeve.io.IOBuffer;
import com.neeve.io.IOElasticBuffer;
import com.neeve.lang.XIterator;
import com.neeve.lang.XString;
import com.neeve.memory.MemoryStats;
import com.neeve.ods.IStoreObject;
import com.neeve.pkt.PktFactory;
import com.neeve.pkt.PktPacket;
import com.neeve.quark.IQuarkChildSerializationCompletionCallback;
import com.neeve.rog.IRogFieldReflector;
import com.neeve.rog.IRogJsonizable;
import com.neeve.rog.impl.RogGraphVisitor;
import com.neeve.util.UtlPool;
import com.neeve.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.TimeZone;

/**
 * The message is its own MessageReflector, set in the constructor. It is also the BufferSizer that
 * its Serializer calls to grow the backing buffer while encoding. On the wire, each conditions
 * element is a 2-byte header, a 4-byte length and the element's own encoded bytes.
 */
@AdmGenerated(encoding="quark", compatLevel="5.0.0", admVersion="nvx-rumi-adm v4.0 (build 518)", date="1/17/24, 4:00 AM", buildInfo="nvx-rumi-datafye-polygon-trade-0.0.5 (Rumi ADM Maven Plugin)")
@AdmFactoryInfo(factoryClass = com.nv.datafye.polygon.trade.messages.MessageFactory.class, vfid = -601, ofid = -601, typeId=1)
@JsonPropertyOrder({"conditions"})
public final class PolygonConditionsMessage extends com.neeve.rog.impl.RogNode implements IPolygonConditionsMessage, com.neeve.io.IIOBufferBackedEntity, IRogJsonizable, com.neeve.sma.MessageReflector, com.neeve.query.impl.index.IdxMappable, com.neeve.util.UtlPool.Item<PolygonConditionsMessage>, AdmRuntime.BufferSizer
{
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // PolygonConditionsMessagePool Poolables
    //
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /*
     * PolygonConditionsMessagePool local factory argument
     */
    static final class PolygonConditionsMessagePoolFactoryItemCreateArgument {
        /**
         * Id given to the new message when the pool has to construct one instead of handing back a
         * recycled instance.
         */
        com.eaio.uuid.UUID id;
        /**
         * Set only by createItem, so after a pool request the caller can tell a newly built
         * message from a reused one.
         */
        boolean wasCreated;
        /**
         * Resets wasCreated so one argument object can serve many pool requests, and returns this
         * so it can be passed straight to the pool.
         */
        PolygonConditionsMessagePoolFactoryItemCreateArgument init(com.eaio.uuid.UUID id) {
            this.id = id;
            this.wasCreated = false;
            return this;
        }
    }

    /*
     * PolygonConditionsMessagePool local factory
     */
    private static final class PolygonConditionsMessagePoolFactory implements com.neeve.util.UtlPool.Factory<PolygonConditionsMessage> {
        @Override
        public final PolygonConditionsMessage createItem(Object arg) {
            // The pool argument must be a PolygonConditionsMessagePoolFactoryItemCreateArgument;
            // any other object fails this cast with ClassCastException.
            PolygonConditionsMessagePoolFactoryItemCreateArgument creationArgument = (PolygonConditionsMessagePoolFactoryItemCreateArgument)arg;
            creationArgument.wasCreated = true;
            return new PolygonConditionsMessage(creationArgument.id);
        }
        @Override
        public final PolygonConditionsMessage[] createItemArray(int size) {
            return new PolygonConditionsMessage[size];
        }    
    }

    /*
     * PolygonConditionsMessagePool local evicted item receiver. Called when an entity is GC'd and was neither disposed nor put back in the pool
     */
    private static final class PolygonConditionsMessagePoolEvictedItemReceiver implements com.neeve.util.UtlPool.EvictedItemReceiver<PolygonConditionsMessage> {
        @Override
        public final void process(PolygonConditionsMessage item) {
            // Only records the leak in MemoryStats; the collected message is not put back into any
            // pool.
            _memstats.onEntityLeaked(PolygonConditionsMessage.class, MemoryStats.EntityType.Message);
        }
    }

    /*
     * PolygonConditionsMessage entity Pojo pooling.
     */
    static final com.neeve.util.UtlPool<PolygonConditionsMessage.Pojo> _entityPojoPool;
    // Object form of the message: the conditions list plus read-only, initialized and dirty state.
    // The enclosing message reads this state to decide when to decode from, or encode back to, its
    // serialized buffer.
    public static final class Pojo implements com.neeve.util.UtlPool.Item<PolygonConditionsMessage.Pojo>
    {
        /*
         * Pojo local factory
         */
        private static final class PolygonConditionsMessagePojoPoolFactory implements com.neeve.util.UtlPool.Factory<Pojo> {
            @Override
            public final Pojo createItem(Object arg) {
                return new Pojo();
            }
            @Override
            public final Pojo[] createItemArray(int size) {
                return new Pojo[size];
            }    
        }

        /*
         * Pojo local evicted item receiver. Called when an entity is GC'd and was neither disposed nor put back in the pool
         */
        private static final class PolygonConditionsMessagePojoPoolEvictedItemReceiver implements com.neeve.util.UtlPool.EvictedItemReceiver<PolygonConditionsMessage.Pojo> {
            @Override
            public final void process(Pojo item) {
                _memstats.onEntityPojoLeaked(PolygonConditionsMessage.class, MemoryStats.EntityType.Message);
            }
        }

        //
        // 1 bit flags (maximum of 8 bit flags). 
        //
        private static final byte FLG_CREATED       =  0x1;
        /**
         * Each flag is its own bit of _flags, so the set, clear and is helpers below combine
         * freely. CREATED is set only by the constructor and cleared only by dispose, so an item
         * taken again from the pool after a dispose reads as not created.
         */
        private static final byte FLG_POOLED        =  0x2;
        private static final byte FLG_PRIVATE       =  0x4;
        private static final byte FLG_ONLY_POJOS    =  0x8;

        //
        // static stats handle used to report and aggregate message stats in memstats
        //
        private static final MemoryStats _memstats = MemoryStats.getInstance();

        //
        // field bitmask, reset on clear
        //
        private final long[] _fieldBitmask = new long[1];

        //
        // base serialized length, added to the length of the fields on serialization
        //
        private int _serializedLength;

        //
        // Sub-entity Deserialization. This allows for efficient transfer and deserialization of sub-entities
        // directly out of Quark ADTs
        //
        private final class DeserializationCallback implements PolygonConditionsMessage.Deserializer.Callback
        {
            @Override
            public final void handleConditions(PolygonCondition.Deserializer value) {
                // Each element that Deserializer.run reports is decoded at once into a new
                // PolygonCondition and appended, so the list keeps the order of the encoded bytes.
                addToConditionsFrom(value);
            }
        }
        /**
         * One callback instance per Pojo, reused on every deserialize call instead of being
         * allocated each time.
         */
        private final DeserializationCallback _deserializationCallback = new DeserializationCallback();

        //
        // Fields
        //
        private final com.neeve.lang.XIndexedList<PolygonCondition> _usrConditions = new com.neeve.lang.XIndexedList<PolygonCondition>(256);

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
         * Pool this Pojo goes back to on dispose; when it is null, dispose only changes flags and
         * the Pojo is not returned anywhere.
         */
        private UtlPool<Pojo> _pool;

        //
        // private constructor - called by factory
        //
        Pojo() {
            this.setCreated();
        }

        //
        // entity creation
        //
        public static final PolygonConditionsMessage.Pojo create(boolean isPrivate) {
            // Takes an item from the Pojo pool. Private items skip MemoryStats. For public ones
            // the reuse argument is !isCreated(), which is true only for an item that has been
            // through dispose since it was constructed. POOLED is cleared because the caller now
            // holds the item.
            PolygonConditionsMessage.Pojo item = _entityPojoPool.get(null);
            if(isPrivate) item.setPrivate(); else {
                item.clearPrivate();
                _memstats.onEntityPojoAllocated(PolygonConditionsMessage.class, MemoryStats.EntityType.Message, !item.isCreated());
            }
            return item.clearPooled();
        }

        public static final PolygonConditionsMessage.Pojo create() {
            return create(false);
        }

        //
        // conditions Field Access Methods
        //

        public final int getConditionsCount() {
            return _usrConditions.size();
        }

        public final PolygonCondition getConditionsAt(int index) {
            // Bounds are checked here, so index -1 or index equal to the count throws
            // IllegalArgumentException before the list is touched.
            if (index < 0 || index >= getConditionsCount())
                throw new IllegalArgumentException("index out of range");
            return _usrConditions.get(index);
        }
        
        public final XIterator<PolygonCondition> getConditionsIterator() {
            return _usrConditions.reusableIterator();
        }

        public final void addToConditions(PolygonCondition val) {
            // The read-only check comes before the null check, so even adding null to a read-only
            // Pojo throws; otherwise a null element is ignored silently.
            if (_readonly) 
                throw new IllegalStateException("node is read only");
            if (val == null)
                return;
            // In only-Pojo mode the element is also switched to its own Pojo form through
            // pojo(true), so nested data follows the same storage choice as this message.
            if(isOnlyPojos())
                val.pojo(true);
            // The element is stored by reference, not copied, and clearConditions later calls
            // dispose on it.
            _usrConditions.add(val);
            _dirty = true;
        }

        public final void addToConditionsFrom(PolygonCondition.Deserializer deserializer) {
            if (_readonly) 
                throw new IllegalStateException("node is read only");
            if (deserializer == null)
                return;
            // A new element is created for every reported entry. An entry of zero bytes is left in
            // its newly created state instead of being decoded.
            PolygonCondition val = PolygonCondition.create();
            if (deserializer.getSerializedLength() > 0)
                val.deserializeFrom(deserializer);
            if(isOnlyPojos())
                val.pojo(true);
            _usrConditions.add(val);
            _dirty = true;
        }

        public final void lendToConditions(PolygonCondition val) {
            if (_readonly) 
                throw new IllegalStateException("node is read only");
            if (val == null)
                return;
            // Differs from addToConditions only in calling acquire() on the element before adding
            // it, and in not switching the element to Pojo form in only-Pojo mode.
            val.acquire();
            _usrConditions.add(val);
            _dirty = true;
        }

        public final void clearConditions() {
            if (_readonly) 
                throw new IllegalStateException("node is read only");
            int size = _usrConditions.size();
            // An already empty list returns here, leaving the dirty flag as it was.
            if (size == 0)
                return;
            for (int i = 0; i< size; i++) {
                // Every element is disposed before the list is emptied, including ones that
                // callers passed in through addToConditions or lendToConditions.
                _usrConditions.get(i).dispose();
            }
            _usrConditions.clear();
            _dirty = true;
        }

        public final void clear() {
            // Read-only is lifted first, otherwise clearConditions would throw on a read-only
            // Pojo. The Pojo ends dirty even when the list was already empty.
            _readonly = false;
            clearConditions();
            _fieldBitmask[0] = 0;
            _serializedLength = 0;
            _dirty = true;
        }

        private final PolygonConditionsMessage.Pojo setCreated() {
            _flags |= FLG_CREATED;
            return this;
        }

        private final boolean isCreated() {
            return (_flags & FLG_CREATED) != 0;
        }

        private final PolygonConditionsMessage.Pojo clearCreated() {
            _flags &= ~FLG_CREATED;
            return this;
        }

        private final PolygonConditionsMessage.Pojo setPooled() {
            _flags |= FLG_POOLED;
            return this;
        }

        private final boolean isPooled() {
            return (_flags & FLG_POOLED) != 0;
        }

        private final PolygonConditionsMessage.Pojo clearPooled() {
            _flags &= ~FLG_POOLED;
            return this;
        }

        private final PolygonConditionsMessage.Pojo setPrivate() {
            _flags |= FLG_PRIVATE;
            return this;
        }

        private final boolean isPrivate() {
            return (_flags & FLG_PRIVATE) != 0;
        }

        private final PolygonConditionsMessage.Pojo clearPrivate() {
            _flags &= ~FLG_PRIVATE;
            return this;
        }

        private final PolygonConditionsMessage.Pojo setOnlyPojos() {
            _flags |= FLG_ONLY_POJOS;
            return this;
        }

        private final boolean isOnlyPojos() {
            return (_flags & FLG_ONLY_POJOS) != 0;
        }

        private final PolygonConditionsMessage.Pojo clearOnlyPojos() {
            _flags &= ~FLG_ONLY_POJOS;
            return this;
        }
        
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
            // _serializedLength is zero after clear(), so the result is the sum of the per-element
            // sizes.
            int len = _serializedLength;
            
            // each conditions element adds 6 header bytes plus the element's serialized length
            for (XIterator<PolygonCondition> iter = getConditionsIterator(); iter.hasNext();) {
                PolygonCondition val = iter.next();
                // A dirty element counts its Pojo's encoded length, and a clean one counts its
                // stored bytes, matching the branch serialize takes. Example: two elements of 10
                // and 14 bytes give (6+10) + (6+14) = 36.
                len += val.hasDirtyPojo() ? 
                        (6 + val.pojo().getSerializedLength()) :
                            (6 + val.getSerializedBufferLength());
            }

            return len; 
        }
    
        public final int serialize(PolygonConditionsMessage.Serializer serializer) {
            // The serializer must already be bound to a target address, as the message's
            // serializer(...) methods do before calling this.
            if (!serializer.isInitialized())
                throw new IllegalArgumentException("serializer not initialized");

            // conditions is an array of PolygonCondition
            for (XIterator<PolygonCondition> iter = getConditionsIterator(); iter.hasNext();) {
                PolygonCondition val = iter.next();
                // An element with a dirty Pojo is encoded through the child serializer, which
                // fills in the element length when it completes. A clean element copies its
                // existing bytes in one step through conditions(IOBuffer, offset, len).
                if (val.hasDirtyPojo()) {
                    val.pojo().serialize(serializer.conditions());
                } else {
                    serializer.conditions(val.getSerializedBuffer(), 0, val.getSerializedBufferLength());
                }
            }

            // done() returns the total bytes written. For a serializer bound to a message, done()
            // also stores that count as the message's serialized length.
            return serializer.done();
        }
        
        public final void deserialize(PolygonConditionsMessage.Deserializer deserializer) {
            if (!deserializer.isInitialized())
                throw new IllegalArgumentException("deserializer not initialized");
            
            // Clearing first disposes the old elements and lifts read-only, so a repeated
            // deserialize replaces the list instead of appending to it.
            clear();
            deserializer.run(_deserializationCallback);
            
            // The Pojo is marked initialized only after run returns. An exception from run leaves
            // it uninitialized, so the next pojo() call on the message decodes again.
            _initialized = true;
        }
        
        public final PolygonConditionsMessage.Pojo reset() {
            // clear() leaves the Pojo dirty; the flag is cleared here so a reset Pojo never causes
            // a re-encode in sync(). Initialized is also cleared, so the message's pojo() decodes
            // its buffer again.
            clear();
            _dirty = false;
            _initialized = false;
            return this;
        }

        //
        // UtlPool.Item implementation
        //

        @Override
        public final PolygonConditionsMessage.Pojo init() {
            // Returns reset(), so init leaves the Pojo empty, clean and uninitialized.
            return reset();
        }

        @Override
        public final PolygonConditionsMessage.Pojo setPool(com.neeve.util.UtlPool<PolygonConditionsMessage.Pojo> pool) {
            _pool = pool;
            return this;
        }

        public final com.neeve.util.UtlPool<PolygonConditionsMessage.Pojo> getPool() {
            return _pool;
        }

        final void dispose() {
            // Clearing CREATED makes a later create() report this item as reused. Without a pool
            // the flags change but the item is not returned anywhere.
            clearCreated();
            // Mark the item as pooled and no longer used by client code
            if (_pool != null) {
                setPooled();
                _pool.put(this);
                if (!this.isPrivate())
                    _memstats.onEntityPojoDisposed(PolygonConditionsMessage.class, MemoryStats.EntityType.Message, true);
            }
        }

    }

    //
    // PolygonConditionsMessage Field Reflection Member
    //
    private static final java.util.HashMap<String, com.neeve.rog.IRogFieldReflector<PolygonConditionsMessage, ?>> _fieldReflectors = new java.util.HashMap<String, com.neeve.rog.IRogFieldReflector<PolygonConditionsMessage, ?>>(0);
    
    //
    // Role based memory conservation
    //
    private static final boolean _conserveMemory = Config.conserveMemory();
    
    //
    // Data Storage Policy
    //
    private final static AdmRuntime.DataStoragePolicy _storagePolicy = AdmRuntime.getDataStoragePolicyForMessages(PolygonConditionsMessage.class);

    //
    // static stats handle used to report and aggregate entity stats in memstats
    //
    private static final MemoryStats _memstats = MemoryStats.getInstance();

    //
    // PolygonConditionsMessagePoolFactory static member
    // PolygonConditionsMessagePojoFactory
    // PolygonConditionsMessageSerializerFactory static member
    // PolygonConditionsMessageDeserializerFactory static member
    //
    private static final PolygonConditionsMessagePoolFactory _polygonConditionsMessageFactory = new PolygonConditionsMessagePoolFactory();
    // These factory fields are declared above the static block, so Java initializes them before
    // the pools that receive them are created; moving them below the block would pass nulls.
    private static final Pojo.PolygonConditionsMessagePojoPoolFactory _polygonConditionsMessagePojoFactory = new Pojo.PolygonConditionsMessagePojoPoolFactory();
    private static final Serializer.PolygonConditionsMessageSerializerPoolFactory _polygonConditionsMessageSerializerFactory = new Serializer.PolygonConditionsMessageSerializerPoolFactory();
    private static final PolygonConditionsMessageDeserializerPoolFactory _polygonConditionsMessageDeserializerFactory = new PolygonConditionsMessageDeserializerPoolFactory();

    //
    // PolygonConditionsMessagePool interface member
    //
    static final com.neeve.util.UtlPool<PolygonConditionsMessage> _entityPool;

    //
    // pool this entity is returned to on dispose
    //
    private UtlPool<PolygonConditionsMessage> _pool;

    // static initialization of poolables and data to track/pool message instances
    static {
        // Builds four threaded pools: messages, Pojos, serializers and deserializers. Each has its
        // own name and id string and a receiver that reports leaks to MemoryStats for items
        // collected without being disposed or returned.
        _entityPool = UtlPool.create(
            // pool name
            "quark.entity",
            // .  entity id string
            "PolygonConditionsMessageQuarkEntity.601.1",
            // .  PolygonConditionsMessagePoolFactory
            PolygonConditionsMessage._polygonConditionsMessageFactory,
            // .  pool params
            AdmRuntime.configurePoolParams(PolygonConditionsMessage.class, UtlPool.Params.create()
                    .setThreaded(true)
                    )
        ).setEvictedItemReceiver(new PolygonConditionsMessagePoolEvictedItemReceiver());
        _entityPojoPool = UtlPool.create(
            // pool name
            "quark.entity.pojo",
            // .  entity pojo id string
            "PolygonConditionsMessageQuarkEntityPojo.601.1",
            // .  PolygonConditionsMessagePojoFactory
            PolygonConditionsMessage._polygonConditionsMessagePojoFactory,
            // .  pool params
            AdmRuntime.configurePoolParams(PolygonConditionsMessage.Pojo.class, UtlPool.Params.create()
                    .setThreaded(true)
                    )
        ).setEvictedItemReceiver(new PolygonConditionsMessage.Pojo.PolygonConditionsMessagePojoPoolEvictedItemReceiver());
        // The serializer and deserializer pool fields are declared further down without
        // initializers, so assigning them in this block is enough for them to be set before any
        // create() runs.
        _entitySerializerPool = UtlPool.create(
            // pool name
            "quark.entity.serializer",
            // .  entity serializer id string
            "PolygonConditionsMessageQuarkEntitySerializer.601.1",
            // .  PolygonConditionsMessageSerializerFactory
            PolygonConditionsMessage._polygonConditionsMessageSerializerFactory,
            // .  pool params
            AdmRuntime.configurePoolParams(PolygonConditionsMessage.Serializer.class, UtlPool.Params.create()
                    .setThreaded(true)
                    )
        ).setEvictedItemReceiver(new PolygonConditionsMessage.Serializer.PolygonConditionsMessageSerializerPoolEvictedItemReceiver());
        _entityDeserializerPool = UtlPool.create(
            // pool name
            "quark.entity.deserializer",
            // .  entity deserializer id string
            "PolygonConditionsMessageQuarkEntityDeserializer.601.1",
            // .  PolygonConditionsMessageDeserializerFactory
            PolygonConditionsMessage._polygonConditionsMessageDeserializerFactory,
            // .  pool params
            AdmRuntime.configurePoolParams(PolygonConditionsMessage.Deserializer.class, UtlPool.Params.create()
                    .setThreaded(true)
                    )
        ).setEvictedItemReceiver(new PolygonConditionsMessageDeserializerPoolEvictedItemReceiver());
    }

    // instance specific member fields
    private IOBuffer _serializedBuffer;
    // Number of valid bytes in _serializedBuffer. The buffer may be larger, and every serializeTo
    // copies only this many bytes.
    private int _serializedBufferLength;
    // Per-message serializer, taken from the pool on first use and reused until disposeSerializer
    // runs.
    private Serializer _serializer;
    // Per-message deserializer, taken from the pool on first use and reused until
    // disposeDeserializer runs.
    private Deserializer _deserializer;
    // Object form of the data. It may be null, or present but uninitialized after a reset.
    private Pojo _pojo;
    
    // Shared zero-length array, so callers need not allocate one each time.
    public static final PolygonConditionsMessage[] EMPTY_ARRAY = new PolygonConditionsMessage[0];

    //
    // private constructor - called by factory
    //
    PolygonConditionsMessage(com.eaio.uuid.UUID id) {
        super(MessageFactory.OFID,MessageFactory.VFID,MessageFactory.ID_PolygonConditionsMessage,id,false);
        // Field lookups by name on this message are answered by the reflection methods further
        // down in this class.
        this.setMessageReflector(this);
        setMessage(6, this);
        // false marks a new allocation; undispose reports the same event with true for a reused
        // instance.
        _memstats.onEntityAllocated(PolygonConditionsMessage.class, MemoryStats.EntityType.Message, false);
    }

    //
    // Message Factory methods
    //
    public static PolygonConditionsMessage create() {
        return MessageFactory.createPolygonConditionsMessage();
    }

    public static PolygonConditionsMessage create(com.eaio.uuid.UUID id) {
        return MessageFactory.createPolygonConditionsMessage(id);
    }

    //
    // Static class interface methods
    //
    public static final XString getGlobalTypeString() {
        // Joins the two ids in hexadecimal with a dash: 601 becomes "259" and 1 stays "1", so the
        // result is "259-1".
        return XString.create(Integer.toHexString(601) + "-" + Integer.toHexString(1));
    }

    //
    // Message serializedBuffer lazy initialization method
    //

    private final IOBuffer serializedBuffer(int len) {
        
        // lazy / demand create ByteBuffer backing serialized entity buffer
        IOBuffer oldBuffer = _serializedBuffer;
        // Capacity before growth is 0 when no buffer exists yet, so a first allocation with
        // nonzero capacity counts as growth and is reported.
        int oldCapacity = oldBuffer != null ? oldBuffer.getCapacity() : 0;
        _serializedBuffer = IOBuffer.ensureCapacity(_serializedBuffer, len, false);
        
        // Report memory stats only when the capacity grew
        int newCapacity = _serializedBuffer.getCapacity();
        // When a larger buffer replaces a smaller one, the old capacity is reported disposed
        // before the new one is reported allocated, so MemoryStats totals stay balanced.
        if (newCapacity > oldCapacity) {
            if (oldBuffer != null) {
                _memstats.onEntityDataDisposed(PolygonConditionsMessage.class, MemoryStats.EntityType.Message, oldCapacity, true);
            }
            _memstats.onEntityDataAllocated(PolygonConditionsMessage.class, MemoryStats.EntityType.Message, newCapacity);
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

    @JsonIgnore
    public final int getSerializedBufferCapacity() {
        return hasSerializedBuffer() ? _serializedBuffer.getLength() : 0;
    }
    
    // Package-level setter called by Serializer.done, so the length always follows the bytes the
    // bound serializer actually wrote.
    final void setSerializedBufferLength(int val) {
        _serializedBufferLength = val;
    }

    @JsonIgnore
    public final int getSerializedBufferLength() {
        return _serializedBufferLength;
    }

    //
    // Accessor methods for Serializer
    //

    public final PolygonConditionsMessage.Serializer serializer(int length, boolean autoResizeTargetBuffer) {
        if (_serializer == null) {
            _serializer = PolygonConditionsMessage.Serializer.create();
        }
        // The buffer is made at least length bytes long before binding. init(this) then binds to
        // its native address at write position 0 and links the serializer to this message.
        serializedBuffer(length);
        // With auto-resize on, the serializer calls this message's ensureCapacity whenever a write
        // would run past the buffer's current length.
        if (autoResizeTargetBuffer)
            _serializer.setSizer(this);
        return _serializer.init(this);
    }

    public final PolygonConditionsMessage.Serializer serializer(int minimumLength) {
        return serializer(minimumLength, true);
    }
    
    public final PolygonConditionsMessage.Serializer serializer() {
        // Starts from a 1024-byte buffer, which grows as needed since auto-resize is on.
        return serializer(1024, true);
    }

    @Override
    public final long ensureCapacity(long addr, int capacity) {
        // capacity is the total number of bytes now needed; if the buffer's length already covers
        // it, the address is returned unchanged.
        if (capacity <= _serializedBuffer.getLength()) {
            return addr;
        }
        // Within the current capacity the length is raised to exactly what is needed; beyond it
        // the size at least doubles. Example: with capacity 1024, a request for 1030 gives
        // max(1030, 2048) = 2048.
        int newLength = capacity <= _serializedBuffer.getCapacity() ? capacity : Math.max(capacity, _serializedBuffer.getCapacity() * 2);
        _serializedBuffer = IOBuffer.ensureCapacity(_serializedBuffer, newLength, true);
        // The native address is returned because the buffer may have been replaced; the serializer
        // stores it as its new write address.
        return _serializedBuffer.getNativeAddress();
    }

    //
    // Accessor methods for Deserializer
    //
    
    public final PolygonConditionsMessage.Deserializer deserializer(boolean createBuffer) {
        // With createBuffer, an empty buffer is made first, so a message without data still yields
        // a deserializer over zero bytes instead of throwing.
        if (!hasSerializedBuffer() && createBuffer)
            serializedBuffer(0);
        if (!hasSerializedBuffer()) {
            throw new IllegalStateException("no backing serialized buffer");
        }
        if (_deserializer == null) {
            _deserializer = PolygonConditionsMessage.Deserializer.create();
        }
        // The deserializer covers only the valid bytes, from offset 0 to _serializedBufferLength,
        // not the whole buffer capacity.
        return _deserializer.init(_serializedBuffer, 0, _serializedBufferLength);
    }        
    
    public final PolygonConditionsMessage.Deserializer deserializer() {
        return deserializer(false);
    }        
    
    //
    // POJO lazy initialization methods
    //

    public final boolean hasPojo() {
        // A Pojo that exists but is uninitialized, as after reset(), counts as absent here.
        return _pojo != null && _pojo.isInitialized();
    }

    public final boolean hasDirtyPojo() {
        return hasPojo() && _pojo.isDirty();
    }

    public final PolygonConditionsMessage.Pojo pojo(boolean onlyPojos) {
        if (_pojo == null) {
            // Data belongs to a POJO 
            if (_storagePolicy != AdmRuntime.DataStoragePolicy.SerializedAndPojo) {
                // Under every policy except SerializedAndPojo, the message is recorded as dirty as
                // soon as a Pojo is created.
                recordAsDirty();
            }
            _pojo = PolygonConditionsMessage.Pojo.create();
        }
        // The flag is set or cleared on every call, so the most recent caller's choice decides how
        // elements added later are stored.
        if (onlyPojos) 
            _pojo.setOnlyPojos();
        else
            _pojo.clearOnlyPojos();

        // lazily initialize the Pojo from the serialized bytes if needed
        if (!_pojo.isInitialized()) {
            // Deserialise, if message has not been created from POJO
            if (hasSerializedBuffer()) {
                // After decoding, the Pojo matches the buffer, so its dirty flag is cleared and
                // sync() has nothing to write back.
                _pojo.deserialize(deserializer());
                _pojo.clearDirty();
            } else {
                // Mark as initialized to prevent repeating above as this indicates it is a new POJO
                _pojo.setInitialized();
            }
            // A read-only message passes read-only on to the newly initialized Pojo, so its add
            // and clear methods throw.
            if (super.readOnly) {
                _pojo.setAsReadOnly();
            }
        }
        
        // When only the POJO form is kept, drop the serialized form
        if (onlyPojos)
            conserveMemory(AdmRuntime.DataStoragePolicy.OnlyPojo);
        
        return _pojo;
    }

    public final PolygonConditionsMessage.Pojo pojo() {
        // Under OnlyPojo or SerializedOrPojo every accessor goes through pojo(true), which drops
        // the serialized buffer and marks the Pojo dirty. Under the other policies both forms are
        // kept.
        return pojo(_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo || _storagePolicy == AdmRuntime.DataStoragePolicy.SerializedOrPojo);
    }

    //
    // Message memory management methods
    //
    
    public final void disposeSerializedBuffer() {
        if (hasSerializedBuffer()) {
            int oldCapacity = _serializedBuffer.getCapacity();
            _serializedBuffer.dispose();
            // Reports the released capacity and resets the length to 0, so the message reads as
            // having no serialized data.
            _memstats.onEntityDataDisposed(PolygonConditionsMessage.class, MemoryStats.EntityType.Message, oldCapacity, true);
            _serializedBuffer = null;
            _serializedBufferLength = 0;
        }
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

    public final void disposePojo(boolean sync) {
        // With sync true, pending Pojo changes are first written into the serialized buffer and so
        // survive. With false, unsynced changes are lost along with the Pojo.
        if (sync)
            sync();
        if (_pojo != null) {
            _pojo.dispose();
            _pojo = null;
        }
    }

    public final void disposePojo() {
        disposePojo(false);
    }

    // SerializedAndPojo has no case here and changes nothing; saveMemory maps it to OnlySerialized
    // before calling.
    private final void conserveMemory(AdmRuntime.DataStoragePolicy newPolicy) {
        // dispose data based on requested role conservation policy
        switch (newPolicy) {
            case OnlySerialized:
                // Purge POJO and instance serializer/deserializer, and keep only serialized buffer, with
                // length of buffer being the total serialized bytes.
                sync();
                disposeSerializer();
                disposeDeserializer();
                disposePojo(false);
                break;
                
            case OnlyPojo:
                // Keep the POJO, and purge everything else.
                disposeSerializer();
                disposeDeserializer();
                // The Pojo is decoded before the buffer is dropped, otherwise the data would be
                // lost. pojo(false) is used because pojo(true) calls back into this method.
                if (_pojo == null || !_pojo.isInitialized())
                    pojo(false);
                disposeSerializedBuffer();
                // Mark the POJO as *dirty*, because it will only live in POJO form (we do not manage deep changes)
                _pojo.forceDirty();
                break;
                
            case SerializedOrPojo:
                // Purge the serializer and deserializer, and all data but one (Serialized or POJO).
                disposeSerializer();
                disposeDeserializer();
                // Whichever form exists is kept: an initialized Pojo wins and the buffer is
                // dropped, otherwise the serialized buffer stays as the only copy.
                if (_pojo != null && _pojo.isInitialized()) {
                    // Keep the POJO
                    disposeSerializedBuffer();
                    // Mark the POJO as *dirty*, because it will only live in POJO form (we do not manage deep changes)
                    _pojo.forceDirty();
                }
                break;
        }       
    }
    
    public final void clear(boolean disposeMembers) {
        // Clear POJO state
        if (_pojo != null) {
            // disposeMembers true returns the Pojo to its pool; false only resets it, so it can be
            // decoded again from new bytes.
            if (disposeMembers)
                disposePojo(false);
            else
                _pojo.reset();
          }

        // Dispose/prepare the serialization mechanism
        if (disposeMembers)
            disposeSerializedBuffer();
        else {
            // The buffer is kept for reuse, but marked as holding no valid bytes.
            _serializedBufferLength = 0;
        }

        // Unlock the message (so it can be reused)
        readOnly = false;
    }
    
    public final void clear() {
        clear(false);
    }

    public final void reset(boolean disposeMembers) {
        clear(disposeMembers);
        
        // Dispose all the members
        if (disposeMembers) {
            disposeSerializer();
            disposeDeserializer();
        }
    }
    
    public final void reset() {
        // Uses Config.conserveMemory(), read once at class load, to decide whether a reset drops
        // members or keeps them for reuse.
        reset(_conserveMemory);
    }

    public final String serializeToRawJson() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // Written with the mapper held by MessageFactory. Checked exceptions are wrapped in
            // RuntimeException and runtime ones are rethrown unchanged.
            MessageFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException)
                throw (RuntimeException)ex;
            else 
                throw new RuntimeException(ex);
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // IPolygonConditionsMessage interface methods
    //
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    // Serialization methods
    
    public final int serializeTo(PolygonConditionsMessage.Serializer serializer) {
        // Appends this message's bytes to another serializer at its current position, after sync
        // so that Pojo edits are included, and returns the number of bytes appended.
        sync();

        if (hasSerializedBuffer()) {
            serializer.putFrom(_serializedBuffer, 0, _serializedBufferLength);
        }
        
        return _serializedBufferLength;
    }
    
    // Deserialization methods
    
    public final PolygonConditionsMessage deserializeFromRawJson(String json) {
        try {
            // Jackson updates this instance in place through its @JsonProperty setters, so a
            // "conditions" value arrives through setConditions or addConditions and lands in the
            // Pojo. Any failure is wrapped in RuntimeException.
            MessageFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            
            if (_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo)
                pojo(true);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this;
    }

    public final PolygonConditionsMessage deserializeFrom(PolygonConditionsMessage.Deserializer deserializer) {
        if (!deserializer.isInitialized())
            throw new IllegalArgumentException("can only deserialize from an initialized deserializer");
        
        // Resetting the Pojo makes the next pojo() call decode the new bytes instead of returning
        // the old elements.
        if (_pojo != null) {
            _pojo.reset();
        }
        _serializedBufferLength = 0;
        if (deserializer != null) {
            // Buffer length is the total serialized bytes
            deserializer.getTo(serializedBuffer(_serializedBufferLength = deserializer.getSerializedLength()), 0);
        }
        
        if (_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo)
            pojo(true);
            
        return this;
    }

    public final PolygonConditionsMessage deserializeFrom(PolygonConditionsMessage val) {
        // Copies the other message's valid bytes as they stand; the source is not synced here, so
        // its unsynced Pojo changes are not included.
        return deserializeFrom(val.getSerializedBuffer(), 0, val.getSerializedBufferLength());
    }

    // Takes over the given buffer without copying. The message's old buffer is disposed first, and
    // the wrapped buffer is later disposed by this message through disposeSerializedBuffer or
    // clear(true).
    public final PolygonConditionsMessage wrap(IOBuffer buffer, int len) {
        if (_pojo != null) {
            _pojo.reset();
        }
        disposeSerializedBuffer();
        _serializedBuffer = buffer;
        _serializedBufferLength = len;

        if (_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo)
            pojo(true);

        return this;
    }        

    // Utility methods

    @Override
    public final void copyInto(PolygonConditionsMessage copy) {
        // The copy is cleared, then receives this message's synced bytes, so it starts with
        // serialized data and no Pojo.
        copy.clear();
        sync();
        if (hasSerializedBuffer()) {
            copy.deserializeFrom(_serializedBuffer, 0, _serializedBufferLength);
        }
        copyCopyableFieldsToCopy(copy);
        
        // The OnlyPojo step applies to this message, not the copy: sync may have just written
        // bytes, and pojo(true) drops them again.
        if (_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo)
            pojo(true);
    }

    public final void sync() {
        // A dirty Pojo is re-encoded into a buffer sized to its exact encoded length, and then
        // marked clean so a second sync does no work.
        if(hasDirtyPojo()) {
            // Serialized buffer length is the amount of bytes serialized
            _serializedBufferLength = _pojo.serialize(serializer(_pojo.getSerializedLength(), false));
            _pojo.clearDirty();
        } else if (!hasSerializedBuffer()) {
            // Nothing to serialize yet; make sure an (empty) serialized buffer exists
            serializedBuffer(0);
        }
    }

    public final byte[] serializeToByteArray() {
        sync();
        // The array is sized exactly to the valid bytes. serializeTo syncs again, but finds
        // nothing dirty after the sync above.
        byte[] array = new byte[_serializedBufferLength];
        serializeTo(array, 0);   
        return array;
    }

    public final int serializeTo(byte[] array, int offset) {
        sync();

        // Example: 36 valid bytes into a 40-byte array at offset 8 leaves 32 bytes of room, so
        // this throws.
        if (_serializedBufferLength > (array.length - offset)) {
            throw new IllegalArgumentException("array too small");
        }
        
        if (hasSerializedBuffer()) {
            _serializedBuffer.getTo(0, array, offset, _serializedBufferLength);
        }

        return _serializedBufferLength;
    }

    public final ByteBuffer serializeToByteBuffer() {
        sync();
        ByteBuffer buffer = ByteBuffer.allocate(_serializedBufferLength);
        serializeTo(buffer);
        return buffer;
    }

    public final int serializeTo(ByteBuffer buffer) {
        sync();

        if (_serializedBufferLength > (buffer.capacity() - buffer.position())) {
            throw new IllegalArgumentException("buffer too small");
        }
        
        // The limit is moved to the end of the range being written, so the buffer's readable
        // region ends at the copied bytes.
        buffer.limit(buffer.position() + _serializedBufferLength);
        if(hasSerializedBuffer()) {
            _serializedBuffer.getTo(0, buffer, _serializedBufferLength);
        }

        return _serializedBufferLength;
    }

    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        // The new IOBuffer is sized exactly to the valid bytes.
        IOBuffer buffer = IOBuffer.create(_serializedBufferLength);
        serializeTo(buffer, 0);
        return buffer;
    }

    public final int serializeTo(IOBuffer buffer, int offset) {
        sync();

        if (_serializedBufferLength > (buffer.getLength() - offset)) {
            throw new IllegalArgumentException("buffer too small");
        }
        
        if(hasSerializedBuffer()) {
            _serializedBuffer.getTo(0, buffer, offset, _serializedBufferLength);
        }

        return _serializedBufferLength;
    }
    
    public final int serializeTo(IOElasticBuffer buffer, int offset) {
        sync();
        // The elastic buffer's length is raised first so the bounds check in serializeTo(IOBuffer,
        // int) passes. The offset is shifted by the elastic buffer's own start within its backing
        // buffer.
        buffer.setLength(offset + _serializedBufferLength);
        return serializeTo(buffer.getBackingBufferUnsafe(), buffer.getOffset() + offset);
    }
    
    public final PktPacket serializeToPacket() {
        // A new packet from PktFactory receives the message bytes in its body.
        PktPacket packet = PktFactory.getInstance().createPacket(257);
        serializeTo(packet);
        return packet;
    }

    public final int serializeTo(PktPacket packet) {
        sync();

        if(hasSerializedBuffer()) {
            // The valid bytes are passed to the packet body's deserialize method.
            packet.getBody().deserialize(_serializedBuffer, 0, _serializedBufferLength);
        }

        return _serializedBufferLength;
    }

    public final int serializeTo(long addr, int offset) {
        sync();

        if(hasSerializedBuffer()) {
            // Copies to the raw address at addr plus offset; no size check is made here, so the
            // caller must provide room for the returned byte count.
            _serializedBuffer.getTo(0, addr, offset, _serializedBufferLength);
        }

        return _serializedBufferLength;
    }

    public final String serializeToJson() {
        return serializeToRawJson();
    }


    // Deserialization methods

    @Override
    public final PolygonConditionsMessage deserializeFromByteArray(byte[] array) {
        return deserializeFrom(array, 0, array.length);
    }

    @Override
    public final PolygonConditionsMessage deserializeFrom(byte[] array, int offset, int len) {
        if (_pojo != null) {
            _pojo.reset();
        }
        // A null array sets the length to 0 and leaves the existing buffer in place.
        _serializedBufferLength = array != null ? len : 0;
        if (array != null) {
            serializedBuffer(len).putFrom(0, array, offset, len);
        }
        
        if (_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo)
            pojo(true);

        return this;
    }

    @Override
    public final PolygonConditionsMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFrom(buffer);
    }

    @Override
    public final PolygonConditionsMessage deserializeFrom(ByteBuffer buffer) {
        if (_pojo != null) {
            _pojo.reset();
        }
        // Takes every remaining byte, reading from the ByteBuffer's current position.
        _serializedBufferLength = buffer != null ? buffer.remaining() : 0;
        if (buffer != null) {
            serializedBuffer(_serializedBufferLength).putFrom(0, buffer, buffer.position(), _serializedBufferLength);
        }

        if (_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo)
            pojo(true);

        return this;
    }

    @Override
    public final PolygonConditionsMessage deserializeFrom(IOBuffer buffer, int offset, int len) {
        if (_pojo != null) {
            _pojo.reset();
        }
        _serializedBufferLength = buffer != null ? len : 0;
        if (buffer != null) {
            serializedBuffer(len).putFrom(0, buffer, offset, len);
        }

        if (_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo)
            pojo(true);

        return this;
    }

    @Override
    public final PolygonConditionsMessage deserializeFrom(IOElasticBuffer buffer, int offset, int len) {
        // The offset is made relative to the backing buffer by adding the elastic buffer's own
        // offset.
        return deserializeFrom(buffer.getBackingBufferUnsafe(), buffer.getOffset() + offset, len);
    }

    @Override
    public final PolygonConditionsMessage deserializeFromPacket(PktPacket packet) {
        return deserializeFrom(packet);
    }

    /**
     * Deserialize from an incoming message packet. The packet body is copied
     * into this message's serialized buffer and the packet is disposed.
     */
    @Override
    public final PolygonConditionsMessage deserializeFrom(PktPacket packet) {
        // The whole packet body is copied into this message's buffer.
        try {
            IOElasticBuffer buffer = packet.getBody().getBuffer();
            return deserializeFrom(buffer, 0, buffer.getLength());
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            // The packet is disposed whether the copy succeeds or fails, so the caller must not
            // use it afterwards.
            packet.dispose();
        }
    }

    @Override
    public final PolygonConditionsMessage deserializeFrom(long addr, int offset, int len) {
        if (_pojo != null) {
            _pojo.reset();
        }
        // Unlike the other variants there is no null case here: len bytes are always read from the
        // given address.
        _serializedBufferLength = len;
        serializedBuffer(len).putFrom(0, addr, offset, len);

        if (_storagePolicy == AdmRuntime.DataStoragePolicy.OnlyPojo)
            pojo(true);

        return this;
    }


    @Override
    public final PolygonConditionsMessage deserializeFromJson(String json) {
        return deserializeFromRawJson(json);
    }

    // Non user callable methods

    protected final boolean isPooled() {
        return false;
    }

    @Override
    public final PolygonConditionsMessage copy() {
        // Takes a new message from the factory and copies this message's serialized bytes into it
        // through copyInto.
        PolygonConditionsMessage copy = PolygonConditionsMessage.create();
        copyInto(copy);
        return copy;
    }

    public boolean needsSync() {
        return false;
    }

    public final boolean fieldExists(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // A name counts as existing if it has a registered reflector or if UtlReflection can
        // resolve it as a property path on the message.
        return _fieldReflectors.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        // Handle known reflected fields first
        if (_fieldReflectors.containsKey(name)) {
            return true;
        }

        // Check property path
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // An unresolvable path or an array type, such as the conditions array, is not reflectable.
        if (c == null || c.isArray()) {
            return false;
        }
        if (c.isEnum() || c.isPrimitive() || c == Date.class 
                || c == Currency.class || c == String.class
                || XString.class.isAssignableFrom(c)) {
            return true;
        }
        return false;
    }

    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on dots. "a.b" becomes two components and is resolved by reflection, while a
        // single name is looked up in the reflector table.
        return getFieldValueAsString(message, name.split("\\."));
    }
    
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        
        // nested paths are resolved by reflection
        if (pathComponents.length != 1) {
            // Both branches read values from this message; the message argument is not used.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }

        // A single name with no registered reflector, or a null value, yields null.
        IRogFieldReflector<PolygonConditionsMessage, ?> reflector = PolygonConditionsMessage._fieldReflectors.get(pathComponents[0]);
        if (reflector != null) {
            Object val = reflector.getValue(this);
            if (val != null) {
                return val.toString();
            }
        }
        return null;
    }

    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }
    
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        
        // nested paths are resolved by reflection
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }

        IRogFieldReflector<PolygonConditionsMessage, ?> reflector = PolygonConditionsMessage._fieldReflectors.get(pathComponents[0]);
        if (reflector != null) {
            Object val = reflector.getValue(this);
            if (val != null) {
                return XString.create(val.toString());
            }
        }
        return null;
    }

    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }
    
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // nested paths are resolved by reflection
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            target.append(object.toString());
            return true;
        }

        IRogFieldReflector<PolygonConditionsMessage, ?> reflector = PolygonConditionsMessage._fieldReflectors.get(pathComponents[0]);
        if (reflector != null) {
            // The reflector appends the value itself and reports whether anything was written.
            return reflector.appendValueTo(this, target);
        }
        return false;
    }

    //
    // IStoreObject implementation methods
    //
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Quark;
    }

    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final PolygonConditionsMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // No simple fields are settable by id
    public final IStoreObject setFieldValue(int id, Object val) {
        // No field is settable by id here, so the message is returned unchanged.
        return this;
    }

    protected final void visitFields(RogGraphVisitor visitor){
        // getConditions() goes through pojo(), so visiting the fields decodes the serialized
        // buffer if it has not been decoded yet.
        visitField(visitor, "conditions", getConditions());

    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        // An existing Pojo is made read-only at once; a Pojo created later becomes read-only when
        // pojo() initializes it.
        if (_pojo != null)
            _pojo.setAsReadOnly();
    }

    // SerializedAndPojo has no case in conserveMemory, so it is mapped to OnlySerialized: the Pojo
    // is synced and dropped and only the bytes remain.
    public final void saveMemory() {
        // dispose data based on requested role conservation policy
        conserveMemory(_storagePolicy == AdmRuntime.DataStoragePolicy.SerializedAndPojo ? AdmRuntime.DataStoragePolicy.OnlySerialized : _storagePolicy);
    }

    @Override
    public int dispose() {
        int val = super.dispose();
        // A negative count from super.dispose() on a pooled message means it was already disposed.
        // Zero returns it to the pool and reports the disposal. Positive values are only passed
        // back.
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        } else if (val == 0 && _pool != null) {
            _pool.put(this);
            _memstats.onEntityDisposed(PolygonConditionsMessage.class, MemoryStats.EntityType.Message, true);
        }
        return val;
    }
    
    @Override
    public void undispose(com.eaio.uuid.UUID id) {
        super.undispose(id);
        // true marks the event as the reuse of an existing instance rather than a new allocation.
        _memstats.onEntityAllocated(PolygonConditionsMessage.class, MemoryStats.EntityType.Message, true);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // conditions Field Access Methods
    //
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public static final int getConditionsFieldId() {
        // Field id 1 is the same id that Serializer.conditions writes in each element header: 8
        // >>> 3 = 1.
        return 1;
    }

    @Override
    @JsonProperty("conditions")
    public final void setConditions(PolygonCondition[] val) {
        // Clearing disposes the old elements before the new ones are added. Null entries are
        // skipped, and a null array leaves the list empty.
        pojo().clearConditions();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null)
                    pojo().addToConditions(val[i]);
            }
        }
    }

    @Override
    public final void lendConditions(PolygonCondition[] val) {
        // Same as setConditions, but each element goes through lendToConditions, which calls
        // acquire() on it.
        pojo().clearConditions();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null)
                    pojo().lendToConditions(val[i]);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setConditionsFrom(XIterator<PolygonCondition> val) {
        pojo().clearConditions();
        // toFirst() rewinds the iterator, so one that was partly read is still copied from its
        // first element.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                PolygonCondition v = val.next();
                if (v != null)
                    pojo().addToConditions(v);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void lendConditionsFrom(XIterator<PolygonCondition> val) {
        pojo().clearConditions();
        if (val != null && val.toFirst().hasNext()) {
        	while (val.hasNext()) {
                PolygonCondition v = val.next();
                if (v != null)
                    pojo().lendToConditions(v);
            }
        }
    }

    @Override
    @JsonProperty("conditions")
    public final void addConditions(PolygonCondition val) {
        // Jackson also maps "conditions" to this single-element adder; a null element is ignored
        // by addToConditions.
        pojo().addToConditions(val);
    }

    @Override
    @JsonProperty("conditions")
    public final void lendConditions(PolygonCondition val) {
        pojo().lendToConditions(val);
    }

    @Override
    @JsonProperty("conditions")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final PolygonCondition[] getConditions() {
        // Returns null rather than an empty array when there are no elements, so with NON_EMPTY
        // the JSON omits the field. The array is new, but it holds the same element objects as the
        // list.
        int count = pojo().getConditionsCount();
        if (count > 0) {
            PolygonCondition[] val = new PolygonCondition[count];
            XIterator<PolygonCondition> iterator = pojo().getConditionsIterator();
            for (int i=0; i< count; i++) {
                val[i] = iterator.next();
            }
            return val;
        } else {
            return null;
        }
    }

    @Override
    public final PolygonCondition[] getConditionsEmptyIfNull() {
        PolygonCondition[] val = getConditions();
        // Turns the null result for an empty list into the shared PolygonCondition.EMPTY_ARRAY.
        return val != null ? val : PolygonCondition.EMPTY_ARRAY;
    }

    @Override
    public final int getConditionsCount() {
        return pojo().getConditionsCount();
    }

    @Override
    public final PolygonCondition getConditionsAt(int index) {
        // An index outside 0 to count-1 throws IllegalArgumentException from the Pojo.
        return pojo().getConditionsAt(index);
    }

    @Override
    public final com.neeve.lang.XIterator<PolygonCondition> getConditionsIterator() {
        return pojo().getConditionsIterator();
    }

    @Override
    public final PolygonCondition[] takeConditions() {
        int count = pojo().getConditionsCount();
        if (count > 0) {
            PolygonCondition[] val = new PolygonCondition[count];
            com.neeve.lang.XIterator<PolygonCondition> iterator = pojo().getConditionsIterator();
            for (int i=0; i< count; i++) {
                val[i] = iterator.next();
                // Same as getConditions, but acquire() is called on each element before it is
                // returned; the list itself is not emptied.
                val[i].acquire();
            }
            return val;
        } else {
            return null;
        }
    }

    @Override
    public final void clearConditions() {
        pojo().clearConditions();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Field Specific Methods
    //
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public final static <T> IRogFieldReflector<PolygonConditionsMessage, T> getFieldReflector(String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldReflector(name.split("\\."));
    }

    @SuppressWarnings("unchecked")
    public final static <T> IRogFieldReflector<PolygonConditionsMessage, T> getFieldReflector(String[] pathComponents)
    {
        // Only root level field values are dynamically reflectable
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Only single top-level names are accepted; any dotted path throws.
        if (pathComponents.length != 1)
            throw new IllegalArgumentException("fetching of reflectable field accessors for nested fields is currently not supported");
        
        IRogFieldReflector<PolygonConditionsMessage, ?> fieldReflector = _fieldReflectors.get(pathComponents[0]);
        // Unchecked cast: the caller's T must match the reflector's real value type, or a later
        // use fails with ClassCastException.
        return (IRogFieldReflector<PolygonConditionsMessage, T>) fieldReflector;

    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Query Conditions Field Support
    //
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public final Object getQueryFieldValue(String fieldPath) {
        if (fieldPath == null)
            throw new IllegalArgumentException("name cannot be null");
        // fieldPath is used as a single key without splitting on dots, so a nested path returns
        // null.
        IRogFieldReflector<PolygonConditionsMessage, ?> reflector = _fieldReflectors.get(fieldPath);
        return reflector == null ? null : reflector.getValue(this);
    }

    //
    // UtlPool.Item implementation
    //

    @Override
    public final PolygonConditionsMessage init() {
        // Runs reset(), so the conserveMemory setting decides whether members are dropped or kept.
        reset();
        return this;
    }

    @Override
    public final PolygonConditionsMessage setPool(com.neeve.util.UtlPool<PolygonConditionsMessage> pool) {
        _pool = pool;
        return this;
    }

    public final com.neeve.util.UtlPool<PolygonConditionsMessage> getPool() {
        return _pool;
    }

    //
    // JSON / String representation
    //

    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is built on each call with annotations on and auto-detection off, so only
        // members marked @JsonProperty, such as getConditions, are written.
        ObjectMapper mapper = new ObjectMapper();
        // nv.indent.json defaults to false, which gives single-line output.
        boolean indent = Config.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written in GMT with millisecond precision.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata and no indent, the output reads {"metadata":M, "data": P}. Null names
            // fall back to "metadata" and "data".
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the wrapper object that was opened before the payload.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException)
                throw (RuntimeException)ex;
            else 
                throw new RuntimeException(ex);
        }
    }

    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        // Arrays.toString(null) gives "null", so a message without conditions prints as the base
        // string followed by " {Conditions=null}".
        builder.append(0 == c++ ? "" : ",").append("Conditions=").append(Arrays.toString(getConditions()));
        builder.append("}");
        return builder.toString();
    }

    //
    // PolygonConditionsMessageDeserializer Poolables
    //

    /*
     * PolygonConditionsMessageDeserializerPool local factory
     */
    private static final class PolygonConditionsMessageDeserializerPoolFactory implements com.neeve.util.UtlPool.Factory<Deserializer> {
        @Override
        public final Deserializer createItem(Object arg) {
            return new Deserializer();
        }
        @Override
        public final Deserializer[] createItemArray(int size) {
            return new Deserializer[size];
        }    
    }

    /*
     * PolygonConditionsMessageDeserializerPool local evicted item receiver. Called when an entity is GC'd and was neither disposed nor put back in the pool
     */
    private static final class PolygonConditionsMessageDeserializerPoolEvictedItemReceiver implements com.neeve.util.UtlPool.EvictedItemReceiver<PolygonConditionsMessage.Deserializer> {
        @Override
        public final void process(Deserializer item) {
            _memstats.onEntityDeserializerLeaked(PolygonConditionsMessage.class, MemoryStats.EntityType.Message);
        }
    }

    //
    // PolygonConditionsMessage entity PolygonConditionsMessageDeserializer that is used for deserializing a PolygonConditionsMessage
    //
    public final static class Deserializer implements com.neeve.util.UtlPool.Item<PolygonConditionsMessage.Deserializer>
    {
        //
        // 1 bit flags (maximum of 8 bit flags). 
        //
        private static final byte FLG_CREATED    = 0x1;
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
        // methods passing each of the deserialized sub-entities
        //
        public static interface Callback {
            /**
             * Called once per element, in the order of the encoded bytes, with the shared child
             * deserializer placed over that element. It must read or copy the data before
             * returning, because the next element reuses the same object.
             */
            void handleConditions(PolygonCondition.Deserializer val);
        }

        /**
         * Empty base class, so a caller only has to override the callbacks it needs.
         */
        public static abstract class AbstractCallbackImpl implements Callback {
            @Override
            public void handleConditions(PolygonCondition.Deserializer val) {
            }
        }

        //
        // Callback deserializers used for handling composite and array deserialization
        //
        private final PolygonCondition.Deserializer _conditionsDeserializer = PolygonCondition.Deserializer.create(true);

        //
        // Buffer we are deserializing from
        //
        private long _addr;
        /**
         * _offset is where the encoded message starts at _addr, and _len is how many bytes it
         * spans.
         */
        private int _offset;
        private int _len;
        /**
         * Set by stop() and checked before each field is read in run.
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
            this.setCreated();
        }
        
        //
        // entity creation
        //
        public static final PolygonConditionsMessage.Deserializer create(boolean isPrivate) {
            // Same pooling and MemoryStats rules as Pojo.create: private items skip the stats, and
            // the reuse argument is !isCreated().
            PolygonConditionsMessage.Deserializer item = _entityDeserializerPool.get(null);

            if(isPrivate) item.setPrivate(); else {
                item.clearPrivate();
                _memstats.onEntityDeserializerAllocated(PolygonConditionsMessage.class, MemoryStats.EntityType.Message, !item.isCreated());
            }
            return item.clearPooled();
        }

        public static final PolygonConditionsMessage.Deserializer create() {
            return create(false);
        }

        private final PolygonConditionsMessage.Deserializer setCreated() {
            _flags |= FLG_CREATED;
            return this;
        }

        private final boolean isCreated() {
            return (_flags & FLG_CREATED) != 0;
        }

        private final PolygonConditionsMessage.Deserializer clearCreated() {
            _flags &= ~FLG_CREATED;
            return this;
        }        

        private final PolygonConditionsMessage.Deserializer setPooled() {
            _flags |= FLG_POOLED;
            return this;
        }

        private final boolean isPooled() {
            return (_flags & FLG_POOLED) != 0;
        }

        private final PolygonConditionsMessage.Deserializer clearPooled() {
            _flags &= ~FLG_POOLED;
            return this;
        }

        private final PolygonConditionsMessage.Deserializer setPrivate() {
            _flags |= FLG_PRIVATE;
            return this;
        }

        private final boolean isPrivate() {
            return (_flags & FLG_PRIVATE) != 0;
        }

        private final PolygonConditionsMessage.Deserializer clearPrivate() {
            _flags &= ~FLG_PRIVATE;
            return this;
        }

        //
        // util methods
        //
        public final PolygonConditionsMessage.Deserializer init(long addr, int offset, int len) {
            _addr = addr;
            _offset = offset;
            _len = len;
            return this;
        }

        public final PolygonConditionsMessage.Deserializer init(IOBuffer buffer, int offset, int len) {
            // Only the buffer's raw native address is kept, not the buffer object.
            _addr = buffer.getNativeAddress(); 
            _offset = offset;
            _len = len;
            return this;
        }

        public final boolean isInitialized() {
            // An address of 0 means the deserializer is not bound; every read method checks this
            // first.
            return _addr != 0;
        }

        public final int getSerializedLength() {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            return _len;
        }

        public final void getTo(IOBuffer buffer, int offset)
        {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            // Room is checked against the target's length, not its capacity.
            if ((buffer.getLength() - offset) < _len)
                throw new IllegalArgumentException("not enough space in supplied buffer");
            buffer.putFrom(offset, _addr, _offset, _len);
        }

        public final int getTo(long addr, int offset) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            // No bounds check on the target address; exactly _len bytes are copied.
            IOBuffer.copy(_addr, _offset, addr, offset, _len);

            return _len;
        }

        //
        // Run method implementation. Walks the serialized fields and fires the
        // callback for each known field, skipping unknown ones
        //
        public final void run(PolygonConditionsMessage.Deserializer.Callback cb) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");

            // Tracking variables
            short header;
            int flen;
            long addr = _addr;
            // lim is one past the last byte. Reading stops when pos reaches it, or after stop().
            int pos = _offset, lim = _offset + _len;

            _stopped = false;
            
            while (!_stopped && pos < lim) {
                // Each field starts with a 2-byte header: the field id in the bits above the low
                // three, and the wire type in the low three.
                header = IOBuffer.getShort(addr, pos);
                // field id is held above the lower 3 bits of the header
                switch ((header & 0xFFFF) >>> 3)
                {
                    // conditions is an array of PolygonCondition
                    case 1:
                        // Example: header 8 at pos 0 gives field 8 >>> 3 = 1. The length is read
                        // from bytes 2 to 5 and the element starts at 6, so a 20-byte element
                        // moves pos to 26.
                        flen = IOBuffer.getInt(addr, pos + 2);
                        cb.handleConditions(_conditionsDeserializer.init(addr, pos + 2 + 4, flen));
                        pos += 2 + 4 + flen;
                        break;

                    // Example: header 0x1B is 3 << 3 | 3, which is field 3 with type INT, so pos
                    // advances by 2 + 4.
                    default:
                        // Field unknown to this version of the message so determine the appropriate len and skip
                        switch(header & 7) {
                            case 0: // ARRAY
                                // For arrays the 4-byte length prefix is counted in flen, so the
                                // skip is the header, the prefix and the body.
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
                                // Type values 5 to 7 have no known size, so decoding cannot
                                // continue and stops with the field number.
                                throw new IllegalStateException("corrupt field - #" + ((header & 0xFFFF) >>> 3));
                        }

                        // advance for next read cycle
                        pos += 2 + flen;
                        break;
                }
            }
        }
        
        public final void stop() {
            // Takes effect once the current field is handled; the next run call clears the flag
            // again.
            _stopped = true;
        }
        
        //
        // UtlPool.Item implementation
        //
        @Override
        public final PolygonConditionsMessage.Deserializer init() {
            // Returns this without changes; the address, offset and length from the previous use
            // stay until an init(addr...) call.
            return this;
        }

        @Override
        public final PolygonConditionsMessage.Deserializer setPool(com.neeve.util.UtlPool<PolygonConditionsMessage.Deserializer> pool) {
            _pool = pool;
            return this;
        }

        public final com.neeve.util.UtlPool<PolygonConditionsMessage.Deserializer> getPool() {
            return _pool;
        }

        final void dispose() {
            clearCreated();
            // Mark the item as pooled and no longer used by client code
            if (_pool != null) {
                setPooled();
                _pool.put(this);
                if (!this.isPrivate())
                    _memstats.onEntityDeserializerDisposed(PolygonConditionsMessage.class, MemoryStats.EntityType.Message, true);
            }
        }
    }

    // Assigned in the static block above.
    static final com.neeve.util.UtlPool<PolygonConditionsMessage.Deserializer> _entityDeserializerPool;

    //
    // PolygonConditionsMessageSerializer Poolables
    //

    //
    // PolygonConditionsMessageSerializer entity Serializer that is used for serializing a PolygonConditionsMessage
    //
    public final static class Serializer implements IQuarkChildSerializationCompletionCallback, com.neeve.util.UtlPool.Item<PolygonConditionsMessage.Serializer>, AdmRuntime.BufferSizer {

        /**
         * One child serializer is reused for every element. Because conditions() refuses to start
         * a new element while _mark >= 0, only one element is ever in progress.
         */
        private final PolygonCondition.Serializer _conditionsSerializer = PolygonCondition.Serializer.create();
        
        //
        // 1 bit flags (maximum of 8 bit flags). 
        //
        private static final byte FLG_CREATED = 0x1;
        private static final byte FLG_POOLED  = 0x2;
        private static final byte FLG_PRIVATE  = 0x4;

        //
        // static stats handle used to report and aggregate message stats in memstats
        //
        private static final MemoryStats _memstats = MemoryStats.getInstance();

        //
        // Entity itself
        //
        private PolygonConditionsMessage _entity;

        //
        // Buffer we are serializing to
        //
        private int _mark;
        /**
         * _len is both the write position and the count of bytes written. _mark holds the offset
         * of a pending 4-byte length slot, or -1 when no element is open.
         */
        private int _len;
        private long _addr;
        /**
         * When set, writes grow the target through it; without it, the target must already be
         * large enough for everything written.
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
            Serializer item = PolygonConditionsMessage._entitySerializerPool.get(null);
            if (isPrivate) {
                item.setPrivate() ;
            } else {
                item.clearPrivate();
                _memstats.onEntitySerializerAllocated(PolygonConditionsMessage.class, MemoryStats.EntityType.Message, !item.isCreated());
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

        //
        // util methods
        //
        private final void ensureCapacity(int val) {
            // Without a sizer nothing is checked, and writes go to _addr as it is.
            if (_sizer != null) {
                _addr = _sizer.ensureCapacity(_addr, val);
            }
        }

        public final Serializer init(long addr, int len) {
            _entity = null;
            _addr = addr;
            // No element is pending, and no entity is linked, so done() does not record a length
            // anywhere.
            _mark = -1;
            _len = len;
            return this;
        }

        public final Serializer init(IOBuffer buffer, int len) {
            return init(buffer.getNativeAddress(), len);
        }

        public final Serializer init(IOBuffer buffer) {
            return init(buffer.getNativeAddress(), 0);
        }

        final Serializer init(PolygonConditionsMessage entity) {
           // Binds to the entity's buffer at position 0, so new writes overwrite whatever bytes
           // were there before.
           init(entity.getSerializedBuffer(), 0);
           _entity = entity;
           return this;
        }

        public final Serializer setSizer(AdmRuntime.BufferSizer sizer) {
            _sizer = sizer;
            return this;
        }

        public final boolean hasSizer() {
            return _sizer != null;
        }

        public final boolean isInitialized() {
            return _addr != 0;
        }

        public final int getSerializedLength() {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            return _len;
        }

        public final void getTo(IOBuffer buffer, int offset)
        {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            if ((buffer.getLength() - offset) < _len)
                throw new IllegalArgumentException("not enough space in supplied buffer");
            // Copies from position 0 up to _len, which is everything written so far.
            buffer.putFrom(offset, _addr, 0, _len);
        }

        public final int getTo(long addr, int offset) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            IOBuffer.copy(_addr, 0, addr, offset, _len);

            return _len;
        }

        public final void putFrom(IOBuffer buffer, int offset, int len) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            if (hasSizer()) {
                // Growth happens before the copy, and the sizer may replace _addr, so the copy
                // below writes to the current address.
                ensureCapacity(_len + len);
            }
            buffer.getTo(offset, _addr, _len, len);
            _len += len;
        }

        public final void putFrom(long addr, int offset, int len) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            if (hasSizer()) {
                ensureCapacity(_len + len);
            }
            IOBuffer.copy(addr, offset, _addr, _len, len);
            _len += len;
        }

        //
        // Array Accessors
        //

        /* This method writes the header of a conditions element and returns the child
         * serializer for it. The element length is filled in when the child serializer
         * reports completion through childSerializeComplete.
         */
        public final PolygonCondition.Serializer conditions() {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            // An element begun through conditions() blocks any new element until
            // childSerializeComplete closes it.
            if (_mark >= 0) {
                throw new IllegalStateException("child object serialization in progress");
            }

            // Ensure room for header and length (length is fixed up on child object complete)
            if (hasSizer()) {
                // Reserves only the header and length slot; the element body is grown later by the
                // child serializer through this class's ensureCapacity.
                ensureCapacity(_len + 2 + 4);
            }
            
            // Write header (field 1, array type) and use child mark to fill in the length once the child is complete
            IOBuffer.putShort(_addr, _len, (short)8);
            // Example: starting at _len 0, the header takes bytes 0 to 1, _mark becomes 2, the
            // slot takes bytes 2 to 5, and the child writes from 6 on.
            _len += 2;
            _mark = _len; // child object mark is here 
            _len += 4;

            if (hasSizer()) {
                // The child gets this serializer as its sizer only when this one has a sizer
                // itself, so ensureCapacity below never runs with a null _sizer.
                _conditionsSerializer.setSizer(this);
            }
            
            // return the child serializer into which the caller writes the element
            return _conditionsSerializer.init(_addr, _len, this);
        }

        /* This method appends a conditions element from the given deserializer
         */
        public final PolygonConditionsMessage.Serializer conditions(PolygonCondition.Deserializer val) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            if (_mark >= 0) {
                throw new IllegalStateException("child object serialization in progress");
            }

            // A null element writes nothing and returns this.
            if (val == null)
                return this;
            
            // Ensure room for header, length and data
            if (hasSizer()) {
                ensureCapacity(_len + 2 + 4 + val.getSerializedLength());
            }
            
            // Write header (field 1, array type)
            IOBuffer.putShort(_addr, _len, (short)8);
            _len += 2;
            
            // Write length followed by the child object data
            IOBuffer.putInt(_addr, _len, val.getSerializedLength());
            _len += 4;
            // getTo returns the number of bytes copied, so _len moves past the element body.
            _len += val.getTo(_addr, _len);

            // Chaining Serialization
            return this;
        }

        /* This method appends a conditions element from the given buffer
         */
        public final PolygonConditionsMessage.Serializer conditions(IOBuffer val, int offset, int len) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            if (_mark >= 0) {
                throw new IllegalStateException("child object serialization in progress");
            }
            
            // A null buffer with offset 0 and len 0 writes an element with length 0, which is an
            // empty entity.
            if (val == null && (offset > 0 || len > 0))
                throw new IllegalArgumentException("null buffer can only be specified with offset=0 and len=0 (to serialize an empty entity))");

            if (hasSizer()) {
                ensureCapacity(_len + 2 + 4 + len);
            }
            
            // Write header (field 1, array type)
            IOBuffer.putShort(_addr, _len, (short)8);
            _len += 2;

            // Write length followed by the child object data
            IOBuffer.putInt(_addr, _len, len);
            _len += 4;
            if (val != null)
                val.getTo(offset, _addr, _len, len);
            _len += len;
            
            // Chaining serialization
            return this;
       }

        /* This method appends a conditions element from the given native address
         */
        public final PolygonConditionsMessage.Serializer conditions(long addr, int offset, int len) {
            if (!isInitialized())
                throw new IllegalStateException("not initialized");
            if (_mark >= 0) {
                throw new IllegalStateException("child object serialization in progress");
            }
            
            // Address 0 is treated like a null buffer: it is accepted only with offset 0 and len
            // 0, and gives an empty element.
            if (addr == 0 && (offset > 0 || len > 0))
                throw new IllegalArgumentException("null buffer can only be specified with offset=0 and len=0 (to serialize an empty entity))");
            
            if (hasSizer()) {
                ensureCapacity(_len + 2 + 4 + len);
            }
            
            // Write header (field 1, array type)
            IOBuffer.putShort(_addr, _len, (short)8);
            _len += 2;
            
            // Write length followed by the child object data
            IOBuffer.putInt(_addr, _len, len);
            _len += 4;
            if (addr != 0)
                IOBuffer.copy(addr, offset, _addr, _len, len);
            _len += len;
            
            // Chaining serialization
            return this;
        }

        public final int done() {
            
            // Record the serialized length on the owning entity, if any
            if (_entity != null)
                _entity.setSerializedBufferLength(_len);
            
            // Any pending mark is also dropped, so a new element can be started after done().
            _mark = -1;
            return _len;
        }
        
        //
        // UtlPool.Item implementation
        //
        @Override
        public final PolygonConditionsMessage.Serializer init() {
            // Returns this unchanged; the entity, address and sizer from the last use stay in
            // place until an init(...) call.
            return this;
        }

        @Override
        public final PolygonConditionsMessage.Serializer setPool(com.neeve.util.UtlPool<PolygonConditionsMessage.Serializer> pool) {
            _pool = pool;
            return this;
        }

        public final com.neeve.util.UtlPool<PolygonConditionsMessage.Serializer> getPool() {
            return _pool;
        }

        final void dispose() {
            clearCreated();
            // Mark the item as pooled and no longer used by client code
            if (_pool != null) {
                setPooled();
                _pool.put(this);
                if (!this.isPrivate())
                    _memstats.onEntitySerializerDisposed(PolygonConditionsMessage.class, MemoryStats.EntityType.Message, true);
            }
        }

        @Override
        public final void childSerializeComplete(int len) {
            if (_mark < 0) {
                throw new IllegalStateException("child object serialization in not in progress");
            }
            
            // Update length where the child mark was to len of user serialization
            IOBuffer.putInt(_addr, _mark, len - _len);
            // len is the child's end position, so len - _len is the element size. Example: with
            // _len 6 and the child ending at 26, the value 20 goes into the slot at 2 and _len
            // becomes 26.
            _len = len;
            _mark = -1;
        }
        
        @Override
        public final long ensureCapacity(long addr, int capacity) {
            // Forwards to this serializer's sizer and keeps the address it returns, so this
            // serializer's writes follow any buffer move that a child's growth causes.
            return _addr = _sizer.ensureCapacity(addr, capacity);
        }

        /* 
         * Pooling support
         */
        
        /*
         * PolygonConditionsMessageSerializerPool local factory
         */
        private static final class PolygonConditionsMessageSerializerPoolFactory implements com.neeve.util.UtlPool.Factory<Serializer> {
            @Override
            public final Serializer createItem(Object arg) {
                return new Serializer();
            }
            @Override
            public final Serializer[] createItemArray(int size) {
                return new Serializer[size];
            }    
        }

        /*
         * PolygonConditionsMessageSerializerPool local evicted item receiver. Called when an entity is GC'd and was neither disposed nor put back in the pool
         */
        private static final class PolygonConditionsMessageSerializerPoolEvictedItemReceiver implements com.neeve.util.UtlPool.EvictedItemReceiver<PolygonConditionsMessage.Serializer> {
            @Override
            public final void process(Serializer item) {
                _memstats.onEntitySerializerLeaked(PolygonConditionsMessage.class, MemoryStats.EntityType.Message);
            }
        }
    }

    // Assigned in the static block, before any Serializer.create() call can run.
    static final com.neeve.util.UtlPool<PolygonConditionsMessage.Serializer> _entitySerializerPool;

}
