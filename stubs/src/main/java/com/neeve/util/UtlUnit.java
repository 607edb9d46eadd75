// Stand-in for the platform's com.neeve.util.UtlUnit: parses durations such as "9.5h", "1h", "30m",
// "250ms" or "10s".
package com.neeve.util;

import java.util.concurrent.TimeUnit;

public final class UtlUnit {
    /**
     * The duration in text, converted to target. Suffixes: ns, us, ms, s, m, h, d; a number without
     * a suffix is in defaultUnit.
     */
    public static double parseDuration(String text, TimeUnit defaultUnit, TimeUnit target) {
        String s = text.trim();
        int end = s.length();
        while (end > 0 && Character.isLetter(s.charAt(end - 1))) {
            end--;
        }
        TimeUnit unit;
        switch (s.substring(end)) {
            case "ns": unit = TimeUnit.NANOSECONDS; break;
            case "us": unit = TimeUnit.MICROSECONDS; break;
            case "ms": unit = TimeUnit.MILLISECONDS; break;
            case "s": unit = TimeUnit.SECONDS; break;
            case "m": unit = TimeUnit.MINUTES; break;
            case "h": unit = TimeUnit.HOURS; break;
            case "d": unit = TimeUnit.DAYS; break;
            case "": unit = defaultUnit; break;
            default: throw new IllegalArgumentException("unknown unit in duration '" + text + "'");
        }
        if (unit == null) {
            throw new IllegalArgumentException("no unit in duration '" + text + "'");
        }
        return Double.parseDouble(s.substring(0, end)) * unit.toNanos(1) / target.toNanos(1);
    }
}
