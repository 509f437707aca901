/*
 * Coroutine body that requests follow lists through FollowRepository, choosing the request from a
 * stored boolean preference. While the flag is unset, it is set to true and requestFollows(1,
 * true) is issued; on each later run requestFollowsByType is called for types 1, 2 and 3 in that
 * order. There is no suspension point, so invokeSuspend finishes in a single call.
 */
package app.abtest;

import app.prefs.AppPreferences;
import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FirstFollowRequestTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public FirstFollowRequestTask() {
        super(0);
        throw null;
    }

    public FirstFollowRequestTask(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create ignores the scope argument and builds a new instance with arity 2.
        return (Continuation<Unit>) (Continuation) new FirstFollowRequestTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FirstFollowRequestTask) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        kotlin.Lazy prefsHolder = AppPreferences.prefsHolder;
        // The first run loads only the first follow type; later runs refresh all three
        if (!AppPreferences.getPrefs().getBoolean(AppUtils.stripNoiseChars("fir$st_%req&ues't_f(oll)ow"), false)) {
            // The flag is written before the request is issued, so a first request that fails is
            // not repeated through requestFollows on the next run.
            AppPreferences.getPrefs().putBoolean(AppUtils.stripNoiseChars("fir$st_%req&ues't_f(oll)ow"), true);
            FollowRepository.INSTANCE.requestFollows(1, true);
        } else {
            FollowRepository.INSTANCE.requestFollowsByType(1);
            FollowRepository.INSTANCE.requestFollowsByType(2);
            FollowRepository.INSTANCE.requestFollowsByType(3);
        }
        return Unit.INSTANCE;
    }
}
