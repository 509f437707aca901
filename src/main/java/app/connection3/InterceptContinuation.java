package app.connection3;

import app.network8.HttpRequest;
import app.network8.RequestProcessor;

/**
 * Holds TrafficStatsInterceptor locals across suspension. The top state bit tells process it is
 * resuming rather than starting, and the chain argument is null.
 */
public final class InterceptContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public HttpRequest request;

    public final TrafficStatsInterceptor handler;

    public int state;

    public TrafficStatsInterceptor owner;

    public long startTime;

    public String url;

    public Object result;

    public RequestProcessor.RequestHandler requestType;

    public InterceptContinuation(TrafficStatsInterceptor handler, kotlin.coroutines.Continuation<? super InterceptContinuation> continuation) {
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
