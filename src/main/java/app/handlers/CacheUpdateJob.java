/*
 * Coroutine body that waits 50 ms and then passes the SplashActivity and the splash screen's
 * jump-rule deeplink to DeeplinkRouter, or null when there is no jump rule. create copies the
 * captured activity and screen into a fresh instance, and invoke runs that copy from the start.
 * invokeSuspend is the resumable state machine, keyed by label.
 */
package app.handlers;

import app.match.notify.SplashActivity;
import app.banner2.SplashScreen;
import app.text.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DelayHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import upload.DeeplinkRouter;

public final class CacheUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is 0 before the delay and 1 once the coroutine has resumed after it. Any other value is
     * rejected in invokeSuspend as a resume out of order.
     */
    public int label;
    public final SplashScreen client;
    public final SplashActivity scope;

    public CacheUpdateJob(SplashActivity activity, SplashScreen sceneView, Continuation<? super CacheUpdateJob> completion) {
        super(2, (Continuation) completion);
        this.scope = activity;
        this.client = sceneView;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CacheUpdateJob(this.scope, this.client, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CacheUpdateJob) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // label is set to 1 before delay is called, so a resume after suspension enters
                // case 1 and does not wait a second time.
                if (DelayHelper.delay(50L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                // Rethrows a failure delivered on resume, such as cancellation during the delay,
                // so the deeplink upload never runs in that case.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        DeeplinkRouter uploadManager = DeeplinkRouter.INSTANCE;
        SplashScreen.JumpRule jumpRule = this.client.getJumpRule();
        // The jump rule is read only after the wait, so the upload sees whatever rule the screen
        // holds 50 ms later.
        uploadManager.uploadDeeplink(this.scope, jumpRule != null ? jumpRule.getDeeplink() : null);
        return Unit.INSTANCE;
    }
}
