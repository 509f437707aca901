/*
 * Runs one suspendable fetch for the anchor-info request. It awaits the first element of the
 * supplied Flow and casts it to an ApiResponse whose body is a ShowContentMessage. It then returns
 * a Success that carries that body with the response's sequenceId and headers. invoke makes a
 * fresh copy through create and runs invokeSuspend on it, and label tells a first entry from a
 * resume after the Flow suspended. Every exception from awaiting or unpacking goes to one shared
 * error path at the end instead of being thrown.
 */
package app.connection;

import format.StringFormatter;

import kotlin.jvm.functions.Function2;

import app.anchor.ShowContentMessage;

import app.paging2.Success;

import app.proto2.ApiResponse;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class AnchorFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    public final Flow flow;

    public AnchorFetchContinuation(Flow list, Continuation continuation2) {
        super(2, continuation2);
        this.flow = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new AnchorFetchContinuation(this.flow, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnchorFetchContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Exception error;
        failed: {
            // A label of 1 means the Flow was already awaited and obj now holds its boxed result.
            // This method never sets any other nonzero label, so any other value throws
            // IllegalStateException.
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                try {
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            } else {
                // This call sits outside the try, so a failure handed in on first entry propagates
                // to the caller instead of reaching the error path.
                ResultKt.throwOnFailure(obj);
                try {
                    Flow list = this.flow;
                    // Label is set before awaiting so that, if first suspends, the resume
                    // re-enters at label 1 instead of starting the fetch again.
                    this.label = 1;
                    obj = FlowKt.first(list, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            }
            try {
                ApiResponse response = (ApiResponse) obj;
                // A body of another type throws ClassCastException here, which the catch below
                // sends to the error path.
                ShowContentMessage body = (ShowContentMessage) response.body;
                return new Success<>(body, response.sequenceId, response.headers);
            } catch (Exception e) {
                error = e;
            }
        }
        // This is the shared error path. Each of the three catch blocks reaches it by breaking out
        // of the failed block, with error holding the caught exception.
        String tag = AppUtils.decode("zyl$-su%spe&nd");
        return StringFormatter.buildMessage("err$or=", new StringBuilder(), error, tag, error);
    }
}
