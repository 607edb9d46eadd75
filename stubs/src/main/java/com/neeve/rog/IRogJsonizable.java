// Stand-in for the platform's com.neeve.rog.IRogJsonizable: an entity that can be filled from JSON.
package com.neeve.rog;

public interface IRogJsonizable {
    IRogJsonizable deserializeFromJson(String json);
}
