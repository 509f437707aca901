/*
 * Holds one shared Logger: ServiceResolver resolves it on the first getService call, and later
 * calls reuse it. If resolution fails, that call throws.
 */
package app.service

import app.api.Logger

object ServiceHolder {
    @JvmField val serviceLazy = lazy(ServiceResolver)

    @JvmStatic
    fun getService(): Logger = serviceLazy.value
}
