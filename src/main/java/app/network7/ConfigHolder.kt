/*
 * Lazily builds one shared client configuration with retry, stats and caching enabled and a
 * LogInterceptor added.
 */
package app.network7

import app.clientconfig.ClientConfigBuilder

object ConfigHolder {
    val config by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val builder = ClientConfigBuilder()
        builder.enableRetry = true
        builder.enableStats = true
        builder.enableCaching = true
        builder.addInterceptor(LogInterceptor())
        builder.build()
    }
}
