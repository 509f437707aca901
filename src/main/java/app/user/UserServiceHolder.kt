package app.user

import app.api.AppProvider
import com.beltevik.lib.appjoint.AppJoint
import di.EntryPointAccessor

/**
 * Application-scoped holder for [UserService].
 */
object UserServiceHolder {

  /**
   * Resolved on the first read of value; later reads reuse the result.
   */
  val userService = lazy {
    val appProvider =
      AppJoint.b5.b5(AppProvider::class.java) as AppProvider
    val application = appProvider.application
    EntryPointAccessor.get(application, StreamProvider::class.java).repository
  }

  /** [userService] as a static field, the form the NIM start-up task reads the user service by. */
  @JvmField val lazyInstance: Lazy<Any?> = userService
}
