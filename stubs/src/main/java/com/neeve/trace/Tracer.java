// Stand-in for the platform's com.neeve.trace.Tracer: writes one line per log call to standard
// output; DEBUG lines only when the system property nv.trace.debug is true.
package com.neeve.trace;

import com.neeve.config.Config;

public final class Tracer {
    public enum Level {
        DEBUG,
        INFO,
        CONFIG,
        SEVERE
    }

    private final String _name;

    public final boolean debug;

    private Tracer(String name) {
        _name = name;
        debug = Config.getValue("nv.trace.debug", false);
    }

    public static Tracer get(String name) {
        return new Tracer(name);
    }

    public void log(String msg, Level level) {
        if (level != Level.DEBUG || debug) {
            System.out.println("[" + _name + "] " + level + " " + msg);
        }
    }
}
