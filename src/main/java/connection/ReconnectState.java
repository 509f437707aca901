/*
 * Holds the suspended state of RequestInterceptor.dispatchRequest, keeping the request and
 * connection id across a suspension; invokeSuspend stores the result, sets the sign bit of label
 * to mark resumption, and re-enters dispatchRequest with 0L and null in place of the id and
 * request.
 */
package connection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.network8.HttpRequest;

public final class ReconnectState extends ContinuationImpl {
    public Object result;
    public final RequestInterceptor manager;
    public HttpRequest info;
    public long connectId;
    public int label;

    public ReconnectState(RequestInterceptor $manager, Continuation<? super ReconnectState> $completion) {
        super((Continuation) $completion);
        this.manager = $manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RequestInterceptor.dispatchRequest(this.manager, 0L, null, this);
    }
}
