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
import com.neeve.lang.XString;
import com.neeve.memory.MemoryStats;
import com.neeve.rog.impl.RogNonTransactionalField;
import com.neeve.sma.MessageReflector;
import com.neeve.util.UtlPool;
import com.neeve.util.UtlReflection;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressWarnings({"all", "cast", "unchecked", "unused", "static"})
@AdmGenerated(
    
    encoding="quark",
    compatLevel="5.0.0",
    admVersion="nvx-rumi-adm v4.0 (build 518)",
    date="1/17/24, 4:00 AM",
    buildInfo="nvx-rumi-datafye-polygon-trade-0.0.5 (Rumi ADM Maven Plugin)"
)
@AdmFactoryInfo(
    factoryClass=com.nv.datafye.polygon.trade.messages.MessageFactory.class,
    vfid=-601,
    ofid=-601,
    typeId=100
)
@JsonPropertyOrder({
    "id",
    "name",
    "type",
    "ohlcUpdateRules"
})
public final class PolygonCondition
    
        implements IPolygonCondition
        , MessageReflector
        , com.neeve.query.impl.index.IdxMappable
        , com.neeve.util.UtlPool.Item<com.nv.datafye.polygon.trade.messages.PolygonCondition>
        , AdmRuntime.BufferSizer {
    
    
    static final class PolygonConditionPoolFactoryItemCreateArgument {
    
        com.eaio.uuid.UUID id;
        boolean wasCreated;
        
        PolygonConditionPoolFactoryItemCreateArgument init(com.eaio.uuid.UUID id) {
            this.id = id;
            this.wasCreated = false;
            return this;
        }


    }
    
    private static final class PolygonConditionPoolFactory
            implements com.neeve.util.UtlPool.Factory<com.nv.datafye.polygon.trade.messages.PolygonCondition> {
    
        
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition createItem(Object arg) {
            return new com.nv.datafye.polygon.trade.messages.PolygonCondition();
        }
    
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition[] createItemArray(int size) {
            return new com.nv.datafye.polygon.trade.messages.PolygonCondition[size];
        }
    
    }
    
    
    private static final class PolygonConditionPoolEvictedItemReceiver
            implements com.neeve.util.UtlPool.EvictedItemReceiver<com.nv.datafye.polygon.trade.messages.PolygonCondition> {
    
        public final void process(com.nv.datafye.polygon.trade.messages.PolygonCondition item) {
            _memstats.onEntityLeaked(com.nv.datafye.polygon.trade.messages.PolygonCondition.class, MemoryStats.EntityType.EmbeddedEntity);
        }
    
    }
    
    private static final class PolygonConditionPojoPoolFactory
            implements com.neeve.util.UtlPool.Factory<com.nv.datafye.polygon.trade.messages.PolygonCondition.Pojo> {
    
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Pojo createItem(Object arg) {
            return new com.nv.datafye.polygon.trade.messages.PolygonCondition.Pojo();
        }
    
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Pojo[] createItemArray(int size) {
            return new com.nv.datafye.polygon.trade.messages.PolygonCondition.Pojo[size];
        }
    
    }
    
    
    private static final class PolygonConditionPojoPoolEvictedItemReceiver
            implements com.neeve.util.UtlPool.EvictedItemReceiver<com.nv.datafye.polygon.trade.messages.PolygonCondition.Pojo> {
    
        public final void process(com.nv.datafye.polygon.trade.messages.PolygonCondition.Pojo item) {
            _memstats.onEntityPojoLeaked(com.nv.datafye.polygon.trade.messages.PolygonCondition.class, MemoryStats.EntityType.EmbeddedEntity);
        }
    
    }
    
    
    private static final class PolygonConditionSerializerPoolFactory
            implements com.neeve.util.UtlPool.Factory<com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer> {
    
        public final Serializer createItem(Object arg) {
            return new com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer();
        }
    
        public final Serializer[] createItemArray(int size) {
            return new com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer[size];
        }
    
    }
    
    
    private static final class PolygonConditionSerializerPoolEvictedItemReceiver
            implements com.neeve.util.UtlPool.EvictedItemReceiver<com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer> {
    
        public final void process(com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer item) {
            _memstats.onEntitySerializerLeaked(com.nv.datafye.polygon.trade.messages.PolygonCondition.class, MemoryStats.EntityType.EmbeddedEntity);
        }
    
    }
    
    
    private static final class PolygonConditionDeserializerPoolFactory
            implements com.neeve.util.UtlPool.Factory<com.nv.datafye.polygon.trade.messages.PolygonCondition.Deserializer> {
    
        public final Deserializer createItem(Object arg) {
            return new com.nv.datafye.polygon.trade.messages.PolygonCondition.Deserializer();
        }
    
        public final Deserializer[] createItemArray(int size) {
            return new com.nv.datafye.polygon.trade.messages.PolygonCondition.Deserializer[size];
        }
    
    }
    
    
    private static final class PolygonConditionDeserializerPoolEvictedItemReceiver
            implements com.neeve.util.UtlPool.EvictedItemReceiver<com.nv.datafye.polygon.trade.messages.PolygonCondition.Deserializer> {
    
        public final void process(com.nv.datafye.polygon.trade.messages.PolygonCondition.Deserializer item) {
            _memstats.onEntityDeserializerLeaked(com.nv.datafye.polygon.trade.messages.PolygonCondition.class, MemoryStats.EntityType.EmbeddedEntity);
        }
    
    }
    
    public static final class Serializer 
            implements 
            com.neeve.quark.IQuarkChildSerializationCompletionCallback 
            , com.neeve.util.UtlPool.Item<com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer> 
            ,AdmRuntime.BufferSizer
     {
    
        // the nested serializers
        private final com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules.Serializer _ohlcUpdateRulesSerializer = com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules.Serializer.create();
    

        private static final byte FLG_CREATED = 0x01;
        private static final byte FLG_POOLED  = 0x02;
        private static final byte FLG_PRIVATE = 0x04;
    
        private static final MemoryStats _memstats = MemoryStats.getInstance();
        
        // our parent entity
        private com.nv.datafye.polygon.trade.messages.PolygonCondition _entity;
        
        // parent serializer notified when this serializer is done
        private com.neeve.quark.IQuarkChildSerializationCompletionCallback _parent;
        
        // field position of embedded fields size to fixup
        private int _mark;
    
        // current write length
        private int _len;
        
        // the buffer into which to write data
        private long _addr;
        
        // Buffer sizing interface
        private AdmRuntime.BufferSizer _sizer;
   
        // pool instance to return self to 
        private UtlPool<Serializer> _pool;
    
        // internal state flags
        private byte _flags;
        
        
        // non-allocating constructor
        Serializer() {
            setCreated();
        }
        
        // create a new pooled instance
        public static final Serializer create(boolean isPrivate) {
            
            Serializer instance = _entitySerializerPool.get(null);
            if(isPrivate) {
                instance.setPrivate();
            } else {
                instance.clearPrivate();
                // The last argument reports reuse: true when this instance came back from the pool
                // rather than being newly built.
                _memstats.onEntitySerializerAllocated(com.nv.datafye.polygon.trade.messages.PolygonCondition.class, MemoryStats.EntityType.EmbeddedEntity, !instance.isCreated());
            }
            return instance
                .clearPooled();
        }
    
    
        // create a new pooled instance
        public static final Serializer create() {
            return  create(false);
        }
        
        // mark as newly created
        private final Serializer setCreated() {
            _flags |= FLG_CREATED;
            return this;
        }
        
        // whether newly created (not reused from the pool)
        private final boolean isCreated() {
            return (_flags & FLG_CREATED) != 0;
        }
        
        private final Serializer clearCreated() {
            _flags &= ~FLG_CREATED;
            return this;
        }
        
        // mark as returned to the pool
        private final Serializer setPooled() {
            _flags |= FLG_POOLED;
            return this;
        }
        
        // whether currently in the pool
        private final boolean isPooled() {
            return (_flags & FLG_POOLED) != 0;
        }
        
        // clear pooled state (popped)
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
        
        private final void ensureCapacity(int newCapacity) {
            // fixup target entity. With no sizer, the caller must have provided enough space;
            // nothing is checked or grown here.
            if(_sizer != null) {
                 _addr = _sizer.ensureCapacity(_addr, newCapacity);
            }
        }
        
        
        // initializer method
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer init(long buffer, int offset, com.neeve.quark.IQuarkChildSerializationCompletionCallback parent) {
            _entity = null;
            _parent = parent;
            // A _mark of -1 means no nested child is open.
            _mark   = -1;
            _len    = offset;
            _addr   = buffer;
            return this;
        }
        
        // initializer method
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer init(com.neeve.io.IOBuffer buffer, int offset, com.neeve.quark.IQuarkChildSerializationCompletionCallback parent) {
            return init(buffer.getNativeAddress(), offset, parent);
        }
        
        // initializer method
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer init(com.neeve.io.IOBuffer buffer, com.neeve.quark.IQuarkChildSerializationCompletionCallback parent) {
            return init(buffer.getNativeAddress(), 0, parent);
        }
        
        // initialize on the entity's own serialized buffer
        final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer init(com.nv.datafye.polygon.trade.messages.PolygonCondition entity) {
            // initialize self
            init(entity.getSerializedBuffer(), 0, null);
            // Set after init, because init clears _entity; done() then stores the final length on
            // this entity.
            _entity = entity;
            return this;
        }
        
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer setSizer(AdmRuntime.BufferSizer sizer) {
            this._sizer = sizer;
            return this;
        }
        
        public final boolean hasSizer() {
            return this._sizer != null ? true : false;
        }
        
        public final boolean isInitialized() {
            return _addr != 0;
        }
        
        public final int getSerializedLength() {
            if(! isInitialized()) 
                throw new IllegalStateException("not initialized");
            return _len;
        }
        
        public final void getTo(com.neeve.io.IOBuffer buffer, int offset) {
            if(! isInitialized()) 
                throw new IllegalStateException("not initialized");
            
            // Only space from offset to the end of the target counts.
            if((buffer.getLength() - offset) < _len) 
                throw new IllegalArgumentException("not enough space in supplied buffer");
            
            buffer.putFrom(offset, _addr, 0, _len);
        }
        
        public final int getTo(long buffer, int offset) {
            if(! isInitialized()) 
                throw new IllegalStateException("not initialized");
            
            com.neeve.io.IOBuffer.copy(_addr, 0, buffer, offset, _len);
            return _len;
        }
        
        public final void putFrom(com.neeve.io.IOBuffer buffer, int offset, int len) {
            if(! isInitialized()) 
                 throw new IllegalStateException("not initialized");
                
            // Growth happens only with a sizer; without one, writes assume the buffer is already
            // large enough.
            if(hasSizer()) {
                ensureCapacity(_len + len);
            }
            
            buffer.getTo(offset, _addr, _len, len);
            _len += len;
        }
        
        public final void putFrom(long buffer, int offset, int len) {
            if(! isInitialized()) 
                 throw new IllegalStateException("not initialized");
                
            if(hasSizer()) {
                ensureCapacity(_len + len);
            }
            
             com.neeve.io.IOBuffer.copy(buffer, offset, _addr, _len, len);
            _len += len;
        }
        
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer id(int id) {
            if (! isInitialized()) 
                throw new IllegalStateException("not initialized");
            if (_mark >= 0) 
                throw new IllegalStateException("child object serialization in progress");
                
            // fixup target entity
            if(hasSizer()) {
                ensureCapacity(_len + 6);
            }
            
            // write the field header
            com.neeve.io.IOBuffer.putShort(_addr, _len, (short)11);
            _len += 2;
            // write value as int
            com.neeve.io.IOBuffer.putInt(_addr, _len, id);
            _len += 4;
            
            return this;
        }
        
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer name(String name) {
            if (! isInitialized()) 
                throw new IllegalStateException("not initialized");
            if (_mark >= 0) 
                throw new IllegalStateException("child object serialization in progress");
                
            // check that value is not null
            if (name == null) {
                // no-op
                return this;
            }
            // fixup target entity
            if(hasSizer()) {
                ensureCapacity(_len + 6 + name.length());
            }
            
                    /*
            * put the string
            */
            // write the field header
            com.neeve.io.IOBuffer.putShort(_addr, _len, (short)16);
            _len += 2;
            // write the string size
            com.neeve.io.IOBuffer.putInt(_addr, _len, name.length());
            _len += 4;
            // write the string
            com.neeve.io.IOBuffer.putASCIICharSequence(_addr, _len, name);
            _len += name.length();

        
            return this;
        }
        
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer name(com.neeve.lang.XString name) {
            if (! isInitialized()) 
                throw new IllegalStateException("not initialized");
            if (_mark >= 0) 
                throw new IllegalStateException("child object serialization in progress");
                
            // check that value is not null
            if (name == null || name.isNull()) {
                // no-op
                return this;
            }
            // fixup target entity
            if(hasSizer()) {
                ensureCapacity(_len + 6 + name.serializedLength());
            }
            
                    /*
            * put the string
            */
            // write the field header
            com.neeve.io.IOBuffer.putShort(_addr, _len, (short)16);
            _len += 2;
            // write the string size
            com.neeve.io.IOBuffer.putInt(_addr, _len, name.serializedLength());
            _len += 4;
            // write the string
            _len += name.getTo(_addr, _len);

        
            return this;
        }
        
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer name(byte[] name, int offset, int len) {
            if (! isInitialized()) 
                throw new IllegalStateException("not initialized");
            if (_mark >= 0) 
                throw new IllegalStateException("child object serialization in progress");
                
            // check that value is not null
            if (name == null) {
                // no-op
                return this;
            }
            // fixup target entity
            if(hasSizer()) {
                ensureCapacity(_len + 6 + len);
            }
            
                    /*
            * put the string
            */
            // write the field header
            com.neeve.io.IOBuffer.putShort(_addr, _len, (short)16);
            _len += 2;
            // write the string size
            com.neeve.io.IOBuffer.putInt(_addr, _len, len);
            _len += 4;
            // write the string
            com.neeve.io.IOBuffer.putFrom(_addr, _len, name, offset, len);
            _len += len;

        
            return this;
        }
        
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer name(byte[] name) {
            return name(name, 0, name.length);
        }
    
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer name(com.neeve.lang.XStringDeserializer name) {
            if (! isInitialized()) 
                throw new IllegalStateException("not initialized");
            if (_mark >= 0) 
                throw new IllegalStateException("child object serialization in progress");
                
            // check that value is not null
            if (name == null) {
                // no-op
                return this;
            }
            // fixup target entity
            if(hasSizer()) {
                ensureCapacity(_len + 6 + name.serializedLength());
            }
            
                    /*
            * put the serialized value
            */
            // write the field header
            com.neeve.io.IOBuffer.putShort(_addr, _len, (short)16);
            _len += 2;
            // write the string size
            com.neeve.io.IOBuffer.putInt(_addr, _len, name.serializedLength());
            _len += 4;
            // write the value
            _len += name.getTo(_addr, _len);
        
            return this;
        }
        
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer name(com.neeve.io.IOBuffer buffer, int offset, int len) {
            if (! isInitialized()) 
                throw new IllegalStateException("not initialized");
            if (_mark >= 0) 
                throw new IllegalStateException("child object serialization in progress");
                
            // check that value is not null
            if (buffer == null) {
                // no-op
                return this;
            }
            // fixup target entity
            if(hasSizer()) {
                ensureCapacity(_len + 6 + len);
            }
            
                    /*
            * put the string
            */
            // write the field header
            com.neeve.io.IOBuffer.putShort(_addr, _len, (short)16);
            _len += 2;
            // write the string size
            com.neeve.io.IOBuffer.putInt(_addr, _len, len);
            _len += 4;
            // write the string
            buffer.getTo(offset, _addr, _len, len);
            _len += len;
        
            return this;
        }

        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer type(String type) {
            if (! isInitialized()) 
                throw new IllegalStateException("not initialized");
            if (_mark >= 0) 
                throw new IllegalStateException("child object serialization in progress");
                
            // check that value is not null
            if (type == null) {
                // no-op
                return this;
            }
            // fixup target entity
            if(hasSizer()) {
                ensureCapacity(_len + 6 + type.length());
            }
            
                    /*
            * put the string
            */
            // write the field header
            com.neeve.io.IOBuffer.putShort(_addr, _len, (short)24);
            _len += 2;
            // write the string size
            com.neeve.io.IOBuffer.putInt(_addr, _len, type.length());
            _len += 4;
            // write the string
            com.neeve.io.IOBuffer.putASCIICharSequence(_addr, _len, type);
            _len += type.length();

        
            return this;
        }
        
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer type(com.neeve.lang.XString type) {
            if (! isInitialized()) 
                throw new IllegalStateException("not initialized");
            if (_mark >= 0) 
                throw new IllegalStateException("child object serialization in progress");
                
            // check that value is not null
            if (type == null || type.isNull()) {
                // no-op
                return this;
            }
            // fixup target entity
            if(hasSizer()) {
                ensureCapacity(_len + 6 + type.serializedLength());
            }
            
                    /*
            * put the string
            */
            // write the field header
            com.neeve.io.IOBuffer.putShort(_addr, _len, (short)24);
            _len += 2;
            // write the string size
            com.neeve.io.IOBuffer.putInt(_addr, _len, type.serializedLength());
            _len += 4;
            // write the string
            _len += type.getTo(_addr, _len);

        
            return this;
        }
        
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer type(byte[] type, int offset, int len) {
            if (! isInitialized()) 
                throw new IllegalStateException("not initialized");
            if (_mark >= 0) 
                throw new IllegalStateException("child object serialization in progress");
                
            // check that value is not null
            if (type == null) {
                // no-op
                return this;
            }
            // fixup target entity
            if(hasSizer()) {
                ensureCapacity(_len + 6 + len);
            }
            
                    /*
            * put the string
            */
            // write the field header
            com.neeve.io.IOBuffer.putShort(_addr, _len, (short)24);
            _len += 2;
            // write the string size
            com.neeve.io.IOBuffer.putInt(_addr, _len, len);
            _len += 4;
            // write the string
            com.neeve.io.IOBuffer.putFrom(_addr, _len, type, offset, len);
            _len += len;

        
            return this;
        }
        
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer type(byte[] type) {
            return type(type, 0, type.length);
        }
    
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer type(com.neeve.lang.XStringDeserializer type) {
            if (! isInitialized()) 
                throw new IllegalStateException("not initialized");
            if (_mark >= 0) 
                throw new IllegalStateException("child object serialization in progress");
                
            // check that value is not null
            if (type == null) {
                // no-op
                return this;
            }
            // fixup target entity
            if(hasSizer()) {
                ensureCapacity(_len + 6 + type.serializedLength());
            }
            
                    /*
            * put the serialized value
            */
            // write the field header
            com.neeve.io.IOBuffer.putShort(_addr, _len, (short)24);
            _len += 2;
            // write the string size
            com.neeve.io.IOBuffer.putInt(_addr, _len, type.serializedLength());
            _len += 4;
            // write the value
            _len += type.getTo(_addr, _len);
        
            return this;
        }
        
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer type(com.neeve.io.IOBuffer buffer, int offset, int len) {
            if (! isInitialized()) 
                throw new IllegalStateException("not initialized");
            if (_mark >= 0) 
                throw new IllegalStateException("child object serialization in progress");
                
            // check that value is not null
            if (buffer == null) {
                // no-op
                return this;
            }
            // fixup target entity
            if(hasSizer()) {
                ensureCapacity(_len + 6 + len);
            }
            
                    /*
            * put the string
            */
            // write the field header
            com.neeve.io.IOBuffer.putShort(_addr, _len, (short)24);
            _len += 2;
            // write the string size
            com.neeve.io.IOBuffer.putInt(_addr, _len, len);
            _len += 4;
            // write the string
            buffer.getTo(offset, _addr, _len, len);
            _len += len;
        
            return this;
        }

        public final com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules.Serializer ohlcUpdateRules() {
            if (! isInitialized()) 
                throw new IllegalStateException("not initialized");
            if (_mark >= 0) 
                throw new IllegalStateException("child object serialization in progress");
                
            // fixup target entity
            if(hasSizer()) {
                ensureCapacity(_len + 6);
            }
            
                    /*  1. serialize the header           */
            // write the field header
            com.neeve.io.IOBuffer.putShort(_addr, _len, (short)32);
            _len += 2;
            // mark field start offset so we can back
            // patch its length once we commit.
            _mark = _len;
            
            // reserve 4 bytes for child field length
            _len += 4;
            
            // let the nested serializer grow the buffer through this serializer
            if(hasSizer()) {
                // The child grows the buffer through this serializer's ensureCapacity, which also
                // updates _addr here, so both keep writing to the same, possibly moved, block.
                _ohlcUpdateRulesSerializer.setSizer(this);
            }
            //  2. now set up a sub-serializer
            return _ohlcUpdateRulesSerializer.init(_addr, _len, this);
        }

        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer ohlcUpdateRules(com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules.Deserializer deserializer) {
            if (! isInitialized()) 
                throw new IllegalStateException("not initialized");
            if (_mark >= 0) 
                throw new IllegalStateException("child object serialization in progress");
                
            // check that entity is not null
            if (deserializer == null) {
                // no-op
                return this;
            }
            
            // fixup target entity    
            if(hasSizer()) {
                ensureCapacity(_len + 6 + deserializer.getSerializedLength());
            }
            
                    /*
            * put the serialized value
            */
            // write the field header
            com.neeve.io.IOBuffer.putShort(_addr, _len, (short)32);
            _len += 2;
            // write the entity size
            com.neeve.io.IOBuffer.putInt(_addr, _len, deserializer.getSerializedLength());
            _len += 4;
            // write the value
            _len += deserializer.getTo(_addr, _len);
        
            return this;
        }

        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer ohlcUpdateRules(com.neeve.io.IOBuffer buffer, int offset, int len) {
            if (! isInitialized()) 
                throw new IllegalStateException("not initialized");
            if (_mark >= 0) 
                throw new IllegalStateException("child object serialization in progress");

            // if buffer is null, offset and len must both be zero
            if(buffer == null 
                 && (offset > 0 || len > 0) ) {
                     throw new IllegalArgumentException("null buffer can only be specified with offset=0 and len=0 (to serialize an empty entity))");
            }
                
            // fixup target entity
            if(hasSizer()) {
                ensureCapacity(_len + 6 + len);
            }
            
                    /*
            * put the serialized value
            */
            // write the field header
            com.neeve.io.IOBuffer.putShort(_addr, _len, (short)32);
            _len += 2;
            // write the entity size
            com.neeve.io.IOBuffer.putInt(_addr, _len, len);
            _len += 4;
            // write the value
            if(buffer != null) 
                buffer.getTo(offset, _addr, _len, len);
            _len += len;
        
            return this;
        }

        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer ohlcUpdateRules(long buffer, int offset, int len) {
            if (! isInitialized()) 
                throw new IllegalStateException("not initialized");
            if (_mark >= 0) 
                throw new IllegalStateException("child object serialization in progress");

            // if buffer is null, offset and len must both be zero
            if(buffer == 0L 
                 && (offset > 0 || len > 0) ) {
                     throw new IllegalArgumentException("null buffer can only be specified with offset=0 and len=0 (to serialize an empty entity))");
            }
                
            // fixup target entity
            if(hasSizer()) {
                ensureCapacity(_len + 6 + len);
            }
            
                    /*
            * put the serialized value
            */
            // write the field header
            com.neeve.io.IOBuffer.putShort(_addr, _len, (short)32);
            _len += 2;
            // write the entity size
            com.neeve.io.IOBuffer.putInt(_addr, _len, len);
            _len += 4;
            // write the value
            if(buffer != 0L) 
                com.neeve.io.IOBuffer.copy(buffer, offset, _addr, _len, len);
            _len += len;
        
            return this;
        }

        public final int done() {
            
            // synch target entity if there is one
            if(_entity != null) {
                 // The entity's serialized length follows the serializer so that later reads and
                 // copies see the new bytes.
                 _entity.setSerializedBufferLength(_len);
            }
            
            // fix up parents buffer
            if (_parent != null) {
                _parent.childSerializeComplete(_len);
                // null out parent so later done() calls do not notify it again
                _parent = null;
            }

            // Resetting _mark makes done() also abandon any child that has not been completed.
            _mark = -1;
            return _len;
        }
        
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer init() {
            return this;
        }
        
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer setPool(com.neeve.util.UtlPool<com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer> pool) {
            _pool = pool;
            return this;
        }
        
        public final com.neeve.util.UtlPool<com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer> getPool() {
           return _pool;
        }
        
        /**
         * Clearing the created flag here means a later create() that gets this instance reports it
         * as reused.
         */
        final void dispose() {
            clearCreated();
            if(_pool != null) {
                setPooled();
                _pool.put(this);
                if(!isPrivate()) {
                   _memstats.onEntitySerializerDisposed(com.nv.datafye.polygon.trade.messages.PolygonCondition.class, MemoryStats.EntityType.EmbeddedEntity, true );
                }
            }
        }
        
        
        // IQuarkChildSerializationCompletionCallback implementation
        public final void childSerializeComplete(int finalLen) {
            
            // make sure self is serializing
            if(_mark < 0) {
                // This is only valid after ohlcUpdateRules() has reserved a length slot.
                throw new IllegalStateException("child object serialization in not in progress");
            }
            
            // length of child field is the final length minus the position after the length slot
            com.neeve.io.IOBuffer.putInt(_addr, _mark, finalLen - _len);
        
            // new current length is now the final length
            _len = finalLen;
            // clear mark
            _mark = -1;
            
        }
        
        // BufferSizer interface implementation
        public final long ensureCapacity(long existingBuffer, int newCapacity) {
            // Keeps _addr in step when the sizer reallocates for a nested child, since a moved
            // buffer would otherwise leave this serializer writing to the old address.
            return this._addr = this._sizer.ensureCapacity(existingBuffer, newCapacity);
        }
    
    }

    public static final class Deserializer 
        implements 
        com.neeve.util.UtlPool.Item<Deserializer> {
    
        public interface Callback {
    
            public void handleId(int id);
            public void handleName(com.neeve.lang.XStringDeserializer name);
            public void handleType(com.neeve.lang.XStringDeserializer type);
            public void handleOhlcUpdateRules(com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules.Deserializer ohlcUpdateRules);
        
        }
        
        // internal field deserialization callback class
        public static abstract class AbstractCallbackImpl
                   implements Callback {
    
                  public void handleId(int id) {}
                  public void handleName(com.neeve.lang.XStringDeserializer name) {}
                  public void handleType(com.neeve.lang.XStringDeserializer type) {}
                  public void handleOhlcUpdateRules(com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules.Deserializer ohlcUpdateRules) {}
        
        }
    
        // our nested deserializer instances 
        private final com.neeve.lang.XStringDeserializer _stringDeserializer = com.neeve.lang.XStringDeserializer.create();
        private final com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules.Deserializer _ohlcUpdateRulesDeserializer = com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules.Deserializer.create(true);

    
        // internal state variables
        private long _addr;
        private int _offset;
        private int _len;
        private boolean _stopped;
        private UtlPool<Deserializer> _pool;
        private byte _flags; 
    
        // flags and statistics
        private static final byte FLG_CREATED = 0x01;
        private static final byte FLG_POOLED  = 0x02;
        private static final byte FLG_PRIVATE = 0x04;
        private static final MemoryStats _memstats = MemoryStats.getInstance();
    
        // non-allocating constructor
        Deserializer() {
           setCreated();
        }
        
        // create a new pooled item
        public static final Deserializer create(boolean isPrivate) {
            Deserializer instance = _entityDeserializerPool.get(null);
            if(isPrivate) {
                instance.setPrivate();
            } else {
                instance.clearPrivate();
                _memstats.onEntityDeserializerAllocated(com.nv.datafye.polygon.trade.messages.PolygonCondition.class, MemoryStats.EntityType.EmbeddedEntity, !instance.isCreated());
            }
            return instance.clearPooled();
        }
    
        // create a new pooled item (non private)
        public static final Deserializer create() {
            return create(false);
        }
        
        // mark as newly created
        private final Deserializer setCreated() {
            _flags |= FLG_CREATED;
            return this;
        }
        
        // whether newly created (not reused from the pool)
        private final boolean isCreated() {
            return (_flags & FLG_CREATED) != 0;
        }
        
        private final Deserializer clearCreated() {
            _flags &= ~FLG_CREATED;
            return this;
        }
        
        // mark as returned to the pool
        private final Deserializer setPooled() {
            _flags |= FLG_POOLED;
            return this;
        }
        
        // whether currently in the pool
        private final boolean isPooled() {
            return (_flags & FLG_POOLED) != 0;
        }
        
        // clear pooled state (popped)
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
        
    
        // initializer methods
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Deserializer init(long buffer, int offset, int len) {
            _addr = buffer;
            _offset = offset;
            _len = len;
            return this;
        }
        
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Deserializer init(com.neeve.io.IOBuffer buffer, int offset, int len) {
           _addr = buffer.getNativeAddress();
            _offset = offset;
            _len = len;
            return this;
        }
        
        public final boolean isInitialized() {
           return _addr != 0;
        }
        
        /**
         * Get the serialized length of the backing buffer
         * 
         * @return the number of bytes spanned by this deserializer
         */
        public final int getSerializedLength() {
           if (!isInitialized()) {
              throw new IllegalStateException("not initialized");
           }
           return _len;
        }
    
        public final void getTo(com.neeve.io.IOBuffer buffer, int offset) {
            if (!isInitialized()) { 
               throw new IllegalStateException("not initialized");
           }
            if ((buffer.getLength() - offset) < _len) {
                throw new IllegalArgumentException("not enough space in supplied buffer");
            }
            // Copies starting at _offset, because the deserializer may view a slice of a larger
            // buffer.
            buffer.putFrom(offset, _addr, _offset, _len);
        }
    
        public final int getTo(long buffer, int offset) {
           if (!isInitialized()) {
               throw new IllegalStateException("not initialized");
           }
            com.neeve.io.IOBuffer.copy(_addr, _offset, buffer, offset, _len);
            return _len;
        }
    
           
        public final void run(Callback cb) {
            if (!isInitialized()) {
                throw new IllegalStateException("not initialized");
            }
    
            final long addr = this._addr;
            final int lim = this._offset + this._len;
            int pos = this._offset;
            int flen;
            // Reset on each run so that a stop() from an earlier callback does not end this pass
            // early.
            _stopped = false;
                   
            // A callback may call stop() to end the scan after the field it wants, which the
            // single-field deserializers rely on.
            while (! _stopped && pos < lim) {
                final short header = (short)com.neeve.io.IOBuffer.getShort(addr, pos);
    
                // The top 13 bits of the field header are the field number and the low bits are
                // the wire type; for example, header 16 gives (16 & 0xffff) >>> 3 = 2, the name
                // field.
                switch((header & 0xffff) >>> 3) {
                case 0x0001:
                    flen = 4;
                    cb.handleId(com.neeve.io.IOBuffer.getInt(addr, pos+2));
                    break;
                case 0x0002:
    
                    flen = com.neeve.io.IOBuffer.getInt(addr, pos+2);
                    // The shared string deserializer is re-initialised for each field, so a
                    // callback must copy the value out before returning; the view is only valid
                    // during the call.
                    cb.handleName(_stringDeserializer.init(addr, pos+6, flen));
                    flen += 4; // length of preceeding int
                    break;
                case 0x0003:
    
                    flen = com.neeve.io.IOBuffer.getInt(addr, pos+2);
                    cb.handleType(_stringDeserializer.init(addr, pos+6, flen));
                    flen += 4; // length of preceeding int
                    break;
                case 0x0004:
                    flen = com.neeve.io.IOBuffer.getInt(addr, pos+2);
                    // The nested deserializer is private and reused; like the string view, it only
                    // points into this buffer during the callback.
                    cb.handleOhlcUpdateRules(_ohlcUpdateRulesDeserializer.init(addr, pos+6, flen));
                    flen += 4; // length of preceeding int
                    break;
                // Unknown field numbers are skipped by wire type, so buffers that carry extra
                // fields still decode; for a length-prefixed entity, the 4-byte length plus the
                // body is skipped.
                default:
                    switch(header & 0x07) {
                    case 0x00:    // quark entity
                        flen = 4 + com.neeve.io.IOBuffer.getInt(addr, pos+2);
                        break; 
                    case 0x01:    // byte
                        flen = 1;
                        break;
                    case 0x02:    // short
                        flen = 2;
                        break;
                    case 0x03:    // int/float
                        flen = 4;
                        break;
                    case 0x04:    // long/double
                        flen = 8;
                        break;
                    default:
                        throw new IllegalStateException("corrupt field - #" + ((header & 0xffff) >>> 3));
                    }
                
                }
                // Every field starts with a 2-byte header. For example, name "AB" has flen = 2 + 4
                // = 6, so pos advances by 8.
                pos += 2 /*field-header*/ + flen;
            }
        }
    
        public final void stop() {
            _stopped = true;
        }
       
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Deserializer init() {
            return this;
        }
        
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Deserializer setPool(com.neeve.util.UtlPool<com.nv.datafye.polygon.trade.messages.PolygonCondition.Deserializer> pool) {
            _pool = pool;
            return this;
        }
        
        public final com.neeve.util.UtlPool<com.nv.datafye.polygon.trade.messages.PolygonCondition.Deserializer> getPool() {
           return _pool;
        }
        
        final void dispose() {
            clearCreated();
            if(_pool != null) {
                setPooled();
                _pool.put(this);
                if(!isPrivate()) {
                   _memstats.onEntityDeserializerDisposed(com.nv.datafye.polygon.trade.messages.PolygonCondition.class, MemoryStats.EntityType.EmbeddedEntity, true );
                }
            }
        }
     }
    
    public static final class Pojo
            implements
            com.neeve.util.UtlPool.Item<com.nv.datafye.polygon.trade.messages.PolygonCondition.Pojo> {
    
        // state flags
        private static final byte f_created = 0x01;
        private static final byte f_pooled  = 0x02;
        private static final byte f_private  = 0x04;
        private static final byte f_onlyPojos  = 0x08;
    
        private final class DeserializationCallback
                      implements Deserializer.Callback {
             public final void handleId(int id) {
                 Pojo.this.setId(id);
             }
             public final void handleName(com.neeve.lang.XStringDeserializer name) {
                 Pojo.this.setNameFrom(name);
             }
             public final void handleType(com.neeve.lang.XStringDeserializer type) {
                 Pojo.this.setTypeFrom(type);
             }
             public final void handleOhlcUpdateRules(com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules.Deserializer ohlcUpdateRules) {
                 Pojo.this.setOhlcUpdateRulesFrom(ohlcUpdateRules);
             }
         }
    
    
        // pool to which this instance belongs
        private com.neeve.util.UtlPool<com.nv.datafye.polygon.trade.messages.PolygonCondition.Pojo> _pool;
    
        // synch/readOnly state
        private int _serializedLength;
	    private boolean _initialized;
        private boolean _readonly;
        private boolean _dirty;
        private byte    _flags;
    
        private static final MemoryStats _memstats = MemoryStats.getInstance();
        private final long[] _fieldBitmask = new long[1];
    
        private final DeserializationCallback _deserializationCallback = new DeserializationCallback();
        
        
        // user fields
        private int _usrId;
    
        private com.neeve.lang.XString _usrName = com.neeve.lang.XString.create();
    
        private com.neeve.lang.XString _usrType = com.neeve.lang.XString.create();
    
        private com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules _usrOhlcUpdateRules;
    
        /** Non-Private constructor */
        Pojo() {
            setCreated();
        }
    
        /** poolable constructor */
        public static final Pojo create(boolean isPrivate) {
            Pojo instance =  _entityPojoPool.get(null);
            if(isPrivate) {
                instance.setPrivate();
            } else {
                instance.clearPrivate();
                _memstats.onEntityPojoAllocated(com.nv.datafye.polygon.trade.messages.PolygonCondition.class, MemoryStats.EntityType.EmbeddedEntity, !instance.isCreated());
            }
            return instance.clearPooled();
        }
    
        public static final Pojo create() {
            return create(false);
        }
    
        
        // user operations
       
        /** 
         * 
         * @return true if there is an existing "Id" value (that is not null)
         */
        public final boolean hasId() {
            return (_fieldBitmask[0] & (1L << 0)) != 0;
        }
        
        /**
        id
        * @return the field
        */
        public final int getId() {
            return _usrId;
        }
    
       /**
        * Sets the field to val
        * @param val - the field's value
        */
        public final void setId(int val) {
            if(_readonly) {
                throw new IllegalStateException("node is read only");
            }
            // field header + int value
            if (! hasId()) {
               // An int field costs 2 header bytes plus 4 value bytes, and is counted only the
               // first time it is set, so repeated sets do not inflate the length.
               _serializedLength += 6;
            }
            _fieldBitmask[0] |= (1L << 0);
            
            _usrId = val;
    
            _dirty = true;
        }
        
        /**
         * Clears the id field. After a clear, hasId will return false; getId will return 0.
         * 
         * see #hasId
         * see #getId
         */
        public final void clearId() {
            if(_readonly) {
                throw new IllegalStateException("node is read only");
            }
            if (! hasId()) return;
        
             _usrId = 0;
             
            _fieldBitmask[0] &= ~(1L << 0);
    
            _dirty = true;
            
            // Undoes the 6 bytes added by the first setId.
            _serializedLength -= 6;
        }
        
        /** 
         * 
         * @return true if there is an existing "Name" value (that is not null)
         */
        public final boolean hasName() {
            return (_fieldBitmask[0] & (1L << 1)) != 0;
        }
    
        /**
         * Gets the field, note if no value is set, this method will return null.
         * @return the internal state XString field or null if not set.
         */
        public final com.neeve.lang.XString getName() {
            return (! hasName() || _usrName.isNull()) ? null :  _usrName;
        }
    
        /**
         * Copies the field to val. If no value is set, then the val will be cleared.
         * @param val the value to copy into, not nullable.
         */
        public final void getNameTo(com.neeve.lang.XString val) {
            if (! hasName() || _usrName.isNull()) {
                val.clear();
                return;
            }
            _usrName.getTo(val);
        }
        
       /**
        * Sets the field to val
        * @param val - the field's value
        */
        public final void setNameFrom(java.lang.String val) {
            if(_readonly) {
                throw new IllegalStateException("node is read only");
            }
            if(val == null) {
                clearName();
                return;
            }
            // The length is sampled before and after the set, so replacing a set value adjusts by
            // the difference; for example, "AB" to "ABCD" adds 2.
            final int nbytes1 = _usrName.serializedLength();
            _usrName.setFrom(val);
            final int nbytes2 = _usrName.serializedLength();
            
            if(hasName()) {
               _serializedLength += nbytes2 - nbytes1;    
            } else {
               // First set adds the string bytes plus the 2-byte header and 4-byte length; for
               // example, "AB" adds 8.
               _serializedLength += (nbytes2 + 2 + 4);
               _fieldBitmask[0] |= (1L << 1);
            }
            _dirty = true;
        }
    
       /**
        * Sets the field from val
        * @param val - the field's value
        */
        public final void setNameFrom(java.lang.CharSequence val) {
            if(_readonly) {
                throw new IllegalStateException("node is read only");
            }
            if(val == null) {
                clearName();
                return;
            }
            final int nbytes1 = _usrName.serializedLength();
            _usrName.setFrom(val);
            final int nbytes2 = _usrName.serializedLength();
            
            if(hasName()) {
               _serializedLength += nbytes2 - nbytes1;    
            } else {
               _serializedLength += (nbytes2 + 2 + 4);
               _fieldBitmask[0] |= (1L << 1);
            }
            _dirty = true;
        }
    
       /**
        * Sets the field to the string value of val
        * @param val - the field's value
        */
        public final void setNameFrom(long val) {
            if(_readonly) {
                throw new IllegalStateException("node is read only");
            }
            // The long overload has no null path, so it always marks the field set.
            final int nbytes1 = _usrName.serializedLength();
            _usrName.setFrom(val);
            final int nbytes2 = _usrName.serializedLength();
            
            if(hasName()) {
               _serializedLength += nbytes2 - nbytes1;    
            } else {
               _serializedLength += (nbytes2 + 2 + 4);
               _fieldBitmask[0] |= (1L << 1);
            }
            _dirty = true;
        }
    
       /**
        * Sets the field to the len utf-8 bytes contained in val starting at offset.
        * @param val - the field's value
        * @param offset - the index where the utf-8 bytes start
        * @param len - the number of bytes to use in the the utf-8 byte array.
        */
        public final void setNameFrom(byte[] val, int offset, int len) {
            if(_readonly) {
                throw new IllegalStateException("node is read only");
            }
            if(val == null) {
                clearName();
                return;
            }
            final int nbytes1 = _usrName.serializedLength();
            _usrName.setFrom(val, offset, len);
            final int nbytes2 = _usrName.serializedLength();
            
            if(hasName()) {
               _serializedLength += nbytes2 - nbytes1;    
            } else {
               _serializedLength += (nbytes2 + 2 + 4);
               _fieldBitmask[0] |= (1L << 1);
            }
            _dirty = true;
        }
    
        /**
         * Sets the field from val
         * @param val - the field's value
         */
        public final void setNameFrom(com.neeve.lang.XString val) {
            if(_readonly) {
                throw new IllegalStateException("node is read only");
            }
            if(val == null || val.isNull()) {
                clearName();
                return;
            }
            final int nbytes1 = _usrName.serializedLength();
            _usrName.setFrom(val);
            final int nbytes2 = _usrName.serializedLength();
            
            if(hasName()) {
               _serializedLength += nbytes2 - nbytes1;    
            } else {
               _serializedLength += (nbytes2 + 2 + 4);
               _fieldBitmask[0] |= (1L << 1);
            }
            _dirty = true;
        }
        
        /**
         * Sets the field from val
         * @param val - the field's value
         */
        public final void setNameFrom(com.neeve.lang.XStringDeserializer val) {
            if(_readonly) {
                throw new IllegalStateException("node is read only");
            }
            if(val == null) {
                clearName();
                return;
            }
            final int nbytes1 = _usrName.serializedLength();
            val.getTo(_usrName);
            final int nbytes2 = _usrName.serializedLength();
            
            if(hasName()) {
               _serializedLength += nbytes2 - nbytes1;    
            } else {
               _serializedLength += (nbytes2 + 2 + 4);
               _fieldBitmask[0] |= (1L << 1);
            }
            _dirty = true;
        }
         
        /**
         * Clears the name field. After a clear, hasName will return false; getName will return "null".
         * 
         * see #hasName
         * see #getName
         */
        public final void clearName() {
            if(_readonly) {
                throw new IllegalStateException("node is read only");
            }
            if (! hasName()) return;
        
            // Must run before clear, while the old length can still be read.
            _serializedLength -= (_usrName.serializedLength() + 2 + 4);
            _usrName.clear(false);
             
            _fieldBitmask[0] &= ~(1L << 1);
    
            _dirty = true;
        }
        
        /** 
         * 
         * @return true if there is an existing "Type" value (that is not null)
         */
        public final boolean hasType() {
            return (_fieldBitmask[0] & (1L << 2)) != 0;
        }
    
        /**
         * Gets the field, note if no value is set, this method will return null.
         * @return the internal state XString field or null if not set.
         */
        public final com.neeve.lang.XString getType() {
            return (! hasType() || _usrType.isNull()) ? null :  _usrType;
        }
    
        /**
         * Copies the field to val. If no value is set, then the val will be cleared.
         * @param val the value to copy into, not nullable.
         */
        public final void getTypeTo(com.neeve.lang.XString val) {
            if (! hasType() || _usrType.isNull()) {
                val.clear();
                return;
            }
            _usrType.getTo(val);
        }
        
       /**
        * Sets the field to val
        * @param val - the field's value
        */
        public final void setTypeFrom(java.lang.String val) {
            if(_readonly) {
                throw new IllegalStateException("node is read only");
            }
            if(val == null) {
                clearType();
                return;
            }
            final int nbytes1 = _usrType.serializedLength();
            _usrType.setFrom(val);
            final int nbytes2 = _usrType.serializedLength();
            
            if(hasType()) {
               _serializedLength += nbytes2 - nbytes1;    
            } else {
               _serializedLength += (nbytes2 + 2 + 4);
               _fieldBitmask[0] |= (1L << 2);
            }
            _dirty = true;
        }
    
       /**
        * Sets the field from val
        * @param val - the field's value
        */
        public final void setTypeFrom(java.lang.CharSequence val) {
            if(_readonly) {
                throw new IllegalStateException("node is read only");
            }
            if(val == null) {
                clearType();
                return;
            }
            final int nbytes1 = _usrType.serializedLength();
            _usrType.setFrom(val);
            final int nbytes2 = _usrType.serializedLength();
            
            if(hasType()) {
               _serializedLength += nbytes2 - nbytes1;    
            } else {
               _serializedLength += (nbytes2 + 2 + 4);
               _fieldBitmask[0] |= (1L << 2);
            }
            _dirty = true;
        }
    
       /**
        * Sets the field to the string value of val
        * @param val - the field's value
        */
        public final void setTypeFrom(long val) {
            if(_readonly) {
                throw new IllegalStateException("node is read only");
            }
            final int nbytes1 = _usrType.serializedLength();
            _usrType.setFrom(val);
            final int nbytes2 = _usrType.serializedLength();
            
            if(hasType()) {
               _serializedLength += nbytes2 - nbytes1;    
            } else {
               _serializedLength += (nbytes2 + 2 + 4);
               _fieldBitmask[0] |= (1L << 2);
            }
            _dirty = true;
        }
    
       /**
        * Sets the field to the len utf-8 bytes contained in val starting at offset.
        * @param val - the field's value
        * @param offset - the index where the utf-8 bytes start
        * @param len - the number of bytes to use in the the utf-8 byte array.
        */
        public final void setTypeFrom(byte[] val, int offset, int len) {
            if(_readonly) {
                throw new IllegalStateException("node is read only");
            }
            if(val == null) {
                clearType();
                return;
            }
            final int nbytes1 = _usrType.serializedLength();
            _usrType.setFrom(val, offset, len);
            final int nbytes2 = _usrType.serializedLength();
            
            if(hasType()) {
               _serializedLength += nbytes2 - nbytes1;    
            } else {
               _serializedLength += (nbytes2 + 2 + 4);
               _fieldBitmask[0] |= (1L << 2);
            }
            _dirty = true;
        }
    
        /**
         * Sets the field from val
         * @param val - the field's value
         */
        public final void setTypeFrom(com.neeve.lang.XString val) {
            if(_readonly) {
                throw new IllegalStateException("node is read only");
            }
            if(val == null || val.isNull()) {
                clearType();
                return;
            }
            final int nbytes1 = _usrType.serializedLength();
            _usrType.setFrom(val);
            final int nbytes2 = _usrType.serializedLength();
            
            if(hasType()) {
               _serializedLength += nbytes2 - nbytes1;    
            } else {
               _serializedLength += (nbytes2 + 2 + 4);
               _fieldBitmask[0] |= (1L << 2);
            }
            _dirty = true;
        }
        
        /**
         * Sets the field from val
         * @param val - the field's value
         */
        public final void setTypeFrom(com.neeve.lang.XStringDeserializer val) {
            if(_readonly) {
                throw new IllegalStateException("node is read only");
            }
            if(val == null) {
                clearType();
                return;
            }
            final int nbytes1 = _usrType.serializedLength();
            val.getTo(_usrType);
            final int nbytes2 = _usrType.serializedLength();
            
            if(hasType()) {
               _serializedLength += nbytes2 - nbytes1;    
            } else {
               _serializedLength += (nbytes2 + 2 + 4);
               _fieldBitmask[0] |= (1L << 2);
            }
            _dirty = true;
        }
         
        /**
         * Clears the type field. After a clear, hasType will return false; getType will return "null".
         * 
         * see #hasType
         * see #getType
         */
        public final void clearType() {
            if(_readonly) {
                throw new IllegalStateException("node is read only");
            }
            if (! hasType()) return;
        
            _serializedLength -= (_usrType.serializedLength() + 2 + 4);
            _usrType.clear(false);
             
            _fieldBitmask[0] &= ~(1L << 2);
    
            _dirty = true;
        }
        
        /** 
         * 
         * @return true if there is an existing "OhlcUpdateRules" value (that is not null)
         */
        public final boolean hasOhlcUpdateRules() {
            return (_fieldBitmask[0] & (1L << 3)) != 0;
        }

        
        /**
         * Gets the field, note if no value is set, this method will return null.
         * Note: this method will return the actual field object, changes made to this object will also be reflected in the field.
         * If you would like to make changes to field object without affecting this record instance, you should copy the field
         * values via getTo(...) method.
         * @return the internal state Pojo field or null if not set.  (Do not modify this object)
         */
        public final com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules getOhlcUpdateRules() {
            return hasOhlcUpdateRules() ? _usrOhlcUpdateRules : null;
        }
    
    
        /**
         * Copies the field to val.
         * @param val the value to copy into, not nullable.
         */
        public final void getOhlcUpdateRulesTo(com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules val) {
            // The target is always cleared, so an unset field yields an empty target rather than
            // leaving old values in it.
            val.clear();
            if(!hasOhlcUpdateRules()) return;
    
            // sync source and deserialize
            _usrOhlcUpdateRules.sync();
            val.deserializeFrom(_usrOhlcUpdateRules.getSerializedBuffer(), 0, _usrOhlcUpdateRules.getSerializedBufferLength());
            if(isOnlyPojos()) {
                _usrOhlcUpdateRules.pojo(true); // make sure source gets conserveMemory(true);
            }
        }
    
        /**
         * Takes the field and retains its ownership ("take" semantics) if it is not null.
         * You must call #dispose on the target entity when you are finished using the entity (to avoid memory leaks).
         * 
         * @return the taken field, if it is not null, otherwise null. Note, this method acquires a lock/increases refcount prior to returning the value.
         */
        public final com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules takeOhlcUpdateRules() {
            if (_usrOhlcUpdateRules != null) {
                _usrOhlcUpdateRules.acquire();
            }
            return _usrOhlcUpdateRules;
        }
    
         
        /**
         * This method sets this field to the provided val without acquiring it. This record instance disposes the val
         * record instance when the field is cleared.
         * 
         * @param val the value; null clears the field.
         */
        public final void setOhlcUpdateRules(com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules val) {
            if(_readonly) {
                throw new IllegalStateException("node is read only");
            }
            // Setting the same instance again is a no-op, so clearing the old value cannot wipe
            // the new one.
            if(_usrOhlcUpdateRules == val) return;
            if(val == null) {
                clearOhlcUpdateRules();
                return;
            }
            if (_usrOhlcUpdateRules != null) {
                 // The old instance is cleared, not disposed; it is not returned to its pool here.
                 _usrOhlcUpdateRules.clear(); // clear old instance
            }
            _usrOhlcUpdateRules = val; // copy reference
    
             if(isOnlyPojos()) {
                 _usrOhlcUpdateRules.pojo(true); // make sure source gets conserveMemory(true);
             }
    
            // mark field as set
            _fieldBitmask[0] |= (1L << 3);
            _dirty = true;
        }
        
   
         /**
         * Sets this field to the values contained in deserializer.
         * @param deserializer the PolygonOHLCUpdateRules deserializer; null clears the field.
         */
        public final void setOhlcUpdateRulesFrom(com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules.Deserializer deserializer) {
            
            if(_readonly) {
                throw new IllegalStateException("node is read only");
            }
            if(deserializer == null) {
                clearOhlcUpdateRules();
                return;
            }
            // clear any existing value
            if (_usrOhlcUpdateRules != null) {
                 _usrOhlcUpdateRules.clear(); 
            }
            // create a fresh instance
            _usrOhlcUpdateRules = com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules.create();
            // deserialize if not empty
            if(deserializer.getSerializedLength() > 0) {
               _usrOhlcUpdateRules.deserializeFrom(deserializer);
            }
            if(isOnlyPojos()) {
                _usrOhlcUpdateRules.pojo(true); // make sure source gets conserveMemory(true);
            }
            // mark field as set
            _fieldBitmask[0] |= (1L << 3);
            _dirty = true;
        }
        
        /**
          * This method sets this field to the provided val. This method is only intended to be used in cases where you are reusing the val record instance and
          * are certain that no other record has a lock on the val record instance (i.e. you should only use this method for val instances that were created
          * locally to this record instance).
          * 
          * If a lock needs to be removed, then #clearOhlcUpdateRules should be used to remove the lock.
          *
          * @param val the value; null clears the field.
          */
         public final void lendOhlcUpdateRules(com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules val) {
            if(_readonly) {
               throw new IllegalStateException("node is read only");
            }
            if(_usrOhlcUpdateRules == val) return;
            if(val == null) {
                clearOhlcUpdateRules();
                return;
            }
            if (_usrOhlcUpdateRules != null) {
               _usrOhlcUpdateRules.clear(); // clear old ohlcUpdateRules
            }
           
            // Unlike setOhlcUpdateRules, this takes a reference, so clearing this field only gives
            // up this holder's share.
            val.acquire(); // lend semantics acquire reference 
            _usrOhlcUpdateRules = val; // copy reference
            
            // mark field as set
            _fieldBitmask[0] |= (1L << 3);
            _dirty = true;
         }
     
       
         /**
         * Clears the ohlcUpdateRules field. After a clear, hasOhlcUpdateRules will return false; getOhlcUpdateRules will return "null".
         * 
         * see #hasOhlcUpdateRules
         * see #getOhlcUpdateRules
         */
        public final void clearOhlcUpdateRules() {
            if(_readonly) {
                throw new IllegalStateException("node is read only");
            }
            if (! hasOhlcUpdateRules()) return;
        
            // Dispose gives up this record's ownership; the nested instance goes back to its pool
            // only when no other holder has acquired it.
            _usrOhlcUpdateRules.dispose();
            _usrOhlcUpdateRules = null;
             
            _fieldBitmask[0] &= ~(1L << 3);
    
            _dirty = true;
        }
    
        /**
         * The name and type strings are not emptied here; resetting the bitmask makes them read as
         * unset, and the next set overwrites them.
         */
        public final void clear() {
            
            this._readonly = false;
            _usrId = 0;
            clearOhlcUpdateRules();    //ohlcUpdateRules
            
            _fieldBitmask[0] = 0L;
            // Zero is consistent because every field bit was just cleared; the nested rules are
            // counted separately in getSerializedLength.
            _serializedLength = 0;
    
            _dirty = true;
        }
        
        private final com.nv.datafye.polygon.trade.messages.PolygonCondition.Pojo setCreated() {
            _flags |= f_created;
            return this;
        }
    
        private final boolean isCreated() {
            return (_flags & f_created) != 0;
        }
    
        private final com.nv.datafye.polygon.trade.messages.PolygonCondition.Pojo clearCreated() {
            _flags &= ~f_created;
            return this;
        }
    
        private final com.nv.datafye.polygon.trade.messages.PolygonCondition.Pojo setPooled() {
            _flags |= f_pooled;
            return this;
        }
    
        private final boolean isPooled() {
            return (_flags & f_pooled) != 0;
        }
    
        private final com.nv.datafye.polygon.trade.messages.PolygonCondition.Pojo clearPooled() {
            _flags &= ~f_pooled;
            return this;
        }
    
    
        private final com.nv.datafye.polygon.trade.messages.PolygonCondition.Pojo setPrivate() {
            _flags |= f_private;
            return this;
        }

        private final boolean isPrivate() {
            return (_flags & f_private) != 0;
        }

        private final com.nv.datafye.polygon.trade.messages.PolygonCondition.Pojo clearPrivate() {
            _flags &= ~f_private;
            return this;
        }
    
        private final com.nv.datafye.polygon.trade.messages.PolygonCondition.Pojo setOnlyPojos() {
            _flags |= f_onlyPojos;
            return this;
        }
    
        private final boolean isOnlyPojos() {
            return (_flags & f_onlyPojos) != 0;
        }
    
        private final com.nv.datafye.polygon.trade.messages.PolygonCondition.Pojo clearOnlyPojos() {
            _flags &= ~f_onlyPojos;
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
    
        // entity interface implementation
        public final boolean isDirty() {
            return _dirty;
        }
    
        /**
         * _serializedLength covers only id, name and type. The nested rules add 6 header and
         * length bytes plus either the dirty Pojo's length or the synced buffer length, because
         * the nested value can change without this record knowing.
         */
        public final int getSerializedLength() {
            return
                _serializedLength  +
                (hasOhlcUpdateRules() ? (6 + (_usrOhlcUpdateRules.hasDirtyPojo() ? _usrOhlcUpdateRules.pojo().getSerializedLength() : _usrOhlcUpdateRules.getSerializedBufferLength())): 0);
        }
    
        public final int serialize(com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer serializer) {
           
            if(! serializer.isInitialized()) {
               throw new IllegalArgumentException("serializer not initialized");
            }
                      
            // fields
            if (hasId()) {
                serializer.id(_usrId);
            }
            if (hasName()) {
            serializer.name(_usrName);
            }
            if (hasType()) {
            serializer.type(_usrType);
            }
            if (hasOhlcUpdateRules()) {
                // A dirty nested Pojo is written through a child serializer; otherwise its
                // already-synced bytes are copied as one block.
                if (_usrOhlcUpdateRules.hasDirtyPojo()) {
                    _usrOhlcUpdateRules.pojo().serialize(serializer.ohlcUpdateRules());
                } else {
                    serializer.ohlcUpdateRules(_usrOhlcUpdateRules.getSerializedBuffer(), 0, _usrOhlcUpdateRules.getSerializedBufferLength());
                }
            }
            // done() patches lengths and publishes the total to the owning entity when there is
            // one.
            return serializer.done();
        }
      
        // entity interface implementation
        public final void deserialize(com.nv.datafye.polygon.trade.messages.PolygonCondition.Deserializer deserializer) {
           if(! deserializer.isInitialized()) {
                throw new IllegalArgumentException("deserializer not initialized");
            }
            // Clears first, so fields missing from the buffer stay unset instead of keeping values
            // from before.
            clear();
            deserializer.run(_deserializationCallback);
            _initialized = true;
        }
    
        public final Pojo reset() {
            clear();
            // A fresh reset is neither dirty nor initialized, so the owning entity decodes from
            // its buffer the next time pojo() is called.
            this._dirty = false;
            this._initialized = false;
            return this;
        }
        
        // UtlPool interface implementation 
        public final Pojo init() {
            return reset();
        }
    
        public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Pojo setPool(com.neeve.util.UtlPool<com.nv.datafye.polygon.trade.messages.PolygonCondition.Pojo> pool) {
            
            this._pool = pool;
            return this;
        }
        
        public final com.neeve.util.UtlPool<com.nv.datafye.polygon.trade.messages.PolygonCondition.Pojo> getPool() {
            return this._pool;
        }
        
        final void dispose() {
    
            
            clearCreated();
            if(_pool != null) {
                setPooled();
                _pool.put(this);
                if(!isPrivate()) {
                    _memstats.onEntityPojoDisposed(com.nv.datafye.polygon.trade.messages.PolygonCondition.class, MemoryStats.EntityType.EmbeddedEntity, true );
                }
            }
        }
    }
    
    
    // single-field deserializer
    private static final class IdDeserializer extends Deserializer.AbstractCallbackImpl {
        private static final byte FLG_WASRUN = 0x01;
        private static final byte FLG_WASSET = 0x02;
        // value
        private int _value;
        // source deserializer
        private Deserializer _deserializer;
        // flags
        private byte _flags;
    
        
        private final void setWasRun() {
            _flags |= FLG_WASRUN;
        }
        
        private final void setWasSet() {
            _flags |= FLG_WASSET;
        }
        
        
        final void run(Deserializer deserializer) {
            // Flags are reset on each run, so wasSet reflects only this buffer and not an earlier
            // entity.
            this._flags = 0;
            this._deserializer = deserializer;
            deserializer.run(this);
            setWasRun();
        }
        
        final boolean wasRun() {
            return (_flags & FLG_WASRUN) != 0;
        }
        
        final boolean wasSet() {
            return (_flags & FLG_WASSET) != 0;
        }
    
        public final void handleId(int id) {
            this._value = id;
            setWasSet();
            this._deserializer.stop();
        }
    }
    
    private static final RogNonTransactionalField<com.nv.datafye.polygon.trade.messages.PolygonCondition, Integer> _idReflector = new RogNonTransactionalField<com.nv.datafye.polygon.trade.messages.PolygonCondition, Integer>("id", com.nv.datafye.polygon.trade.messages.PolygonCondition.class, "id", Integer.class,
    null) {
        private static final long serialVersionUID = 1L;
    
        // field deserializer
        private final ThreadLocal<IdDeserializer> _fieldDeserializer = new ThreadLocal<IdDeserializer>();
        
         // lazily create field deserializer
         private final IdDeserializer getFieldDeserializer() {
        IdDeserializer fieldDeserializer = _fieldDeserializer.get();
           if(fieldDeserializer == null) {
              fieldDeserializer = new IdDeserializer();
              _fieldDeserializer.set(fieldDeserializer);
           }
           return fieldDeserializer;
         }
        
        
        // does the source entity have the field
        // this method also triggers a run of the deserializer, if need be
        // and if it is run, then it's state is reused.
        private final boolean resolveFieldValue(com.nv.datafye.polygon.trade.messages.PolygonCondition entity) {
            // if entity has a pojo, that is initialized, then field is present
            // if and only if the pojo has the field set.
            if (entity.hasPojo()) {
              return entity.hasId();
            } 
        
            // otherwise we need to see if we can see the field in the entity's buffer 
            final Deserializer entityDeserializer = entity.deserializer(true);
            try {
                
                final IdDeserializer fieldDeserializer = getFieldDeserializer();
                fieldDeserializer.run(entityDeserializer);
                return fieldDeserializer.wasSet();
        
            } finally {
                // return the entity's deserializer to its pool
                entity.disposeDeserializer();
            }
        }
        
        private final int getResolvedFieldValue(com.nv.datafye.polygon.trade.messages.PolygonCondition entity) {
        
          // read from the pojo if present, otherwise from the last field deserializer run
        
          if(entity.hasPojo()) {
            return (int)entity.getId();
          } 
          return getFieldDeserializer()._value;
        }
        
        
        public final void setValue(com.nv.datafye.polygon.trade.messages.PolygonCondition entity, Integer value) {
            if (value == null) {
               entity.clearId();
            } else {
               entity.setId(value.intValue());
            }
         }
        
        public final boolean hasValue(com.nv.datafye.polygon.trade.messages.PolygonCondition entity) {
          return resolveFieldValue(entity);
        }
        
        public final Integer getValue(com.nv.datafye.polygon.trade.messages.PolygonCondition entity) {
           final boolean hasResolvedValue = resolveFieldValue(entity);
           return  (hasResolvedValue ? getResolvedFieldValue(entity) : null);
         }
        
        public final boolean appendValueTo(com.nv.datafye.polygon.trade.messages.PolygonCondition entity, com.neeve.lang.XString out) {
           
          final boolean hasResolvedValue = resolveFieldValue(entity);
          if (hasResolvedValue) {
              out.append(getResolvedFieldValue(entity));
              return true;
          }
          return false;
        }
    };
    
    // single-field deserializer
    private static final class NameDeserializer extends Deserializer.AbstractCallbackImpl {
        private static final byte FLG_WASRUN = 0x01;
        private static final byte FLG_WASSET = 0x02;
        // value
        private final com.neeve.lang.XString _value = com.neeve.lang.XString.create();
        // source deserializer
        private Deserializer _deserializer;
        // flags
        private byte _flags;
    
        
        private final void setWasRun() {
            _flags |= FLG_WASRUN;
        }
        
        private final void setWasSet() {
            _flags |= FLG_WASSET;
        }
        
        
        final void run(Deserializer deserializer) {
            this._flags = 0;
            this._deserializer = deserializer;
            deserializer.run(this);
            setWasRun();
        }
        
        final boolean wasRun() {
            return (_flags & FLG_WASRUN) != 0;
        }
        
        final boolean wasSet() {
            return (_flags & FLG_WASSET) != 0;
        }
    
        public final void handleName(com.neeve.lang.XStringDeserializer val) {
            val.getTo(_value);
            setWasSet();
            this._deserializer.stop();
        }
    }
    
    private static final RogNonTransactionalField<com.nv.datafye.polygon.trade.messages.PolygonCondition, String> _nameReflector = new RogNonTransactionalField<com.nv.datafye.polygon.trade.messages.PolygonCondition, String>("name", com.nv.datafye.polygon.trade.messages.PolygonCondition.class, "name", String.class,
    null) {
        private static final long serialVersionUID = 1L;
    
        // field deserializer
        private final ThreadLocal<NameDeserializer> _fieldDeserializer = new ThreadLocal<NameDeserializer>();
        
         // lazily create field deserializer
         private final NameDeserializer getFieldDeserializer() {
        NameDeserializer fieldDeserializer = _fieldDeserializer.get();
           if(fieldDeserializer == null) {
              fieldDeserializer = new NameDeserializer();
              _fieldDeserializer.set(fieldDeserializer);
           }
           return fieldDeserializer;
         }
        
        
        // does the source entity have the field
        // this method also triggers a run of the deserializer, if need be
        // and if it is run, then it's state is reused.
        private final boolean resolveFieldValue(com.nv.datafye.polygon.trade.messages.PolygonCondition entity) {
            // if entity has a pojo, that is initialized, then field is present
            // if and only if the pojo has the field set.
            if (entity.hasPojo()) {
              return entity.hasName();
            } 
        
            // otherwise we need to see if we can see the field in the entity's buffer 
            final Deserializer entityDeserializer = entity.deserializer(true);
            try {
                
                final NameDeserializer fieldDeserializer = getFieldDeserializer();
                fieldDeserializer.run(entityDeserializer);
                return fieldDeserializer.wasSet();
        
            } finally {
                // return the entity's deserializer to its pool
                entity.disposeDeserializer();
            }
        }
        
        private final com.neeve.lang.XString getResolvedFieldValue(com.nv.datafye.polygon.trade.messages.PolygonCondition entity) {
        
          // read from the pojo if present, otherwise from the last field deserializer run
        
          if(entity.hasPojo()) {
            // Returns the Pojo's own backing string and does not copy it.
            return (com.neeve.lang.XString)entity.getNameUnsafe();
          } 
          // Valid only right after resolveFieldValue on the same thread.
          return getFieldDeserializer()._value;
        }
        
        
        public final void setValue(com.nv.datafye.polygon.trade.messages.PolygonCondition entity, String value) {
            if (value == null) {
               entity.clearName();
            } else {
               entity.setName(value);
            }
         }
        
        public final boolean hasValue(com.nv.datafye.polygon.trade.messages.PolygonCondition entity) {
          return resolveFieldValue(entity);
        }
        
        public final String getValue(com.nv.datafye.polygon.trade.messages.PolygonCondition entity) {
           
           final boolean hasResolvedValue = resolveFieldValue(entity);
           final com.neeve.lang.XString resolvedValue = (hasResolvedValue ? getResolvedFieldValue(entity) : null);
           return (resolvedValue == null ? null : (String) resolvedValue.getValue());
         }
        
        public final boolean appendValueTo(com.nv.datafye.polygon.trade.messages.PolygonCondition entity, com.neeve.lang.XString out) {
           
          final boolean hasResolvedValue = resolveFieldValue(entity);
          if (hasResolvedValue) {
              out.append(getResolvedFieldValue(entity));
              return true;
          }
          return false;
        }
    };
    
    // single-field deserializer
    private static final class TypeDeserializer extends Deserializer.AbstractCallbackImpl {
        private static final byte FLG_WASRUN = 0x01;
        private static final byte FLG_WASSET = 0x02;
        // value
        private final com.neeve.lang.XString _value = com.neeve.lang.XString.create();
        // source deserializer
        private Deserializer _deserializer;
        // flags
        private byte _flags;
    
        
        private final void setWasRun() {
            _flags |= FLG_WASRUN;
        }
        
        private final void setWasSet() {
            _flags |= FLG_WASSET;
        }
        
        
        final void run(Deserializer deserializer) {
            this._flags = 0;
            this._deserializer = deserializer;
            deserializer.run(this);
            setWasRun();
        }
        
        final boolean wasRun() {
            return (_flags & FLG_WASRUN) != 0;
        }
        
        final boolean wasSet() {
            return (_flags & FLG_WASSET) != 0;
        }
    
        public final void handleType(com.neeve.lang.XStringDeserializer val) {
            val.getTo(_value);
            setWasSet();
            this._deserializer.stop();
        }
    }
    
    private static final RogNonTransactionalField<com.nv.datafye.polygon.trade.messages.PolygonCondition, String> _typeReflector = new RogNonTransactionalField<com.nv.datafye.polygon.trade.messages.PolygonCondition, String>("type", com.nv.datafye.polygon.trade.messages.PolygonCondition.class, "type", String.class,
    null) {
        private static final long serialVersionUID = 1L;
    
        // field deserializer
        private final ThreadLocal<TypeDeserializer> _fieldDeserializer = new ThreadLocal<TypeDeserializer>();
        
         // lazily create field deserializer
         private final TypeDeserializer getFieldDeserializer() {
        TypeDeserializer fieldDeserializer = _fieldDeserializer.get();
           if(fieldDeserializer == null) {
              fieldDeserializer = new TypeDeserializer();
              _fieldDeserializer.set(fieldDeserializer);
           }
           return fieldDeserializer;
         }
        
        
        // does the source entity have the field
        // this method also triggers a run of the deserializer, if need be
        // and if it is run, then it's state is reused.
        private final boolean resolveFieldValue(com.nv.datafye.polygon.trade.messages.PolygonCondition entity) {
            // if entity has a pojo, that is initialized, then field is present
            // if and only if the pojo has the field set.
            if (entity.hasPojo()) {
              return entity.hasType();
            } 
        
            // otherwise we need to see if we can see the field in the entity's buffer 
            final Deserializer entityDeserializer = entity.deserializer(true);
            try {
                
                final TypeDeserializer fieldDeserializer = getFieldDeserializer();
                fieldDeserializer.run(entityDeserializer);
                return fieldDeserializer.wasSet();
        
            } finally {
                // return the entity's deserializer to its pool
                entity.disposeDeserializer();
            }
        }
        
        private final com.neeve.lang.XString getResolvedFieldValue(com.nv.datafye.polygon.trade.messages.PolygonCondition entity) {
        
          // read from the pojo if present, otherwise from the last field deserializer run
        
          if(entity.hasPojo()) {
            return (com.neeve.lang.XString)entity.getTypeUnsafe();
          } 
          return getFieldDeserializer()._value;
        }
        
        
        public final void setValue(com.nv.datafye.polygon.trade.messages.PolygonCondition entity, String value) {
            if (value == null) {
               entity.clearType();
            } else {
               entity.setType(value);
            }
         }
        
        public final boolean hasValue(com.nv.datafye.polygon.trade.messages.PolygonCondition entity) {
          return resolveFieldValue(entity);
        }
        
        public final String getValue(com.nv.datafye.polygon.trade.messages.PolygonCondition entity) {
           
           final boolean hasResolvedValue = resolveFieldValue(entity);
           final com.neeve.lang.XString resolvedValue = (hasResolvedValue ? getResolvedFieldValue(entity) : null);
           return (resolvedValue == null ? null : (String) resolvedValue.getValue());
         }
        
        public final boolean appendValueTo(com.nv.datafye.polygon.trade.messages.PolygonCondition entity, com.neeve.lang.XString out) {
           
          final boolean hasResolvedValue = resolveFieldValue(entity);
          if (hasResolvedValue) {
              out.append(getResolvedFieldValue(entity));
              return true;
          }
          return false;
        }
    };
    
    // single-field deserializer
    private static final class OhlcUpdateRulesDeserializer extends Deserializer.AbstractCallbackImpl {
        private static final byte FLG_WASRUN = 0x01;
        private static final byte FLG_WASSET = 0x02;
        // value
        private final com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules _value = com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules.create();
        // source deserializer
        private Deserializer _deserializer;
        // flags
        private byte _flags;
    
        
        private final void setWasRun() {
            _flags |= FLG_WASRUN;
        }
        
        private final void setWasSet() {
            _flags |= FLG_WASSET;
        }
        
        
        final void run(Deserializer deserializer) {
            this._flags = 0;
            this._deserializer = deserializer;
            deserializer.run(this);
            setWasRun();
        }
        
        final boolean wasRun() {
            return (_flags & FLG_WASRUN) != 0;
        }
        
        final boolean wasSet() {
            return (_flags & FLG_WASSET) != 0;
        }
    
        public final void handleOhlcUpdateRules(com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules.Deserializer val) {
            // The nested record is decoded into a reused instance, so the returned value is
            // replaced by the next lookup on this thread.
            _value.deserializeFrom(val);
            setWasSet();
            this._deserializer.stop();
        }
    }
    
    private static final RogNonTransactionalField<com.nv.datafye.polygon.trade.messages.PolygonCondition, com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules> _ohlcUpdateRulesReflector = new RogNonTransactionalField<com.nv.datafye.polygon.trade.messages.PolygonCondition, com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules>("ohlcUpdateRules", com.nv.datafye.polygon.trade.messages.PolygonCondition.class, "ohlcUpdateRules", com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules.class,
    null) {
        private static final long serialVersionUID = 1L;
    
        // field deserializer
        private final ThreadLocal<OhlcUpdateRulesDeserializer> _fieldDeserializer = new ThreadLocal<OhlcUpdateRulesDeserializer>();
        
         // lazily create field deserializer
         private final OhlcUpdateRulesDeserializer getFieldDeserializer() {
        OhlcUpdateRulesDeserializer fieldDeserializer = _fieldDeserializer.get();
           if(fieldDeserializer == null) {
              fieldDeserializer = new OhlcUpdateRulesDeserializer();
              _fieldDeserializer.set(fieldDeserializer);
           }
           return fieldDeserializer;
         }
        
        
        // does the source entity have the field
        // this method also triggers a run of the deserializer, if need be
        // and if it is run, then it's state is reused.
        private final boolean resolveFieldValue(com.nv.datafye.polygon.trade.messages.PolygonCondition entity) {
            // if entity has a pojo, that is initialized, then field is present
            // if and only if the pojo has the field set.
            if (entity.hasPojo()) {
              return entity.hasOhlcUpdateRules();
            } 
        
            // otherwise we need to see if we can see the field in the entity's buffer 
            final Deserializer entityDeserializer = entity.deserializer(true);
            try {
                
                final OhlcUpdateRulesDeserializer fieldDeserializer = getFieldDeserializer();
                fieldDeserializer.run(entityDeserializer);
                return fieldDeserializer.wasSet();
        
            } finally {
                // return the entity's deserializer to its pool
                entity.disposeDeserializer();
            }
        }
        
        private final com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules getResolvedFieldValue(com.nv.datafye.polygon.trade.messages.PolygonCondition entity) {
        
          // read from the pojo if present, otherwise from the last field deserializer run
        
          if(entity.hasPojo()) {
            return (com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules)entity.getOhlcUpdateRules();
          } 
          return getFieldDeserializer()._value;
        }
        
        
        public final void setValue(com.nv.datafye.polygon.trade.messages.PolygonCondition entity, com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules value) {
            if (value == null) {
               entity.clearOhlcUpdateRules();
            } else {
               entity.setOhlcUpdateRules(value);
            }
         }
        
        public final boolean hasValue(com.nv.datafye.polygon.trade.messages.PolygonCondition entity) {
          return resolveFieldValue(entity);
        }
        
        public final com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules getValue(com.nv.datafye.polygon.trade.messages.PolygonCondition entity) {
           
           final boolean hasResolvedValue = resolveFieldValue(entity);
           return hasResolvedValue ? getResolvedFieldValue(entity) : null;
        }
        
        // Appending a nested record as text is not supported for this field.
        public final boolean appendValueTo(com.nv.datafye.polygon.trade.messages.PolygonCondition entity, com.neeve.lang.XString out) {
          throw new UnsupportedOperationException();
        }
    };
    
    
    // map of field names to reflectors
    private static final java.util.HashMap<String, com.neeve.rog.IRogFieldReflector<com.nv.datafye.polygon.trade.messages.PolygonCondition, ?>> _fieldReflectors = new java.util.HashMap<String, com.neeve.rog.IRogFieldReflector<com.nv.datafye.polygon.trade.messages.PolygonCondition, ?>>(4);
    
    private static final boolean _conserveMemory;
    private static final MemoryStats _memstats;
    private static final PolygonConditionPoolFactory _polygonConditionFactory;
    private static final PolygonConditionPojoPoolFactory _polygonConditionPojoFactory;
    private static final PolygonConditionSerializerPoolFactory _polygonConditionSerializerFactory;
    private static final PolygonConditionDeserializerPoolFactory _polygonConditionDeserializerFactory;

    static final UtlPool<com.nv.datafye.polygon.trade.messages.PolygonCondition> _entityPool;
    static final UtlPool<com.nv.datafye.polygon.trade.messages.PolygonCondition.Pojo> _entityPojoPool;
    static final UtlPool<com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer> _entitySerializerPool;
    static final UtlPool<com.nv.datafye.polygon.trade.messages.PolygonCondition.Deserializer> _entityDeserializerPool;
              
    static {
        _fieldReflectors.put("Id", _idReflector);
    _fieldReflectors.put("id", _idReflector);
    _fieldReflectors.put("Name", _nameReflector);
    _fieldReflectors.put("name", _nameReflector);
    _fieldReflectors.put("Type", _typeReflector);
    _fieldReflectors.put("type", _typeReflector);
    _fieldReflectors.put("OhlcUpdateRules", _ohlcUpdateRulesReflector);
    _fieldReflectors.put("ohlcUpdateRules", _ohlcUpdateRulesReflector);
       
        _conserveMemory = Config.conserveMemory();
        _memstats = MemoryStats.getInstance();
        _polygonConditionFactory = new PolygonConditionPoolFactory();
        _polygonConditionPojoFactory = new PolygonConditionPojoPoolFactory();
        _polygonConditionSerializerFactory = new PolygonConditionSerializerPoolFactory();
        _polygonConditionDeserializerFactory = new PolygonConditionDeserializerPoolFactory();
        // The pools are threaded, so instances may be put back and taken by different threads.
        _entityPool = UtlPool.create("quark.entity",
                "PolygonConditionQuarkEntity.601.100",
                _polygonConditionFactory,
                AdmRuntime.configurePoolParams(PolygonCondition.class, UtlPool.Params.create().setThreaded(true))
        ).setEvictedItemReceiver(new PolygonConditionPoolEvictedItemReceiver());
    
        _entityPojoPool = UtlPool.create("quark.entity.pojo",
                "PolygonConditionQuarkEntityPojo.601.100",
                _polygonConditionPojoFactory,
                AdmRuntime.configurePoolParams(PolygonCondition.Pojo.class, UtlPool.Params.create().setThreaded(true))
        ).setEvictedItemReceiver(new PolygonConditionPojoPoolEvictedItemReceiver());
    
        _entitySerializerPool = UtlPool.create("quark.entity.serializer",
                "PolygonConditionQuarkEntitySerializer.601.100",
                _polygonConditionSerializerFactory,
                AdmRuntime.configurePoolParams(PolygonCondition.Serializer.class, UtlPool.Params.create().setThreaded(true))
        ).setEvictedItemReceiver(new PolygonConditionSerializerPoolEvictedItemReceiver());
        
        _entityDeserializerPool = UtlPool.create("quark.entity.deserializer",
                "PolygonConditionQuarkEntityDeserializer.601.100",
                _polygonConditionDeserializerFactory,
                AdmRuntime.configurePoolParams(PolygonCondition.Deserializer.class, UtlPool.Params.create().setThreaded(true))
        ).setEvictedItemReceiver(new PolygonConditionDeserializerPoolEvictedItemReceiver());
    }
    // constructor
    PolygonCondition() {
    }
    
    public static com.nv.datafye.polygon.trade.messages.PolygonCondition create() {
        final com.nv.datafye.polygon.trade.messages.PolygonCondition entity = _entityPool.get(null);
        // The flag is true when the pooled entity was reused, since dispose() sets created to
        // false.
        _memstats.onEntityAllocated(com.nv.datafye.polygon.trade.messages.PolygonCondition.class, MemoryStats.EntityType.EmbeddedEntity, !entity.created);
        return entity;
    }
    
    // the synch buffer
    private long _serializedBuffer;
    private int _serializedBufferLength;
    private int _serializedBufferCapacity;
    // Starts at 1 for the creator; acquire() and dispose() move it, and the entity returns to the
    // pool when it reaches 0.
    private final AtomicInteger _ownershipCount = new AtomicInteger(1);
    
    // pool instance to return self to 
    private UtlPool<com.nv.datafye.polygon.trade.messages.PolygonCondition> _pool;
    
    // internal serializer and deserializers
    private Serializer _serializer;
    private Deserializer _deserializer;
    
    // internal pojo
    private Pojo _pojo;
    
    // internal flags 
    private boolean readOnly = false;
    private boolean created = true;
    
    // the static empty array.
    public final static com.nv.datafye.polygon.trade.messages.PolygonCondition[] EMPTY_ARRAY = new com.nv.datafye.polygon.trade.messages.PolygonCondition[0];
    
    // Grows the owned native buffer to at least minimumLength, with a floor of 3 bytes so that an
    // empty entity still has an address that is not 0.
    private final long serializedBuffer(int minimumLength) {
        
       // save off current (old) values 
       final long oldBuffer = this._serializedBuffer;
       final int oldCapacity = this._serializedBufferCapacity;
       // the buffer is at least 3 bytes
       final int newLength = Math.max(minimumLength, 3);
       this._serializedBuffer = IOBuffer.ensureMemoryBlockCapacity(
           this._serializedBuffer, this._serializedBufferCapacity,
           newLength, false /*pooled*/);
    
       // Memory statistics change only when the block grows; asking for less keeps the existing
       // capacity.
       if (newLength > oldCapacity) {
          if(oldBuffer != 0) {
             _memstats.onEntityDataDisposed(com.nv.datafye.polygon.trade.messages.PolygonCondition.class, MemoryStats.EntityType.EmbeddedEntity, oldCapacity, true);
          }
          _memstats.onEntityDataAllocated(com.nv.datafye.polygon.trade.messages.PolygonCondition.class, MemoryStats.EntityType.EmbeddedEntity, newLength);
          this._serializedBufferCapacity = newLength;
       }
       return this._serializedBuffer;
    }
    
    public final boolean hasSerializedBuffer() {
       return this._serializedBuffer != 0;
    }
    
    @JsonIgnore
    public final long getSerializedBuffer() {
       return this._serializedBuffer;
    }
    
    @JsonIgnore
    public final int getSerializedBufferCapacity() {
       return this._serializedBufferCapacity;
    }
    
    final void setSerializedBufferLength(int serializedLength) {
       this._serializedBufferLength = serializedLength;
    }
    
    @JsonIgnore
    public final int getSerializedBufferLength() {
       return this._serializedBufferLength;
    }
    
    public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer serializer(int minimumLength, boolean doSelfExtension) {
    
       // create serialzier
       if(this._serializer == null) {
          this._serializer = com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer.create();
       }
       serializedBuffer(minimumLength);
       if(doSelfExtension) {
          this._serializer.setSizer(this);
       }
       // init(this) rewinds the serializer to offset 0 of this entity's buffer, so any earlier
       // contents are overwritten.
       return this._serializer.init(this); 
    }
    
    // convenience
    public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer serializer(int minimumLength) {
       return serializer(minimumLength, true);
    }
    
    // convenience
    public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Serializer serializer() {
       return serializer(1024, true);
    }
    
    public final long ensureCapacity(long buffer, int capacity) {
       // No growth is needed while the request fits in the current capacity.
       if (capacity <= _serializedBufferCapacity ) return buffer;
    
       // Grows to the larger of the request and double the current capacity; for example, capacity
       // 1024 with a need of 1100 gives 2048.
       int newLength = capacity <= _serializedBufferCapacity ? capacity : Math.max(capacity, (_serializedBufferCapacity) * 2);
       _serializedBuffer = IOBuffer.ensureMemoryBlockCapacity(
           this._serializedBuffer, this._serializedBufferCapacity,
          newLength, false /*pooled*/);
       _serializedBufferCapacity = newLength;
       return this._serializedBuffer;
    }
    
    
    public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Deserializer deserializer(boolean createBuffer) {
       if(! hasSerializedBuffer()) {
          if(createBuffer) {
              // A zero-length request still allocates the 3-byte minimum, so the returned
              // deserializer is initialized with length 0.
              this.serializedBuffer(0);
           } else {
              throw new IllegalStateException("no backing serialized buffer");
           }
        }
       if(_deserializer == null) {
          _deserializer = com.nv.datafye.polygon.trade.messages.PolygonCondition.Deserializer.create();
       }
       // The entity's single deserializer is re-initialised on each call, so an earlier handle
       // sees the new bounds.
       return _deserializer.init(this._serializedBuffer, 0, this._serializedBufferLength); 
    }
    
    public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Deserializer deserializer() {
       return deserializer(false);
    }
    
    public final boolean hasPojo() {
       // An allocated but uninitialized Pojo does not count; the buffer stays the source of truth
       // until the Pojo is decoded or explicitly initialized.
       return ((_pojo != null) && _pojo.isInitialized());
    }
    
    public final boolean hasDirtyPojo() {
       return hasPojo() && _pojo.isDirty();
    }
    
    public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Pojo pojo(boolean conserveMemory) {
       if(this._pojo == null) {
          this._pojo = com.nv.datafye.polygon.trade.messages.PolygonCondition.Pojo.create();
       }
       if(conserveMemory) {
           _pojo.setOnlyPojos();
       } else {
           _pojo.clearOnlyPojos();
       }
       // Lazy decode: the first access decodes the buffer into the Pojo, and clearDirty stops the
       // next sync from rewriting identical bytes.
       if(! this._pojo.isInitialized()) {
           if(hasSerializedBuffer()) {
           this._pojo.deserialize(deserializer());
           this._pojo.clearDirty();
        } else {
           // With no buffer there is nothing to decode, so the empty Pojo becomes the data.
           this._pojo.setInitialized();
        }
        if (readOnly) {
           this._pojo.setAsReadOnly();
        }
       }
       // In conserve mode, the serialized buffer is freed once the Pojo holds the data.
       if(conserveMemory) {
          this.conserveMemory(AdmRuntime.DataStoragePolicy.OnlyPojo);
       }
       return this._pojo;
    }
    
    public final com.nv.datafye.polygon.trade.messages.PolygonCondition.Pojo pojo() {
       return pojo(false);
    }
    
    // free the native serialized buffer
    public final void disposeSerializedBuffer(boolean onGarbageCollected) {
        if(hasSerializedBuffer()) {
             IOBuffer.freeMemoryBlock(_serializedBuffer, _serializedBufferCapacity);
             _memstats.onEntityDataDisposed(com.nv.datafye.polygon.trade.messages.PolygonCondition.class, MemoryStats.EntityType.EmbeddedEntity, _serializedBufferCapacity, !onGarbageCollected);
             _serializedBuffer = 0;
             _serializedBufferLength = 0;
             _serializedBufferCapacity = 0;
         }
    }  
     
    public final void disposeSerializedBuffer() {
        disposeSerializedBuffer(false);
    }  
     
     
    public final void disposeSerializer() {
       if(_serializer != null) {
             _serializer.dispose();
             _serializer = null;
       }
    }
    
    public final void disposeDeserializer() {
       if(_deserializer != null) {
           _deserializer.dispose();
           _deserializer = null;
       }
    }
    
    public final void disposePojo(boolean sync) {
       // synch memory (if dirty) 
       if(sync) {
          // Sync before dropping the Pojo, otherwise unsynced edits would be lost.
          this.sync();
       }
    
       // clear pojo if set
       if(_pojo != null) {
          _pojo.dispose();
          _pojo = null;
       }
    }
    
    public final void disposePojo() {
       disposePojo(false);
    }
       
    // manage memory and buffer claims
    private final void conserveMemory(AdmRuntime.DataStoragePolicy dispositionPolicy) {
        switch(dispositionPolicy) {
              case OnlySerialized:
                // Moves Pojo edits into the buffer before the Pojo is released, so nothing is
                // lost.
                sync();
                disposeSerializer();
                disposeDeserializer();
                disposePojo(false /* data is synched */);
                break;
              case OnlyPojo:
                  disposeSerializer();
                  disposeDeserializer();
                  if(_pojo==null || !_pojo.isInitialized()) {
                      // Decodes before freeing the buffer, because the buffer is the only copy of
                      // the data.
                      this.pojo(false); // deserialize entity into pojo form;
                  }
                  // dispose self 
                  disposeSerializedBuffer();
                  // mark dirty
                  _pojo.forceDirty();
                  break;
              case SerializedOrPojo:
                  disposeSerializer();
                  disposeDeserializer();
                  // The buffer is dropped only when an initialized Pojo can regenerate it.
                  if(_pojo != null && _pojo.isInitialized()) {
                     disposeSerializedBuffer();
                     _pojo.forceDirty();
                  }
                 break;
            }
    }
    
    public final void clear(boolean doDispose) {
        // reset the pojo, or dispose it
        if(_pojo != null) {
           if(doDispose) {
             disposePojo(false);
           } else {
             _pojo.reset();
           }
        }
                
        // clear buffer if any, or dispose it
        if(doDispose) {
          disposeSerializedBuffer();
        } else {
           // Without dispose, the native block is kept for reuse and only its logical length is
           // zeroed.
           this._serializedBufferLength = 0;
        }   
        // clear the read only flags
        this.readOnly = false;
    }
    
    public final void clear() {
        clear(false);
    }
    
    public final void reset(boolean doDispose) {
        clear(doDispose);
        
        if(doDispose) {
           disposeSerializer();
           disposeDeserializer();
        }
    }
    
    public final void reset() {
        // Whether reset frees native memory follows the global conserve-memory setting read at
        // class load.
        reset(_conserveMemory);
    }
    
    // json serialization
    //
    public final String serializeToRawJson() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            MessageFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }
    
    // write the entity's serialized buffer to the serializer
    public final int serializeTo(Serializer serializer) {
         
         // make sure we are in sync
         sync();
               
         // copy the serialized bytes
         if(hasSerializedBuffer()) {
             serializer.putFrom(this._serializedBuffer, 0, this._serializedBufferLength);
         }
         return this._serializedBufferLength;
     }
              
     public final void sync() {
         // synching buffer is required if we have a  pojo that is dirty
         if (hasDirtyPojo()) {
            // The buffer is sized to the Pojo's exact length, with self-extension turned off,
            // before the Pojo is written.
            this._serializedBufferLength = _pojo.serialize(serializer(_pojo.getSerializedLength(), false));
            this._pojo.clearDirty();
         } else if (!hasSerializedBuffer()) {
            // An entity that was never written still gets a minimal buffer, so the serializeTo
            // paths copy from a valid address.
            this.serializedBuffer(0);
         } 
     }
    
    // serialize to byte array
    public final byte[] serializeToByteArray() {
        sync();
        byte[] buf = new byte[_serializedBufferLength];
        serializeTo(buf, 0);
        return buf;
    }
    
    public final int serializeTo(byte[] buf, int offset) {
        sync();
        // Only the space from offset to the end of the target counts.
        if (_serializedBufferLength > buf.length - offset) {
            throw new IllegalArgumentException("array too small");
        }
        if (hasSerializedBuffer()) {
           IOBuffer.getTo(_serializedBuffer, 0, buf, offset, _serializedBufferLength);
        }
        return _serializedBufferLength;
    }
    
    // java nio serialization
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        final java.nio.ByteBuffer buf = java.nio.ByteBuffer.allocate(_serializedBufferLength);
        serializeTo(buf);
        return buf;
    }
     
    public final int serializeTo(java.nio.ByteBuffer buf) {
        sync();
        if (_serializedBufferLength > buf.capacity() - buf.position()) {
            throw new IllegalArgumentException("buffer too small");
        }
        // Sets the limit to the end of the copied bytes without moving position.
        buf.limit(buf.position() + _serializedBufferLength);
        if (hasSerializedBuffer()) {
           IOBuffer.getTo(_serializedBuffer, 0, buf, _serializedBufferLength);
        }
        return _serializedBufferLength; 
        
    }
    
    // io buffer
    public final com.neeve.io.IOBuffer serializeToIOBuffer(boolean createCopy) {
        sync();
        final com.neeve.io.IOBuffer buffer = com.neeve.io.IOBuffer.create(_serializedBufferLength);
        serializeTo(buffer, 0);
        return buffer;
    }
    
    public final int serializeTo(com.neeve.io.IOBuffer buffer, int position) {
        sync();
        if (_serializedBufferLength > buffer.getLength() - position) {
            throw new IllegalArgumentException("buffer too small");
        }
        if (hasSerializedBuffer()) {
            IOBuffer.copy(_serializedBuffer, 0, buffer.getNativeAddress(), position, _serializedBufferLength);
        }
        return _serializedBufferLength;
    }
    
    // elastic buffer
    public final int serializeTo(com.neeve.io.IOElasticBuffer buffer, int position) {
        sync();
        // The elastic buffer is grown first so that the copy fits.
        buffer.setLength(position + _serializedBufferLength);
        return serializeTo(buffer.getBackingBufferUnsafe(), buffer.getOffset() + position);
    }
    
    // packet
    public final com.neeve.pkt.PktPacket serializeToPacket() {
        com.neeve.pkt.PktPacket packet = com.neeve.pkt.PktFactory.getInstance().createPacket(257);
        serializeTo(packet);
        return packet;
    }
    
    public final int serializeTo(com.neeve.pkt.PktPacket packet) {
        sync();
        if (hasSerializedBuffer()) {
            packet.getBody().deserialize(this._serializedBuffer, 0, this._serializedBufferLength); 
        }
        return _serializedBufferLength;
    }

    public final int serializeTo(long buffer, int offset) {
        sync();
        if (hasSerializedBuffer()) {
            IOBuffer.copy(_serializedBuffer, 0, buffer, offset, _serializedBufferLength);
        }
        return _serializedBufferLength;
    }
    
    // json serialization
    public final String serializeToJson() {
        return serializeToRawJson();
    }
    
    // json deserialization
    public final com.nv.datafye.polygon.trade.messages.PolygonCondition deserializeFromRawJson(String val) {
        try {
          MessageFactory.mapper.reader().withValueToUpdate(this).readValue(val);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }
    
    // serialized deserialization
    public final com.nv.datafye.polygon.trade.messages.PolygonCondition deserializeFrom(com.nv.datafye.polygon.trade.messages.PolygonCondition.Deserializer frame) {
       if(! frame.isInitialized()) {
          throw new IllegalArgumentException("can only deserialize from an initialized deserializer");
       }
       // reset pojo
       if(this._pojo != null) {
          this._pojo.reset();
       }
    
       this._serializedBufferLength = 0;
       if(frame != null) {
          // The assignment inside the call sets the length before the buffer is sized to it.
          frame.getTo( serializedBuffer(this._serializedBufferLength = frame.getSerializedLength()), 0);
       }
       return this;
    }
    
    public final com.nv.datafye.polygon.trade.messages.PolygonCondition deserializeFrom(com.nv.datafye.polygon.trade.messages.PolygonCondition frame) {
       return deserializeFrom(frame.getSerializedBuffer(), 0, frame.getSerializedBufferLength());
    }
    
    public final com.nv.datafye.polygon.trade.messages.PolygonCondition wrap(com.neeve.io.IOBuffer buffer, int length ) {
       // reset pojo
       if(this._pojo != null) {
          this._pojo.reset();
       }
    
       // After wrap, the entity reads the caller's memory without owning it, and its capacity
       // stays 0.
       disposeSerializedBuffer();
       this._serializedBuffer = buffer.getNativeAddress();
       this._serializedBufferLength = length;
       return this;
    }
    
   // byte array deserialization
    public final com.nv.datafye.polygon.trade.messages.PolygonCondition deserializeFromByteArray(byte[] val) {
        return deserializeFrom(val, 0, val.length);
    }
    
    public final com.nv.datafye.polygon.trade.messages.PolygonCondition deserializeFrom(byte[] val, int offset, int length) {
       // reset pojo
       if(this._pojo != null) {
          this._pojo.reset();
       }
    
       // A null array leaves an empty entity with length 0.
       this._serializedBufferLength = val != null ? length  : 0;
       if(val != null) {
          IOBuffer.putFrom(serializedBuffer(length), 0, val, offset, length);
       }
    
       return this;
    }
    
    public final com.nv.datafye.polygon.trade.messages.PolygonCondition deserializeFromByteBuffer(java.nio.ByteBuffer val) {
       return deserializeFrom(val);
    }
    
    public final com.nv.datafye.polygon.trade.messages.PolygonCondition deserializeFrom(java.nio.ByteBuffer buffer) {
       // reset pojo
       if(this._pojo != null) {
          this._pojo.reset();
       }
    
       this._serializedBufferLength = buffer != null ? buffer.remaining() : 0;
       if(buffer != null) {
          // Copies from the current position without moving it.
          IOBuffer.putFrom(serializedBuffer(this._serializedBufferLength), 0, buffer, buffer.position(), this._serializedBufferLength);
       }
    
       return this;
    }
    
    public final com.nv.datafye.polygon.trade.messages.PolygonCondition deserializeFrom(com.neeve.io.IOBuffer buffer, int offset, int length) {
       // reset pojo
       if(this._pojo != null) {
          this._pojo.reset();
       }
    
       this._serializedBufferLength = buffer != null ? length  : 0;
       if(buffer != null) {
          com.neeve.io.IOBuffer.copy(buffer.getNativeAddress(), offset, serializedBuffer(length), 0, length);
       }
    
       return this;
    }
    
    public final com.nv.datafye.polygon.trade.messages.PolygonCondition deserializeFrom(com.neeve.io.IOElasticBuffer buffer, int offset, int length) {
        return deserializeFrom(buffer.getBackingBufferUnsafe(), buffer.getOffset() + offset, length);
    }
    
    public final com.nv.datafye.polygon.trade.messages.PolygonCondition deserializeFromPacket(com.neeve.pkt.PktPacket packet) {
        return deserializeFrom(packet);
    }
    
    public final com.nv.datafye.polygon.trade.messages.PolygonCondition deserializeFrom(com.neeve.pkt.PktPacket packet) {
        try {
            final com.neeve.io.IOElasticBuffer buffer = packet.getBody().getBuffer();
            return deserializeFrom(buffer, 0, buffer.getLength());
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            // The packet is always disposed, even on failure, so the caller must not use it after
            // this call.
            packet.dispose();
        }
    }

    public final com.nv.datafye.polygon.trade.messages.PolygonCondition deserializeFrom(long buffer, int offset, int length) {
       // reset pojo
       if(this._pojo != null) {
          this._pojo.reset();
       }
    
       this._serializedBufferLength = length;
       IOBuffer.copy(buffer, offset, serializedBuffer(length), 0, length);
    
       return this;
    }
    
    // json deserialization
    public final com.nv.datafye.polygon.trade.messages.PolygonCondition deserializeFromJson(String val) {
        deserializeFromRawJson(val);
        return this;
    }
    
    // synch
    public final void copyInto(com.nv.datafye.polygon.trade.messages.PolygonCondition copy) {
         // The target is cleared first, so it never mixes old fields with the copied ones.
         copy.clear();
         // Syncing first means the copy includes edits still held in this entity's Pojo.
         sync();
         if(hasSerializedBuffer()) {
            copy.deserializeFrom(_serializedBuffer, 0, _serializedBufferLength);
         }
    }
    
    // deep copy operation
    public final com.nv.datafye.polygon.trade.messages.PolygonCondition copy() {
       com.nv.datafye.polygon.trade.messages.PolygonCondition copy = create();
       copyInto(copy);
       return copy;
    }
    
    public boolean needsSync() {
         return false;
    }
    
    public final boolean fieldExists(Object source, String attr) {
        if (attr == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if(_fieldReflectors.containsKey(attr)) 
            return true;
        return UtlReflection.hasPath(source, attr);
    }
    
    public final boolean isFieldReflectable(Object source, String attr) {
        if (attr == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if(_fieldReflectors.containsKey(attr)) 
            return true;
    
        final Class<?> property = UtlReflection.getUnwrappedReturnType(source.getClass(), attr);
        
        if(property == null || property.isArray()) {
            return false;
        } else if(property.isEnum() || property.isPrimitive()) {
            return true;
        } else if(property == Date.class || property == Currency.class || property == String.class || XString.class.isAssignableFrom(property)) {
            return true;
        } else {
            return false;
        }
    }
    
    public final String getFieldValueAsString(Object source, String attr) {
        if (attr == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
    
        // A dotted path goes through reflection; a single name uses the registered field
        // reflectors.
        return getFieldValueAsString(source, attr.split("\\."));
    }
    
    public final String getFieldValueAsString(Object source, String[] attr) {
        if (attr == null || attr.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if(attr.length != 1) {
            final Object value = (Object) UtlReflection.getProperty(this, 0, attr);
            return value == null ? null : String.valueOf(value);
        } else {
            final com.neeve.rog.IRogFieldReflector<com.nv.datafye.polygon.trade.messages.PolygonCondition, ?> accessor = _fieldReflectors.get(attr[0]);
            if(accessor != null) {
                final Object val = (Object) accessor.getValue(this);
                return val == null ? null : val.toString();
            } else {
                return null;
            }
        }
    }
    
    public final com.neeve.lang.XString getFieldValueAsRawString(Object source, String attr) {
        if (attr == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
    
        return getFieldValueAsRawString(source, attr.split("\\."));
    }
    
    public final com.neeve.lang.XString getFieldValueAsRawString(Object source, String[] attr) {
        if (attr == null || attr.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if(attr.length != 1) {
            final Object value = (Object) UtlReflection.getProperty(this, 0, attr);
            return value == null ? null : com.neeve.lang.XString.create(value.toString());
        } else {
            final com.neeve.rog.IRogFieldReflector<com.nv.datafye.polygon.trade.messages.PolygonCondition, ?> accessor = _fieldReflectors.get(attr[0]);
            if(accessor != null) {
                final Object val = (Object) accessor.getValue(this);
                return val == null ? null : com.neeve.lang.XString.create(val.toString());
            } else {
                return null;
            }
        }
    }
    
    public final boolean appendFieldValueTo(Object source, String attr, com.neeve.lang.XString val) {
        if (attr == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
    
        return appendFieldValueTo(source, attr.split("\\."), val);
    }
    
    public final boolean appendFieldValueTo(Object source, String[] attr, com.neeve.lang.XString val) {
        if (attr == null || attr.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if(attr.length != 1) {
          final Object value = (Object) UtlReflection.getProperty(this, 0, attr);
          if(value == null) {
              return false;
          } else {
              val.append(value.toString());
              return true;
          }
        } else {
            final com.neeve.rog.IRogFieldReflector<com.nv.datafye.polygon.trade.messages.PolygonCondition, ?> reflector = _fieldReflectors.get(attr[0]);
            if(reflector != null) {
                return reflector.appendValueTo((com.nv.datafye.polygon.trade.messages.PolygonCondition)this, val);
            }
        }
        return false;
    }

    // reflectable write visibility control method
    public final void setAsReadOnly() {
         this.readOnly = true;
         if(_pojo != null) {
            _pojo.setAsReadOnly();
         }
    }
    
    /** ------------------------------- Field Accessors -------------------------------- */
    
    
    /**
     * Returns the id of the "id" field: "{@value}".
     * @return {@value}
     */
    public final static int getIdFieldId() {
        return 1;
    }
    
    /**
     * Sets the field to val.  Note: After the call to this method completes, this object field will be dirty.
     * @param val the new field value.
     */
     @JsonProperty("id")
    public final  void setId(int val) {
        pojo().setId(val);
    }
    
    /**
     * Gets the field value.
     * @return the field value.
     */
    @JsonProperty("id")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final  int getId() {
        return pojo().getId();
    }
    
    /**
     * Checks if there is a value set for the field.
     * @return whether this instance has a non-null value for the field.
     */
    public final  boolean hasId() {
        return pojo().hasId();
    }
    
    /**
     * Clears ("unsets") any value that may have been set for the field.  After this method
     * is called, hasId() would return false (until a value is set again.)
     *
     * Note: After this method is called, this object is considered dirty.
     */
    public final  void clearId() {
       pojo().clearId();
    }
    
    /**
     * Returns the id of the "name" field: "{@value}".
     * @return {@value}
     */
    public final static int getNameFieldId() {
        return 2;
    }
    
    /**
     * Sets the field to val.  Note: After the call to this method completes, this object field will be dirty.
     * @param val the new field value.
     */
     @JsonProperty("name")
    public final  void setName(String val) {
        pojo().setNameFrom(val);
    }
    
    /**
     * Gets the field value.
     * @return the field value.
     */
    @JsonProperty("name")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final  String getName() {
        // Reads the backing string directly, after checking that the field is set.
        return (! hasName() ? null : pojo()._usrName.getAsString());
    }
    
    /**
     * Sets the field to the value of val without copying it. val must be immutable;
     * a null or empty val clears the field.
     *
     * @param val the new field value.
     */
    @JsonIgnore
    public final void lendName(com.neeve.lang.XString val) {
        // An empty or null value clears the field rather than storing an empty string.
        if(val == null || !val.hasValue() || val.isNull()) {
            setName((String) null);
        } else {
            // Only immutable strings are accepted, because the value is meant to be used without a
            // private copy.
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            pojo().setNameFrom(val);
        }
    }
    
    /**
     * Sets the field to val.  Note: After the call to this method completes, this object field will be dirty.
     * @param val the new field value.
     */
    @JsonIgnore
    public final void setNameFrom(long val) {
        pojo().setNameFrom(val);
    }
    
    /**
     * Gets the field value.
     * @return the field value (a copy of this field is created and that is what is returned. This method is "safe" for use outside of this entity handling thread).
     */
    @JsonIgnore
    public final <T extends com.neeve.lang.XString> T getNameTo(com.neeve.lang.IXStringFactory<T> factory) {
        // The target string is created mutable so that getNameTo can write into it.
        final T val = factory.create(false /*mutable*/);
        pojo().getNameTo(val);
        return val;
    }
    
    /** 
     * Set the field to val.  Note: After the call to this method completes, this object field will be dirty.
     * @param val the new field value.
     */
    @JsonIgnore
    public final void setNameFrom(com.neeve.lang.XString val) {
        pojo().setNameFrom(val);
    }
    
    /** 
     * Get the field to val.  Note: The val passed in will be set with the value of this field.
     * @param val the object with which to write the field's value into.
     */
    @JsonIgnore
    public final void getNameTo(com.neeve.lang.XString val) {
        pojo().getNameTo(val);
    }
    
    /**
     * UNSAFE ACCESSOR: 
     *   This method should only be used when you are ABSOLUTELY sure the value of this field is not going to be exposed outside of this entity handling thread
     *   (i.e. the value is not dereferenced outside of the entity handling thread). If you are dereferencing a name out of the entity handling thread, 
     *   then you should use getNameTo(com.neeve.lang.IXStringFactory<T> factory)".
     *   This method returns a reference to the actual backing value for this field. This reference should only be accessed in the same entity handling thread in which this field is dereferenced.
     * 
     * @return a reference to the value of this field.
     */
    @JsonIgnore
    public final com.neeve.lang.XString getNameUnsafe() {
        return (com.neeve.lang.XString) pojo().getName();
    }
    
    /**
     * Checks if there is a value set for the field.
     * @return whether this instance has a non-null value for the field.
     */
    public final  boolean hasName() {
        return pojo().hasName();
    }
    
    /**
     * Clears ("unsets") any value that may have been set for the field.  After this method
     * is called, hasName() would return false (until a value is set again.)
     *
     * Note: After this method is called, this object is considered dirty.
     */
    public final  void clearName() {
       pojo().clearName();
    }
    
    /**
     * Returns the id of the "type" field: "{@value}".
     * @return {@value}
     */
    public final static int getTypeFieldId() {
        return 3;
    }
    
    /**
     * Sets the field to val.  Note: After the call to this method completes, this object field will be dirty.
     * @param val the new field value.
     */
     @JsonProperty("type")
    public final  void setType(String val) {
        pojo().setTypeFrom(val);
    }
    
    /**
     * Gets the field value.
     * @return the field value.
     */
    @JsonProperty("type")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final  String getType() {
        return (! hasType() ? null : pojo()._usrType.getAsString());
    }
    
    /**
     * Sets the field to the value of val without copying it. val must be immutable;
     * a null or empty val clears the field.
     *
     * @param val the new field value.
     */
    @JsonIgnore
    public final void lendType(com.neeve.lang.XString val) {
        if(val == null || !val.hasValue() || val.isNull()) {
            setType((String) null);
        } else {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            pojo().setTypeFrom(val);
        }
    }
    
    /**
     * Sets the field to val.  Note: After the call to this method completes, this object field will be dirty.
     * @param val the new field value.
     */
    @JsonIgnore
    public final void setTypeFrom(long val) {
        pojo().setTypeFrom(val);
    }
    
    /**
     * Gets the field value.
     * @return the field value (a copy of this field is created and that is what is returned. This method is "safe" for use outside of this entity handling thread).
     */
    @JsonIgnore
    public final <T extends com.neeve.lang.XString> T getTypeTo(com.neeve.lang.IXStringFactory<T> factory) {
        final T val = factory.create(false /*mutable*/);
        pojo().getTypeTo(val);
        return val;
    }
    
    /** 
     * Set the field to val.  Note: After the call to this method completes, this object field will be dirty.
     * @param val the new field value.
     */
    @JsonIgnore
    public final void setTypeFrom(com.neeve.lang.XString val) {
        pojo().setTypeFrom(val);
    }
    
    /** 
     * Get the field to val.  Note: The val passed in will be set with the value of this field.
     * @param val the object with which to write the field's value into.
     */
    @JsonIgnore
    public final void getTypeTo(com.neeve.lang.XString val) {
        pojo().getTypeTo(val);
    }
    
    /**
     * UNSAFE ACCESSOR: 
     *   This method should only be used when you are ABSOLUTELY sure the value of this field is not going to be exposed outside of this entity handling thread
     *   (i.e. the value is not dereferenced outside of the entity handling thread). If you are dereferencing a type out of the entity handling thread, 
     *   then you should use getTypeTo(com.neeve.lang.IXStringFactory<T> factory)".
     *   This method returns a reference to the actual backing value for this field. This reference should only be accessed in the same entity handling thread in which this field is dereferenced.
     * 
     * @return a reference to the value of this field.
     */
    @JsonIgnore
    public final com.neeve.lang.XString getTypeUnsafe() {
        return (com.neeve.lang.XString) pojo().getType();
    }
    
    /**
     * Checks if there is a value set for the field.
     * @return whether this instance has a non-null value for the field.
     */
    public final  boolean hasType() {
        return pojo().hasType();
    }
    
    /**
     * Clears ("unsets") any value that may have been set for the field.  After this method
     * is called, hasType() would return false (until a value is set again.)
     *
     * Note: After this method is called, this object is considered dirty.
     */
    public final  void clearType() {
       pojo().clearType();
    }
    
    /**
     * Returns the id of the "ohlcUpdateRules" field: "{@value}".
     * @return {@value}
     */
    public final static int getOhlcUpdateRulesFieldId() {
        return 4;
    }
    
    /**
     * Sets the field to val.  Note: After the call to this method completes, this object field will be dirty.
     * @param val the new field value.
     */
     @JsonProperty("ohlcUpdateRules")
    public final  void setOhlcUpdateRules(com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules val) {
        pojo().setOhlcUpdateRules(val);
    }
    
    
    /**
     * Sets the field to val and acquires a reference to val. A null val clears the field.
     *
     * @param val the new field value.
     */
    public final void lendOhlcUpdateRules(com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules val) {
        pojo().lendOhlcUpdateRules(val);
    }
    
    /**
     * Gets the field; this is the backing instance, not a copy.
     * @return the field value or null if not set.
     */
     @JsonProperty("ohlcUpdateRules")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final  com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules getOhlcUpdateRules() {
        return (! hasOhlcUpdateRules() ?  null : pojo().getOhlcUpdateRules());
    }
    
    /**
     * Gets the field as a copy.
     *
     * @param val - the copy through which to return the value to the caller. (Caller should dispose this object when done with its scope.)
     */
    @JsonIgnore
    public final  void getOhlcUpdateRulesTo(com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules val) {
        pojo().getOhlcUpdateRulesTo(val);
    }
    
    /**
     * Takes the field, acquiring a reference to it if it is set.
     * Acquired values should be disposed of when they are no longer needed ... i.e. any time you "take" or "acquire" something you should dispose it at some point in the future.
     * 
     * @return the field that should be disposed when you're done using it.
     */
    public final com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules takeOhlcUpdateRules() {
        return pojo().takeOhlcUpdateRules();
    }
    
    /**
     * Checks if there is a value set for the field.
     * @return whether this instance has a non-null value for the field.
     */
    public final  boolean hasOhlcUpdateRules() {
        return pojo().hasOhlcUpdateRules();
    }
    
    /**
     * Clears ("unsets") any value that may have been set for the field.  After this method
     * is called, hasOhlcUpdateRules() would return false (until a value is set again.)
     *
     * Note: After this method is called, this object is considered dirty.
     */
    public final  void clearOhlcUpdateRules() {
       pojo().clearOhlcUpdateRules();
    }
    
    /** ------------------------------- Record Utils -------------------------------- */
    
    public final static <T> com.neeve.rog.IRogFieldReflector<com.nv.datafye.polygon.trade.messages.PolygonCondition, T> getFieldReflector(String attr) {
        if (attr == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldReflector(attr.split("\\."));
    }
    
    public final static <T> com.neeve.rog.IRogFieldReflector<com.nv.datafye.polygon.trade.messages.PolygonCondition, T> getFieldReflector(String[] attr) {
        if (attr == null || attr.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if(attr.length != 1) {
            // Only top-level fields have reflectors.
            throw new IllegalArgumentException("fetching of reflectable field accessors for nested fields is currently not supported");
        } else {
            return (com.neeve.rog.IRogFieldReflector<com.nv.datafye.polygon.trade.messages.PolygonCondition, T>) _fieldReflectors.get(attr[0]);
        }
       }
    
    // IdxMappable implementation
    public final Object getQueryFieldValue(String attr) {if (attr == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        final com.neeve.rog.IRogFieldReflector<com.nv.datafye.polygon.trade.messages.PolygonCondition, ?> accessor = _fieldReflectors.get(attr);
           if(accessor != null) {
                return accessor.getValue(this);
           }
           return null;
       }
    
    /* -------------------------------  Object Lifecycle Management  -------------------------------- */
    public final com.nv.datafye.polygon.trade.messages.PolygonCondition init() {
        // reset() runs before the count goes back to 1, so a pooled entity starts clean with a
        // single owner.
        reset();
        _ownershipCount.set(1);
        return this;
    }

    public final com.nv.datafye.polygon.trade.messages.PolygonCondition setPool(com.neeve.util.UtlPool<com.nv.datafye.polygon.trade.messages.PolygonCondition> pool) {
        _pool = pool;
        return this;
    }

    public final com.neeve.util.UtlPool<com.nv.datafye.polygon.trade.messages.PolygonCondition> getPool() {
        return _pool;
    }

    public final com.nv.datafye.polygon.trade.messages.PolygonCondition acquire() {
        final int val = _ownershipCount.incrementAndGet();
        // An increment that yields 1 or less means the count was 0, so the entity had already gone
        // back to the pool; entities with no pool skip this check.
        if (val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return (com.nv.datafye.polygon.trade.messages.PolygonCondition) this;
    }
    
    public final int getOwnershipCount() {
        return _ownershipCount.get();
    }
    
    public final void dispose() {
        final int val = _ownershipCount.decrementAndGet();
        // Going below 0 means more disposes than owners.
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        } else if (val == 0 && _pool != null) {
          // The created flag is cleared so that the next create() reports this instance as reused.
          created = false;
          _pool.put((com.nv.datafye.polygon.trade.messages.PolygonCondition) this);
          _memstats.onEntityDisposed(com.nv.datafye.polygon.trade.messages.PolygonCondition.class, MemoryStats.EntityType.EmbeddedEntity, true);
        }
    }

    public final Object clone() {
        final com.nv.datafye.polygon.trade.messages.PolygonCondition clonee = com.nv.datafye.polygon.trade.messages.PolygonCondition.create();
        if (this.hasId()) {
            clonee.setId(this.getId());
        }
        if (this.hasName()) {
            clonee.setName(this.getName());
        }
        if (this.hasType()) {
            clonee.setType(this.getType());
        }
        // The nested value is cloned, so the clone does not share its nested record with this
        // entity.
        final com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules cloner_ohlcUpdateRules = this.getOhlcUpdateRules();
        if(cloner_ohlcUpdateRules != null) {
            clonee.setOhlcUpdateRules((com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules) cloner_ohlcUpdateRules.clone());
        } else {
            clonee.setOhlcUpdateRules((com.nv.datafye.polygon.trade.messages.PolygonOHLCUpdateRules)null);
        }
        return clonee;
    }
    
    /* -------------------------------  Object Validation -------------------------------- */
    public final boolean isValid() {
        return true;
    }
    
    public final void getValidationErrors(java.util.List<com.neeve.lang.XString> errors, String errorPrefix) {
    }
    
    /* -------------------------------  Object toString implementation -------------------------------- */
    public final String toString() {
        // The date format is built on every call and not used in the output; all fields are
        // printed directly.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
        if (hasId()) {
           builder.append((0==c++?"":",")).append("Id=").append(getId());
        }
        if (hasName()) {
           builder.append((0==c++?"":",")).append("Name=").append(getName());
        }
        if (hasType()) {
           builder.append((0==c++?"":",")).append("Type=").append(getType());
        }
        if (hasOhlcUpdateRules()) {
           builder.append((0==c++?"":",")).append("OhlcUpdateRules=").append(getOhlcUpdateRules());
        }
        builder.append("}");
        return builder.toString();
    }


}
