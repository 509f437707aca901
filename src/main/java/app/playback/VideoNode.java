/*
 * Subclasses supply matchFormat, getSupportedFormats and render, and may override onFrame and
 * onEndOfInput. The nested VideoInput pin, exposed as the only child, turns the framework's pin
 * callbacks into calls on those methods. A sample arrives through processBuffer and reaches render
 * only when the node is not in the stop state.
 */
package app.playback;

import app.codec.api.CallBizInfo;
import app.codec.api.ChildNode;
import app.codec.api.ConnectResult;
import app.codec.api.MediaSample;
import app.codec.api.StatusCode2;
import app.codec.api.StreamState;
import app.filter2.BufferFilter;
import app.lifecycle3.CodecResult;
import app.lifecycle3.MediaFormat;
import app.media.status.ResultCode;
import app.time.Timestamp;

import java.util.Vector;

/**
 * Base for sink nodes with a single input pin. The pin forwards format
 * matching, supported formats and incoming samples to the subclass, and
 * releases samples without rendering them while the node is stopped.
 */
public abstract class VideoNode extends BaseNode {

    /**
     * Child 0 unless a subclass overrides getChild, as SurfaceRenderer does with its own pin.
     */
    public final VideoInput input = new VideoInput(this);

    public VideoNode(final String name) {
        super(name);
    }

    @Override
    public final int getChildCount() {
        return 1;
    }

    @Override
    public ChildNode getChild(final int index) {
        return index == 0 ? this.input : null;
    }

    public abstract ConnectResult matchFormat(MediaFormat format);
    public abstract Vector<MediaFormat> getSupportedFormats();
    public abstract StatusCode2 render(MediaSample sample);

    /** Backs the input pin's {@code accepts}; returns true by default. */
    public boolean onFrame(final Timestamp timestamp) {
        return true;
    }

    /** Backs the input pin's {@code isReady}; returns true by default. */
    public boolean onEndOfInput() {
        return true;
    }

    // =========================================================================
    // Inner filter
    // =========================================================================

    public static class VideoInput extends BufferFilter {

        public final VideoNode owner;

        public VideoInput(final VideoNode owner) {
            super(owner);
            this.owner = owner;
        }

        @Override
        public final boolean accepts(final Timestamp timestamp) {
            return this.owner.onFrame(timestamp);
        }

        @Override
        public final int getBufferAlignment() {
            return 0;
        }

        @Override
        public final int getBufferCount() {
            // One buffer at a time for sinks built on this pin.
            return 1;
        }

        public final Vector<MediaFormat> getSupportedFormats() {
            return this.owner.getSupportedFormats();
        }

        /**
         * Not final, so a subclass pin such as SurfaceInput can add checks before passing the
         * format to matchFormat.
         */
        public ConnectResult acceptFormat(final MediaFormat format) {
            return this.owner.matchFormat(format);
        }

        @Override
        public final Vector getInputFormats() {
            return getSupportedFormats();
        }

        @Override
        public final CallBizInfo acceptFormat(final CodecResult format) {
            // CodecResult formats are converted and run through the MediaFormat overload, so an
            // override of that overload governs this path too.
            return CallBizInfo.fromMatch(acceptFormat(MediaFormat.of(format)));
        }

        @Override
        public final StatusCode2 processBuffer(final MediaSample sample) {
            VideoNode o = this.owner;
            // In the stop state the sample is released here and success is returned, since render,
            // which otherwise takes ownership of the sample, is never called.
            if (o.isState(StreamState.State.STATE_STOP)) {
                sample.release();
                return ResultCode.SUCCESS;
            }
            return o.render(sample);
        }

        @Override
        public final boolean isReady() {
            return this.owner.onEndOfInput();
        }
    }
}
