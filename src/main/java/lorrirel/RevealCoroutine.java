/*
 * Makes SmartMatchFragment's close button visible and logs that it did so, under the fragment's
 * logTag7. It has no suspension point, so invokeSuspend runs straight through once. DelayedReveal
 * runs it on the main dispatcher, where Android view changes belong.
 */
package lorrirel;

import android.widget.ImageView;

import app.text.AppUtils;
import app.util3.AppLogger;

public final class RevealCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SmartMatchFragment callView;

    public RevealCoroutine(SmartMatchFragment smartMatchFragment, kotlin.coroutines.Continuation<? super RevealCoroutine> continuation2) {
        super(2, (kotlin.coroutines.Continuation) continuation2);
        this.callView = smartMatchFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object object, kotlin.coroutines.Continuation<?> parent) {
        // create ignores its first argument and gives each run a fresh instance bound to the same
        // fragment.
        RevealCoroutine binder = new RevealCoroutine(this.callView, (kotlin.coroutines.Continuation) parent);
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) binder;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((RevealCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = 0;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);

        ImageView imageView = this.callView.closeButton;
        if (imageView != null) {
            // 0 is View.VISIBLE. A null close button skips the change, but the log line is still
            // written.
            imageView.setVisibility(i);
        }

        AppLogger logger = AppLogger.instance;
        String logTag = this.callView.logTag7;
        String tagCtx = AppUtils.stripNoiseChars("dq-$mat%ch,&ivC'los(e V)ISI*BLE");
        logger.d(logTag, tagCtx);

        return kotlin.Unit.INSTANCE;
    }
}
