package app.account5

import app.api.AppProvider
import com.beltevik.lib.appjoint.AppJoint
import di.EntryPointAccessor

/**
 * Application-scoped holder for [AccountService].
 */
object AccountServiceHolder {

  /**
   * Resolved on the first read of value; later reads reuse the same repository.
   */
  val accountService = lazy {
    val appProvider =
      AppJoint.b5.b5(AppProvider::class.java) as AppProvider
    val application = appProvider.application
    EntryPointAccessor.get(application, RepositoryProvider::class.java).getRepository2()
  }

  /** The repository ([accountService]'s value) under the name the me page fetches its card claim info by. */
  val eventRepository: EventRepository
    get() = accountService.value
}
