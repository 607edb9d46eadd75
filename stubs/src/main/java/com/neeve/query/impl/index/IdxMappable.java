// Stand-in for the platform's com.neeve.query.impl.index.IdxMappable: marks an entity whose fields
// can be indexed.
package com.neeve.query.impl.index;

public interface IdxMappable {
}
