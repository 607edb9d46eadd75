// Stand-in for the platform's com.neeve.pkt.PktFactory: creates packets.
package com.neeve.pkt;

public final class PktFactory {
    private static final PktFactory instance = new PktFactory();

    private PktFactory() {
    }

    public static PktFactory getInstance() {
        return instance;
    }

    /**
     * A packet with an empty body; the type is not kept.
     */
    public PktPacket createPacket(int type) {
        return new PktPacket();
    }
}
