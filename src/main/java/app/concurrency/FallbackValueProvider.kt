/*
 * Each invocation returns a fresh unlocked Mutex, so nothing is shared.
 */
package app.concurrency

import kotlinx.coroutines.sync.Mutex

object FallbackValueProvider : () -> Mutex {
    override operator fun invoke(): Mutex {
        return Mutex()
    }
}
