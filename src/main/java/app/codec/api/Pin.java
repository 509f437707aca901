package app.codec.api;

/**
 * A pin under the name the engine dumper reads pins by: the direction constants, the output and
 * input kinds (CallHangupCallback's output and input pins), and whether it is linked to a peer.
 */
public interface Pin extends CallHangupCallback {

    /** The directions, as CallHangupCallback's getDirection gives them. */
    final class Direction {
        public static final AfterCallActionData PIN_DIRECTION_INPUT = AfterCallActionData.PIN_DIRECTION_INPUT;
        public static final AfterCallActionData PIN_DIRECTION_OUTPUT = AfterCallActionData.PIN_DIRECTION_OUTPUT;

        private Direction() {
        }
    }

    /** An output pin (CallHangupCallback.BaseDialogFragment). */
    interface Output extends app.codec.api.Pin {
    }

    /** An input pin (CallHangupCallback.AudioProfile). */
    interface Input extends app.codec.api.Pin {
    }

    /** Whether a peer takes from or gives to this pin. GUESS: a linked peer; nothing shows more. */
    default boolean hasConsumer() {
        return getPeer() != null;
    }
}
