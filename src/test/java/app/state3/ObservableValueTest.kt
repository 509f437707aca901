/*
 * Checks ObservableValue, covering values given at construction, on the main thread or from other
 * threads. observeSafely passes only non-null values to its lambda, while observeAlways passes
 * nulls too. A value set from another thread reaches observers only once the main looper runs.
 */
package app.state3

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ObservableValueTest {

    @Test
    fun initialValueIsPublishedAtOnceOnTheMainThread() {
        val v = ObservableValue("first")
        assertEquals("first", v.a7())
        assertNull(ObservableValue<String>().a7())
    }

    @Test
    fun safeObserverSkipsNullButAlwaysObserverDoesNot() {
        val v = ObservableValue<String?>()
        val safe = mutableListOf<String?>()
        val always = mutableListOf<String?>()
        v.observeSafely(null) { safe.add(it) }
        v.observeAlways(null) { always.add(it) }
        v.bz("a")
        v.bz(null)
        v.bz("b")
        // The null in between reaches only the observeAlways list.
        assertEquals(listOf("a", "b"), safe)
        assertEquals(listOf("a", null, "b"), always)
    }

    @Test
    fun valuesFromOtherThreadsArriveThroughTheMainLooper() {
        val seen = mutableListOf<String>()
        lateinit var v: ObservableValue<String>
        // Built off the main thread. join waits, so v is assigned before it is used below.
        Thread { v = ObservableValue("init") }.apply { start(); join() }
        v.observeSafely(null) { seen.add(it) }
        assertEquals(emptyList<String>(), seen)
        Thread { v.bz("later") }.apply { start(); join() }
        // Runs the pending main-looper work, which is when the value set on the other thread is
        // delivered.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("later"), seen)
    }
}
