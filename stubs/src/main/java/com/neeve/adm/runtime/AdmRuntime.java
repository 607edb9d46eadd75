// Stand-in for the platform's com.neeve.adm.runtime.AdmRuntime: pool parameters and storage policy
// for generated entities.
package com.neeve.adm.runtime;

import com.neeve.util.UtlPool;

public class AdmRuntime {
    /**
     * Where an entity keeps its data: serialized bytes, a pojo, or both.
     */
    public enum DataStoragePolicy {
        OnlySerialized,
        OnlyPojo,
        SerializedOrPojo,
        SerializedAndPojo
    }

    /**
     * Makes sure the block at addr holds at least capacity bytes, keeping its contents, and returns
     * its address, which may have moved.
     */
    public interface BufferSizer {
        long ensureCapacity(long addr, int capacity);
    }

    /**
     * No per-type overrides: the parameters are used as given.
     */
    public static UtlPool.Params configurePoolParams(Class<?> type, UtlPool.Params params) {
        return params;
    }

    public static DataStoragePolicy getDataStoragePolicyForMessages(Class<?> messageClass) {
        return DataStoragePolicy.SerializedAndPojo;
    }
}
