package app.events;

/**
 * Keeps what collectSafely needs when it is re-entered: the last result and label.
 */
public final class EventEmitContinuation<Event> extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final SharedEventFlow<Event> owner;
    public int label;

    public EventEmitContinuation(SharedEventFlow<Event> sharedEventBuffer, kotlin.coroutines.Continuation<? super EventEmitContinuation> finalWatchedContinuation) {
        super((kotlin.coroutines.Continuation) finalWatchedContinuation);
        this.owner = sharedEventBuffer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, keeping its lower bits, then re-enters collectSafely with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return SharedEventFlow.collectSafely(this.owner, null, this);
    }
}
