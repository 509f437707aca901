package app.connection3;

import org.json.JSONException;

import app.network8.HttpRequest;

/**
 * Resume frame for LogInterceptor. It stores the result, sets the top state bit to mark re-entry,
 * then calls process again with a null chain.
 */
public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public HttpRequest request;

    public String url;

    public final LogInterceptor handler;

    public int state;

    public LogInterceptor owner;

    public Object result;

    public ResumeContinuation(LogInterceptor handler, kotlin.coroutines.Continuation<? super ResumeContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.state |= Integer.MIN_VALUE;
        return this.handler.process(null, this);
    }
}
