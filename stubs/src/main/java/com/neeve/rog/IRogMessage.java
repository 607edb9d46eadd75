// Stand-in for the platform's com.neeve.rog.IRogMessage: marks a node that is a message.
package com.neeve.rog;

import com.neeve.sma.MessageView;

public interface IRogMessage extends MessageView {
}
