/*
 * Refuses every connection attempt: matchFormat reports CONNECTED_FAILED for any format, so the
 * inherited VideoInput pin, which passes acceptFormat through to it, turns down each upstream
 * offer.
 */
package app.playback;

import app.codec.api.ConnectResult;
import app.codec.api.MediaSample;
import app.codec.api.StatusCode2;
import app.lifecycle3.MediaFormat;
import app.time.CountDownGate;
import app.time.Timestamp;

import java.util.Vector;

/**
 * Stub video sink: it matches no format and offers none, and its remaining
 * callbacks throw.
 */
public final class PlaceholderVideoNode extends VideoNode {

    public PlaceholderVideoNode(final String name) {
        super(name);
    }

    @Override
    public final ConnectResult matchFormat(final MediaFormat format) {
        return ConnectResult.CONNECTED_FAILED;
    }

    @Override
    public final Vector<MediaFormat> getSupportedFormats() {
        // Returns null rather than an empty Vector, and the inherited pin's getSupportedFormats
        // and getInputFormats pass that null on unchanged.
        return null;
    }

    @Override
    public final StatusCode2 render(final MediaSample sample) {
        try {
            sample.getBuffer();
            sample.getCapacity();
            sample.getTimestamp();
            throw new NullPointerException();
        } finally {
            // The finally block releases the sample on every exit from render, so this node does
            // not hold it afterwards.
            sample.release();
        }
    }

    @Override
    public final boolean onFrame(final Timestamp timestamp) {
        throw new NullPointerException();
    }

    @Override
    public final boolean onEndOfInput() {
        throw new NullPointerException();
    }

    @Override
    public final StatusCode2 doStop(final CountDownGate gate) {
        throw new NullPointerException();
    }
}
