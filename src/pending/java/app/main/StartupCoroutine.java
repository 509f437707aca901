package app.main;

import app.call.report.DeviceIdHelper;
import app.continuation.Continuation2;
import app.player.PlayerListener;

/**
 * Coroutine body that resumes the listener once a device id exists.
 */
public final class StartupCoroutine extends j6L.gh implements keN.j1_2 {
    public final PlayerListener listener;

    public StartupCoroutine(PlayerListener listener, Continuation2<? super StartupCoroutine> $completion) {
        super(2, (Continuation2) $completion);
        this.listener = listener;
    }

    @Override
    public final Continuation2<j21.kV> create(Object value, Continuation2<?> $completion) {
        // Each run gets a fresh instance that shares the same listener.
        return (Continuation2<j21.kV>) (Continuation2) new StartupCoroutine(listener, (Continuation2) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StartupCoroutine) (Object) create(p1, (Continuation2) p2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = kaB.b5.COROUTINE_SUSPENDED;
        j21.fA.b5($result);

        String id = DeviceIdHelper.getIdService().getId();
        // An empty id means none is available yet, so the listener is not resumed.
        if (id.length() > 0) {
            this.listener.onResume();
        }
        return j21.kV.b5;
    }
}
