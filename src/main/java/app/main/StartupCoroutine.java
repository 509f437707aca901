/*
 * A two-argument suspend lambda that calls a PlayerListener's onResume when the id service reports
 * a non-empty id. invoke builds a fresh instance through create and runs its body at once. The
 * body never suspends and always finishes with Unit.
 */
package app.main;

import app.call.report.DeviceIdHelper;
import kotlin.coroutines.Continuation;
import app.player.PlayerListener;

public final class StartupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlayerListener listener;

    public StartupCoroutine(PlayerListener listener, Continuation<? super StartupCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.listener = listener;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<kotlin.Unit>) (Continuation) new StartupCoroutine(listener, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StartupCoroutine) (Object) create(p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried into the resumed state before doing any work.
        kotlin.ResultKt.throwOnFailure($result);

        String id = DeviceIdHelper.getIdService().getId();
        // An empty id skips the callback, and a null id would throw NullPointerException here.
        if (id.length() > 0) {
            this.listener.onResume();
        }
        return kotlin.Unit.INSTANCE;
    }
}
