package com.nv.datafye.roe;

import com.neeve.adm.runtime.AdmRuntime;
import com.neeve.io.IOBuffer;
import com.neeve.util.UtlPool;

/**
 * The OHLC update rules of one trade condition, held as an embedded entity in native memory so a
 * SIPTradeMessage can append it as is.
 */
public final class OHLCUpdateRules implements UtlPool.Item<OHLCUpdateRules>, AdmRuntime.BufferSizer {
    /**
     * The pool argument is ignored, so every pooled entity starts out the same.
     */
    private final static class OHLCUpdateRulesPoolFactory implements UtlPool.Factory<OHLCUpdateRules> {
        @Override
        public final OHLCUpdateRules createItem(final Object argument) {
            return new OHLCUpdateRules();
        }
        @Override
        public final OHLCUpdateRules[] createItemArray(final int length) {
            return new OHLCUpdateRules[length];
        }
    }

    // Writes fields as tag + value records straight into native memory at _addr. Each field's
    // setter appends one record, and done() finishes the write.
    public static final class Serializer {
        /**
         * _len is both the next write offset and the length so far.
         */
        private OHLCUpdateRules _entity;
        private int _len;
        private long _addr;

        Serializer() {
        }

        /**
         * Reallocation may move the block, so _addr must take the returned address.
         */
        private final void ensureCapacity(final int val) {
            _addr = _entity.ensureCapacity(_addr, val);
        }

        /**
         * Writing starts at offset 0 of the entity's own buffer, with length 0. Fields are
         * appended from there, and done() stores the length back on the entity.
         */
        final Serializer init(OHLCUpdateRules entity) {
            _entity = entity;
            _addr = entity.getSerializedBuffer();
            _len = 0;
            return this;
        }

        /**
         * Each record is 3 bytes: a tag of id << 3 | 1, then 1 or 0. Here the tag is 9 = 1 << 3 |
         * 1.
         */
        public final Serializer updateLast(boolean val) {
            // Room is reserved for one whole field (2 tag bytes + 1 value byte) before writing.
            ensureCapacity(_len + 2 + 1);
            // field tag: field id 1, single byte value
            IOBuffer.putShort(_addr, _len, (short)9);
            _len += 2;
            IOBuffer.putByte(_addr, _len, (byte)(val ? 1 : 0));
            _len += 1;
            return this;
        }

        /**
         * Tag 17 = 2 << 3 | 1. Calling a setter twice appends a second record rather than
         * overwriting the first.
         */
        public final Serializer updateHighLow(boolean val) {
            ensureCapacity(_len + 2 + 1);
            // field tag: field id 2, single byte value
            IOBuffer.putShort(_addr, _len, (short)17);
            _len += 2;
            IOBuffer.putByte(_addr, _len, (byte)(val ? 1 : 0));
            _len += 1;
            return this;
        }

        /**
         * Tag 25 = 3 << 3 | 1. With each setter called once, the encoding is 3 × 3 = 9 bytes,
         * which is what serializer() reserves.
         */
        public final Serializer updateVolume(boolean val) {
            ensureCapacity(_len + 2 + 1);
            // field tag: field id 3, single byte value
            IOBuffer.putShort(_addr, _len, (short)25);
            _len += 2;
            IOBuffer.putByte(_addr, _len, (byte)(val ? 1 : 0));
            _len += 1;
            return this;
        }

        /**
         * done() publishes the final length to the owning entity. The buffer and its length then
         * stay valid until the entity is serialized again.
         */
        public final int done() {
            _entity.setSerializedBufferLength(_len);
            return _len;
        }
    }

    // Threaded, like the pools of the other entities.
    private final static UtlPool<OHLCUpdateRules> _entityPool = UtlPool.create("quark.entity", "OHLCUpdateRulesQuarkEntity", new OHLCUpdateRulesPoolFactory(),
            AdmRuntime.configurePoolParams(OHLCUpdateRules.class, UtlPool.Params.create().setThreaded(true)));

    /**
     * A fresh entity has address 0 until serializer() first sizes its block. A reused one keeps
     * its old block.
     */
    public static OHLCUpdateRules create() {
        return _entityPool.get(null);
    }

    /**
     * The capacity counts the block's bytes. The length counts only the bytes published by the
     * last done().
     */
    private long _serializedBuffer;
    private int _serializedBufferLength;
    private int _serializedBufferCapacity;

    private Serializer _serializer;

    OHLCUpdateRules() {
    }

    // Grows the native block to at least len bytes, and never below 3, which is one encoded field,
    // so an empty entity still has an address that is not 0.
    private final long serializedBuffer(int len) {
        final int newCapacity = Math.max(len, 3);
        _serializedBuffer = IOBuffer.ensureMemoryBlockCapacity(_serializedBuffer, _serializedBufferCapacity, newCapacity, false);
        // Capacity only grows, so a smaller request keeps the larger block.
        if (newCapacity > _serializedBufferCapacity) {
            _serializedBufferCapacity = newCapacity;
        }
        return _serializedBuffer;
    }

    /**
     * Growing the block can move it, so fetch the address again after each serialization instead
     * of holding it.
     */
    public final long getSerializedBuffer() {
        return _serializedBuffer;
    }

    final void setSerializedBufferLength(int val) {
        _serializedBufferLength = val;
    }

    /**
     * This is 0 on a freshly pooled entity even though its block may still hold older bytes.
     */
    public final int getSerializedBufferLength() {
        return _serializedBufferLength;
    }

    // One serializer is reused per entity. It always starts writing at offset 0 and overwrites the
    // previous encoding. Room for the three fields (9 bytes) is reserved up front.
    public final OHLCUpdateRules.Serializer serializer() {
        if (_serializer == null) {
            _serializer = new Serializer();
        }
        serializedBuffer(9);
        return _serializer.init(this);
    }

    @Override
    public final long ensureCapacity(long addr, int capacity) {
        // Requests that already fit keep the current address.
        if (capacity <= _serializedBufferCapacity) return addr;
        // Growth at least doubles, so repeated small appends do not reallocate each time.
        final int newLength = Math.max(capacity, _serializedBufferCapacity * 2);
        _serializedBuffer = IOBuffer.ensureMemoryBlockCapacity(_serializedBuffer, _serializedBufferCapacity, newLength, false);
        _serializedBufferCapacity = newLength;
        return _serializedBuffer;
    }

    // A reused instance starts out empty; its block is kept for the next serialization.
    @Override
    public final OHLCUpdateRules init() {
        _serializedBufferLength = 0;
        return this;
    }

    // Rules are kept for as long as the hub runs, so nothing puts them back and the pool is not
    // remembered.
    @Override
    public final OHLCUpdateRules setPool(UtlPool<OHLCUpdateRules> pool) {
        return this;
    }
}
