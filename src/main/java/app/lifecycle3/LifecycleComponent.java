/*
 * Lifecycle state machine with template methods: prepare moves NONE or STOP to PREPARED, start
 * moves PREPARED or PREVIEW to RUNNING, stop moves PAUSE, PREVIEW or RUNNING to STOP, and release
 * moves PREPARED, NONE, ERROR, STOP_PREVIEW or STOP to RELEASE. Each public step succeeds at once
 * when already in its target state, throws IllegalStateException from a wrong state, and otherwise
 * calls the matching do method. A failed do step sets STATE_ERROR and records lastError, and every
 * completed transition is reported through onStateChanged. Subclasses hook in through
 * onPrepareStart, onStarted, onStopStart and onStopComplete.
 */
package app.lifecycle3;

import app.codec.api.GiftLevel;
import app.codec.api.StatusCode2;
import app.media.status.AdsHandler;
import app.text.StringDecoder;
import app.time.CountDownGate;
import pay.api.PayMarker;

public abstract class LifecycleComponent implements GiftLevel, PayMarker
{
    /**
     * Volatile so isState sees the latest value on any thread; check and update happen without a
     * lock.
     */
    public volatile State state;
    /**
     * Starts as SUCCESS, changes only when a do step fails, and appears in the
     * IllegalStateException message.
     */
    public StatusCode2 lastError;
    
    public LifecycleComponent() {
        super();
        this.state = State.STATE_NONE;
        this.lastError = AdsHandler.SUCCESS;
    }
    
    @Override
    public final StatusCode2 start(final CountDownGate countDownGate) {
        if (this.isState(State.STATE_RUNNING)) {
            countDownGate.arrive(this);
            return AdsHandler.SUCCESS;
        }
        if (this.isNotState(State.STATE_PREPARED) && this.isNotState(State.STATE_PREVIEW)) {
            // Arriving before the throw keeps a waiter on the gate from hanging.
            countDownGate.arrive(this);
            this.throwIllegalState();
        }
        // Captured before doStart so listeners get the old and new state.
        final State previous = this.state;
        final StatusCode2 doStart = this.doStart(countDownGate);
        if (!doStart.isSuccess()) {
            this.state = State.STATE_ERROR;
            this.onStateChanged(previous, this.state);
            return this.lastError = doStart;
        }
        this.state = State.STATE_RUNNING;
        this.onStateChanged(previous, this.state);
        // The onStarted hook runs only after a successful start.
        this.onStarted();
        return doStart;
    }
    
    @Override
    public final boolean isNotState(final State state) {
        return this.state != state;
    }
    
    @Override
    public final boolean isState(final State state) {
        return this.state == state;
    }
    
    @Override
    public final StatusCode2 stop(final CountDownGate countDownGate) {
        if (this.isState(State.STATE_STOP)) {
            countDownGate.arrive(this);
            return AdsHandler.SUCCESS;
        }
        final State previous = this.state;
        // The hook runs before the state check, so it runs even when the check then throws.
        this.onStopStart();
        if (this.isStopBlocked()) {
            countDownGate.arrive(this);
            this.throwIllegalState();
        }
        final StatusCode2 doStop = this.doStop(countDownGate);
        if (!doStop.isSuccess()) {
            this.state = State.STATE_ERROR;
            this.onStateChanged(previous, this.state);
            return this.lastError = doStop;
        }
        this.state = State.STATE_STOP;
        this.onStateChanged(previous, this.state);
        this.onStopComplete();
        return doStop;
    }
    
    public void onStarted() {
    }
    
    public void onStopComplete() {
    }
    
    public void onStopStart() {
    }
    
    /**
     * True unless the state is PAUSE, PREVIEW or RUNNING.
     */
    public final boolean isStopBlocked() {
        return this.isNotState(State.STATE_PAUSE) && this.isNotState(State.STATE_PREVIEW) && this.isNotState(State.STATE_RUNNING);
    }
    
    public void onPrepareStart() {
    }
    
    @Override
    public final StatusCode2 prepare() {
        if (this.isState(State.STATE_PREPARED)) {
            return AdsHandler.SUCCESS;
        }
        if (this.isNotState(State.STATE_NONE) && this.isNotState(State.STATE_STOP)) {
            this.throwIllegalState();
        }
        final State previous = this.state;
        this.onPrepareStart();
        final StatusCode2 doPrepare = this.doPrepare();
        if (!doPrepare.isSuccess()) {
            this.state = State.STATE_ERROR;
            this.onStateChanged(previous, this.state);
            this.lastError = doPrepare;
            return doPrepare;
        }
        this.state = State.STATE_PREPARED;
        this.onStateChanged(previous, this.state);
        return AdsHandler.SUCCESS;
    }
    
    /**
     * Always throws; the message carries the packed lastError, the hash code, the display name and
     * the current state.
     */
    public final void throwIllegalState() {
        throw new IllegalStateException(this.lastError.getPacked() + StringDecoder.decode(", ") + this.hashCode() + StringDecoder.decode(", ") + this.getDisplayName() + StringDecoder.decode(" Cu$rre%nt &sta'te (is ") + this.state.name());
    }
    
    @Override
    public final AdsHandler release() {
        if (this.isState(State.STATE_RELEASE)) {
            return AdsHandler.SUCCESS;
        }
        if (this.isNotState(State.STATE_PREPARED) && this.isNotState(State.STATE_NONE) && this.isNotState(State.STATE_ERROR) && this.isNotState(State.STATE_STOP_PREVIEW) && this.isNotState(State.STATE_STOP)) {
            this.throwIllegalState();
        }
        final State previous = this.state;
        this.doRelease();
        this.state = State.STATE_RELEASE;
        this.onStateChanged(previous, this.state);
        return AdsHandler.SUCCESS;
    }
    
    public abstract StatusCode2 doPrepare();
    
    public abstract StatusCode2 doStart(final CountDownGate p0);
    
    public abstract StatusCode2 doStop(final CountDownGate p0);
    
    public abstract String getDisplayName();
    
    public abstract void onStateChanged(final State p0, final State p1);
    
    public abstract StatusCode2 doRelease();
}
