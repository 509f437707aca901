/*
 * Checks RunOnceAction, a callable that runs its lambda only while a shared Ref.BooleanRef flag is
 * unset, and sets the flag only after a run succeeds. Actions that share one flag run once among
 * them all.
 */
package app.util3

import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test

class RunOnceActionTest {

    @Test
    fun actionsSharingOneFlagRunOnceInAll() {
        val flag = Ref.BooleanRef()
        var runs = 0
        val first = RunOnceAction(flag) { runs++ }
        val second = RunOnceAction(flag) { runs += 10 }
        first()
        first()
        second()
        assertEquals(1, runs)
    }

    @Test
    fun aFailedRunLeavesTheFlagUnsetForARetry() {
        val flag = Ref.BooleanRef()
        var attempts = 0
        val action = RunOnceAction(flag) { if (++attempts == 1) error("first try fails") }
        // runCatching swallows the first failure, so the retry can run.
        runCatching { action() }
        action()
        action()
        // Two attempts: the one that failed and the one that set the flag. The third call does
        // nothing.
        assertEquals(2, attempts)
    }
}
