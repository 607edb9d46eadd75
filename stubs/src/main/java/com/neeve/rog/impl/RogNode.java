// Stand-in for the platform's com.neeve.rog.impl.RogNode: the base of generated entities. Keeps the
// node's ids, its read-only flag and its ownership count.
package com.neeve.rog.impl;

import com.eaio.uuid.UUID;
import com.neeve.rog.IRogNode;
import com.neeve.sma.MessageReflector;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class RogNode implements IRogNode {
    private final short _ofid;
    private final short _vfid;
    private final short _typeId;
    private UUID _id;
    private final AtomicInteger _ownershipCount = new AtomicInteger(1);
    private MessageReflector _reflector;
    private int _encoding;
    private Object _message;
    private boolean _dirty;

    protected boolean readOnly;

    protected RogNode(short ofid, short vfid, short typeId, UUID id, boolean embedded) {
        _ofid = ofid;
        _vfid = vfid;
        _typeId = typeId;
        _id = id;
    }

    public void setMessageReflector(MessageReflector reflector) {
        _reflector = reflector;
    }

    /**
     * The message view of this node in the given encoding (6 is XBUF).
     */
    public void setMessage(int encoding, Object message) {
        _encoding = encoding;
        _message = message;
    }

    public void recordAsDirty() {
        _dirty = true;
    }

    /**
     * The stand-in's node has no copyable fields of its own: ids and ownership stay with each node.
     */
    protected void copyCopyableFieldsToCopy(RogNode copy) {
    }

    /**
     * The stand-in's visitor takes no callbacks.
     */
    protected void visitField(RogGraphVisitor visitor, String name, Object value) {
    }

    public String metadataToJsonString() {
        return "{\"ofid\":" + _ofid + ",\"vfid\":" + _vfid + ",\"type\":" + _typeId + ",\"id\":" + (_id == null ? "null" : "\"" + _id + "\"") + "}";
    }

    public void setAsReadOnly() {
        readOnly = true;
    }

    /**
     * Releases one ownership and returns the remaining count: 0 means the node is free, below 0
     * means it was disposed once too often.
     */
    public int dispose() {
        return _ownershipCount.decrementAndGet();
    }

    /**
     * Revives a node taken from a pool with the new id and one owner.
     */
    public void undispose(UUID id) {
        _id = id;
        _ownershipCount.set(1);
    }

    /**
     * Assigns a new id when the node has none.
     */
    public void ensureOId() {
        if (_id == null) {
            _id = new UUID();
        }
    }
}
