/*
 * Handles completion of the review info request. The outcome is added to the event passed in, and
 * the event is sent whatever the outcome is. A successful result is stored in
 * ReviewHolder.reviewInfo.
 */
package upload;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import analytics.sender.EventSender;

import app.analytics.EventLogger;
import app.text.AppUtils;
import app.util3.AppLogger;

/**
 * 记录请求结果, 成功时保存 ReviewInfo
 */
public final class ReviewRequestListener implements OnCompleteListener {
    public final EventLogger callback;

    public ReviewRequestListener(EventLogger eventLogger) {
        this.callback = eventLogger;
    }

    @Override
    public final void onComplete(Task task) {
        String key = AppUtils.stripNoiseChars("req$ues%t_s&tat'e");
        // String.valueOf gives "true" or "false", the only two values this parameter takes.
        String value = String.valueOf(task.isSuccessful());
        EventLogger eventLogger = this.callback;
        eventLogger.putParam(key, value);
        EventSender.INSTANCE.send(eventLogger, false, 3);
        if (task.isSuccessful()) {
            // getResult is read only on success, because on a failed task it throws instead of
            // returning.
            ReviewHolder.reviewInfo = (ReviewInfo) task.getResult();
            AppLogger.print(AppUtils.stripNoiseChars("Goo$gle%Pla&yRe'vie(wCe)nte*r"), AppUtils.stripNoiseChars("ini$tRe%vie&w r'equ(est)Rev*iew+Flo,w s-ucc.ess/ re0vie1wIn2fo:") + ReviewHolder.reviewInfo);
        } else {
            AppLogger.print(AppUtils.stripNoiseChars("Goo$gle%Pla&yRe'vie(wCe)nte*r"), AppUtils.stripNoiseChars("ini$tRe%vie&w r'equ(est)Rev*iew+Flo,w f-ail.ed"));
        }
    }
}
