package app.json6

import java.util.concurrent.atomic.AtomicLong

/**
 * The server clock's offset from the local clock in ms (server time minus local time): the time
 * sync sets [counter], and RayNet's timestamps add it as [serverLocalTimeDiff].
 */
object IdCounter {
    @JvmField
    val counter = AtomicLong(0L)

    /** [counter], under the name RayNet reads it by. */
    val serverLocalTimeDiff: AtomicLong get() = counter
}
