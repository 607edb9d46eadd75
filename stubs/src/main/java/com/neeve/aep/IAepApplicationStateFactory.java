// Stand-in for the platform's com.neeve.aep.IAepApplicationStateFactory: makes the state handed to
// a handler with each inbound message.
package com.neeve.aep;

import com.neeve.rog.IRogNode;
import com.neeve.sma.MessageView;

public interface IAepApplicationStateFactory {
    IRogNode createState(MessageView message);
}
