/*
 * Waits the event's acSEC seconds, then shows the guide through GuideTaskManager only if the app
 * is still on MainActivity at that moment. invokeSuspend logs and starts the delay at label 0. On
 * resume at label 1, or right away if the delay did not suspend, it checks the activity stack. It
 * then passes the event and the launching coroutine scope to showGuide.
 */
package upload;

import analytics.params.MiscCallbacks;

import android.app.Activity;

import chat.beltevik.videocall.act.MainActivity;
import app.text.AppUtils;
import app.util3.ActivityStack;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.GuideEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * 延迟 acSEC 秒后, 若当前仍在主页则显示引导
 */
public final class GuideEventJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the launching CoroutineScope; it is set in create and kept across the delay, so
     * showGuide gets that same scope.
     */
    private Object L$0;
    public int label;
    public final GuideEvent $event;

    public GuideEventJob(GuideEvent guideEvent, Continuation<? super GuideEventJob> continuation) {
        super(2, (Continuation) continuation);
        this.$event = guideEvent;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        GuideEventJob guideEventJob = new GuideEventJob(this.$event, (Continuation) continuation);
        guideEventJob.L$0 = obj;
        return (Continuation<Unit>) (Continuation) guideEventJob;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((GuideEventJob) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        GuideEvent event = this.$event;
        boolean isMainAc = true;
        CoroutineScope $this$launch;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // Resumed after the delay: the scope is read back from L$0, and a failed delay such as
            // cancellation is rethrown, so no guide is shown.
            $this$launch = (CoroutineScope) this.L$0;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            $this$launch = (CoroutineScope) this.L$0;
            AppLogger.INSTANCE.d(AppUtils.stripNoiseChars("xhs$-Li%veG&uid'eTa(skU)til"),
                    AppUtils.stripNoiseChars("exe$cut%e s&eco'nd=") + event.getAcSEC() + AppUtils.stripNoiseChars(" ty$pe=") + event.getType());
            // Computed in long arithmetic, for example acSEC 5 gives 5000 ms; a zero or negative
            // value makes delay return at once.
            long delayMillis = event.getAcSEC() * 1000L;
            // The scope is stored again before suspending, because the local is lost when this
            // method returns COROUTINE_SUSPENDED.
            this.L$0 = $this$launch;
            this.label = 1;
            if (DelayKt.delay(delayMillis, this) == suspended) {
                return suspended;
            }
        }
        Activity currentTopActivity = ActivityStack.currentActivity;
        Activity topActivity = ActivityStack.findTopActivity(true);
        // Both the recorded current activity and the top of the stack must be MainActivity; if
        // either is something else, no guide is shown.
        if (!(currentTopActivity instanceof MainActivity) || !(topActivity instanceof MainActivity)) {
            isMainAc = false;
        }
        AppLogger logger = AppLogger.INSTANCE;
        String tag = AppUtils.stripNoiseChars("xhs$-Li%veG&uid'eTa(skU)til");
        MiscCallbacks.logFlag("exe$cut%eJo&b i'sIn(Mai)nAc*tiv+ity, ", new StringBuilder(), isMainAc, logger, tag);
        if (isMainAc) {
            GuideTaskManager.showGuide(event, $this$launch);
        }
        return Unit.INSTANCE;
    }
}
