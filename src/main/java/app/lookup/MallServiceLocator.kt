package app.lookup

import app.api.AppProvider
import app.lookup.MallInfoService as MallService
import app.util.cast
import com.beltevik.lib.appjoint.AppJoint

object MallServiceLocator {
    // The JVM name keeps the lazy's own getter apart from the public getter Java calls.
    @get:JvmName("resolvedProvider")
    private val provider by lazy {
        // Resolved on the first getProvider() call, then cached; the default lazy lock runs the
        // lookup once.
        AppJoint.service(AppProvider::class.java).application.cast(MallServiceHolder::class.java).service
    }

    fun getProvider(): MallService? {
        return provider as MallService?
    }
}
