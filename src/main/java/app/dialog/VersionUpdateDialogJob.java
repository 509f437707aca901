/*
 * Turns a fetched PopupSchedule into a centered notice dialog. Its action button is wired to
 * GuideOpenLinkClick, and its dismissal to VersionUpdateDismissListener, which receives the
 * caller's continuation. Before showing the dialog, it launches GiftSpecieNoticeCoroutine on the
 * background dispatcher in the activity's lifecycle scope. It runs once without suspending and
 * needs only the schedule, the continuation and the host's activity.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleKt;

import kotlin.ResultKt;
import kotlin.Unit;
import app.diagnostics.ActivityUtils;
import app.feature.PopupSchedule;
import unnamed.RequestHelper;
import app.popup.PopupContent;
import app.ui2.LtrDialog;
import app.util3.DialogUtils;
import ui.util.ViewAnimations;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.internal.dialog.GuideDialogQueue;
import com.beltevik.lib.images.LayoutInflaters;

/**
 * Builds the version update notice on the main thread. The caller's continuation gets true when
 * the dialog is dismissed, or false right away when the schedule has no popup content or the
 * activity is already destroyed.
 */
public final class VersionUpdateDialogJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public VersionUpdateDialogJob(PopupSchedule popupSchedule, kotlin.coroutines.Continuation<? super Boolean> continuation, GuideDialogQueue dialog, kotlin.coroutines.Continuation<? super VersionUpdateDialogJob> continuation2) {
        super(2, (kotlin.coroutines.Continuation) continuation2);
        this.popupSchedule = popupSchedule;
        this.continuation = (kotlin.coroutines.Continuation<Boolean>) continuation;
        this.host = dialog;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        // Copies the schedule, outer continuation and host, so each start gets its own instance.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new VersionUpdateDialogJob(

                this.popupSchedule, this.continuation, this.host, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        return ((VersionUpdateDialogJob) (Object) create((kotlinx.coroutines.CoroutineScope) obj1, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Null content means there is nothing to show; unit stays null and the continuation gets
        // false below.
        PopupContent content = this.popupSchedule.getPopupData();

        // unit becomes non-null only once a dialog has been built and shown, which decides the
        // fallback resumption at the end.
        Unit unit = null;
        kotlin.coroutines.Continuation<Boolean> continuation = this.continuation;
        if (content != null) {
            // The host's activity supplies the inflater, the dialog's context and the lifecycle
            // scope; the layout is inflated without a parent because the dialog hosts it.
            FragmentActivity activity = this.host.activity;
            LayoutInflater layoutInflater = LayoutInflaters.from(activity);
            int dialogLayout = R.layout.dialog_version_update_notice;
            View view = layoutInflater.inflate(dialogLayout, null);
            LtrDialog dialog = DialogUtils.createCenterDialog(activity, view, false, false, false, false, false, false, 0.0f, 508);
            // The returned view is used as the title TextView.
            TextView title = (TextView) RequestHelper.configureDialogAndFind(dialog, false, false, view, R.id.tvTitle);
            TextView description = (TextView) view.findViewById(R.id.tvContent);
            title.setText(content.getTitle());
            description.setText(content.getContent());
            TextView actionButton = (TextView) view.findViewById(R.id.tvCheckDetail);
            // A click passes the activity, the popup content and the dialog to GuideOpenLinkClick,
            // with a click animation.
            ViewAnimations.setClickWithAnimation(actionButton, new GuideOpenLinkClick(activity, content, dialog));
            // The launch and show happen only while the activity is alive; otherwise the caller
            // gets false at once and no dismiss listener is attached.
            if (!ActivityUtils.isDestroyed(activity)) {
                kotlinx.coroutines.CoroutineScope scope = LifecycleKt.getCoroutineScope(activity.getLifecycle());
                // The side job is tied to the activity's lifecycle scope and runs on the
                // background dispatcher, alongside the dialog.
                coroutines.CoroutineLauncher.launch$default(scope, Coroutines.Dispatchers.background, null, new GiftSpecieNoticeCoroutine(2, null), 2);
                dialog.show();
            } else {
                continuation.resumeWith(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Attached after show(); the caller stays suspended until the dialog is dismissed.
            VersionUpdateDismissListener dismissListener = new VersionUpdateDismissListener(continuation);
            dialog.setOnDismissListener(dismissListener);
            unit = Unit.INSTANCE;
        }
        // Covers only the null-content case, because the destroyed-activity case has already
        // returned.
        if (unit == null) {
            continuation.resumeWith(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    public final PopupSchedule popupSchedule;
    public final kotlin.coroutines.Continuation<Boolean> continuation;
    public final GuideDialogQueue host;
}
