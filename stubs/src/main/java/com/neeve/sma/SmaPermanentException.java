// Stand-in for the platform's com.neeve.sma.SmaPermanentException: a failure that retrying will not
// fix.
package com.neeve.sma;

public class SmaPermanentException extends Exception {
    private static final long serialVersionUID = 1L;

    public SmaPermanentException(String message) {
        super(message);
    }

    public SmaPermanentException(Throwable cause) {
        super(cause);
    }
}
