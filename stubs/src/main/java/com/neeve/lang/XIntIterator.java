// Stand-in for the platform's com.neeve.lang.XIntIterator: an iterator over int values.
package com.neeve.lang;

public interface XIntIterator {
    boolean hasNext();

    int next();
}
