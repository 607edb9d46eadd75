/*
 * Builds and decodes the two top-level messages, conditions and trade, for the store-object and
 * message-view factory contracts. Each creation path gets an instance from the message class's
 * entity pool through a per-thread create argument, and a reused instance is revived with
 * undispose. The JSON, store and wrap paths then deserialize into that pooled instance. Dispatch
 * is by short type id, so only ids 1 and 2 are built, and the embedded condition and rules ids
 * fall to the error branches. Failures always leave as RuntimeException, with checked exceptions
 * wrapped. The static block configures the package-wide Jackson mapper.
 */
package com.nv.datafye.polygon.trade.messages;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.neeve.adm.runtime.annotations.AdmGenerated;
import com.neeve.config.Config;
import com.neeve.io.IOBufferPacket;
import com.neeve.io.IONativePacket;
import com.neeve.ods.IStoreObject;
import com.neeve.ods.IStoreObjectFactory;
import com.neeve.pkt.PktPacket;
import com.neeve.sma.MessageView;
import com.neeve.sma.MessageViewFactory;

import java.nio.ByteBuffer;
import java.util.Properties;

@AdmGenerated(encoding = "quark", compatLevel = "5.0.0", admVersion = "nvx-rumi-adm v4.0 (build 518)", date = "1/17/24, 4:00 AM", buildInfo = "nvx-rumi-datafye-polygon-trade-0.0.5 (Rumi ADM Maven Plugin)")
public final class MessageFactory implements IStoreObjectFactory, MessageViewFactory
{
    /**
     * All three factory ids hold one value, so getOfid and getVfid report the same id.
     */
    public static final short OFID = -601;
    public static final short VFID = -601;
    public static final short TFID = -601;
    /**
     * These are the type ids that create and wrap dispatch on. The condition and rules ids (100,
     * 101) have no case there, so create((short)100) throws unknown message type.
     */
    public static final short ID_PolygonConditionsMessage = 1;
    public static final short ID_PolygonOHLCUpdateRules = 101;
    public static final short ID_PolygonCondition = 100;
    public static final short ID_PolygonTradeMessage = 2;
    /**
     * The mapper is package-visible, so code in this package reaches this single instance. The
     * static block configures it before any static member of the class is used.
     */
    static final ObjectMapper mapper;
    /**
     * Each thread gets one reusable pool-create argument. Every create call re-inits it with the
     * uuid, so sharing one across threads would let another caller overwrite the uuid and the
     * wasCreated flag between init and the check.
     */
    private static final ThreadLocal<PolygonConditionsMessage.PolygonConditionsMessagePoolFactoryItemCreateArgument> _polygonConditionsMessagePoolGetArgument;
    private static final ThreadLocal<PolygonTradeMessage.PolygonTradeMessagePoolFactoryItemCreateArgument> _polygonTradeMessagePoolGetArgument;
    
    /**
     * The properties are ignored, and every call returns a new factory, because all of the
     * factory's state lives in static fields.
     */
    public static final MessageFactory create(final Properties properties) {
        return new MessageFactory();
    }
    
    public static final PolygonConditionsMessage createPolygonConditionsMessage(final UUID uuid) {
        // The result of arg.init(uuid) is handed to the pool. Afterwards, arg.wasCreated tells
        // whether the pool built a new instance or returned a reused one.
        final PolygonConditionsMessage.PolygonConditionsMessagePoolFactoryItemCreateArgument arg = MessageFactory._polygonConditionsMessagePoolGetArgument.get();
        final PolygonConditionsMessage val = PolygonConditionsMessage._entityPool.get(arg.init(uuid));
        // a pooled instance that was reused must be reinitialized
        if (!arg.wasCreated) {
            val.undispose(uuid);
        }
        return val;
    }
    
    /**
     * Delegates with a null uuid, which is the same path the JSON helpers and view creation use.
     */
    public static final PolygonConditionsMessage createPolygonConditionsMessage() {
        return createPolygonConditionsMessage(null);
    }
    
    /**
     * Returns the result of deserializeFromJson, called on a newly obtained pooled instance.
     */
    public static final PolygonConditionsMessage createPolygonConditionsMessageFromJson(final String json) {
        return createPolygonConditionsMessage().deserializeFromJson(json);
    }
    
    /**
     * Same as the JSON form, but runs the message class's deserializeFromRawJson instead.
     */
    public static final PolygonConditionsMessage createPolygonConditionsMessageFromRawJson(final String json) {
        return createPolygonConditionsMessage().deserializeFromRawJson(json);
    }
    
    public static final PolygonTradeMessage createPolygonTradeMessage(final UUID uuid) {
        final PolygonTradeMessage.PolygonTradeMessagePoolFactoryItemCreateArgument arg = MessageFactory._polygonTradeMessagePoolGetArgument.get();
        final PolygonTradeMessage val = PolygonTradeMessage._entityPool.get(arg.init(uuid));
        // As in the conditions path, only a reused item is undisposed with the uuid, and a newly
        // created one skips that step.
        if (!arg.wasCreated) {
            val.undispose(uuid);
        }
        return val;
    }
    
    public static final PolygonTradeMessage createPolygonTradeMessage() {
        return createPolygonTradeMessage(null);
    }
    
    public static final PolygonTradeMessage createPolygonTradeMessageFromJson(final String json) {
        return createPolygonTradeMessage().deserializeFromJson(json);
    }
    
    public static final PolygonTradeMessage createPolygonTradeMessageFromRawJson(final String json) {
        return createPolygonTradeMessage().deserializeFromRawJson(json);
    }
    
    public final short getOfid() {
        return OFID;
    }
    
    /**
     * Store-side decoder that handles only Quark encoding and the two message ids, decoding the
     * packet into a pooled instance made with the given oid. For example, type 2 with Quark
     * returns createPolygonTradeMessage(oid).deserialize(packet), while type 100 throws unknown
     * object type.
     */
    public final IStoreObject create(final short type, final UUID oid, final IStoreObject.EncodingType encoding, final PktPacket packet) {
        try {
            switch (encoding) {
                case Quark: {
                    switch (type) {
                        case ID_PolygonConditionsMessage: {
                            return createPolygonConditionsMessage(oid).deserialize(packet);
                        }
                        case ID_PolygonTradeMessage: {
                            return createPolygonTradeMessage(oid).deserialize(packet);
                        }
                        default: {
                            throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                }
                default: {
                    throw new RuntimeException("unknown encoding type: " + encoding);
                }
            }
        }
        catch (Exception ex) {
            // Runtime exceptions pass through unchanged and checked ones are wrapped, so callers
            // see only unchecked exceptions.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            throw new RuntimeException(ex);
        }
    }
    
    public final short getVfid() {
        return VFID;
    }
    
    /**
     * View-side creation returns an empty pooled message with a null uuid, and no data is read
     * here.
     */
    public final MessageView create(final short type) {
        try {
            switch (type) {
                case ID_PolygonConditionsMessage: {
                    return createPolygonConditionsMessage();
                }
                case ID_PolygonTradeMessage: {
                    return createPolygonTradeMessage();
                }
                default: {
                    throw new RuntimeException("unknown messsage type: " + type);
                }
            }
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Decodes a serialized message of the given type; only encoding 6 is handled. Supported buffer
     * forms are native or buffer packets, PktPacket, byte array and ByteBuffer.
     */
    public final MessageView wrap(final short type, final int encoding, final Object marshalledForm) {
        try {
            switch (encoding) {
                // XBUF-encoded serialized forms
                case 6: {
                    // Native packets supply addr, offset and length, and buffer packets supply
                    // buf, offset and length. Each branch decodes into a pooled instance obtained
                    // with a null uuid.
                    if (marshalledForm instanceof IONativePacket) {
                        switch (type) {
                            case ID_PolygonConditionsMessage: {
                                return createPolygonConditionsMessage(null).deserializeFrom(((IONativePacket)marshalledForm).addr, ((IONativePacket)marshalledForm).offset, ((IONativePacket)marshalledForm).length);
                            }
                            case ID_PolygonTradeMessage: {
                                return createPolygonTradeMessage(null).deserializeFrom(((IONativePacket)marshalledForm).addr, ((IONativePacket)marshalledForm).offset, ((IONativePacket)marshalledForm).length);
                            }
                            default: {
                                throw new RuntimeException("unknown message type: " + type);
                            }
                        }
                    }
                    else if (marshalledForm instanceof IOBufferPacket) {
                        switch (type) {
                            case ID_PolygonConditionsMessage: {
                                return createPolygonConditionsMessage(null).deserializeFrom(((IOBufferPacket)marshalledForm).buf, ((IOBufferPacket)marshalledForm).offset, ((IOBufferPacket)marshalledForm).length);
                            }
                            case ID_PolygonTradeMessage: {
                                return createPolygonTradeMessage(null).deserializeFrom(((IOBufferPacket)marshalledForm).buf, ((IOBufferPacket)marshalledForm).offset, ((IOBufferPacket)marshalledForm).length);
                            }
                            default: {
                                throw new RuntimeException("unknown message type: " + type);
                            }
                        }
                    }
                    else if (marshalledForm instanceof PktPacket) {
                        switch (type) {
                            case ID_PolygonConditionsMessage: {
                                return createPolygonConditionsMessage(null).deserializeFrom((PktPacket)marshalledForm);
                            }
                            case ID_PolygonTradeMessage: {
                                return createPolygonTradeMessage(null).deserializeFrom((PktPacket)marshalledForm);
                            }
                            default: {
                                throw new RuntimeException("unknown message type: " + type);
                            }
                        }
                    }
                    else if (marshalledForm instanceof byte[]) {
                        switch (type) {
                            case ID_PolygonConditionsMessage: {
                                return createPolygonConditionsMessage(null).deserializeFrom((byte[])marshalledForm, 0, ((byte[])marshalledForm).length);
                            }
                            case ID_PolygonTradeMessage: {
                                return createPolygonTradeMessage(null).deserializeFrom((byte[])marshalledForm, 0, ((byte[])marshalledForm).length);
                            }
                            default: {
                                throw new RuntimeException("unknown object type: " + type);
                            }
                        }
                    }
                    else if (marshalledForm instanceof ByteBuffer) {
                        switch (type) {
                            case ID_PolygonConditionsMessage: {
                                return createPolygonConditionsMessage(null).deserializeFrom((ByteBuffer)marshalledForm);
                            }
                            case ID_PolygonTradeMessage: {
                                return createPolygonTradeMessage(null).deserializeFrom((ByteBuffer)marshalledForm);
                            }
                            default: {
                                throw new RuntimeException("unknown object type: " + type);
                            }
                        }
                    }
                    else {
                        // A null marshalledForm reaches this branch and raises NullPointerException from
                        // getClass.
                        throw new RuntimeException("unsupported serialized form '" + marshalledForm.getClass().getName() + "' for XBUF encoded message");
                    }
                }
                // Any encoding other than 6 throws before the form is inspected, so even a null
                // form yields unknown encoding type rather than a NullPointerException.
                default: {
                    throw new RuntimeException("unknown encoding type: " + encoding);
                }
            }
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            throw new RuntimeException(ex);
        }
    }
    
    static {
        // Runs once at class initialization, before any static factory method, so the mapper and
        // both thread-locals are ready on first use.
        mapper = new ObjectMapper();
        // Auto-detection of getters, is-getters, fields, setters and creators is off while
        // annotations stay on, so Jackson maps only explicitly annotated members. Unknown JSON
        // properties are skipped, unknown enum names read as null, and empty beans serialize
        // without error. Indentation follows the nv.indent.json setting, which defaults to false.
        MessageFactory.mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, Config.getValue("nv.indent.json", false));
        // initialValue runs lazily, once per thread, on that thread's first get, giving each
        // thread its own argument object.
        _polygonConditionsMessagePoolGetArgument = new ThreadLocal<PolygonConditionsMessage.PolygonConditionsMessagePoolFactoryItemCreateArgument>() {
            @Override
            protected final PolygonConditionsMessage.PolygonConditionsMessagePoolFactoryItemCreateArgument initialValue() {
                return new PolygonConditionsMessage.PolygonConditionsMessagePoolFactoryItemCreateArgument();
            }
        };
        _polygonTradeMessagePoolGetArgument = new ThreadLocal<PolygonTradeMessage.PolygonTradeMessagePoolFactoryItemCreateArgument>() {
            @Override
            protected final PolygonTradeMessage.PolygonTradeMessagePoolFactoryItemCreateArgument initialValue() {
                return new PolygonTradeMessage.PolygonTradeMessagePoolFactoryItemCreateArgument();
            }
        };
    }
}
