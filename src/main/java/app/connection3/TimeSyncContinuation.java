package app.connection3;

/**
 * Resume frame of TimeSync.process: startTime survives the suspension, label is the step with the
 * resume bit, and re-entry passes a null chain (the chain has been called by then).
 */
public final class TimeSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public final TimeSync handler;

    public int label;

    public long startTime;

    public TimeSyncContinuation(TimeSync handler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return this.handler.process(null, this);
    }
}
