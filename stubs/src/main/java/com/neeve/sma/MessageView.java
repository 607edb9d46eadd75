// Stand-in for the platform's com.neeve.sma.MessageView: marks a message as handled by the bus.
package com.neeve.sma;

public interface MessageView {
}
