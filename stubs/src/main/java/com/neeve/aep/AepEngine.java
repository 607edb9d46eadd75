// Stand-in for the platform's com.neeve.aep.AepEngine: only its HA policy type.
package com.neeve.aep;

public class AepEngine {
    public enum HAPolicy {
        StateReplication
    }
}
