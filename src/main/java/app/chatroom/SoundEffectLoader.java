package app.chatroom;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The game sound job GameSoundHandler launches for a sound given only by URL: plays it through
 * playGift (the cached file, else a download, then the effect on the RTC engine), times loops.
 */
public final class SoundEffectLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int times;
    public final String soundUrl;
    public int label;

    public SoundEffectLoader(int times, String soundUrl, Continuation<? super SoundEffectLoader> continuation) {
        super(2, (Continuation) continuation);
        this.times = times;
        this.soundUrl = soundUrl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (GiftPlayKt.playGift(this.soundUrl, this.times, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SoundEffectLoader(this.times, this.soundUrl, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SoundEffectLoader) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
