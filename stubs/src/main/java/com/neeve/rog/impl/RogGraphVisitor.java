// Stand-in for the platform's com.neeve.rog.impl.RogGraphVisitor: the visitor of a node's fields.
package com.neeve.rog.impl;

public interface RogGraphVisitor {
}
