/*
 * Checks that StateFactory decodes a Repository from a store packet and gives exact error texts
 * for other type ids. It also checks that a disposed Repository is handed back by the next
 * createRepository.
 */
package com.nv.datafye.polygon.trade.state;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.eaio.uuid.UUID;
import com.neeve.ods.IStoreObject;
import com.neeve.pkt.PktFactory;

import java.util.Properties;

import org.junit.jupiter.api.Test;

public class StateTest {
    private final StateFactory factory = StateFactory.create(new Properties());

    @Test
    public void repositoryIsDecodedFromAQuarkPacketAndOtherTypesFail() {
        // Even a freshly created, empty packet decodes into a Repository.
        assertInstanceOf(Repository.class, factory.create(StateFactory.ID_Repository, new UUID(), IStoreObject.EncodingType.Quark, PktFactory.getInstance().createPacket(257)));
        assertEquals("unknown object type: 2", assertThrows(RuntimeException.class, () -> factory.create((short)2, new UUID(), IStoreObject.EncodingType.Quark, PktFactory.getInstance().createPacket(257))).getMessage());
        assertEquals("unknown messsage type: 1", assertThrows(RuntimeException.class, () -> factory.create((short)1)).getMessage());
    }

    @Test
    public void disposedRepositoryIsHandedOutAgainWithTheNewId() {
        Repository repository = StateFactory.createRepositoryFromJson("{}");
        assertEquals(0, repository.dispose());
        // The same object comes back after dispose, so creating pulls from the instances that
        // dispose released; the new id itself is not checked.
        assertSame(repository, StateFactory.createRepository(new UUID()));
    }
}
