/*
 * Checks InputMethodLeakFixer, a lifecycle observer built for an activity. On ON_DESTROY it clears
 * the InputMethodManager's next served view if that view is not attached to a window, and it
 * leaves an attached view alone. ON_STOP changes nothing. The test plants views in the manager's
 * private served-view fields by reflection and reads them back the same way.
 */
package app.runtime

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InputMethodLeakFixerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val imm = activity.getSystemService("input_method") as InputMethodManager
    private val owner = object : LifecycleOwner {
        // createUnsafe builds the registry without LifecycleRegistry's main-thread checks.
        override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this)
    }

    private fun field(name: String) =
        InputMethodManager::class.java.getDeclaredField(name).apply { isAccessible = true }

    private fun serve(view: View) {
        // Both fields are set, so the view counts as served now and next.
        field("mServedView").set(imm, view)
        field("mNextServedView").set(imm, view)
    }

    private fun next() = field("mNextServedView").get(imm)

    @Test
    fun destroyClearsTheNextServedViewOfADetachedView() {
        val detached = View(activity)
        serve(detached)
        val fixer = InputMethodLeakFixer(activity)
        fixer.onStateChanged(owner, Lifecycle.Event.ON_STOP)
        // ON_STOP left the field as it was.
        assertSame(detached, next())
        fixer.onStateChanged(owner, Lifecycle.Event.ON_DESTROY)
        assertNull(next())
    }

    @Test
    fun aViewStillInItsWindowIsLeftAlone() {
        val attached = View(activity)
        // setContentView attaches the view to the activity's window.
        activity.setContentView(attached)
        serve(attached)
        InputMethodLeakFixer(activity).onStateChanged(owner, Lifecycle.Event.ON_DESTROY)
        assertSame(attached, next())
    }
}
