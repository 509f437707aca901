package app.lazy

import app.api.AppProvider
import app.di.EntryPointResolver as ServiceRegistry
import com.beltevik.lib.appjoint.AppJoint

object ServiceLocator {
	@JvmField
	val lazyService: Lazy<PrivateRoomApi> = lazy {
		val provider = AppJoint.providerOf(AppProvider::class.java)
		val application = provider.application
		val apiProvider = ServiceRegistry.resolve(application, PrivateRoomApiProvider::class.java)
		apiProvider.getApi()
	}

	@JvmStatic
	fun getService(): PrivateRoomApi {
		return lazyService.value
	}

	/** [getService] under the name the private room's view model asks it by. */
	@JvmStatic
	fun getApi(): PrivateRoomApi = getService()
}
