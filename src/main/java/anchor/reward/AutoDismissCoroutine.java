/*
 * A coroutine body written as a state machine that waits for a time that depends on the account
 * role and then closes the dialog. label records whether the wait has already been started, so a
 * resumption goes straight to the dismiss.
 */
package anchor.reward;

import android.app.Dialog;

import app.account3.AccountRepository;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DelayHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import text.AppUtils;
import app.ui2.LtrDialog;

// Dismisses the dialog after a delay if it is still showing
public final class AutoDismissCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds 0 before the delay and 1 after it has been requested; invokeSuspend rejects any other
     * value.
     */
    public int label;
    public final LtrDialog dialog;

    public AutoDismissCoroutine(LtrDialog dialog, Continuation<? super AutoDismissCoroutine> completion) {
        super(2, (Continuation) completion);
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh instance for each launch, so every run starts at label 0 with the same
        // dialog.
        return (Continuation<Unit>) (Continuation) new AutoDismissCoroutine(this.dialog, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Entry point for the launcher: it creates a new instance and starts it with Unit as the
        // first result.
        return ((AutoDismissCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
        case 0:
            ResultKt.throwOnFailure(result);
            // Anchors see the dialog for 5 seconds and other accounts for 2 seconds.
            long delayMillis = AccountRepository.isAnchor() ? 5000L : 2000L;
            // label is set before delaying, so when the delay resumes this object, case 1 runs
            // instead of starting the delay again.
            label = 1;
            // If delay finishes without suspending, execution falls through directly to the
            // dismiss.
            if (DelayHelper.delay(delayMillis, this) == suspended) {
                return suspended;
            }
            break;
        case 1:
            // A failed delay rethrows here, and the dismiss below is skipped.
            ResultKt.throwOnFailure(result);
            break;
        default:
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        Dialog dialog = this.dialog;
        // The dialog may already be closed by the time the wait ends, so only a showing dialog is
        // dismissed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        return Unit.INSTANCE;
    }
}
