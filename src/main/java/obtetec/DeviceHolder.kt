/*
 * Resolves the ObteTec repository once, on first read, from the application's DeviceProvider
 * component found through AppJoint.
 */
package obtetec

import com.beltevik.lib.appjoint.AppJoint
import app.api.AppProvider
import app.util.cast

object DeviceHolder {
    @JvmField val instance = lazy(Initializer)

    /** The free-card repository, as the guide queue reads it. */
    fun get(): ObteTec = instance.value

    private object Initializer : (() -> ObteTec) {
        override fun invoke(): ObteTec {
            val app = AppJoint.getInstance().lookup(AppProvider::class.java)
            return app.application.cast(DeviceProvider::class.java).obteTec
        }
    }
}
