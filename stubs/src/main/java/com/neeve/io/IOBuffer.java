// Stand-in for the platform's com.neeve.io.IOBuffer: a buffer of native memory, and static
// accessors that read and write native memory at real addresses (through sun.misc.Unsafe, in the
// machine's native byte order).
package com.neeve.io;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;

import sun.misc.Unsafe;

public final class IOBuffer {
    private static final Unsafe unsafe;
    private static final long BYTES = Unsafe.ARRAY_BYTE_BASE_OFFSET;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = (Unsafe)field.get(null);
        }
        catch (Exception ex) {
            throw new ExceptionInInitializerError(ex);
        }
    }

    private long _addr;
    private int _length;
    private int _capacity;

    private IOBuffer(int length) {
        // At least one byte is allocated, so a live buffer never has address 0.
        _capacity = Math.max(length, 1);
        _addr = unsafe.allocateMemory(_capacity);
        _length = length;
    }

    public static IOBuffer create(int length) {
        return new IOBuffer(length);
    }

    /**
     * Returns buf (or a new buffer when buf is null) with a length of at least length. The memory
     * is reallocated when the capacity is too small; preserve keeps the existing contents.
     */
    public static IOBuffer ensureCapacity(IOBuffer buf, int length, boolean preserve) {
        if (buf == null) {
            return create(length);
        }
        if (length > buf._capacity) {
            if (preserve) {
                buf._addr = unsafe.reallocateMemory(buf._addr, length);
            }
            else {
                unsafe.freeMemory(buf._addr);
                buf._addr = unsafe.allocateMemory(length);
            }
            buf._capacity = length;
        }
        buf._length = length;
        return buf;
    }

    /**
     * Allocates a block when addr is 0, otherwise grows it to newCapacity keeping its contents. A
     * block is never shrunk.
     */
    public static long ensureMemoryBlockCapacity(long addr, int oldCapacity, int newCapacity, boolean pooled) {
        if (addr == 0) {
            return unsafe.allocateMemory(Math.max(newCapacity, 1));
        }
        return newCapacity > oldCapacity ? unsafe.reallocateMemory(addr, newCapacity) : addr;
    }

    public static void freeMemoryBlock(long addr, int capacity) {
        unsafe.freeMemory(addr);
    }

    public static void copy(long src, int srcOff, long dst, int dstOff, int len) {
        unsafe.copyMemory(src + srcOff, dst + dstOff, len);
    }

    public long getNativeAddress() {
        return _addr;
    }

    public int getLength() {
        return _length;
    }

    public int getCapacity() {
        return _capacity;
    }

    /**
     * Frees the memory; a second call does nothing.
     */
    public void dispose() {
        if (_addr != 0) {
            unsafe.freeMemory(_addr);
            _addr = 0;
            _length = _capacity = 0;
        }
    }

    public void putFrom(int off, long srcAddr, int srcOff, int len) {
        copy(srcAddr, srcOff, _addr, off, len);
    }

    public void putFrom(int off, byte[] src, int srcOff, int len) {
        putFrom(_addr, off, src, srcOff, len);
    }

    public void putFrom(int off, ByteBuffer src, int srcPos, int len) {
        putFrom(_addr, off, src, srcPos, len);
    }

    public void putFrom(int off, IOBuffer src, int srcOff, int len) {
        copy(src._addr, srcOff, _addr, off, len);
    }

    public void getTo(int off, long dstAddr, int dstOff, int len) {
        copy(_addr, off, dstAddr, dstOff, len);
    }

    public void getTo(int off, byte[] dst, int dstOff, int len) {
        getTo(_addr, off, dst, dstOff, len);
    }

    public void getTo(int off, ByteBuffer dst, int len) {
        getTo(_addr, off, dst, len);
    }

    public void getTo(int off, IOBuffer dst, int dstOff, int len) {
        copy(_addr, off, dst._addr, dstOff, len);
    }

    public static void putByte(long addr, int off, byte v) {
        unsafe.putByte(addr + off, v);
    }

    public static void putShort(long addr, int off, short v) {
        unsafe.putShort(addr + off, v);
    }

    public static void putInt(long addr, int off, int v) {
        unsafe.putInt(addr + off, v);
    }

    public static void putLong(long addr, int off, long v) {
        unsafe.putLong(addr + off, v);
    }

    public static void putDouble(long addr, int off, double v) {
        unsafe.putDouble(addr + off, v);
    }

    public static byte getByte(long addr, int off) {
        return unsafe.getByte(addr + off);
    }

    public static short getShort(long addr, int off) {
        return unsafe.getShort(addr + off);
    }

    public static int getInt(long addr, int off) {
        return unsafe.getInt(addr + off);
    }

    public static long getLong(long addr, int off) {
        return unsafe.getLong(addr + off);
    }

    public static double getDouble(long addr, int off) {
        return unsafe.getDouble(addr + off);
    }

    /**
     * Writes one byte per character (the low 8 bits).
     */
    public static void putASCIICharSequence(long addr, int off, CharSequence s) {
        for (int i = 0; i < s.length(); i++) {
            unsafe.putByte(addr + off + i, (byte)s.charAt(i));
        }
    }

    public static void putFrom(long addr, int off, byte[] src, int srcOff, int len) {
        unsafe.copyMemory(src, BYTES + srcOff, null, addr + off, len);
    }

    /**
     * Reads len bytes of src from srcPos; the position of src does not move.
     */
    public static void putFrom(long addr, int off, ByteBuffer src, int srcPos, int len) {
        byte[] bytes = new byte[len];
        src.get(srcPos, bytes);
        putFrom(addr, off, bytes, 0, len);
    }

    public static void getTo(long addr, int off, byte[] dst, int dstOff, int len) {
        unsafe.copyMemory(null, addr + off, dst, BYTES + dstOff, len);
    }

    /**
     * Writes len bytes into dst from its position; the position of dst does not move.
     */
    public static void getTo(long addr, int off, ByteBuffer dst, int len) {
        byte[] bytes = new byte[len];
        getTo(addr, off, bytes, 0, len);
        dst.put(dst.position(), bytes);
    }
}
