/*
 * Fetches the POPUP_TYPE_EXTRA_GIFT_SPECIE_NOTICE popup through the StateStore service and, on
 * success, runs VersionUpdateDialogJob on the main dispatcher to show it. The outer continuation
 * gets a Boolean. On success, that job decides what the continuation receives. This job resumes it
 * with false only when the fetch fails for a reason other than cancellation. state tracks the step
 * (1 after the fetch, 2 after the dialog job), and result keeps the fetched Result2 across the
 * second suspension.
 */
package app.dialog;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import app.accessors.ServiceAccessor;
import app.accessors.StateStore;
import app.feature.PopupSchedule;
import app.popup.PopupType;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.text.StringDecoder;
import chat.beltevik.videocall.internal.dialog.GuideDialogQueue;

public final class VersionUpdateCheckJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public VersionUpdateCheckJob(GuideDialogQueue dialog, kotlin.coroutines.Continuation resultContinuation, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.continuation = resultContinuation;
        this.host = dialog;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each new instance reuses the same host and outer continuation.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new VersionUpdateCheckJob(this.host, this.continuation, continuation);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        return ((VersionUpdateCheckJob) (Object) create((kotlinx.coroutines.CoroutineScope) obj1, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        int i = this.state;
        // The Boolean outcome goes to this outer continuation; the job itself only returns Unit.
        kotlin.coroutines.Continuation<Boolean> continuation2 = this.continuation;
        Result2 result;
        request:
        {
            // State 0 starts the fetch, 1 resumes with the fetch result, and 2 resumes after the
            // dialog job and restores the saved result; anything else throws.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    result = this.result;
                    ResultKt.throwOnFailure(obj);
                    break request;
                }
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                StateStore service = ServiceAccessor.getService();
                PopupType type = PopupType.POPUP_TYPE_EXTRA_GIFT_SPECIE_NOTICE;
                this.state = 1;

                // fetchPopup may suspend; its Result2 then arrives as obj on the next
                // invokeSuspend.
                obj = service.fetchPopup(type, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            result = (Result2) obj;

            if (result instanceof Success) {
                PopupSchedule popupSchedule = (PopupSchedule) ((Success) result).value;

                kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = DispatcherTypes.MainDispatcher.context;
                VersionUpdateDialogJob dialogJob = new VersionUpdateDialogJob(popupSchedule, continuation2, this.host, null);
                // Saved because, after the main-thread job finishes, obj holds that job's Unit and
                // not the fetch result.
                this.result = result;
                this.state = 2;

                if (coroutines.CoroutineLauncher.withContext(mainDispatcher, dialogJob, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }

        // Reached with a Failure or after a Success has been handled. A Failure caused by
        // cancellation is not reported here. A Success is left to VersionUpdateDialogJob, which
        // has already resumed or will resume the outer continuation.
        if ((result instanceof Failure) && !(((Failure) result).cause instanceof CancellationException)) {
            continuation2.resumeWith(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }

    public int state;
    /**
     * The fetch result, kept across the dialog-job suspension.
     */
    public Result2 result;
    public final kotlin.coroutines.Continuation<Boolean> continuation;
    public final GuideDialogQueue host;

}
