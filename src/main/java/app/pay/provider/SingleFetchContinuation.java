/*
 * Coroutine body used by `RemoteDataSourceImpl.sendMessages`: it waits for the first emission of
 * the save flow, then returns `Success` with `Unit` plus the response's `seqid` and headers.
 * `label` holds the resume point, going from 0 at the start to 1 after suspension. Exceptions
 * raised while resuming or reading the response become a failure result.
 */
package app.pay.provider;

import app.audio.net.DnsProviderEntry;

import app.format.StringFormatter;

import app.paging2.Success;

import app.proto2.ApiResponse;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SingleFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The label is set to 1 right before suspending, so that the resumption takes the state-1
     * path.
     */
    public int label;
    public final Flow flow;

    public SingleFetchContinuation(Flow flow, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object o, kotlin.coroutines.Continuation<?> continuation) {
        // Each new instance shares the flow and starts at label 0.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new SingleFetchContinuation(flow, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((SingleFetchContinuation) (Object) create((CoroutineScope) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Exception e;
        // state 0 waits for the first emission of the flow, state 1 resumes with it
        l1: {
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                try {
                    ResultKt.throwOnFailure(o);
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
            } else {
                // This check sits outside the try block, so a failed initial input propagates
                // instead of becoming a failure result.
                ResultKt.throwOnFailure(o);
                try {
                    Flow flow = this.flow;
                    this.label = 1;
                    // Only the first response is awaited. When `first` suspends, the marker is
                    // returned and the value later comes back as `o`.
                    o = FlowKt.first(flow, this);
                    if (o == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
            }
            try {
                ApiResponse response = (ApiResponse) o;
                // A data value that is not a `DnsProviderEntry` throws `ClassCastException` into
                // the failure path, whereas a null data value passes the cast.
                DnsProviderEntry body = (DnsProviderEntry) response.data;
                Unit unit = Unit.INSTANCE;
                // The response body is not part of the result; the caller learns only success,
                // together with `seqid` and headers.
                return new Success<>(unit, response.seqid, response.headers);
            } catch (Exception e1) {
                e = e1;
            }
        }
        // Every caught exception is converted into the returned failure by
        // `StringFormatter.failure`.
        String s = AppUtils.decode("zyl$-su%spe&nd");
        return StringFormatter.failure("err$or=", new StringBuilder(), e, s, e);
    }
}
