package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** The owner's lifecycle coroutine scope, cancelled when its lifecycle is destroyed. */
fun LifecycleOwner.getLifecycleScope(): LifecycleCoroutineScope = lifecycleScope

fun ownerScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

val LifecycleOwner.ownerScope: LifecycleCoroutineScope
    get() = lifecycleScope
