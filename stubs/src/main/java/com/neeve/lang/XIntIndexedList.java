// Stand-in for the platform's com.neeve.lang.XIntIndexedList: a growable list of int values.
package com.neeve.lang;

import java.util.Arrays;

public final class XIntIndexedList {
    private int[] _values = new int[16];
    private int _size;

    private XIntIndexedList() {
    }

    public static XIntIndexedList newInstance() {
        return new XIntIndexedList();
    }

    public void clear() {
        _size = 0;
    }

    public void add(int v) {
        if (_size == _values.length) {
            _values = Arrays.copyOf(_values, _size * 2);
        }
        _values[_size++] = v;
    }

    /**
     * A new iterator over the values, from the first.
     */
    public XIntIterator iterator() {
        return new XIntIterator() {
            private int _next;

            public boolean hasNext() {
                return _next < _size;
            }

            public int next() {
                return _values[_next++];
            }
        };
    }
}
