// Stand-in for the platform's com.neeve.util.UtlThrowable: stack traces as text.
package com.neeve.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class UtlThrowable {
    public static String prepareStackTrace(Throwable t) {
        StringWriter out = new StringWriter();
        t.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
