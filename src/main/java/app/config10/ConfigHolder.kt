/*
 * Lazily builds, on first read of config, one shared client with retry, stats and caching enabled
 * and its read, write, connect and call timeouts all set to 60.
 */
package app.config10

import app.client.ClientFactory
import common.LazyFactory
import common.LazyMode

object ConfigHolder {
    val config = LazyFactory.create(LazyMode.SYNCHRONIZED) {
        val client = ClientFactory()
        client.enableRetry = true
        client.enableStats = true
        client.enableCaching = true
        client.readTimeout = 60
        client.writeTimeout = 60
        client.connectTimeout = 60
        client.callTimeout = 60
        client.build()
    }
}
