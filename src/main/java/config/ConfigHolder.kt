package config

/**
 * The transport's start-up switches, which the HTTP transport reads when a session starts: whether
 * an interceptor provider must be registered, and whether the network monitor runs. Both stay off
 * until the app turns them on.
 */
object ConfigHolder {

    class NetworkConfig {
        @JvmField
        var interceptorRequired = false

        @JvmField
        var monitorEnabled = false
    }

    @JvmField
    val networkConfig = NetworkConfig()
}
