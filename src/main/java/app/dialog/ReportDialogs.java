/*
 * Report and block dialogs written as suspending functions over Kotlin coroutines.
 * showReportDialog and blockUser each show a dialog and suspend on a CancellableContinuationImpl,
 * which the dialog's buttons or cancel resume with a choice. reportUser and blockUser then act on
 * that choice through ReportRepository or BlockManager. pendingReason carries the chosen reason
 * from the report dialog's listener to reportUser, and reportedUserIds collects ids whose report
 * or block succeeded. showReport and reportWithCallback are the non-suspending entries that launch
 * these flows in an activity's lifecycle scope.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleKt;

import app.abtest.BlockManager;
import app.context2.VoidCallback;
import app.dialog4.RadioConfirmClickListener;
import app.dialog4.ReportCancelListener;
import app.dialog4.ReportOptionListener;
import app.profile3.MultiActionClickListener;
import app.ui2.LtrDialog;
import app.util3.DialogUtils;
import app.util3.ToastUtils;
import chat.beltevik.videocall.R;
import cipher.StringCipher;
import com.beltevik.lib.images.LayoutInflaters;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;
import continuations.ContinuationUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import upload.ChatViewUtils;

import java.util.LinkedHashSet;

public final class ReportDialogs {
    /**
     * Written by the report dialog's option callback just before it resumes, and read by
     * reportUser right after. It keeps the last reason between reports.
     */
    public static String pendingReason = StringCipher.decode("");
    /**
     * Insertion-ordered set of user ids, added after a successful report in reportAndMaybeBlock or
     * a successful block in BlockStateListener. Adding an id twice leaves one entry.
     */
    public static final LinkedHashSet<String> reportedUserIds = new LinkedHashSet<>();

    public static final Object showReportDialog(Context context, Continuation<? super ReportChoice> continuation) {
        // Bridges the callback-based dialog to the suspending caller: getResult returns
        // COROUTINE_SUSPENDED until a listener resumes this continuation.
        CancellableContinuationImpl decision = new CancellableContinuationImpl<>(ContinuationUtils.intercepted(continuation), 1);

        ReportOptionListener listener = new ReportOptionListener() {
            @Override
            public final void onOptionSelected(Dialog dialog, String reason) {
                dialog.dismiss();
                pendingReason = reason;
                decision.resumeWith(ReportChoice.ReportOnly);
            }

            @Override
            public final void onDismissed(Dialog dialog) {
                dialog.dismiss();
                decision.resumeWith(ReportChoice.Cancel);
            }
        };

        View dialogView = LayoutInflaters.from(context).inflate(R.layout.dialog_report_center, null);
        LtrDialog dialog = new LtrDialog(context, R.style.CenterDialog);
        dialog.setContentView(dialogView);
        dialog.getWindow().setGravity(android.view.Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
        params.width = -1;
        params.height = -1;
        dialog.getWindow().setAttributes(params);
        TextView btnReport = dialogView.findViewById(R.id.btnReport);
        TextView btnCancel = dialogView.findViewById(R.id.btnCancel);
        RadioGroup rgReport = dialogView.findViewById(R.id.rgReport);
        RadioButton rbOptionDefault = dialogView.findViewById(R.id.rbOptionDefault);
        // Pre-checks the default option, so a selection exists before the user taps anything.
        rbOptionDefault.setChecked(true);
        btnReport.setOnClickListener(new RadioConfirmClickListener(listener, dialog, rgReport, dialogView));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDismissed(dialog);
            }
        });
        // Cancelling the dialog is also routed to the listener, through ReportCancelListener.
        dialog.setOnCancelListener(new ReportCancelListener(listener, dialog));
        dialog.show();
        // Returns COROUTINE_SUSPENDED while the dialog is open; the caller's continuation is
        // resumed later with a ReportChoice.
        return decision.getResult();
    }

    public static final Object reportUser(FragmentActivity activity, String userId, Continuation<? super Unit> continuation) {
        // Resume state for reportUser. label holds the step and its sign bit marks a resume.
        // userId survives the suspension at step 1 because invokeSuspend re-enters with null
        // arguments.
        final class ReportUserContinuation extends ContinuationImpl {
            public int label;
            public Object result;
            public String userId;

            public ReportUserContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return ReportDialogs.reportUser(null, null, this);
            }
        }
        ReportUserContinuation state;
        resume: {
            // A continuation of this type with the sign bit set is a resume: clearing the bit
            // recovers the step, e.g. 0x80000001 - Integer.MIN_VALUE = 1. Anything else is a fresh
            // call and gets a new state wrapping the caller.
            if ((Object) continuation instanceof ReportUserContinuation) {
                state = (ReportUserContinuation) (Object) continuation;
                int flags = state.label;
                if ((flags & 0x80000000) != 0) {
                    state.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new ReportUserContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        // Step 0 shows the dialog, step 1 resumes with the ReportChoice, and step 2 resumes after
        // the repository call and just finishes.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringCipher.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // The userId argument is null on resume, so the saved one is restored.
            userId = state.userId;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            state.userId = userId;
            state.label = 1;
            result = showReportDialog(activity, state);
            if (result == suspended) {
                return suspended;
            }
        }
        ReportChoice choice = (ReportChoice) result;
        if (choice == ReportChoice.Cancel) {
            return Unit.INSTANCE;
        }
        // Only ReportAndBlock asks the repository to block as well as report.
        boolean isBlock = choice == ReportChoice.ReportAndBlock;
        ReportRepository repository = ReportRepository.INSTANCE;
        String reason = pendingReason;
        // userId is cleared from the state before step 2 because nothing after that step reads it
        // from there.
        state.userId = null;
        state.label = 2;
        if (repository.reportAndMaybeBlock(userId, reason, state, isBlock) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * {@link #reportUser} under the name the live room's user card calls: a Java method can't be a
     * Kotlin suspend call, so the report runs in the activity's lifecycle scope (as
     * reportWithCallback runs its flow) and the card goes on at once.
     */
    public static final void showReport(FragmentActivity activity, String userId) {
        CoroutineScope coroutineScope = LifecycleKt.getCoroutineScope(activity.getLifecycle());
        CoroutineLauncher.launch(coroutineScope, null, null, (scope, continuation) -> reportUser(activity, userId, continuation), 3);
    }

    /**
     * Toast for a report outcome. Both ReportRepository paths use it, and they also call it with
     * false when the request throws.
     */
    public static final void showReportResult(boolean reported) {
        if (reported) {
            ToastUtils.showShortText(ChatViewUtils.getString2(R.string.reported));
        } else {
            ToastUtils.showShortText(ChatViewUtils.getString2(R.string.network_err));
        }
    }

    public static final void reportWithCallback(FragmentActivity activity, String userId, final VoidCallback callback) {
        CoroutineScope coroutineScope = LifecycleKt.getCoroutineScope(activity.getLifecycle());
        // Launches ReportFlow, which lets the user pick report or block in a bottom sheet, runs
        // that action and then calls the callback.
        CoroutineLauncher.launch(coroutineScope, null, null, new ReportFlow(activity, userId, callback, null), 3);
    }

    public static final Object blockUser(FragmentActivity activity, String userId, Continuation<? super Unit> continuation) {
        // Copied before the state machine so the Block branch has the id on either path: the
        // argument on a first run, the restored state value on resume.
        String blockedUserId = userId;
        final class BlockUserContinuation extends ContinuationImpl {
            public int label;
            public Object result;
            public String userId;

            public BlockUserContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return ReportDialogs.blockUser(null, null, this);
            }
        }
        BlockUserContinuation state;
        resume: {
            if ((Object) continuation instanceof BlockUserContinuation) {
                state = (BlockUserContinuation) (Object) continuation;
                int flags = state.label;
                if ((flags & 0x80000000) != 0) {
                    state.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new BlockUserContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        // Steps: 0 builds and shows the dialog, 1 resumes with the BlockChoice, and 2 resumes
        // after handleBlockedUser and finishes.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringCipher.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            blockedUserId = state.userId;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            state.userId = userId;
            state.label = 1;
            // The decision wraps this function's own state, so resuming it re-enters blockUser at
            // step 1.
            CancellableContinuationImpl decision = new CancellableContinuationImpl<>(ContinuationUtils.intercepted(state), 1);
            View dialogView = LayoutInflaters.from(activity).inflate(R.layout.dialog_block_center, null);
            LtrDialog dialog = DialogUtils.createCenterDialog(activity, dialogView, false, false, false, false, false, false, 0.0F, 508);
            // Created now but registered with BlockManager only when the block button is tapped.
            BlockStateListener listener = new BlockStateListener(userId);
            TextView tipsView = dialogView.findViewById(R.id.tvTips);
            TextView titleView = dialogView.findViewById(R.id.tvTitle);
            TextView btnBlock = dialogView.findViewById(R.id.btnBlock);
            TextView btnCancel = dialogView.findViewById(R.id.btnCancel);

            CoroutineScope coroutineScope = LifecycleKt.getCoroutineScope(activity.getLifecycle());
            // A separate coroutine fills the title and tips after the user profile loads, so the
            // dialog can show before that finishes.
            CoroutineLauncher.launch(coroutineScope, null, null, new BlockDialogTextUpdater(userId, titleView, tipsView, null), 3);
            // The block button resumes this decision with Block. The cancel button dismisses the
            // dialog and resumes it with Cancel.
            btnBlock.setOnClickListener(new BlockClickListener(dialog, listener, decision));
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    decision.resumeWith(BlockChoice.Cancel);
                }
            });
            // Skips show when the activity is finishing or destroyed, where a dialog window can no
            // longer be attached.
            if (!activity.isFinishing()) {
                if (!activity.isDestroyed()) {
                    dialog.show();
                }
            }
            result = decision.getResult();
            if (result == suspended) {
                return suspended;
            }
        }

        BlockChoice choice = (BlockChoice) result;
        // Only Block does further work; Cancel and any other value end the call.
        switch (choice) {
            case Block: {
                state.userId = null;
                state.label = 2;
                Object blockResult = BlockManager.INSTANCE.handleBlockedUser(blockedUserId, state);
                // Any non-suspended result counts as finished; only COROUTINE_SUSPENDED is passed
                // up.
                if ((blockResult != suspended ? Unit.INSTANCE : blockResult) == suspended) {
                    return suspended;
                }
                break;
            }
            default:
                return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
