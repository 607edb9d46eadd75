// Stand-in for the platform's com.neeve.io.IOBufferPacket: a serialized form held in an IOBuffer.
package com.neeve.io;

public class IOBufferPacket {
    public IOBuffer buf;
    public int offset;
    public int length;
}
