package analytics.params;

import app.dialog.LiveGuideDialogKt;

import app.feature.PopupSchedule;

import app.home.main.MainActivity;

import app.popup.PopupContent;

import kii.oz_2;

/**
 * Shows the pay dialog for a loaded popup schedule. It runs in one step and never suspends.
 */
public final class PopupNoticeJob extends j6L.gh implements keN.j1_2 {
    public final MainActivity context;
    public final PopupSchedule popupSchedule;
    
    public PopupNoticeJob(PopupSchedule schedule, MainActivity context, j86.a7_2<? super PopupNoticeJob> completion) {
        super(2, (j86.a7_2) completion);
        this.popupSchedule = schedule;
        this.context = context;
    }
    
    @Override
    public final j86.a7_2<j21.kV> create(Object scope, j86.a7_2<?> completion) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new PopupNoticeJob(this.popupSchedule, this.context, (j86.a7_2) completion);
    }
    
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PopupNoticeJob) (Object) create((oz_2) scope, (j86.a7_2) completion)).invokeSuspend(j21.kV.b5);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
        j21.fA.b5(result);
        PopupContent rawData = this.popupSchedule.getPopupData();
        // A schedule without popup data shows nothing, and the job still completes normally.
        if (rawData != null) {
            LiveGuideDialogKt.showGamePayDialog(this.context, rawData);
        }
        
        return j21.kV.b5;
    }
}
