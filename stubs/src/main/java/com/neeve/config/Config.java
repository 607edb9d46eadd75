// Stand-in for the platform's com.neeve.config.Config: configuration values, read from the Java
// system properties on every call.
package com.neeve.config;

public class Config {
    /**
     * Returns null when the property is not set.
     */
    public static String getValue(String key) {
        return System.getProperty(key);
    }

    public static String getValue(String key, String dflt) {
        return System.getProperty(key, dflt);
    }

    public static int getValue(String key, int dflt) {
        String val = System.getProperty(key);
        return val == null ? dflt : Integer.parseInt(val.trim());
    }

    public static boolean getValue(String key, boolean dflt) {
        String val = System.getProperty(key);
        return val == null ? dflt : Boolean.parseBoolean(val.trim());
    }

    /**
     * When true, entities free their buffers on reset instead of keeping them for reuse.
     */
    public static boolean conserveMemory() {
        return getValue("nv.conservememory", false);
    }
}
