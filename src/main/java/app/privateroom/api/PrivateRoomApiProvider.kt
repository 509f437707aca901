package app.privateroom.api

import app.lazy.PrivateRoomApi
import app.lazy.ServiceLocator

/** The private-room API under the name the live call controller reaches it by; hands on to [ServiceLocator]. */
object PrivateRoomApiProvider {
    @JvmStatic
    fun get(): PrivateRoomApi = ServiceLocator.getApi()
}
