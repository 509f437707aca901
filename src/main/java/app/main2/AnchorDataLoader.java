/*
 * Coroutine body that fetches an income report through UserApi.incomeReport with the stored
 * requestKey and requestArg. When the response reports success, it posts the response data to the
 * owner's liveData. It runs as a two-state machine: label 0 starts the call and may suspend, and
 * label 1 resumes with the call's outcome. Both paths meet at the response check. Any exception
 * from the service lookup, the call or the response handling is printed, and the coroutine still
 * completes with Unit, so observers get no value on failure.
 */
package app.main2;

import api.UserApi;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.util.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AnchorDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point: 0 before the API call and 1 after it; invokeSuspend rejects any other value
     * with an IllegalStateException.
     */
    public int label;

    public final String requestKey;

    public final String requestArg;

    public final AnchorDailyIncomeSource owner;

    public AnchorDataLoader(final String requestKey, final String requestArg, final AnchorDailyIncomeSource owner, final Continuation<? super AnchorDataLoader> continuation) {
        super(2, (Continuation) continuation);
        this.requestKey = requestKey;
        this.requestArg = requestArg;
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(final Object p0, final Continuation<?> p1) {
        // Each launch gets a fresh instance carrying the same request values, so its state machine
        // starts again from label 0.
        return (Continuation) (new AnchorDataLoader(this.requestKey, this.requestArg, this.owner, (Continuation) p1));
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        return ((AnchorDataLoader) (Object) this.create((CoroutineScope) p0, (Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        done:
        {
            Throwable error;
            failed:
            {
                if (label != 0) {
                    // Label 1 means the API call already finished; throwOnFailure rethrows its
                    // failure so the catch routes it to the printed-error path.
                    if (label != 1) {
                        throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (final Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    try {
                        final UserApi api = ServiceCache.getService(UserApi.class, true, true);
                        // The label is set before the call so that, if the call suspends, the next
                        // invokeSuspend skips the request and goes straight to the response check.
                        this.label = 1;
                        result = api.incomeReport(requestKey, requestArg, this);
                        // COROUTINE_SUSPENDED is passed straight up; the outcome arrives later
                        // through invokeSuspend with label 1.
                        if (result == suspended) return suspended;
                    } catch (final Exception e) {
                        error = e;
                        break failed;
                    }
                }

                try {
                    final Response2 response = (Response2) result;
                    // postValue allows the update from a background thread; an unsuccessful
                    // response leaves the live data unchanged.
                    if (response.isSuccess()) {
                        ((androidx.lifecycle.MutableLiveData) owner.liveData).postValue(response.getData());
                    }
                    break done;
                } catch (final Exception e) {
                    error = e;
                }
            }
            // Only the failure paths reach here; the error is printed and not rethrown.
            error.printStackTrace();
        }
        return Unit.INSTANCE;
    }

}
