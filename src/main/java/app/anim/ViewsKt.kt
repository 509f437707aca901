package app.anim

import android.app.Activity
import android.view.View

/**
 * Lookup is deferred to first access. NONE skips locking, so read this from one thread only.
 */
fun <T : View> findViewLazy(activity: Activity, id: Int) = lazy(LazyThreadSafetyMode.NONE) { activity.findViewById<T>(id) }

/** [findViewLazy] on the activity it is called in, as the screens' property delegates use it. */
@JvmName("findViewLazyOn")
fun <T : View> Activity.findViewLazy(id: Int) = findViewLazy<T>(this, id)
