/*
 * Applies loaded lobby data to the game fragment. The floating entrance becomes the pending popup,
 * dialog visibility is updated, and the function entrance list is applied as live entries. The
 * body never suspends, so it runs to completion in a single invokeSuspend call and needs no label.
 */
package app.game.fragment;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.game3.FloatingEntrance;
import app.game3.GameLobbyHome;

public final class LoadGameWallCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final GameFragment controller;
    public final GameLobbyHome gameLobby;

    public LoadGameWallCoroutine(GameFragment gameFragment, GameLobbyHome gameLobbyHome, Continuation<? super LoadGameWallCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.controller = gameFragment;
        this.gameLobby = gameLobbyHome;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Fresh instance per launch, carrying the same fragment and lobby.
        return (Continuation<Unit>) (Continuation) new LoadGameWallCoroutine(this.controller, this.gameLobby, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoadGameWallCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GameLobbyHome gameLobbyHome = this.gameLobby;
        FloatingEntrance pendingPopup = gameLobbyHome.getFloating_entrance();
        GameFragment gameFragment = this.controller;
        // The popup is stored before updateDialogVisibility runs, so that call sees this lobby's
        // entrance rather than an earlier one.
        gameFragment.setPendingPopup(pendingPopup);
        gameFragment.updateDialogVisibility();
        gameFragment.applyLiveEntries(gameLobbyHome.getFunction_entrance_list());
        return Unit.INSTANCE;
    }
}
