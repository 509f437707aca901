package app.dns

import app.api.AppProvider
import app.api.Logger

/**
 * The DNS-over-HTTPS globals of DnsGlobals.kt as one object, under the name part of the callers
 * use; each member hands on to the top-level one.
 */
object DohGlobals {
    @JvmField
    val lazyLogger: Lazy<Logger> = lazy { logger }

    @JvmField
    val appProvider: Lazy<AppProvider> = lazy { sender }

    @JvmStatic
    val cacheSize: Int
        get() = app.dns.cacheSize

    @JvmStatic
    fun log(tag: String, message: String) = app.dns.log(tag, message)

    /** The same as log, which writes at error level. */
    @JvmStatic
    fun logError(tag: String, message: String) = app.dns.log(tag, message)
}
