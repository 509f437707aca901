/*
 * Runs the claim request as a resumable state machine. At label 0 it asks the room RPC provider
 * for the status of the dialog's live id and suspends. At label 1, a Success result is saved and
 * ClaimStateCoroutine runs on the main dispatcher, with label 2 resuming after it. Every completed
 * path passes the fetched result to reportNetError.
 */
package app.dialog5;

import app.call6.EmptyResponse;
import app.paging2.Result2;
import app.paging2.Success;
import app.rpc.RoomServiceHolder;
import app.rpc.RpcService;
import app.text.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutine.Dispatchers;
import dispatch.MainDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import util.CommonUtils;

public final class ClaimCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The resume point: 0 before the fetch, 1 after the fetch, and 2 after the main-thread state
     * update.
     */
    public int label;

    /**
     * Holds the fetch result across the label 2 suspension, so it can still be reported once
     * withContext resumes this coroutine.
     */
    public Result2 result;

    public final TaskClaimDialog fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        TaskClaimDialog taskClaimDialog = this.fragment;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any label other than 0, 1 or 2 means the continuation was resumed when it
                    // should not have been.
                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                Result2 pending = this.result;
                // Rethrows a failure from the withContext step before the saved result is
                // reported.
                ResultKt.throwOnFailure(obj);
                CommonUtils.reportNetError(pending);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            RpcService provider = RoomServiceHolder.getProvider();
            int defaultType = TaskClaimDialog.DEFAULT_TYPE;
            String liveId = taskClaimDialog.getLiveId();
            // The label is set before the suspending call, so a later resume continues at the
            // label 1 branch with obj holding the fetch result.
            this.label = 1;
            obj = provider.fetchStatus(liveId, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        Result2 result2 = (Result2) obj;
        // Only a Success result switches to the main dispatcher to update the claim state; other
        // results go straight to reportNetError.
        if (result2 instanceof Success) {
            EmptyResponse emptyResponse = (EmptyResponse) ((Success) result2).value;
            CoroutineDispatcher ioDispatcher = Dispatchers.IO;
            CoroutineContext coroutineContext = MainDispatcher.INSTANCE;
            ClaimStateCoroutine claimStateCoroutine = new ClaimStateCoroutine(taskClaimDialog, null);
            this.result = result2;
            this.label = 2;
            // When withContext finishes without suspending, execution falls through and reports
            // the result immediately.
            Object withContext = CoroutineLauncher.withContext(coroutineContext, claimStateCoroutine, this);
            if (withContext == suspended) {
                return suspended;
            }
        }
        // Called for every fetched result, Success or not.
        CommonUtils.reportNetError(result2);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a new instance that shares the dialog, with label 0 and no saved
        // result.
        return (Continuation<Unit>) (Continuation) new ClaimCoroutine(this.fragment, (Continuation) continuation);
    }

    public ClaimCoroutine(TaskClaimDialog taskClaimDialog, Continuation<? super ClaimCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = taskClaimDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh coroutine for the given scope and starts it with Unit as the initial
        // resume value.
        return ((ClaimCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
