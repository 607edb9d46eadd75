// Stand-in for the body of the platform's com.neeve.pkt.PktPacket (its type name is the stand-in's
// own): holds the bytes last copied into it.
package com.neeve.pkt;

import com.neeve.io.IOBuffer;
import com.neeve.io.IOElasticBuffer;

public final class PktBody {
    private final IOElasticBuffer _buffer = new IOElasticBuffer();

    PktBody() {
    }

    public void deserialize(IOBuffer src, int off, int len) {
        _buffer.setLength(len);
        src.getTo(off, _buffer.getBackingBufferUnsafe(), _buffer.getOffset(), len);
    }

    public void deserialize(long srcAddr, int off, int len) {
        _buffer.setLength(len);
        IOBuffer.copy(srcAddr, off, _buffer.getBackingBufferUnsafe().getNativeAddress(), _buffer.getOffset(), len);
    }

    /**
     * The body bytes; the length is that of the last deserialize.
     */
    public IOElasticBuffer getBuffer() {
        return _buffer;
    }
}
