package ioscheduling;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx's IO dispatcher (Dispatchers.IO) under the name the countdown flow (app.util3.TimerFlowKt) runs its ticks on. */
public final class IoDispatcher {
    public static final CoroutineDispatcher instance = kotlinx.coroutines.Dispatchers.getIO();

    private IoDispatcher() {
    }
}
