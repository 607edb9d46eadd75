// Stand-in for the platform's com.neeve.util.UtlPool: a pool of reusable items. Items put back are
// handed out again (after init()); otherwise the factory makes a new one.
package com.neeve.util;

import java.util.ArrayDeque;

public final class UtlPool<T> {
    /**
     * An item that knows its pool.
     */
    public interface Item<T> {
        /**
         * Called when the pool hands out the item again.
         */
        T init();

        T setPool(UtlPool<T> pool);
    }

    public interface Factory<T> {
        T createItem(Object createArgument);

        T[] createItemArray(int size);
    }

    /**
     * Receives items that were lost without being put back (never called by the stand-in, which
     * holds no references to items it handed out).
     */
    public interface EvictedItemReceiver<T> {
        void process(T item);
    }

    public static final class Params {
        private boolean _threaded;

        private Params() {
        }

        public static Params create() {
            return new Params();
        }

        /**
         * True when the pool is used from several threads.
         */
        public Params setThreaded(boolean threaded) {
            _threaded = threaded;
            return this;
        }
    }

    private final String _name;
    private final String _id;
    private final Factory<T> _factory;
    private final boolean _threaded;
    private final ArrayDeque<T> _items = new ArrayDeque<T>();
    private EvictedItemReceiver<T> _evictedItemReceiver;

    private UtlPool(String name, String id, Factory<T> factory, Params params) {
        _name = name;
        _id = id;
        _factory = factory;
        _threaded = params._threaded;
    }

    public static <T> UtlPool<T> create(String poolName, String poolId, Factory<T> factory, Params params) {
        return new UtlPool<T>(poolName, poolId, factory, params);
    }

    public UtlPool<T> setEvictedItemReceiver(EvictedItemReceiver<T> receiver) {
        _evictedItemReceiver = receiver;
        return this;
    }

    /**
     * An item put back earlier, after its init(), or else a new one from the factory, which gets
     * setPool(this).
     */
    @SuppressWarnings("unchecked")
    public T get(Object createArgument) {
        T item = take();
        if (item != null) {
            if (item instanceof Item) {
                ((Item<T>)item).init();
            }
            return item;
        }
        item = _factory.createItem(createArgument);
        if (item instanceof Item) {
            ((Item<T>)item).setPool(this);
        }
        return item;
    }

    public void put(T item) {
        if (_threaded) {
            synchronized (this) {
                _items.push(item);
            }
        }
        else {
            _items.push(item);
        }
    }

    private T take() {
        if (_threaded) {
            synchronized (this) {
                return _items.poll();
            }
        }
        return _items.poll();
    }
}
