/*
 * Flow body that fetches a state for requestSource from the StateStore service. When the fetch
 * succeeds, it emits the result as a PopupSchedule. create stores the FlowCollector receiver in
 * savedValue on a fresh instance, and invoke starts that instance at state 0. State 1 resumes
 * after the fetch suspended and state 2 after the emit suspended. Each path ends by passing the
 * response to logFailure.
 */
package app.liveroom;

import app.accessors.ServiceAccessor;
import app.accessors.StateStore;
import app.feature.PopupSchedule;
import app.paging2.Result2;
import app.popup.PopupType;
import app.text.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultCollectFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is a shared slot. It holds the FlowCollector from create until the fetch returns, then
     * holds the fetch result while the emit is pending.
     */
    private Object savedValue;
    public int label;
    public final PopupType requestSource;

    public ResultCollectFlow(PopupType requestSource, Continuation<? super ResultCollectFlow> continuation) {
        super(2, (Continuation) continuation);
        this.requestSource = requestSource;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ResultCollectFlow lambda = new ResultCollectFlow(requestSource, (Continuation) continuation);
        lambda.savedValue = value;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((ResultCollectFlow) (Object) create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Result2 response;
        FlowCollector collector;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                // In state 2 the emit has finished, so the response is taken back from savedValue;
                // the result argument carries the emit's outcome, not the response.
                response = (Result2) savedValue;
                ResultKt.throwOnFailure(result);
                app.util.AppUtils.logFailure(response, AppUtils.stripNoiseChars("dq-$Roo%mMi&cAc'tio(nVi)ewM*ode+l"));
                return Unit.INSTANCE;
            }
            collector = (FlowCollector) savedValue;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            collector = (FlowCollector) savedValue;
            StateStore store = ServiceAccessor.getService();
            // The collector goes back into savedValue before the fetch, because locals are lost if
            // the body suspends.
            savedValue = collector;
            this.label = 1;
            result = store.fetchState(requestSource, this);
            if (result == suspended) {
                return suspended;
            }
        }
        response = (Result2) result;
        // Only a Success is emitted, with its value cast to PopupSchedule. Any other result skips
        // the emit.
        if (response instanceof Result2.Success) {
            PopupSchedule schedule = (PopupSchedule) ((Result2.Success) response).value;
            savedValue = response;
            this.label = 2;
            if (collector.emit(schedule, this) == suspended) {
                return suspended;
            }
        }
        // Every path that does not suspend on emit reaches this line, including a Success whose
        // emit finished directly. So each response is passed to logFailure exactly once.
        app.util.AppUtils.logFailure(response, AppUtils.stripNoiseChars("dq-$Roo%mMi&cAc'tio(nVi)ewM*ode+l"));
        return Unit.INSTANCE;
    }
}
