// Stand-in for the platform's com.neeve.util.UtlGovernor: paces a caller to a number of calls per
// second.
package com.neeve.util;

import java.util.concurrent.locks.LockSupport;

public final class UtlGovernor {
    private final long _interval;
    private long _next;

    public UtlGovernor(int ratePerSecond) {
        _interval = 1_000_000_000L / ratePerSecond;
    }

    /**
     * Blocks until the next slot. Slots follow a fixed schedule; a caller that falls more than one
     * slot behind restarts the schedule from now rather than catching up in a burst.
     */
    public void blockToNext() {
        long now = System.nanoTime();
        while (now < _next) {
            // Sleep while far from the slot, then spin for precision.
            if (_next - now > 2_000_000L) {
                LockSupport.parkNanos(_next - now - 1_000_000L);
            }
            else {
                Thread.onSpinWait();
            }
            now = System.nanoTime();
        }
        _next = now - _next > _interval ? now + _interval : _next + _interval;
    }
}
