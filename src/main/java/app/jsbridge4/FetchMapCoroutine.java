/*
 * Suspend lambda that runs one handler call for NativeCallRouter.callHandlerAsync. On its first
 * step it wraps the waiting CancellableContinuation in a MapResultAdapter and calls callHandler
 * with it. callHandler's Boolean result, returned at once or delivered later in state 1, says
 * whether a handler was found. If none was, the waiting continuation is resumed with null so the
 * caller does not stay suspended. Otherwise the continuation is left to the adapter.
 */
package app.jsbridge4;

import java.util.Map;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.text.StringDecoder;

public final class FetchMapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final NativeCallRouter dispatcher;
    public final String name;
    public final Map<?,?> params;
    public final CancellableContinuation<Map<?,?>> continuation;

    public FetchMapCoroutine(NativeCallRouter dispatcher, String name, Map<?,?> params, CancellableContinuation<? super Map<?,?>> continuation, Continuation<? super FetchMapCoroutine> completion) {
        super(2, (Continuation) completion);
        this.dispatcher = dispatcher;
        this.name = name;
        this.params = params;
        this.continuation = (CancellableContinuation<Map<?,?>>) (CancellableContinuation) continuation;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create copies the captured dispatcher, name, params and continuation into a new instance
        // that uses the given completion.
        return (Continuation)(new FetchMapCoroutine(this.dispatcher, this.name, this.params, this.continuation, (Continuation)completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FetchMapCoroutine) (Object) this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CancellableContinuation continuation;
        boolean success;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch ( this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                
                MapResultAdapter callback = new MapResultAdapter(this.continuation);
                 this.label = 1;
                // The label is set to 1 before the call, so a resume re-enters at case 1 with
                // callHandler's return value as result.
                result = this.dispatcher.callHandler(this.name, this.params, callback, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        // callHandler yields true when a handler was registered under the name and false when none
        // was.
        success = ((Boolean)result);
        if (!success) {
            continuation = this.continuation;
            // An unknown name gives false here, and the awaiting caller of callHandlerAsync
            // receives null.
            continuation.resumeWith((Object)null);
        }

        return Unit.INSTANCE;
    }
}
