/*
 * Looks up the live service from the AppJoint-provided application on first use, then returns it
 * cached and nullable.
 */
package app.live3

import app.api.AppProvider
import app.util.cast
import com.beltevik.lib.appjoint.AppJoint

object LiveServiceHolder {
    @get:JvmName("providerValue") private val provider by lazy {
        AppJoint.service(AppProvider::class.java).application.cast(LiveApiHolder::class.java).liveService
    }

    fun getProvider(): LiveService? {
        return provider as LiveService?
    }
}
