package app.time;

import java.util.Vector;

import app.codec.api.NamedNode;

/** {@link PinUtils} under the names the connection record calls: sources are outputs, sinks inputs. */
public final class AfterCallActionData extends PinUtils {

    public static <T> Vector<T> findSources(NamedNode node, PinState state) {
        return getPins(node, state);
    }

    public static <T> Vector<T> findSinks(NamedNode node, PinState state) {
        return getPeerPins(node, state);
    }
}
