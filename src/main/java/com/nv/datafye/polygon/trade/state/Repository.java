package com.nv.datafye.polygon.trade.state;

import com.eaio.uuid.UUID;
import com.neeve.adm.runtime.annotations.AdmFactoryInfo;
import com.neeve.adm.runtime.annotations.AdmGenerated;
import com.neeve.ods.IStoreObject;
import com.neeve.pkt.PktPacket;
import com.neeve.rog.impl.RogNode;
import com.neeve.util.UtlPool;

/**
 * The application state handed to each handler call. It declares no fields, so its Quark form is
 * an empty field list.
 */
@AdmGenerated(
    encoding = "quark",
    compatLevel = "5.0.0",
    admVersion = "v4.0 (build 518)",
    date = "1/17/24, 4:00 AM",
    buildInfo = "datafye-polygon-trade-0.0.5"
)
@AdmFactoryInfo(factoryClass = StateFactory.class, vfid = 0, ofid = -600, typeId = 1)
public final class Repository extends RogNode implements IRepository, IStoreObject, UtlPool.Item<Repository> {

    // repository pool local factory argument.

    static final class RepositoryPoolFactoryItemCreateArgument {
        UUID id;
        boolean wasCreated;
        RepositoryPoolFactoryItemCreateArgument init(UUID id) {
            this.id = id;
            // This resets wasCreated so a reused argument object does not carry over true from an
            // earlier call.
            this.wasCreated = false;
            return this;
        }
    }

    // repository pool local factory.

    private static final class RepositoryPoolFactory implements UtlPool.Factory<Repository> {
        @Override
        public final Repository createItem(Object arg) {
            // The factory sets wasCreated so that StateFactory can tell a brand-new instance from
            // one taken from the pool.
            final RepositoryPoolFactoryItemCreateArgument creationArgument = (RepositoryPoolFactoryItemCreateArgument) arg;
            creationArgument.wasCreated = true;
            return new Repository(creationArgument.id);
        }
        @Override
        public final Repository[] createItemArray(int size) {
            return new Repository[size];
        }
    }

    // storeObjectPool fields.

    static final UtlPool<Repository> _entityPool = UtlPool.create("quark.entity", "RepositoryQuarkEntity.600.1", new RepositoryPoolFactory(), UtlPool.Params.create().setThreaded(true));

    // instance specific member fields.

    private UtlPool<Repository> _pool;

    Repository(UUID id) {
        // The factory ids and type id passed to the base constructor must match the AdmFactoryInfo
        // values on the class.
        super(StateFactory.OFID, StateFactory.VFID, StateFactory.ID_Repository, id, false);
    }

    /**
     * A fresh repository with an id, taken from the pool.
     */
    public static Repository create() {
        return StateFactory.createRepository();
    }

    public final Repository deserializeFromRawJson(String json) {
        try {
            // This fills this instance in place instead of building a new one. Any checked parse
            // failure is rethrown unchecked.
            StateFactory.mapper.reader().withValueToUpdate(this).readValue(json);
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this;
    }

    public final Repository deserializeFromJson(String json) {
        return deserializeFromRawJson(json);
    }

    /**
     * Repository declares no fields, so the body holds nothing to take; the packet is disposed.
     */
    @Override
    public final Repository deserialize(PktPacket packet) {
        packet.dispose();
        return this;
    }

    // At 0 the repository goes back to the pool; below 0 it was disposed twice.
    @Override
    public final int dispose() {
        final int val = super.dispose();
        // The check only applies to pooled instances. An unpooled one that is disposed again
        // returns the negative count without throwing.
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        else if (val == 0 && _pool != null) {
            // Only the call that brings the count to exactly 0 returns the instance to the pool,
            // so it is put back once. It must not be used after that.
            _pool.put(this);
        }
        return val;
    }

    // UtlPool.Item implementation.

    @Override
    public final Repository init() {
        // A pooled instance may come back marked read-only from an earlier use, so it is made
        // writable again before reuse.
        readOnly = false;
        return this;
    }

    @Override
    public final Repository setPool(UtlPool<Repository> pool) {
        // While the pool is null, dispose never recycles the instance and never throws on a second
        // dispose.
        _pool = pool;
        return this;
    }
}
