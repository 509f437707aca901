package app.time;

import java.util.Vector;

import app.codec.api.CallHangupCallback;
import app.codec.api.NamedNode;

/**
 * Lists a media node's pins by direction and link state, in the node's child order: getPins its
 * outputs, getPeerPins its inputs (the pins an output links to).
 */
public class PinUtils {

    /** Which pins a listing keeps. */
    public enum PinState {
        PIN_CONNECTED,
        PIN_NOT_CONNECTED,
        PIN_ALL
    }

    /** The node's output pins in the given state. */
    public static <T> Vector<T> getPins(NamedNode node, PinState state) {
        return list(node, CallHangupCallback.AfterCallActionData.PIN_DIRECTION_OUTPUT, state);
    }

    /** The node's input pins in the given state. */
    public static <T> Vector<T> getPeerPins(NamedNode node, PinState state) {
        return list(node, CallHangupCallback.AfterCallActionData.PIN_DIRECTION_INPUT, state);
    }

    @SuppressWarnings("unchecked")
    static <T> Vector<T> list(NamedNode node, CallHangupCallback.AfterCallActionData direction, PinState state) {
        Vector<T> pins = new Vector<>();
        int count = node.getChildCount();
        for (int i = 0; i < count; i++) {
            CallHangupCallback pin = node.getChild(i);
            if (pin == null || pin.getDirection() != direction) {
                continue;
            }
            if (state == PinState.PIN_ALL || pin.isConnected() == (state == PinState.PIN_CONNECTED)) {
                pins.add((T) pin);
            }
        }
        return pins;
    }
}
