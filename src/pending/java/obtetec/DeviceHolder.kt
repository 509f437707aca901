package obtetec

import com.beltevik.lib.appjoint.AppJoint
import app.api.AppProvider
import app.util.cast

object DeviceHolder {
    val instance = lazy(Initializer)

    private object Initializer : (() -> DeviceInfo) {
        override fun invoke(): DeviceInfo {
            val app = AppJoint.getInstance().lookup(AppProvider::class.java)
            return app.application.cast(DeviceProvider::class.java).device
        }
    }
}
