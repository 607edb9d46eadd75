// Stand-in for the platform's com.neeve.lang.XString: a string held as UTF-8 bytes, which may be
// null, and which can be written to native memory.
package com.neeve.lang;

import com.neeve.io.IOBuffer;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class XString {
    private byte[] _bytes = new byte[0];
    private int _len;
    private boolean _null = true;
    private boolean _immutable;

    protected XString() {
    }

    /**
     * A mutable string that starts out null.
     */
    public static XString create() {
        return new XString();
    }

    /**
     * An immutable string with the value of s.
     */
    public static XString create(String s) {
        XString val = new XString();
        val.setFrom(s);
        val._immutable = true;
        return val;
    }

    public boolean isNull() {
        return _null;
    }

    /**
     * False when the string is null or empty.
     */
    public boolean hasValue() {
        return !_null && _len > 0;
    }

    public boolean isImmutable() {
        return _immutable;
    }

    public int serializedLength() {
        return _len;
    }

    /**
     * Writes the UTF-8 bytes at addr + off and returns their count.
     */
    public int getTo(long addr, int off) {
        IOBuffer.putFrom(addr, off, _bytes, 0, _len);
        return _len;
    }

    public void getTo(XString target) {
        target.setFrom(this);
    }

    public XString setFrom(CharSequence val) {
        if (val == null) {
            clear();
            return this;
        }
        byte[] bytes = val.toString().getBytes(StandardCharsets.UTF_8);
        return setFrom(bytes, 0, bytes.length);
    }

    public XString setFrom(long val) {
        return setFrom(Long.toString(val));
    }

    public XString setFrom(byte[] utf8, int off, int len) {
        if (_bytes.length < len) {
            _bytes = new byte[len];
        }
        System.arraycopy(utf8, off, _bytes, 0, len);
        _len = len;
        _null = false;
        return this;
    }

    public XString setFrom(XString val) {
        if (val == null || val._null) {
            clear();
            return this;
        }
        return setFrom(val._bytes, 0, val._len);
    }

    /**
     * Makes the string null.
     */
    public void clear() {
        clear(false);
    }

    /**
     * Makes the string null; release also drops the byte storage.
     */
    public void clear(boolean release) {
        _len = 0;
        _null = true;
        if (release) {
            _bytes = new byte[0];
        }
    }

    public String getAsString() {
        return _null ? null : new String(_bytes, 0, _len, StandardCharsets.UTF_8);
    }

    public String getValue() {
        return getAsString();
    }

    public XString append(boolean val) {
        return append(String.valueOf(val));
    }

    public XString append(int val) {
        return append(String.valueOf(val));
    }

    public XString append(String val) {
        byte[] bytes = String.valueOf(val).getBytes(StandardCharsets.UTF_8);
        if (_bytes.length < _len + bytes.length) {
            _bytes = Arrays.copyOf(_bytes, _len + bytes.length);
        }
        System.arraycopy(bytes, 0, _bytes, _len, bytes.length);
        _len += bytes.length;
        _null = false;
        return this;
    }

    public XString append(XString val) {
        return append(val.getAsString());
    }
}
