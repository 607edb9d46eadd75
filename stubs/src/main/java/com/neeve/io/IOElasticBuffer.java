// Stand-in for the platform's com.neeve.io.IOElasticBuffer: a window (offset, length) on a native
// IOBuffer that grows as the length grows.
package com.neeve.io;

public final class IOElasticBuffer {
    private IOBuffer _buffer;
    private int _offset;
    private int _length;

    public IOElasticBuffer() {
    }

    /**
     * Grows the backing buffer, keeping its contents, to hold offset + len bytes.
     */
    public void setLength(int len) {
        _buffer = IOBuffer.ensureCapacity(_buffer, _offset + len, true);
        _length = len;
    }

    public IOBuffer getBackingBufferUnsafe() {
        return _buffer;
    }

    public int getOffset() {
        return _offset;
    }

    public int getLength() {
        return _length;
    }
}
