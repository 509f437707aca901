/*
 * Effect stream that exposes no channels, children, input ports or output ports: the count is 0
 * and each port query returns a new empty Vector. Start passes straight to the superclass, and
 * release and the start and stop notifications do nothing. Stop, prepare, flush, queueInput,
 * end-of-stream handling and getOutputFormat all raise NullPointerException; stop first resets the
 * stream, and end of stream first logs the port.
 */
package app.audio.mix;

import app.codec.api.CallHangupCallback;
import app.codec.api.ComponentHost;
import app.codec.api.FormatSpec;
import app.codec.api.StatusCode2;
import app.log.Logger;
import app.media.status.StatusCode;
import app.text.AppUtils;
import app.time.CountDownGate;
import app.time.Timestamp;

import java.util.Vector;

public final class SinkWindow extends EffectStream implements ComponentHost.LifecycleListener {

    /**
     * A fixed 0, which getChildCount reports as the child count.
     */
    public final int getChannelCount() {
        return 0;
    }

    @Override
    public final void onReleased() {
    }

    @Override
    public final Vector<EffectOutputPort> getOutputPorts() {
        // A new empty Vector on each call, so callers adding to it change nothing here.
        return new Vector<>();
    }

    @Override
    public final Vector<EffectInputPort> getInputPorts() {
        return new Vector<>();
    }

    public final FormatSpec getOutputFormat(int index) {
        throw null;
    }

    @Override
    public final int getChildCount() {
        return getChannelCount();
    }

    @Override
    public final CallHangupCallback getChild(int index) {
        // Goes through getOutputFormat, so any call raises NullPointerException.
        return getOutputFormat(index);
    }

    /**
     * Start needs no local setup and passes the gate straight to the superclass.
     */
    public final StatusCode2 onConfigure(CountDownGate gate) {
        return super.doStart(gate);
    }

    @Override
    public final StatusCode2 doStart(CountDownGate gate) {
        return onConfigure(gate);
    }

    public final synchronized boolean onSeek(int port) {
        throw null;
    }

    @Override
    public final boolean flush(int index) {
        return onSeek(index);
    }

    public final StatusCode2 prepareStream(CountDownGate gate) {
        // The stream is reset before the exception, so a stop still clears the stream state.
        this.resetStream();
        throw null;
    }

    @Override
    public final StatusCode2 doStop(CountDownGate gate) {
        return prepareStream(gate);
    }

    public final StatusCode2 onUnprepareStream() {
        return StatusCode.SUCCESS;
    }

    @Override
    public final StatusCode2 doRelease() {
        return onUnprepareStream();
    }

    public final StatusCode2 reset() {
        throw null;
    }

    @Override
    public final StatusCode2 doPrepare() {
        return reset();
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onStopped() {
    }

    public final synchronized boolean acceptFrame(int port, Timestamp frameTime) {
        throw null;
    }

    @Override
    public final boolean queueInput(int index, Timestamp frameTime) {
        return acceptFrame(index, frameTime);
    }

    public final synchronized boolean onEndOfStream(int port) {
        // The port number is logged before the exception escapes.
        Logger.log(AppUtils.stripNoiseChars("Off$scr%een&Win'dow(Com)pos*ePr+oce,sso-r"),
                AppUtils.stripNoiseChars("rec$eiv%eEn&dOf'Str(eam): ") + port);
        throw null;
    }

    @Override
    public final boolean signalEndOfStream(int index) {
        return onEndOfStream(index);
    }

    /**
     * The superclass receives null.
     */
    protected SinkWindow() {
        super(null);
    }
}
