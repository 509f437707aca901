/*
 * Holds the suspended state of RequestInterceptor.process, saving the interceptor, handler and
 * request across a suspension; on resumption invokeSuspend stores the result, sets the sign bit of
 * label to mark the object as resumed, and re-enters process with a null request.
 */
package connection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.network8.HttpRequest;
import app.network8.RequestProcessor;

public final class ExecuteState extends ContinuationImpl {
    public Object result;
    public final RequestInterceptor manager;
    public RequestInterceptor owner;
    public RequestProcessor.RequestHandler factory;
    public HttpRequest config;
    public int label;

    public ExecuteState(RequestInterceptor $manager, Continuation<? super ExecuteState> $completion) {
        super((Continuation) $completion);
        this.manager = $manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.process(null, this);
    }
}
