/*
 * Coroutine body that initializes the owner's LivePlayer with the application from AppHolder and a
 * true flag, then completes without suspending. VideoFlowCollector runs it through withContext on
 * the main dispatcher only on the emission that flips isAttached. That happens before the player's
 * view, volume and check interval are configured.
 */
package app.ui;

import android.app.Application;

import app.AppHolder;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.player2.LivePlayer;

import kotlin.ResultKt;
import kotlin.Unit;

public final class PlayerInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecoVideoAdapter owner;

    public PlayerInitCoroutine(RecoVideoAdapter recoVideoAdapter, Continuation<? super PlayerInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = recoVideoAdapter;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PlayerInitCoroutine(owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PlayerInitCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only rethrows a failure passed in at start; there is no suspension point and so no later
        // state.
        ResultKt.throwOnFailure(obj);
        String str = RecoVideoAdapter.sessionId;
        LivePlayer player = owner.getPlayer();
        Application application = AppHolder.application;
        Application application2 = AppHolder.application;
        // The application is passed through even if it is null.
        player.initialize(application2 == null ? null : application2, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
