package web

import bridge.AppBridge

/** Builds the address of one of the app's web pages: the web base address with the page's path. */
object WebAddressGenerator {
    /** Appends the web base address and [path] to [builder] and returns the whole address. */
    @JvmStatic
    fun buildUrl(builder: StringBuilder, path: String): String =
        builder.append(AppBridge.config().baseUrl()).append(path).toString()
}
