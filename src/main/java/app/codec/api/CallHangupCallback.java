package app.codec.api;

import java.util.Vector;

import app.filter2.BufferFilter;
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
        /** The formats the pin offers (an output) or takes (an input), best first; empty when it names none. */
        default Vector getFormats() {
            Vector formats = null;
            if (this instanceof BaseDialogFragment) {
                formats = ((BaseDialogFragment) this).getOutputFormats();
            } else if (this instanceof AudioProfile) {
                formats = ((AudioProfile) this).getInputFormats();
            }
            return formats == null ? new Vector() : formats;
        }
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

    /**
     * Input pin: takes the format an output offers and the pool it is given. The output hands it
     * samples and stream events through {@link #asFilter()}.
     */
    abstract class AudioProfile implements PinLink, ChildNode, MediaPin, CodecPort, MediaPort, FormatSpec,
            Port, app.codec.api.Pin.Input {
        public final NamedNode node;

        public AudioProfile(NamedNode node) {
            this.node = node;
        }

        @Override
        public final AfterCallActionData getDirection() {
            return AfterCallActionData.PIN_DIRECTION_INPUT;
        }

        /**
         * The formats this pin takes, best first; null when it names none. The list's element type
         * is left open, so a pin may list its formats under any of their names.
         */
        public Vector getInputFormats() {
            return null;
        }

        /**
         * The receiving side of this pin: where the linked output delivers samples and passes
         * flush, new segment and end of stream; null for a pin that takes no samples.
         */
        public BufferFilter asFilter() {
            return null;
        }

        /** {@link #asFilter()} under the name some outputs call it by. */
        public final BufferFilter getSink() {
            return asFilter();
        }

        /** {@link #asFilter()} under the name some outputs call it by. */
        public final BufferFilter getTarget() {
            return asFilter();
        }

        /** {@link #asFilter()} under the name some outputs call it by. */
        public final BufferFilter getReceiver() {
            return asFilter();
        }

        /** {@link #asFilter()} under the name some outputs call it by. */
        public final BufferFilter close() {
            return asFilter();
        }

        public abstract CallBizInfo connect(BaseDialogFragment source, CodecResult format);

        public abstract void setFormat(CodecResult format);

        public abstract boolean onConnected(boolean connected, BaseDialogFragment source);

        public abstract void setAllocator(SampleQueue allocator);

        public abstract boolean reset();

        @Override
        public abstract BaseDialogFragment getPeer();
    }

    /**
     * Output pin: offers formats, connects to an input and fills the shared pool. It is what an
     * input is told it is linked to, under each of the names the inputs take it by.
     */
    abstract class BaseDialogFragment implements Pin, ChildNode, MediaPin, CodecPort, MediaPort, FormatSpec,
            Port, ChildNode.Callback, ChildNode.Connection, FormatSpec.Callback, Port.Callback, PinRef.Slot,
            app.codec.api.Pin.Output {
        public final NamedNode node;

        public BaseDialogFragment(NamedNode node) {
            this.node = node;
        }

        @Override
        public final AfterCallActionData getDirection() {
            return AfterCallActionData.PIN_DIRECTION_OUTPUT;
        }

        /**
         * The formats this pin offers, best first; null when it names none. The list's element
         * type is left open, so a pin may list its formats under any of their names.
         */
        public Vector getOutputFormats() {
            return null;
        }

        public abstract CallBizInfo connect(AudioProfile target);

        public abstract boolean disconnect();

        @Override
        public abstract AudioProfile getPeer();
    }
}
