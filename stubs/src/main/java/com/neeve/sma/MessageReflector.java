// Stand-in for the platform's com.neeve.sma.MessageReflector: marks an object that reflects the
// fields of a message.
package com.neeve.sma;

public interface MessageReflector {
}
