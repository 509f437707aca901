/*
 * As a lifecycle observer, it acts only on ON_DESTROY: it reflects into InputMethodManager's
 * private fields and, if the served view is no longer attached to a window, sets the manager's
 * next served view to null. The three fields are looked up once, through a lazily built accessor
 * shared by all instances. If any field is missing, a no-op accessor returns a null handler, so
 * every call ends early. The attachment check and the clear both run while holding the handler
 * object's monitor.
 */
package app.runtime

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.reflect.Field

/**
 * On destroy, clears the input method manager's reference to a detached served view.
 */
class InputMethodLeakFixer(
    private val activity: Activity
) : LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        // All other lifecycle events are ignored, so the reflective work runs at most once per
        // destroy.
        if (event != Lifecycle.Event.ON_DESTROY) {
            return
        }

        val imm = activity.getSystemService("input_method") as InputMethodManager

        // The first read triggers the field lookup. Kotlin's default lazy is synchronized, so
        // concurrent first calls still build only one accessor.
        val accessor = accessor.value

        // A null handler means the fields were not found or could not be read, and nothing more is
        // attempted.
        val handler = accessor.getHandler(imm) ?: return

        var needsRelease = false

        // The return statements inside this inline block leave onStateChanged itself. The monitor
        // is released on the way out.
        synchronized(handler) {
            val servedView = accessor.getServedView(imm) ?: return

            // A view that is still attached is left alone, and only a detached served view leads
            // to the clear.
            if (servedView.isAttachedToWindow) {
                return
            }

            needsRelease = accessor.clearNextServedView(imm)
        }

        // needsRelease is true only when the set did not throw. isActive is read after the lock is
        // released, and its value is discarded.
        if (needsRelease) {
            imm.isActive
        }
    }

    private abstract class InputMethodAccessor {

        abstract fun getServedView(manager: InputMethodManager): View?

        abstract fun clearNextServedView(manager: InputMethodManager): Boolean

        abstract fun getHandler(manager: InputMethodManager): Any?
    }

    /**
     * This accessor is used when a field lookup fails. Its null handler stops onStateChanged
     * before anything else is read.
     */
    private object NoOpAccessor : InputMethodAccessor() {

        override fun getServedView(manager: InputMethodManager): View? {
            return null
        }

        override fun clearNextServedView(manager: InputMethodManager): Boolean {
            return false
        }

        override fun getHandler(manager: InputMethodManager): Any? {
            return null
        }
    }

    private class ReflectiveAccessor(
        private val handlerField: Field,
        private val servedViewField: Field,
        private val nextServedViewField: Field
    ) : InputMethodAccessor() {

        override fun getServedView(manager: InputMethodManager): View? {
            return try {
                // A value of some other type raises ClassCastException and is reported as null,
                // the same as an inaccessible field.
                servedViewField.get(manager) as View?
            } catch (_: IllegalAccessException) {
                null
            } catch (_: ClassCastException) {
                null
            }
        }

        /**
         * Returns true only after the write succeeds, and false when access is refused.
         */
        override fun clearNextServedView(manager: InputMethodManager): Boolean {
            return try {
                nextServedViewField.set(manager, null)
                true
            } catch (_: IllegalAccessException) {
                false
            }
        }

        override fun getHandler(manager: InputMethodManager): Any? {
            return try {
                handlerField.get(manager)
            } catch (_: IllegalAccessException) {
                null
            }
        }
    }

    companion object {

        /**
         * All three getDeclaredField calls sit in one try block, so a missing field of any of the
         * three selects NoOpAccessor.
         */
        private val accessor = lazy {
            try {
                val servedViewField = InputMethodManager::class.java
                    .getDeclaredField("mServedView")
                    .apply { isAccessible = true }

                val nextServedViewField = InputMethodManager::class.java
                    .getDeclaredField("mNextServedView")
                    .apply { isAccessible = true }

                val handlerField = InputMethodManager::class.java
                    .getDeclaredField("mH")
                    .apply { isAccessible = true }

                ReflectiveAccessor(
                    handlerField = handlerField,
                    servedViewField = servedViewField,
                    nextServedViewField = nextServedViewField
                )
            } catch (_: NoSuchFieldException) {
                NoOpAccessor
            }
        }
    }
}
