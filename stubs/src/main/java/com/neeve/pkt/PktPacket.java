// Stand-in for the platform's com.neeve.pkt.PktPacket: a packet that carries a body buffer.
package com.neeve.pkt;

import com.neeve.io.IOBuffer;

public final class PktPacket {
    private final PktBody _body = new PktBody();

    PktPacket() {
    }

    public PktBody getBody() {
        return _body;
    }

    /**
     * Frees the body's memory.
     */
    public void dispose() {
        IOBuffer buffer = _body.getBuffer().getBackingBufferUnsafe();
        if (buffer != null) {
            buffer.dispose();
        }
    }
}
