/*
 * Builds Repository state objects and acts as both the store object factory and the message view
 * factory for this package. Repository instances come from a pool through createRepository(UUID),
 * which uses a per-thread argument object. The no-id, JSON and packet creation paths all go
 * through that method before deserializing. A shared Jackson mapper is configured once at class
 * load. The message view methods map no message types, so every call to them throws.
 */
package com.nv.datafye.polygon.trade.state;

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

@AdmGenerated(
    encoding = "quark",
    compatLevel = "5.0.0",
    admVersion = "nvx-rumi-adm v4.0 (build 518)",
    date = "1/17/24, 4:00 AM",
    buildInfo = "nvx-rumi-datafye-polygon-trade-0.0.5 (Rumi ADM Maven Plugin)"
)
public final class StateFactory implements IStoreObjectFactory, MessageViewFactory {

    // object factory definition.

    public final static short OFID = -600;
    /**
     * Id returned by getVfid for the message view side of the factory, while getOfid returns OFID
     * for the store object side.
     */
    public final static short VFID = 0;
    public final static short TFID = 0;

    /**
     * Type code that the packet-based create maps to a Repository when the encoding is Quark; any
     * other type code is rejected there.
     */
    public static final short ID_Repository = 0x01;

    /**
     * Shared by all threads at package level. Every auto-detection feature is switched off below,
     * so only annotated members take part in JSON mapping.
     */
    static final ObjectMapper mapper = new ObjectMapper();
    static{
        // Unknown JSON properties are skipped and unknown enum constants are read as null instead
        // of failing. Indentation follows the nv.indent.json config value and is off by default.
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, Config.getValue("nv.indent.json", false));
    }

    /**
     * The properties are ignored and each call returns a new factory, while repositories
     * themselves still come from the static pool.
     */
    public static final StateFactory create(Properties props) {
        return new StateFactory();
    }

    public final static Repository createRepository(UUID oid) {
        // This thread's argument object is reused on every call, so init(oid) overwrites the
        // previous call's values instead of allocating a new argument.
        final Repository.RepositoryPoolFactoryItemCreateArgument arg = _repositoryPoolGetArgument.get();
        final Repository val = Repository._entityPool.get(arg.init(oid));
        // If the argument's wasCreated flag is false after the pool get, undispose(oid) is applied
        // to the returned instance; an instance with the flag set skips that step.
        if (!arg.wasCreated) {
            val.undispose(oid);
        }
        return val;
    }

    public final static Repository createRepository() {
        // A null id is passed to the pool, and ensureOId runs on the result before it is returned.
        final Repository val = createRepository(null);
        val.ensureOId();
        return val;
    }

    public final static Repository createRepositoryFromJson(String json) {
        // Starts from a pooled repository that has had ensureOId applied and returns whatever
        // deserializeFromJson gives back for the text.
        final Repository val = createRepository();
        return val.deserializeFromJson(json);
    }

    public final static Repository createRepositoryFromRawJson(String json) {
        // Same path as the JSON variant, but the text goes to deserializeFromRawJson.
        final Repository val = createRepository();
        return val.deserializeFromRawJson(json);
    }

    public final short getOfid() {
        return OFID;
    }

    /**
     * Example: type 1 (ID_Repository) with Quark encoding takes a pooled repository for oid and
     * fills it from the packet. Type 2, or any encoding other than Quark, throws.
     */
    public final IStoreObject create(short type, UUID oid, IStoreObject.EncodingType encoding, PktPacket packet) {
        try {
            switch (encoding) {
                case Quark:
                    switch (type) {
                        case ID_Repository:
                            return createRepository(oid).deserialize(packet);
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                default:
                    throw new RuntimeException("unknown encoding type: " + encoding);
            }
        }
        catch (Exception ex) {
            // Runtime exceptions, including the ones thrown above, pass through unchanged, while
            // checked exceptions from deserialization are wrapped in a RuntimeException.
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            throw new RuntimeException(ex);
        }
    }

    public final short getVfid() {
        return VFID;
    }

    /**
     * No message types are defined, so every type code reaches the default branch and throws.
     */
    public final MessageView create(short type) {
        try {
            switch (type) {
                default:
                    throw new RuntimeException("unknown messsage type: " + type);
            }
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            throw new RuntimeException(ex);
        }
    }

    /**
     * Only encoding 6 is recognised. For the native packet, buffer packet, packet, byte array and
     * ByteBuffer forms no type code is mapped, so each of those branches throws. Any other form
     * gets the unsupported-form error.
     */
    public final MessageView wrap(short type, int encoding, Object marshalledForm) {
        try {
            switch (encoding) {
                case 6: // XBUF
                    if (marshalledForm instanceof IONativePacket) {
                        switch (type) {
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    if (marshalledForm instanceof IOBufferPacket) {
                        switch (type) {
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    if (marshalledForm instanceof PktPacket) {
                        switch (type) {
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    if (marshalledForm instanceof byte[]) {
                        switch (type) {
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    if (marshalledForm instanceof ByteBuffer) {
                        switch (type) {
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    throw new RuntimeException("unsupported serialized form '" + marshalledForm.getClass().getName() + "' for XBUF encoded message");
                default:
                    throw new RuntimeException("unknown encoding type: " + encoding);
            }
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            throw new RuntimeException(ex);
        }
    }

    // storeObjectPool fields.

    private final static ThreadLocal<Repository.RepositoryPoolFactoryItemCreateArgument> _repositoryPoolGetArgument = new ThreadLocal<Repository.RepositoryPoolFactoryItemCreateArgument>() {
        // Creates one argument object per thread on first use, so createRepository calls on
        // different threads never share this mutable init state.
        protected final Repository.RepositoryPoolFactoryItemCreateArgument initialValue() {
            return new Repository.RepositoryPoolFactoryItemCreateArgument();
        }
    };

}
