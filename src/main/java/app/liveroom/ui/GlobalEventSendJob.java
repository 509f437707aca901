/*
 * Coroutine body that collects the view model's sharedEvents with a GlobalEventCollector bound to
 * the same handler. Label 0 starts the collection and label 1 resumes it. Any Exception from the
 * resume, from starting the collection, or from its normal return ends up in one error log under
 * the handler's TAG, and then the job returns Unit.
 */
package app.liveroom.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util3.AppLogger;
import kotlinx.coroutines.CoroutineScope;
import text.AppUtils;
import app.text.ErrorLogger;
import app.liveroom.PrivateRoomViewModel;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.flow.SharedFlow;

public final class GlobalEventSendJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before collection starts, 1 while the collect call is suspended.
     */
    public int label;
    public final PrivateRoomCallHandler fragment;

    public GlobalEventSendJob(PrivateRoomCallHandler fragment, Continuation<? super GlobalEventSendJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GlobalEventSendJob(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((GlobalEventSendJob) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Exception error;
        // Every path out of this block leaves error set, so the logging after it always has an
        // exception.
        collecting: {
            if (state != 0) {
                if (state != 1) {
                    // Any label other than 0 or 1 is invalid and is rethrown, not logged.
                    throw new IllegalStateException(
                            AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                try {
                    // A failure delivered on resume, including cancellation of the collect (a
                    // CancellationException is also an Exception), is caught here and logged.
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    error = e;
                    break collecting;
                }
            } else {
                // Called outside the try, so a failure passed in at the first start propagates and
                // is not logged.
                ResultKt.throwOnFailure(obj);
                try {
                    PrivateRoomCallHandler owner = this.fragment;
                    PrivateRoomViewModel viewModel = owner.viewModel;
                    if (viewModel == null) {
                        viewModel = null;
                    }
                    SharedFlow sharedEvents = viewModel.sharedEvents;
                    // The collector acts on the same handler whose view model supplies the flow.
                    GlobalEventCollector collector = new GlobalEventCollector<>(owner);
                    // Set before collecting so that a resume goes through the label 1 path.
                    this.label = 1;
                    if (sharedEvents.collect(collector, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } catch (Exception e) {
                    error = e;
                    break collecting;
                }
            }
            // Collecting a shared flow never completes normally, so getting here is reported as a failure.
            try {
                throw new KotlinNothingValueException();
            } catch (Exception e) {
                error = e;
            }
        }
        AppLogger appLogger = AppLogger.instance;
        String tag = PrivateRoomCallHandler.TAG;
        // Logs under the handler's TAG.
        ErrorLogger.logError("glo$bal% ev&ent' se(nd )fai*l e+:", new StringBuilder(), error, appLogger, tag);
        return Unit.INSTANCE;
    }
}
