package app.store

import app.api.AppProvider
import app.store.StoreApi as PkStateService
import app.util.cast
import com.beltevik.lib.appjoint.AppJoint

object PkStateServiceHolder {
    @JvmField
    val provider = lazy {
        // Resolved on the first read of provider.value (getProvider() reads it), then cached; the
        // default lazy lock runs the lookup once.
        AppJoint.service(AppProvider::class.java).application.cast(ApiProvider::class.java).storeApi()
    }

    fun getProvider(): PkStateService? {
        return provider.value as PkStateService?
    }
}
