/*
 * Coroutine body that empties the entry for one scene in GiftManager.giftsByScene and then reloads
 * it through GiftManager.loadGiftListWithDefaults. It runs as a state machine over label: state 0
 * does the work and may suspend inside the load, and state 1 is where it resumes after that.
 * create builds a fresh instance bound to the given continuation, and invoke runs that instance
 * with Unit.
 */
package app.chat.session3;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.abtest.GiftManager;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import text.StringDecoder;

public final class ImInitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Arity 2 matches Function2; the first argument is not stored in the new instance.
        return (Continuation<Unit>) (Continuation) new ImInitTask(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImInitTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // A failure handed in as the resume value is rethrown here before any work is
                // done.
                ResultKt.throwOnFailure(obj);
                GiftManager giftManager = GiftManager.INSTANCE;
                String scene = StringDecoder.stripNoiseChars("im");
                // Drop the cached gift list for this scene before reloading it
                GiftManager.giftsByScene.put(scene, null);
                String loadScene = StringDecoder.stripNoiseChars("im");
                // label is advanced before the call, so a resume after suspension goes to case 1
                // instead of repeating the reset and the load.
                this.label = 1;
                // If the load suspends, the suspended marker is returned to the caller; otherwise
                // the load finished in place and the body ends with Unit.
                if (GiftManager.loadGiftListWithDefaults(giftManager, false, loadScene, true, null, null, this, 9) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // Resumed after the load: a failure from it is rethrown, and otherwise nothing is
                // left to do.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any other label is an invalid state and fails immediately.
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return Unit.INSTANCE;
    }

    public ImInitTask() {
        super(0);
        throw null;
    }

    public ImInitTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
