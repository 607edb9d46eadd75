// Stand-in for the platform's com.neeve.io.IONativePacket: a serialized form at a native address.
package com.neeve.io;

public class IONativePacket {
    public long addr;
    public int offset;
    public int length;
}
