package app.account4

import app.account4.ProfileFetcher as PkRoomService
import app.api.AppProvider
import app.util.cast
import com.beltevik.lib.appjoint.AppJoint

object PkRoomServiceHolder {
    // The JVM name keeps the lazy's own getter apart from the public getter Java calls.
    @get:JvmName("resolvedProvider")
    private val provider by lazy {
        // Resolved on the first getProvider() call, then cached; the default lazy lock runs the
        // lookup once.
        AppJoint.service(AppProvider::class.java).application.cast(ProfileProvider::class.java).fetcher
    }

    fun getProvider(): PkRoomService? {
        return provider as PkRoomService?
    }
}
