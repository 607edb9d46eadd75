// Stand-in for the platform's com.neeve.rog.IRogFieldReflector: reads one field of a node.
package com.neeve.rog;

import com.neeve.lang.XString;

public interface IRogFieldReflector<N, V> {
    V getValue(N node);

    /**
     * Appends the field's value to target; false when the field is not set.
     */
    boolean appendValueTo(N node, XString target);
}
