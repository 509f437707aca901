package app.remote

import app.di.EntryPointResolver

/** Gives the application's component as one of the entry point types it implements. */
object ServiceFactory {

    /** [client] (a component, its host or a context of the application) as [serviceType]; see [EntryPointResolver]. */
    @JvmStatic
    fun <T> create(client: Any?, serviceType: Class<T>): T = EntryPointResolver.resolve(client, serviceType)
}
