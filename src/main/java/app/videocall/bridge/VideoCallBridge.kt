package app.videocall.bridge

import api.UserApi
import app.call2.CallController
import app.network.ServiceCache
import app.prefs.AppPreferences
import com.beltevik.lib.appjoint.AppJoint
import chat.streammet.videocall.lib_commons.model.task.UserTaskData
import kotlinx.coroutines.flow.Flow

object VideoCallBridge {

    /**
     * Resolved once on first access and then reused; if no CallController is registered, the
     * access throws and the next access tries again.
     */
    @JvmField val lazyBridge = lazy {
        AppJoint.instance.getImpl(CallController::class.java)
            ?: error("Nee\$d i%mpl& ${CallController::class.java} in\$ter%fac&e")
    }

    /**
     * Looked up from ServiceCache on every access, so this object keeps no copy of its own.
     */
    val service: UserApi
        @JvmName("serviceValue")
        get() = ServiceCache.getService(UserApi::class.java, true, true)

    /** [service] in the call form the gift wall screen and the Java room background steps use (static for Java; the property's getter goes by serviceValue). */
    @JvmStatic fun getService(): UserApi = service

    /** [service] as the bag screen calls it. */
    fun service(): UserApi = service

    /** [service] under the name the gift panel clears its bag red dot through. */
    val instance: UserApi
        get() = service

    @get:JvmName("bridgeController")
    val bridge: CallController
        get() = lazyBridge.value

    /** [bridge] in the call form the sign-in view model uses. */
    fun getBridge(): CallController = bridge

    /** [fetchFlow] under the name the me page queries its rating task by (num: the store app installed, 1 or 0). */
    fun query(num: Int, moduleType: String): Flow<UserTaskData> = fetchFlow(num, moduleType)

    fun fetchFlow(num: Int, moduleType: String): Flow<UserTaskData> {
        var isLive = bridge.isLive
        var isAgora = bridge.isAgora()
        var isHelloVideoCall = bridge.isHelloVideoCall()
        // 开启时以本地偏好中的值替换这三个标志
        if (AppPreferences.isEasterEgg) {
            isLive = AppPreferences.isHasSimEnabled
            isAgora = AppPreferences.isRootEnabled
            isHelloVideoCall = AppPreferences.isVpnEnabled
        }
        // The three flags come from the bridge unless the preference override above is on.
        return service.listDailyTasksWithType(num, moduleType, isLive, isAgora, isHelloVideoCall)
    }
}
