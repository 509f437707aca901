package app.services

import app.text.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint

/** The implementation registered with AppJoint for an interface; throws when none is registered. */
object ServiceProvider {
    @JvmStatic
    fun <T> getImplementation(type: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return AppJoint.b5.b5(type) as T?
            ?: throw IllegalStateException(
                MessageFormatter.format("Nee\$d i%mpl& ", StringBuilder(), type, " in\$ter%fac&e").toString()
            )
    }

    @JvmStatic
    fun <T> getImpl(type: Class<T>): T = getImplementation(type)
}
