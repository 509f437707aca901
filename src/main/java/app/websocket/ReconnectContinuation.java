/*
 * A continuation that keeps tryReconnect's saved manager, result and label across its delay. On
 * resume it stores the result, sets the label's top bit and calls tryReconnect again with a null
 * throwable and z false.
 */
package app.websocket;

public final class ReconnectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public ReconnectManager savedManager;
    public final ReconnectManager owner;

    public ReconnectContinuation(ReconnectManager manager, kotlin.coroutines.Continuation<? super ReconnectContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.tryReconnect(null, this, false);
    }
}
