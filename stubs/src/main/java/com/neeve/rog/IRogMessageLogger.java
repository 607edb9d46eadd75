// Stand-in for the platform's com.neeve.rog.IRogMessageLogger: only its receiver type.
package com.neeve.rog;

public interface IRogMessageLogger {
    /**
     * Receives the messages read from a log.
     */
    interface IMessageReceiver {
        void handleMessage(IRogMessage message);
    }
}
