package ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** The lifecycle of this screen when it is a LifecycleOwner, else null. */
fun Any?.lifecycleOrNull(): Lifecycle? = (this as? LifecycleOwner)?.lifecycle
