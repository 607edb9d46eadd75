// Stand-in for the platform's com.neeve.lang.XStringDeserializer: a view of UTF-8 string bytes in
// native memory, valid until the next init.
package com.neeve.lang;

import com.neeve.io.IOBuffer;

public final class XStringDeserializer {
    private long _addr;
    private int _off;
    private int _len;

    private XStringDeserializer() {
    }

    public static XStringDeserializer create() {
        return new XStringDeserializer();
    }

    public XStringDeserializer init(long addr, int off, int len) {
        _addr = addr;
        _off = off;
        _len = len;
        return this;
    }

    public int serializedLength() {
        return _len;
    }

    /**
     * Copies the bytes to addr + off and returns their count.
     */
    public int getTo(long addr, int off) {
        IOBuffer.copy(_addr, _off, addr, off, _len);
        return _len;
    }

    public void getTo(XString target) {
        byte[] bytes = new byte[_len];
        IOBuffer.getTo(_addr, _off, bytes, 0, _len);
        target.setFrom(bytes, 0, _len);
    }
}
