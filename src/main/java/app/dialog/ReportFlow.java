/*
 * Coroutine body behind reportWithCallback. It shows the report bottom sheet, waits for an
 * ActionChoice, then runs reportUser or blockUser and tells the callback which one finished.
 * Labels mark where it resumes: 1 after the sheet, 2 after reportUser, 3 after blockUser. The
 * labeled blocks route the two outcomes: reported ends in onDone and blocked ends in onReady.
 */
package app.dialog;

import androidx.fragment.app.FragmentActivity;

import app.context2.VoidCallback;
import app.dialog4.ReportBottomDialog;
import cipher.StringCipher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import continuations.ContinuationUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReportFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final FragmentActivity activity;
    public final String userId;
    public final VoidCallback callback;

    public ReportFlow(FragmentActivity activity, String userId, VoidCallback callback, Continuation<? super ReportFlow> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        VoidCallback callback = this.callback;
        FragmentActivity activity = this.activity;
        reported: {
            blocked: {
                // A nonzero label is a resume; an unknown one throws IllegalStateException.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw new IllegalStateException(StringCipher.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                            }
                            ResultKt.throwOnFailure(it);
                            break blocked;
                        }
                        ResultKt.throwOnFailure(it);
                        break reported;
                    }
                    ResultKt.throwOnFailure(it);
                } else {
                    ResultKt.throwOnFailure(it);
                    this.label = 1;
                    String reason = ReportDialogs.pendingReason;
                    // choice is handed to ActionChoiceListener. Once it is resumed, invokeSuspend
                    // runs again at label 1 with the ActionChoice.
                    CancellableContinuationImpl choice = new CancellableContinuationImpl<>(ContinuationUtils.intercepted(this), 1);
                    ReportBottomDialog.show(activity, new ActionChoiceListener(choice), false);
                    it = choice.getResult();
                    if (it == suspended) {
                        return suspended;
                    }
                }
                ActionChoice action = (ActionChoice) it;
                String userId = this.userId;
                // Report and Block each suspend into the matching ReportDialogs call; any other
                // choice returns without calling the callback.
                switch (action) {
                    case Report:
                        this.label = 2;
                        if (ReportDialogs.reportUser(activity, userId, this) == suspended) {
                            return suspended;
                        }
                        break reported;
                    case Block:
                        this.label = 3;
                        if (ReportDialogs.blockUser(activity, userId, this) == suspended) {
                            return suspended;
                        }
                        // break leaves the switch and falls to the end of the blocked block,
                        // reaching the blocking tail.
                        break;
                    default:
                        return Unit.INSTANCE;
                }
            }
            // reached after blocking
            if (callback != null) {
                callback.onReady();
            }
            return Unit.INSTANCE;
        }
        // reached after reporting
        if (callback != null) {
            callback.onDone();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        String userId = this.userId;
        VoidCallback callback = this.callback;
        return (Continuation<Unit>) (Continuation) new ReportFlow(activity, userId, callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object f1, Object f2) {
        // Entry for the launcher: creates a fresh flow and runs it once with Unit as the initial
        // resume value.
        return ((ReportFlow) (Object) create((CoroutineScope) f1, (Continuation) f2)).invokeSuspend(Unit.INSTANCE);
    }
}
