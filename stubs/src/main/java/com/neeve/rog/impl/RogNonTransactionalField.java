// Stand-in for the platform's com.neeve.rog.impl.RogNonTransactionalField: the base of a generated
// field reflector.
package com.neeve.rog.impl;

import com.neeve.rog.IRogFieldReflector;

public abstract class RogNonTransactionalField<N, V> implements IRogFieldReflector<N, V> {
    private final String _name;
    private final Class<N> _nodeClass;
    private final String _property;
    private final Class<V> _valueClass;

    /**
     * extra is not used.
     */
    protected RogNonTransactionalField(String name, Class<N> nodeClass, String property, Class<V> valueClass, Object extra) {
        _name = name;
        _nodeClass = nodeClass;
        _property = property;
        _valueClass = valueClass;
    }

    public abstract void setValue(N node, V value);

    public abstract boolean hasValue(N node);
}
