// Stand-in for the platform's com.neeve.sma.MessageViewFactory: decodes messages from their
// serialized form.
package com.neeve.sma;

public interface MessageViewFactory {
    /**
     * Decodes serializedForm (encoding 6 is XBUF) as a message of the given type.
     */
    MessageView wrap(short type, int encoding, Object serializedForm);
}
