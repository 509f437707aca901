package di

import app.di.EntryPointResolver

/**
 * The application's component as the entry point type asked for; see EntryPointResolver.
 */
object EntryPointAccessor {

    @JvmStatic
    fun <T> get(context: Any?, serviceType: Class<T>): T = EntryPointResolver.resolve(context, serviceType)
}
