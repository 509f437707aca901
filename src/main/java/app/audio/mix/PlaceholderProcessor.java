/*
 * Processor whose only working parts are the two port factories, each of which returns a port of
 * index 0, and an empty onReleased.
 */
package app.audio.mix;

import app.codec.api.ComponentHost;
import app.codec.api.MediaSample;
import app.codec.api.StatusCode2;

/**
 * doProcess, reset, onStarted and onStopped all throw NullPointerException through throw null, so
 * only the port factories and onReleased can be called.
 */
public final class PlaceholderProcessor extends BaseProcessor implements ComponentHost.LifecycleListener {
    /**
     * Name and direction are both passed to Port as null.
     */
    protected PlaceholderProcessor() {
        super(null, null);
    }

    @Override
    public final Port.PortInput createEvent() {
        return new PlaceholderEvent(this, 0);
    }

    @Override
    public final Port.PortOutput createState() {
        return new PlaceholderState(this, 0);
    }

    /**
     * Release notifications are accepted and ignored.
     */
    @Override
    public final void onReleased() {
    }

    @Override
    public final StatusCode2 doProcess(MediaSample sample) {
        throw null;
    }

    public final StatusCode2 reset() {
        throw null;
    }

    /**
     * Preparing goes through reset, so it ends the same way reset does.
     */
    @Override
    public final StatusCode2 doPrepare() {
        return reset();
    }

    @Override
    public final void onStarted() {
        throw null;
    }

    @Override
    public final void onStopped() {
        throw null;
    }

    public static final class PlaceholderEvent extends ProcessorEvent {
        public PlaceholderEvent(Port port, int index) {
            super(port, index);
        }
    }

    public static final class PlaceholderState extends ProcessorState {
        public PlaceholderState(Port port, int index) {
            super(port, index);
        }
    }
}
