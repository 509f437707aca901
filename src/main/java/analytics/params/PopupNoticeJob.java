/*
 * A one-step coroutine body that PopupJob runs on the main dispatcher. It reads the popup content
 * from the schedule and, when that content is present, shows the game pay dialog with it on the
 * stored activity. It never suspends, so it has no label field. create copies both fields into a
 * new instance, so a rerun shows the same schedule's content.
 */
package analytics.params;

import app.dialog.LiveGuideDialogKt;

import app.feature.PopupSchedule;

import chat.beltevik.videocall.act.MainActivity;

import app.popup.PopupContent;

import kotlinx.coroutines.CoroutineScope;

public final class PopupNoticeJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainActivity context;
    /**
     * The schedule whose popup content is shown; it is read again on each run, not cached here.
     */
    public final PopupSchedule popupSchedule;
    
    public PopupNoticeJob(PopupSchedule schedule, MainActivity context, kotlin.coroutines.Continuation<? super PopupNoticeJob> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.popupSchedule = schedule;
        this.context = context;
    }
    
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object scope, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PopupNoticeJob(this.popupSchedule, this.context, (kotlin.coroutines.Continuation) completion);
    }
    
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PopupNoticeJob) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the job is started with a failed result.
        kotlin.ResultKt.throwOnFailure(result);
        PopupContent rawData = this.popupSchedule.getPopupData();
        // Null content skips the dialog, and the job still completes normally.
        if (rawData != null) {
            LiveGuideDialogKt.showGamePayDialog(this.context, rawData);
        }
        
        return kotlin.Unit.INSTANCE;
    }
}
