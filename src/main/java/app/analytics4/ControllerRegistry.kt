/*
 * Keeps one shared list of live controllers and finds them by exact runtime class. register,
 * clearAll and findController each lock on this object, so adding, clearing and searching never
 * interleave. get and find both route to findController, and find casts the result to the
 * requested type.
 */
package app.analytics4

import app.live2.BaseLiveController
import app.util3.AppLogger
import app.text.AppUtils

object ControllerRegistry {
    /** The registry itself, for the callers that reach it through an instance. */
    val instance: ControllerRegistry get() = this

    /** [findController] under the names other callers give it. */
    fun get(clz: Class<*>): BaseLiveController? = findController(clz)

    /** The controller of exactly [clz], as that type. */
    @Suppress("UNCHECKED_CAST")
    fun <T> find(clz: Class<T>): T? = findController(clz) as T?

    val controllers = ArrayList<BaseLiveController>()

    /**
     * Adds the controller only once; registering an equal controller again leaves the list as it
     * is.
     */
    fun register(controller: BaseLiveController) {
        synchronized(this) {
            if (!controllers.contains(controller)) {
                controllers.add(controller)
            }
        }
    }

    fun clearAll() {
        synchronized(this) {
            AppLogger.instance
                .d(AppUtils.decode("dq-\$liv%e"), AppUtils.decode("cle\$ar %reg&ist'er"))
            controllers.clear()
        }
    }

    /**
     * Returns the first controller in registration order whose class equals clz exactly, so a
     * subclass instance never matches a request for its superclass; returns null when nothing
     * matches or an exception stops the loop.
     */
    fun findController(clz: Class<*>): BaseLiveController? {
        synchronized(this) {
            val iterator = controllers.iterator()
            while (iterator.hasNext()) {
                try {
                    val c = iterator.next()
                    if (c.javaClass != clz) {
                        continue
                    }
                    AppLogger.instance
                        .d(AppUtils.decode("dq-\$liv%e"), AppUtils.decode("fin\$d c%ont&rol'ler(=") + c)
                    return c
                } catch (e: Exception) {
                    AppLogger.instance
                        .e(AppUtils.decode("xhs\$-lo%g"), AppUtils.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
                }
                // Iteration stops after a failed lookup
                break
            }
            return null
        }
    }
}
