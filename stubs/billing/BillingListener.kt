/*
 * Stand-in for the billing library's per-activity listener, which the real library hands out for an
 * activity. Only obtain is called (ActivityLookupProvider). It holds no purchases: nothing here marks
 * anything paid.
 */
package billing

import androidx.appcompat.app.AppCompatActivity
import java.util.WeakHashMap

class BillingListener private constructor(val activity: AppCompatActivity) {

    companion object {
        private val listeners = WeakHashMap<AppCompatActivity, BillingListener>()

        /** The listener of this activity, made on its first lookup; a finished activity is let go. */
        @JvmStatic
        fun obtain(activity: AppCompatActivity): BillingListener = synchronized(listeners) {
            listeners.getOrPut(activity) { BillingListener(activity) }
        }
    }
}
