package catalog

import com.beltevik.lib.appjoint.AppJoint
import app.api.AppProvider
import app.util.cast

object OrderHolder {
    val instance = lazy(Initializer)

    private object Initializer : (() -> V2Api) {
        override fun invoke(): V2Api {
            val app = AppJoint.getInstance().lookup(AppProvider::class.java)
            return app.application.cast(ClientProvider::class.java).api4
        }
    }
}
