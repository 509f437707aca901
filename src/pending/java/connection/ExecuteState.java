package connection;

import continuations.ContinuationImpl;
import coroutines.Continuation2;
import app.network8.HttpRequest;
import app.network8.RequestProcessor;

/**
 * Resume state for process, holding owner, factory and config across a suspension. The high bit of
 * label tells process to resume with this object.
 */
public final class ExecuteState extends ContinuationImpl {
    public Object result;
    public final RequestInterceptor manager;
    public RequestInterceptor owner;
    public RequestProcessor.RequestHandler factory;
    public HttpRequest config;
    public int label;

    public ExecuteState(RequestInterceptor $manager, Continuation2<? super ExecuteState> $completion) {
        super((Continuation2) $completion);
        this.manager = $manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.process(null, this);
    }
}
