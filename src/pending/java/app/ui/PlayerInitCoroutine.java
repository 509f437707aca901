package app.ui;

import android.app.Application;

import app.context.AppContext;
import app.continuation.Continuation2;
import app.coroutines.CoroutineScope;
import app.function.Function2;
import app.intrinsics.CoroutineSingletons;
import app.lambda.SuspendLambda;
import app.player2.LivePlayer;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Initializes the owner's player with the application. VideoFlowCollector runs it on the main
 * dispatcher, and only for the first emission. It completes in one step without suspending.
 */
public final class PlayerInitCoroutine extends SuspendLambda implements Function2 {
    public final RecoVideoAdapter owner;

    public PlayerInitCoroutine(RecoVideoAdapter recoVideoAdapter, Continuation2<? super PlayerInitCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.owner = recoVideoAdapter;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new PlayerInitCoroutine(owner, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PlayerInitCoroutine) (Object) create((CoroutineScope) obj, (Continuation2) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = RecoVideoAdapter.sessionId;
        LivePlayer player = owner.getPlayer();
        Application application = AppContext.application;
        Application application2 = AppContext.application;
        // When AppContext.application is null, initialize receives null.
        player.initialize(application2 == null ? null : application2, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
