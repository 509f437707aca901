package app.connection3;

import app.network8.HttpRequest;
import app.network8.RequestProcessor;
import app.network8.Response2;

/**
 * Resume frame for ConnectionGuard. It stores the result, sets the top state bit and re-enters
 * execute with a null chain.
 */
public final class ResponseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public HttpRequest request;

    public ConnectionGuard owner;

    public final ConnectionGuard handler;

    public int state;

    public RequestProcessor.RequestHandler requestType;

    public Object result;

    public Response2 response;

    public ResponseContinuation(ConnectionGuard handler, kotlin.coroutines.Continuation<? super ResponseContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.state |= Integer.MIN_VALUE;
        return this.handler.execute(null, this);
    }
}
