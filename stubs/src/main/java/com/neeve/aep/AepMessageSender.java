// Stand-in for the platform's com.neeve.aep.AepMessageSender: sends a message on a bus channel.
package com.neeve.aep;

import com.neeve.sma.MessageView;

public interface AepMessageSender {
    void sendMessageThroughBus(String channel, MessageView message);
}
