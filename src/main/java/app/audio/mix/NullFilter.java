/*
 * A processor whose stop and doProcess both throw, so doPrepare, which calls stop, throws as well.
 * Its only working parts are the input and output bindings it creates, each with id 0.
 */
package app.audio.mix;

import app.codec.api.MediaSample;
import app.codec.api.StatusCode2;

/**
 * Null filter; stopping and processing are not supported.
 */
public final class NullFilter extends BaseProcessor {

    // functions
    protected NullFilter() {

        super(null, null);
    }

    // implements Port
    public final StatusCode2 stop() {

        // throw null raises a NullPointerException.
        throw null;
    }

    @Override
    public final StatusCode2 doPrepare() {
        return stop();
    }

    // implements BaseProcessor

    @Override
    public final StatusCode2 doProcess(MediaSample sample) {

        // The sample passed in is neither processed nor released.
        throw null;
    }

    @Override
    public final PortInput createEvent() {

        return new SinkPinBinding(this, 0);
    }

    @Override
    public final PortOutput createState() {

        return new SourcePinBinding(this, 0);
    }

    // types
    public final static class SinkPinBinding extends ProcessorEvent {

        public SinkPinBinding(Port filter, int id) {

            super(filter, id);
        }
    }

    public final static class SourcePinBinding extends ProcessorState {

        public SourcePinBinding(Port filter, int id) {

            super(filter, id);
        }
    }
}
