package app.env

import app.net2.ApiRequest

/**
 * The pay SDK's environment: whether its requests go to the test hosts. That is the SDK config's
 * debug switch, which PaySdk.init sets.
 */
object EnvConfig {
    val current: EnvConfig get() = this

    // A field, as the web pay step reads it from Java; ApiRequest.debug is fixed when that class loads.
    @JvmField
    val useAltHost: Boolean = ApiRequest.debug

    val useAltUrl: Boolean get() = useAltHost
}
