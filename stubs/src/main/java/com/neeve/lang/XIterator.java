// Stand-in for the platform's com.neeve.lang.XIterator: a rewindable iterator.
package com.neeve.lang;

public interface XIterator<T> {
    boolean hasNext();

    T next();

    /**
     * Rewinds to the first element and returns this iterator.
     */
    XIterator<T> toFirst();
}
