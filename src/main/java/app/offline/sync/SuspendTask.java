/*
 * A unit of work run as a Kotlin suspend function; execute takes the continuation and returns a
 * result or COROUTINE_SUSPENDED.
 */
package app.offline.sync;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SuspendTask {
    Object execute(Continuation<? super Unit> continuation);
}
