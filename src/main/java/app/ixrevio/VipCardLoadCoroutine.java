/*
 * Suspend state machine with three steps: label 0 reads the cached card, label 1 resumes with that
 * card, and label 2 resumes after the main-dispatcher step and ends with Unit. Whether the cache
 * read returns at once or later through case 1, the card ends up in result, which the code after
 * the switch casts and hands on.
 */
package app.ixrevio;

import chat.streammet.videocall.internal.activity.VipCardActivity;
import chat.beltevik.videocall.lib_commons.model.VipCardModel;

import app.text.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import upload.PayProductCache;

/**
 * Loads the cached VIP card from PayProductCache, then runs VipCardShowCoroutine with it through
 * withContext on the kotlinx.coroutines.Dispatchers.getMain() dispatcher.
 */
public final class VipCardLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VipCardActivity activity;
    public int label;

    public VipCardLoadCoroutine(VipCardActivity activity, Continuation<? super VipCardLoadCoroutine> completion) {

        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {

        return (Continuation) (Continuation) new VipCardLoadCoroutine(this.activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        return ((VipCardLoadCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {

                ResultKt.throwOnFailure(result);
                PayProductCache cache = PayProductCache.INSTANCE;
                // Set before the cache call, so a resume skips the read and takes the card from
                // the resume value.
                this.label = 1;

                result = cache.loadCachedVipCard(this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            // Resuming after withContext ends the coroutine; the value it returns is not used.
            case 2:

                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        // The cast throws ClassCastException for anything other than a VipCardModel or null. A
        // null card is passed to VipCardShowCoroutine, which then skips showing it.
        VipCardModel model = (VipCardModel) result;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        VipCardShowCoroutine showCoroutine = new VipCardShowCoroutine(model, this.activity, null);
        // label 2 is set before withContext, so a resume returns Unit from case 2 rather than
        // repeating the main-dispatcher step.
        this.label = 2;
        Object runInContext = BuildersKt.withContext(mainDispatcher, showCoroutine, this);
        if (runInContext == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }

}
