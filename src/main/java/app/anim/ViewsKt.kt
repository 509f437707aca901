package app.anim

import android.app.Activity
import android.view.View

/**
 * Lookup is deferred to first access. NONE skips locking, so read this from one thread only.
 */
fun <T : View> findViewLazy(activity: Activity, id: Int) = lazy(LazyThreadSafetyMode.NONE) { activity.findViewById<T>(id) }
