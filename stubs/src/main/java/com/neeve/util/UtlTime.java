// Stand-in for the platform's com.neeve.util.UtlTime: the clock.
package com.neeve.util;

public final class UtlTime {
    /**
     * Milliseconds since the epoch.
     */
    public static long now() {
        return System.currentTimeMillis();
    }
}
