// Stand-in for the platform's com.neeve.quark.IQuarkChildSerializationCompletionCallback: tells a
// parent serializer that a child entity has been written.
package com.neeve.quark;

public interface IQuarkChildSerializationCompletionCallback {
    /**
     * newLength is the parent's total write length after the child.
     */
    void childSerializeComplete(int newLength);
}
