// Stand-in for the platform's com.neeve.rog.log.RogMessageLog: reads a log of serialized messages.
//
// File: <storeRoot>/<name>.log, written with java.io.DataOutputStream (big-endian):
//   writeUTF(class name of the message factory, e.g. com.nv.datafye.polygon.trade.messages.MessageFactory)
//   then, per message:
//     writeShort(message type id)
//     writeInt(length)
//     the length bytes of the message's serialized (Quark) form
// Each record is decoded with the factory's wrap(type, 6, bytes), the factory being made through
// its static create(Properties).
package com.neeve.rog.log;

import com.neeve.rog.IRogMessage;
import com.neeve.rog.IRogMessageLogger;
import com.neeve.rog.impl.RogNode;
import com.neeve.sma.MessageViewFactory;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Properties;

public final class RogMessageLog {
    private final File _file;
    private final Properties _props;
    private DataInputStream _in;
    private MessageViewFactory _factory;
    private volatile boolean _stopRead;

    private RogMessageLog(File file, Properties props) {
        _file = file;
        _props = props;
    }

    /**
     * props: storeRoot (the directory), logMode (only "r"), presenceExpectation ("present": the
     * file must exist), integrityCheck (ignored).
     */
    public static RogMessageLog create(String name, Properties props) throws Exception {
        if (!"r".equals(props.getProperty("logMode", "r"))) {
            throw new UnsupportedOperationException("only read mode is supported");
        }
        File file = new File(props.getProperty("storeRoot", "."), name + ".log");
        if ("present".equals(props.getProperty("presenceExpectation")) && !file.isFile()) {
            throw new FileNotFoundException("log '" + file.getAbsolutePath() + "' does not exist");
        }
        return new RogMessageLog(file, props);
    }

    /**
     * Opens the file and makes the factory named in its header.
     */
    public void open() throws Exception {
        _in = new DataInputStream(new BufferedInputStream(new FileInputStream(_file)));
        _factory = (MessageViewFactory)Class.forName(_in.readUTF()).getMethod("create", Properties.class).invoke(null, _props);
    }

    /**
     * Hands each message, in order, to the receiver on this thread and disposes it afterwards,
     * until the end of the log or until stopRead().
     */
    public void read(IRogMessageLogger.IMessageReceiver receiver) throws Exception {
        while (!_stopRead) {
            short type;
            try {
                type = _in.readShort();
            }
            catch (EOFException ex) {
                return;
            }
            byte[] bytes = new byte[_in.readInt()];
            _in.readFully(bytes);
            IRogMessage message = (IRogMessage)_factory.wrap(type, 6, bytes);
            try {
                receiver.handleMessage(message);
            }
            finally {
                ((RogNode)message).dispose();
            }
        }
    }

    public void stopRead() {
        _stopRead = true;
    }

    public void close() throws Exception {
        if (_in != null) {
            _in.close();
            _in = null;
        }
    }
}
