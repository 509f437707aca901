package app.offline.sync;

import common.Unit;

import continuations.Continuation2;

public interface SuspendTask {
    /**
     * Returns the result, or COROUTINE_SUSPENDED when work will resume later through the
     * continuation.
     */
    Object execute(Continuation2<? super Unit> continuation);
}
