// Stand-in for the platform's com.neeve.sma.spi.connector.Connector: a bus connector that the host
// opens with its configuration and runs with a callback for inbound messages.
package com.neeve.sma.spi.connector;

import com.neeve.sma.MessageView;

import java.util.Properties;

public interface Connector {
    /**
     * Where a connector delivers inbound messages and reports failures.
     */
    interface BindingCallback {
        void processInbound(MessageView message, long a, long originTs, long preWireTs, long postWireTs, long preDeserializeTs, Object extra);

        void fail(Throwable error);
    }

    interface OutboundAcknowledger {
    }

    void open(Properties config) throws Exception;

    void run(BindingCallback callback) throws Exception;

    void processOutbound(MessageView view, OutboundAcknowledger acknowledger, int flags) throws Exception;

    void close() throws Exception;
}
