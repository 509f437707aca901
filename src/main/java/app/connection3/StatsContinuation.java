package app.connection3;

/**
 * Resume frame for TimeSync.sync. startTime survives the suspension, and re-entry passes a null
 * first argument.
 */
public final class StatsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public final TimeSync handler;

    public int state;

    public long startTime;

    public StatsContinuation(TimeSync handler, kotlin.coroutines.Continuation<? super StatsContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.state |= Integer.MIN_VALUE;
        return this.handler.sync(null, this);
    }
}
