// Stand-in for the platform's com.neeve.ods.IStoreObjectFactory: marks a factory of store objects.
package com.neeve.ods;

public interface IStoreObjectFactory {
}
