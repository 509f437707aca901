package app.splash;

import app.banner2.SplashScreen;
import app.download.DownloadManager3;
import app.download.DownloadSource;
import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import coroutines.DelayHelper;

/**
 * Waits 30 s, then queues the splash image URL with the download manager under a fixed source tag.
 */
public final class SplashDelayJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SplashScreen item;
    public int label;

    public SplashDelayJob(SplashScreen splashScreen, Continuation continuation) {
        super(2, continuation);
        this.item = splashScreen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashDelayJob(item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashDelayJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The label is set before suspending, so the resumed call skips the wait.
            this.label = 1;
            if (DelayHelper.delay(30000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A failed or cancelled wait resumes with a failure that throwOnFailure rethrows, so
        // nothing is queued.
        DownloadManager3.instance.addSource(new DownloadSource(item.getImgUrl(), AppUtils.stripNoiseChars("spl$ash%_sc&ree'n")), true);

        return Unit.INSTANCE;
    }
}
