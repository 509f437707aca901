package app.misc

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import lifecycle.RequestChain

/**
 * Starts the request in the owner's lifecycle scope ([RequestChain.bindLifecycle]), so it stops
 * with the owner; the fans club holder's follow request is started so.
 */
fun RequestChain<*>.callSafely(owner: LifecycleOwner): Job = bindLifecycle(owner)
