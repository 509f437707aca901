package app.connection3;

import app.network8.HttpRequest;

/**
 * Resume frame for CompressInterceptor. The top state bit tells process it is resuming, and the
 * chain argument is null.
 */
public final class SendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public HttpRequest request;

    public final CompressInterceptor handler;

    public int state;

    public CompressInterceptor owner;

    public Object result;

    public SendContinuation(CompressInterceptor handler, kotlin.coroutines.Continuation<? super SendContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.handler.process(null, this);
    }
}
