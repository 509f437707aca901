package app.codec.api;

/** A reference to a pin, under the name the forwarding pool keeps its output pin by. */
public interface PinRef {

    /** The output pin whose pool a forwarding pool hands its calls on to. */
    interface Slot {
    }
}
