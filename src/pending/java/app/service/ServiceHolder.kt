package app.service

import app.api.Logger
import common.hC_2

object ServiceHolder {
    @JvmField val serviceLazy = hC_2(ServiceResolver)

    /**
     * Propagates ServiceResolver's IllegalStateException when no Logger is available.
     */
    @JvmStatic
    fun getService(): Logger = serviceLazy.value
}
