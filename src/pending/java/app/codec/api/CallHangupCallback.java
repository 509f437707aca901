package app.codec.api;

import java.util.Vector;

import app.lifecycle3.CodecResult;

/**
 * A pin of a media node: the end of a link between two nodes. An output pin
 * ({@link BaseDialogFragment}) connects to an input pin ({@link AudioProfile}); the two agree on a
 * format and share the sample pool the output fills.
 */
public interface CallHangupCallback {

    /** Which way samples go through a pin. */
    enum AfterCallActionData {
        PIN_DIRECTION_INPUT,
        PIN_DIRECTION_OUTPUT
    }

    /** A pin, as the graph helpers list them. */
    interface Pin extends CallHangupCallback {
    }

    /** An input pin, the end an output links to. */
    interface PinLink extends Pin {
    }

    CallHangupCallback getPeer();

    boolean isConnected();

    boolean isSource();

    SampleQueue getAllocator();

    AfterCallActionData getDirection();

    /** Whether the pin holds a running sample pool. */
    default boolean isAllocated() {
        SampleQueue allocator = getAllocator();
        return allocator != null && allocator.isRunning();
    }

    /** Input pin: takes the format an output offers and the pool it is given. */
    abstract class AudioProfile implements PinLink {
        public final NamedNode node;

        public AudioProfile(NamedNode node) {
            this.node = node;
        }

        @Override
        public final AfterCallActionData getDirection() {
            return AfterCallActionData.PIN_DIRECTION_INPUT;
        }

        /** The formats this pin takes, best first; null when it names none. */
        public Vector<CodecResult> getInputFormats() {
            return null;
        }

        public abstract CallBizInfo connect(BaseDialogFragment source, CodecResult format);

        public abstract void setFormat(CodecResult format);

        public abstract boolean onConnected(boolean connected, BaseDialogFragment source);

        public abstract void setAllocator(SampleQueue allocator);

        public abstract boolean reset();

        @Override
        public abstract BaseDialogFragment getPeer();
    }

    /** Output pin: offers formats, connects to an input and fills the shared pool. */
    abstract class BaseDialogFragment implements Pin {
        public final NamedNode node;

        public BaseDialogFragment(NamedNode node) {
            this.node = node;
        }

        @Override
        public final AfterCallActionData getDirection() {
            return AfterCallActionData.PIN_DIRECTION_OUTPUT;
        }

        /** The formats this pin offers, best first; null when it names none. */
        public Vector<CodecResult> getOutputFormats() {
            return null;
        }

        public abstract CallBizInfo connect(AudioProfile target);

        public abstract boolean disconnect();

        @Override
        public abstract AudioProfile getPeer();
    }
}
