// Stand-in for the platform's com.neeve.rog.IRogCopyableNode: a node that can be copied.
package com.neeve.rog;

public interface IRogCopyableNode<T> {
    T copy();
}
