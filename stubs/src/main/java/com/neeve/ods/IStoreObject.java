// Stand-in for the platform's com.neeve.ods.IStoreObject: an object that can be restored from a
// stored packet.
package com.neeve.ods;

import com.neeve.pkt.PktPacket;

public interface IStoreObject {
    enum EncodingType {
        Quark
    }

    IStoreObject deserialize(PktPacket packet);
}
