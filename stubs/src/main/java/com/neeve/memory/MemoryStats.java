// Stand-in for the platform's com.neeve.memory.MemoryStats: counts entity allocations, disposals
// and leaks, and the bytes of entity data, per class and event.
package com.neeve.memory;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.LongAdder;

/**
 * Each callback adds to a LongAdder in the singleton's concurrent map, keyed by the class name
 * plus an event suffix, so counts stay separate per class and event. The entity type and the
 * explicit flag are not used, and only onEntityAllocated reads reused, to count into "reused"
 * instead of "allocated".
 */
public final class MemoryStats {
    public enum EntityType {
        Message,
        EmbeddedEntity
    }

    private static final MemoryStats instance = new MemoryStats();

    private final ConcurrentHashMap<String, LongAdder> _counters = new ConcurrentHashMap<String, LongAdder>();

    private MemoryStats() {
    }

    public static MemoryStats getInstance() {
        return instance;
    }

    private void count(Class<?> type, String event, long n) {
        _counters.computeIfAbsent(type.getName() + "." + event, k -> new LongAdder()).add(n);
    }

    public void onEntityAllocated(Class<?> type, EntityType entityType, boolean reused) {
        count(type, reused ? "reused" : "allocated", 1);
    }

    public void onEntityDisposed(Class<?> type, EntityType entityType, boolean explicit) {
        count(type, "disposed", 1);
    }

    public void onEntityLeaked(Class<?> type, EntityType entityType) {
        count(type, "leaked", 1);
    }

    public void onEntityPojoAllocated(Class<?> type, EntityType entityType, boolean reused) {
        count(type, "pojo.allocated", 1);
    }

    public void onEntityPojoDisposed(Class<?> type, EntityType entityType, boolean explicit) {
        count(type, "pojo.disposed", 1);
    }

    public void onEntityPojoLeaked(Class<?> type, EntityType entityType) {
        count(type, "pojo.leaked", 1);
    }

    public void onEntitySerializerAllocated(Class<?> type, EntityType entityType, boolean reused) {
        count(type, "serializer.allocated", 1);
    }

    public void onEntitySerializerDisposed(Class<?> type, EntityType entityType, boolean explicit) {
        count(type, "serializer.disposed", 1);
    }

    public void onEntitySerializerLeaked(Class<?> type, EntityType entityType) {
        count(type, "serializer.leaked", 1);
    }

    public void onEntityDeserializerAllocated(Class<?> type, EntityType entityType, boolean reused) {
        count(type, "deserializer.allocated", 1);
    }

    public void onEntityDeserializerDisposed(Class<?> type, EntityType entityType, boolean explicit) {
        count(type, "deserializer.disposed", 1);
    }

    public void onEntityDeserializerLeaked(Class<?> type, EntityType entityType) {
        count(type, "deserializer.leaked", 1);
    }

    public void onEntityDataAllocated(Class<?> type, EntityType entityType, int bytes) {
        count(type, "data.allocated", bytes);
    }

    public void onEntityDataDisposed(Class<?> type, EntityType entityType, int bytes, boolean explicit) {
        count(type, "data.disposed", bytes);
    }
}
