package app.main;

import app.call.report.DeviceIdHelper;
import app.continuation.Continuation2;
import app.player.PlayerListener;

/**
 * Coroutine body that resumes the listener once a device id exists.
 */
public final class StartupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final PlayerListener listener;

    public StartupCoroutine(PlayerListener listener, Continuation2<? super StartupCoroutine> $completion) {
        super(2, (Continuation2) $completion);
        this.listener = listener;
    }

    @Override
    public final Continuation2<kotlin.Unit> create(Object value, Continuation2<?> $completion) {
        // Each run gets a fresh instance that shares the same listener.
        return (Continuation2<kotlin.Unit>) (Continuation2) new StartupCoroutine(listener, (Continuation2) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StartupCoroutine) (Object) create(p1, (Continuation2) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j21.fA.b5($result);

        String id = DeviceIdHelper.getIdService().getId();
        // An empty id means none is available yet, so the listener is not resumed.
        if (id.length() > 0) {
            this.listener.onResume();
        }
        return kotlin.Unit.INSTANCE;
    }
}
