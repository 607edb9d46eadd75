// Stand-in for the platform's com.neeve.lang.XIndexedList: a list with index access and a reusable
// iterator.
package com.neeve.lang;

import java.util.ArrayList;

public class XIndexedList<T> {
    private final ArrayList<T> _values;
    private final Iterator _iterator = new Iterator();

    private final class Iterator implements XIterator<T> {
        private int _next;

        public boolean hasNext() {
            return _next < _values.size();
        }

        public T next() {
            return _values.get(_next++);
        }

        public XIterator<T> toFirst() {
            _next = 0;
            return this;
        }
    }

    public XIndexedList(int initialCapacity) {
        _values = new ArrayList<T>(initialCapacity);
    }

    public int size() {
        return _values.size();
    }

    public T get(int i) {
        return _values.get(i);
    }

    public void add(T v) {
        _values.add(v);
    }

    public void clear() {
        _values.clear();
    }

    /**
     * The same iterator on every call, positioned at the first element.
     */
    public XIterator<T> reusableIterator() {
        return _iterator.toFirst();
    }
}
