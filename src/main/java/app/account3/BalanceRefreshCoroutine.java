/*
 * Runs as a one-shot suspend block that stores a given coin count as the account's display coins
 * and then posts a CoinChangeEvent with the same value. It never suspends, so a caller awaiting it
 * through withContext gets Unit back on the first invocation.
 */
package app.account3;

import app.event2.CoinChangeEvent;

import app.eventbus.EventBus;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BalanceRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int coins;

    public BalanceRefreshCoroutine(int coins, Continuation<? super BalanceRefreshCoroutine> completion) {
        super(2, (Continuation) completion);
        this.coins = coins;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance that carries the same coin count, and the scope
        // argument is not kept.
        return (Continuation<Unit>) (Continuation) new BalanceRefreshCoroutine(this.coins, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BalanceRefreshCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AccountRepository.INSTANCE.getClass();
        int coins = this.coins;
        // The count is stored before the event is posted, so a listener that reads the repository
        // when the event arrives sees the new count.
        AccountRepository.setDisplayCoins(coins);
        EventBus eventBus = EventBus.INSTANCE;
        EventBus.post(new CoinChangeEvent(coins));
        return Unit.INSTANCE;
    }
}
