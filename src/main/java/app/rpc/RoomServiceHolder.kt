package app.rpc

import app.api.AppProvider
import app.util.cast
import com.beltevik.lib.appjoint.AppJoint

object RoomServiceHolder {
    /** Its JVM getter goes by another name: getProvider is the static function below, which Java callers call. */
    @get:JvmName("providerValue")
    val provider by lazy {
        // Resolved on the first getProvider() call, then cached; the default lazy lock runs the
        // lookup once.
        AppJoint.service(AppProvider::class.java).application.cast(ApiHolder::class.java).api2
    }

    @JvmStatic
    fun getProvider(): RpcService {
        return provider as RpcService
    }

    /** The provider under the name the game tab calls; it is bound once the app component is. */
    fun get(): RpcService = provider as RpcService
}
