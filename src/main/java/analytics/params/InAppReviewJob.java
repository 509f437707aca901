/*
 * A coroutine body that starts the Play in-app review request for the stored activity. It logs
 * whether Play services are available, builds an EventLogger carrying two params, creates a
 * ReviewManager and stores it in the static ReviewHolder.reviewManager field. If a manager was
 * created, it requests the review flow and attaches a ReviewRequestListener that receives the
 * logger. Any Exception thrown in these steps is caught and logged, so the job still returns Unit
 * and does not suspend.
 */
package analytics.params;

import app.analytics.EventLogger;

import chat.beltevik.videocall.act.MainActivity;

import app.text.StringDecoder;

import app.util3.AppLogger;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlinx.coroutines.CoroutineScope;

import upload.PlayStoreHelper;
import upload.ReviewHolder;
import upload.ReviewRequestListener;

public final class InAppReviewJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainActivity context;

    public InAppReviewJob(MainActivity context, kotlin.coroutines.Continuation<? super InAppReviewJob> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object scope, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new InAppReviewJob(this.context, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InAppReviewJob) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MainActivity context = this.context;

        try {
            // The availability is only logged and recorded as a param; a false value does not stop
            // the review request below.
            boolean availability = PlayStoreHelper.isPlayServicesAvailable();
            AppLogger.info(StringDecoder.stripNoiseChars("Goo$gle%Pla&yRe'vie(wCe)nte*r"), StringDecoder.stripNoiseChars("goo$gle% av&ail'abl(e ") + availability);
            // No send is made here; the logger, with both params set, is handed only to the
            // listener.
            EventLogger eventLogger = new EventLogger(StringDecoder.stripNoiseChars("act$ion%_gp&_ra'tin(g"));
            eventLogger.putParam(StringDecoder.stripNoiseChars("sub$_ac%tio&n"), StringDecoder.stripNoiseChars("ini$t"));
            eventLogger.putParam(StringDecoder.stripNoiseChars("gp_$ava%ila&ble"), String.valueOf(availability));
            ReviewManager reviewManager = ReviewManagerFactory.create(context);
            // Assigned before the null check, so a null manager also overwrites any manager stored
            // earlier.
            ReviewHolder.reviewManager = reviewManager;
            Task requestFlow = null;
            // Both null checks let a missing manager or task skip the listener without an error.
            if (reviewManager != null) {
                requestFlow = reviewManager.requestReviewFlow();
            }

            if (requestFlow != null) {
                requestFlow.addOnCompleteListener(new ReviewRequestListener(eventLogger));
            }

        } catch (Exception e) {
            // Only a fixed message is logged; the caught exception itself is not included.
            AppLogger.instance.error(StringDecoder.stripNoiseChars("Goo$gle%Pla&yRe'vie(wCe)nte*r"), StringDecoder.stripNoiseChars("rev$iew% er&ror"));
        }

        return kotlin.Unit.INSTANCE;
    }
}
