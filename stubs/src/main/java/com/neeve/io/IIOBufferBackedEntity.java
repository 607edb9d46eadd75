// Stand-in for the platform's com.neeve.io.IIOBufferBackedEntity: a store object that is filled from
// a serialized form.
package com.neeve.io;

import com.neeve.ods.IStoreObject;
import com.neeve.pkt.PktPacket;

import java.nio.ByteBuffer;

public interface IIOBufferBackedEntity extends IStoreObject {
    IIOBufferBackedEntity deserializeFromByteArray(byte[] array);

    IIOBufferBackedEntity deserializeFrom(byte[] array, int offset, int len);

    IIOBufferBackedEntity deserializeFromByteBuffer(ByteBuffer buffer);

    IIOBufferBackedEntity deserializeFrom(ByteBuffer buffer);

    IIOBufferBackedEntity deserializeFrom(IOBuffer buffer, int offset, int len);

    IIOBufferBackedEntity deserializeFrom(IOElasticBuffer buffer, int offset, int len);

    IIOBufferBackedEntity deserializeFromPacket(PktPacket packet);

    IIOBufferBackedEntity deserializeFrom(PktPacket packet);

    IIOBufferBackedEntity deserializeFrom(long addr, int offset, int len);
}
