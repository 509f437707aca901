package app.store

import app.api.AppProvider
import app.util.cast
import com.beltevik.lib.appjoint.AppJoint

object PkStateServiceHolder {
    val provider by lazy {
        // Resolved on the first getProvider() call, then cached; the default lazy lock runs the
        // lookup once.
        AppJoint.service(AppProvider::class.java).application.cast(ApiProvider::class.java).api3
    }

    fun getProvider(): PkStateService? {
        return provider as PkStateService?
    }
}
