// Stand-in for the platform's hosting engine: hosts one application and one bus connector the way
// the engine does for this project, and prints each message the application sends on standard
// output instead of putting it on a bus.
package standin;

import com.neeve.aep.AepMessageSender;
import com.neeve.aep.IAepApplicationStateFactory;
import com.neeve.aep.annotations.EventHandler;
import com.neeve.config.Config;
import com.neeve.rog.impl.RogNode;
import com.neeve.server.app.annotations.AppInjectionPoint;
import com.neeve.server.app.annotations.AppStateFactoryAccessor;
import com.neeve.sma.MessageView;
import com.neeve.sma.spi.connector.Connector;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Usage: standin.Launcher appClass connectorClass, with the configuration in Java system
 * properties. With the historical feed it ends when the feed is done; otherwise it runs until it
 * is stopped.
 */
public class Launcher implements Connector.BindingCallback, AepMessageSender {
    private final Object _app;
    private final Map<Class<?>, Method> _handlers = new HashMap<>();
    private IAepApplicationStateFactory _stateFactory;

    /**
     * Injects this launcher as the app's message sender, takes the app's state factory and finds
     * its handlers by the type of their first parameter.
     */
    public Launcher(Object app) throws Exception {
        _app = app;
        for (Method method : app.getClass().getMethods()) {
            if (method.isAnnotationPresent(AppInjectionPoint.class)) {
                method.invoke(app, this);
            }
            else if (method.isAnnotationPresent(AppStateFactoryAccessor.class)) {
                _stateFactory = (IAepApplicationStateFactory)method.invoke(app);
            }
            else if (method.isAnnotationPresent(EventHandler.class)) {
                _handlers.put(method.getParameterTypes()[0], method);
            }
        }
    }

    /**
     * Hands the message to the app's handler for its type, with a new state from the app's state
     * factory. Synchronized: trades arrive on WebSocket threads and the app takes one message at a
     * time.
     */
    @Override
    public synchronized void processInbound(MessageView message, long a, long originTs, long preWireTs, long postWireTs, long preDeserializeTs, Object extra) {
        RogNode state = (RogNode)_stateFactory.createState(message);
        try {
            _handlers.get(message.getClass()).invoke(_app, message, state);
        }
        catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
        catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        finally {
            // The engine owns the messages it delivers and the state it made for them.
            ((RogNode)message).dispose();
            state.dispose();
        }
    }

    /**
     * Prints the error; the feed goes on.
     */
    @Override
    public void fail(Throwable error) {
        error.printStackTrace();
    }

    /**
     * Prints one line: the bus/channel name and the message; the message is then done with.
     */
    @Override
    public void sendMessageThroughBus(String channel, MessageView message) {
        System.out.println(channel + ": " + message);
        ((RogNode)message).dispose();
    }

    public static void main(String[] args) throws Exception {
        Launcher launcher = new Launcher(Class.forName(args[0]).getConstructor().newInstance());
        Connector connector = (Connector)Class.forName(args[1]).getConstructor().newInstance();
        connector.open(new Properties());
        connector.run(launcher);
        // Delayed and live deliver on WebSocket threads after run has returned.
        if (!"historical".equals(Config.getValue("datafye.polygon.trade.connector.feed.type"))) {
            Thread.currentThread().join();
        }
    }
}
