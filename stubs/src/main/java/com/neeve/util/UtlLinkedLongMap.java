// Stand-in for the platform's com.neeve.util.UtlLinkedLongMap: a map from long keys to values, in
// insertion order.
package com.neeve.util;

import java.util.LinkedHashMap;

public final class UtlLinkedLongMap<V> {
    private final LinkedHashMap<Long, V> _map = new LinkedHashMap<Long, V>();

    public UtlLinkedLongMap() {
    }

    /**
     * Returns the previous value of the key, or null.
     */
    public V put(long key, V value) {
        return _map.put(key, value);
    }

    /**
     * Returns null when the key is absent.
     */
    public V get(long key) {
        return _map.get(key);
    }
}
