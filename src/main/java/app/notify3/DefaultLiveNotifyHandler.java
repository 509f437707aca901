/*
 * Wraps the inherited handleRecommendPush suspend call in its own coroutine state machine and
 * reports the Boolean outcome as an ActionResult under a fixed name. On first entry (label 0) it
 * saves the activity and calls handleRecommendPush. If that call suspends, the method returns the
 * suspension marker and is later re-entered through DefaultLiveNotifyContinuation with label 1,
 * where it restores the saved context. In both cases the Boolean is logged with the context and
 * returned.
 */
package app.notify3;

import android.content.Context;
import android.content.Intent;

import core.StringDecoder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.util3.AppLogger;

import col.ActionResult;

import kotlin.ResultKt;

public final class DefaultLiveNotifyHandler extends LiveRecommendPushHandler {
    @Override
    public final Object handle(androidx.appcompat.app.AppCompatActivity activity, Intent intent, boolean isHandled, Continuation completion) {
        Context context = activity;
        DefaultLiveNotifyContinuation continuation;
        resume:
        {
            if (completion instanceof DefaultLiveNotifyContinuation) {
                continuation = (DefaultLiveNotifyContinuation) completion;
                int pendingLabel = continuation.label;
                // A set sign bit means invokeSuspend re-entered. Subtracting MIN_VALUE restores
                // the real label: 0x80000001 becomes 1.
                if ((pendingLabel & 0x80000000) != 0) {
                    continuation.label = pendingLabel - Integer.MIN_VALUE;
                    break resume;
                }
            }
            // Any other completion belongs to the caller, so a fresh frame is created that will
            // resume into it.
            continuation = new DefaultLiveNotifyContinuation(this, completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        if (label != 0) {
            // Only labels 0 and 1 exist. Any other value is rejected as an illegal resume.
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // On resume the activity argument is null, so the context saved before suspending is
            // used instead.
            context = continuation.context;
            ResultKt.throwOnFailure(result);
        } else {
            // Rethrows right away if this frame was started with a failed result.
            ResultKt.throwOnFailure(result);
            // The activity is saved and the label set before the call, so a later resume can
            // continue from the right place.
            continuation.context = activity;
            continuation.label = 1;
            result = handleRecommendPush(activity, intent, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        // This assumes handleRecommendPush produced a Boolean, either returned directly or
        // delivered on resume.
        boolean booleanValue = (Boolean) result;
        AppLogger.INSTANCE.debug(StringDecoder.decode("Rec$omm%end&Liv'eNo(tif)ica*tio+nIn,ten-t"),
                StringDecoder.decode("con$tex%t ") + context + StringDecoder.decode(" ha$ndl%e ") + booleanValue);
        return new ActionResult(StringDecoder.decode("def$aul%t_r&eco'mme(nd_)liv*e"), booleanValue);
    }
}
