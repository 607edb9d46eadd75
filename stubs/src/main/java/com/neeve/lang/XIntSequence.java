// Stand-in for the platform's com.neeve.lang.XIntSequence: a sequence of int values.
package com.neeve.lang;

public interface XIntSequence {
    /**
     * An iterator from the first value.
     */
    XIntIterator toFirst();
}
