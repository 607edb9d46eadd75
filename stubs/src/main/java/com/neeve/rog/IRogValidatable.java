// Stand-in for the platform's com.neeve.rog.IRogValidatable: marks an entity that can be validated.
package com.neeve.rog;

public interface IRogValidatable {
}
