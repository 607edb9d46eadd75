// Stand-in for the platform's com.neeve.rog.IRogNode: marks a node of the object graph.
package com.neeve.rog;

public interface IRogNode {
}
