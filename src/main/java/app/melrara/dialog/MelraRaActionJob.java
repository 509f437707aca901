/*
 * Coroutine body that calls AuthService.endMelraRa with the dialog's live id and
 * PICK_ME_ACTION_END. On Success it logs the returned MelraRaInfo and launches MelraRaDismissJob
 * in the background to dismiss the dialog. On a Failure caused by a NetException it logs the
 * error. Every result that comes back, success or failure, is then passed to
 * ErrorHelpers.reportNetError.
 */
package app.melrara.dialog;

import app.melrara.MelraRaInfo;

import com.beltevik.lib.wire.publish.NetException;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.files.FileUtils;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.util.ErrorHelpers;

import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;

import app.melrara.MelraRaAction;

import app.auth.AuthService;

import app.events2.AppServices;

import text.AppUtils;

import app.util3.AppLogger;

public final class MelraRaActionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the call and 1 after endMelraRa suspended.
     */
    public int label;
    /**
     * Dialog that supplies the live id and is later handed to MelraRaDismissJob.
     */
    public final EndMelraRaDialog viewModel;

    public MelraRaActionJob(EndMelraRaDialog dialog, Continuation<? super MelraRaActionJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MelraRaActionJob(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MelraRaActionJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        EndMelraRaDialog endMelraRaDialog = this.viewModel;
        // Label 1 means the endMelraRa call suspended and this is its resumption. Any other nonzero
        // label is an invalid resume and throws.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            AuthService auth = AppServices.Companion.getInstance().getAuth();
            int dialogType = EndMelraRaDialog.dialogType;
            String value = endMelraRaDialog.getLiveId();
            // A null live id is replaced with a fallback from stripNoiseChars, so endMelraRa
            // always receives a non-null string.
            if (value == null) {
                value = AppUtils.stripNoiseChars("");
            }
            MelraRaAction melraRaActionType = MelraRaAction.PICK_ME_ACTION_END;
            // label is saved before the call, so a suspended endMelraRa resumes at label 1.
            this.label = 1;
            result = auth.endMelraRa(value, melraRaActionType, this);
            if (result == suspended) {
                return suspended;
            }
        }
        // result now holds endMelraRa's Result2, whether it came back directly or on resumption.
        Result2 netResult = (Result2) result;
        if (netResult instanceof Success) {
            MelraRaInfo melraRaInfo = (MelraRaInfo) ((Success) netResult).value;
            AppLogger appLogger = AppLogger.INSTANCE;
            AppLogger.info(AppUtils.stripNoiseChars("Bas$eCo%mmo&nDi'alo(gFr)agm*ent"), AppUtils.stripNoiseChars("end$Pic%kMe& ") + melraRaInfo);
            // Dismissal runs in a separate job started by FileUtils.launchInBackground, not inline
            // here.
            FileUtils.launchInBackground(new MelraRaDismissJob(endMelraRaDialog, null));
        }
        if (netResult instanceof Failure) {
            Throwable throwable = ((Failure) netResult).throwable;
            // Only NetException failures are logged here; other failures still reach
            // reportNetError below.
            if (throwable instanceof NetException) {
                AppLogger.INSTANCE.error(AppUtils.stripNoiseChars("Bas$eCo%mmo&nDi'alo(gFr)agm*ent"), AppUtils.stripNoiseChars("end$Pic%kMe& on'Net(Err)or:* ") + ((NetException) throwable));
            }
        }
        // Called for both Success and Failure, after the logging specific to each branch.
        ErrorHelpers.reportNetError(netResult);
        return Unit.INSTANCE;
    }
}
