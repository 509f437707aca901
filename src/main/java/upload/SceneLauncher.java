/*
 * State machine with a single suspension point. Label 0 runs the optional coupon load, label 1 is
 * the resume after it, and both fall through to the same pay-launch code, so the pay page opens
 * whether or not the load suspended. Any mode other than 1, for example 0 or 2, skips the load
 * entirely.
 */
package upload;

import android.content.Context;

import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import app.dialog.GoldenEggDialogs;

import app.galvivia.PayLauncher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import text.StringDecoder;

/**
 * Opens the pay page for an event scene, first awaiting GoldenEggDialogs when mode is 1.
 */
public final class SceneLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public int resumeLabel;
    public final int mode;
    public final Context context;
    public final String sceneId;

    public SceneLauncher(int mode, Context context, String sceneId, Continuation<? super SceneLauncher> continuation) {
        super(2, (Continuation) continuation);
        this.mode = mode;
        this.context = context;
        this.sceneId = sceneId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SceneLauncher(mode, context, sceneId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((SceneLauncher) (Object) create(a, (Continuation<?>) b)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (resumeLabel) {
            case 1: {
                ResultKt.throwOnFailure(obj);
                break;
            }
            case 0: {
                ResultKt.throwOnFailure(obj);
                if (mode == 1) {
                    GoldenEggDialogs dialogs = GoldenEggDialogs.INSTANCE;
                    // The label is set before the call, so resuming lands in case 1, which then
                    // falls through to the pay launch.
                    resumeLabel = 1;
                    // Apart from the suspension check, the returned value is not used; this task
                    // does not read the loaded result.
                    Object result = dialogs.loadCoupons(this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                break;
            }
            default: {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        }
        EventScene.Companion companion = EventScene.Companion;
        EventScene scene = companion.fromValue(sceneId);
        // When fromValue returns null, EventScene.UNKNOWN is used instead, so PayLauncher never
        // receives a null scene.
        if (scene == null) {
            scene = EventScene.UNKNOWN;
        }
        PayLauncher.startPayWithDefaults(context, scene, null);
        return Unit.INSTANCE;
    }
}
