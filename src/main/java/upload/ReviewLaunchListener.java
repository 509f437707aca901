/*
 * Handles completion of the review flow launch. Success sends an analytics event through
 * EventSender and logs it; any other result runs the stored callback and then logs the failure.
 */
package upload;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import analytics.sender.EventSender;

import app.analytics.EventLogger;
import app.text.AppUtils;
import app.util3.AppLogger;

import kotlin.jvm.functions.Function0;

/**
 * 成功时上报事件, 失败时调用回调
 */
public final class ReviewLaunchListener implements OnCompleteListener {
    /**
     * Typed as Function0, so it is called with invoke(); the constructor takes a
     * ReviewFailureCallback for it.
     */
    public final Function0 callback;

    public ReviewLaunchListener(ReviewFailureCallback failureCallback) {
        this.callback = failureCallback;
    }

    @Override
    public final void onComplete(Task it) {
        if (it.isSuccessful()) {
            EventLogger makeParams = new EventLogger(AppUtils.stripNoiseChars("act$ion%_gp&_ra'tin(g"));
            makeParams.putParam(AppUtils.stripNoiseChars("sub$_ac%tio&n"), AppUtils.stripNoiseChars("ope$n_r%ati&ng_'suc(ces)s"));
            EventSender.INSTANCE.send(makeParams, false, 3);
            AppLogger.print(AppUtils.stripNoiseChars("Goo$gle%Pla&yRe'vie(wCe)nte*r"), AppUtils.stripNoiseChars("lau$nch%Rev&iew'Flo(w s)ucc*ess"));
            return;
        }
        // A failed task and a cancelled one both land here, since only isSuccessful is checked.
        this.callback.invoke();
        AppLogger.print(AppUtils.stripNoiseChars("Goo$gle%Pla&yRe'vie(wCe)nte*r"), AppUtils.stripNoiseChars("lau$nch%Rev&iew'Flo(w f)ail*ed"));
    }
}
