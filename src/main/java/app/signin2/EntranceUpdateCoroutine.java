/*
 * Queries the remote service for entrances in the ACTIVITY_REDIRECT_SCENE_IM scene and reduces a
 * successful list to its first item. That item goes to EntranceShowCoroutine, launched in the
 * background. A failure is logged as an error unless its cause is a CancellationException. The
 * label field drives a two-state resume: state 0 starts the query and may suspend, and state 1
 * takes the query result when resumed.
 */
package app.signin2;

import lists.ListUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.activity.ActivityItem;
import activity.ListParams;

import app.files.FileUtils;

import kotlin.jvm.functions.Function2;

import analytics.params.LogHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;

import lang.Results;
import kotlin.Unit;

import app.util3.AppLogger;

import app.holders.HolderAccessor;
import app.holders.RemoteService;

import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;

import text.StringDecoder;

public final class EntranceUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the query, 1 after it; any other value is an illegal resume.
     */
    public int label;
    public final SignInEnterController controller;

    public EntranceUpdateCoroutine(SignInEnterController controller, Continuation<? super EntranceUpdateCoroutine> completion) {
        super(2, (Continuation) completion);
        this.controller = controller;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new EntranceUpdateCoroutine(this.controller, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EntranceUpdateCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                Results.throwOnFailure(result);
                RemoteService service = (RemoteService) HolderAccessor.lazyHolder.getValue();
                ListParams scene = ListParams.ACTIVITY_REDIRECT_SCENE_IM;
                // Set before the call so that, if queryEntrances suspends, the next invokeSuspend
                // enters case 1 with the response.
                this.label = 1;
                result = service.queryEntrances(scene, this);
                // If the call returns at once, result already holds the response and runs through
                // the same handling as case 1.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed with the response; a failure delivered on resume is rethrown here.
                Results.throwOnFailure(result);
                break;
            default:
                // Reached only if invokeSuspend runs in a state other than 0 or 1.
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        Result2 response = (Result2) result;
        Result2 firstEntry;
        // Keep only the first entrance of a successful response
        if (response instanceof Success) {
            Success success = (Success) response;
            // Example: a list [A, B] becomes Success(A, code, message); an empty list gives a null
            // item that is still wrapped as Success and passed on.
            ActivityItem first = (ActivityItem) ListUtils.firstOrNull((List) success.value);
            firstEntry = new Success<>(first, success.code, success.message);
        } else {
            if (!(response instanceof Failure)) {
                // Result2 is handled only as Success or Failure; any other subclass throws.
                throw new NoWhenBranchMatchedException();
            }
            // Only the cause is carried over from the failure.
            firstEntry = new Failure<>(((Failure) response).cause);
        }
        if (firstEntry instanceof Success) {
            ActivityItem entry = (ActivityItem) ((Success) firstEntry).value;
            AppLogger logger = AppLogger.instance;
            AppLogger.info(StringDecoder.stripNoiseChars("IMP$erm%ane&ntE'ntr(anc)eCo*ntr+oll,er"),
                    StringDecoder.stripNoiseChars("upd$ate%Ent&ran'ce (suc)ces*s ") + entry);
            // Launched with a null completion; the show coroutine checks the entry itself, so a
            // null entry is harmless.
            FileUtils.launchInBackground(new EntranceShowCoroutine(entry, this.controller, null));
        }
        if (firstEntry instanceof Failure) {
            Throwable cause = ((Failure) firstEntry).cause;
            // Cancellation signals that the coroutine was stopped rather than that the query
            // failed, so it is not logged.
            if (!(cause instanceof CancellationException)) {
                AppLogger logger = AppLogger.instance;
                String tag = StringDecoder.stripNoiseChars("IMP$erm%ane&ntE'ntr(anc)eCo*ntr+oll,er");
                LogHelper.appendMessageAndLogError("upd$ate%Ent&ran'ce (err)or ", new StringBuilder(), cause, logger, tag);
            }
        }

        return Unit.INSTANCE;
    }
}
