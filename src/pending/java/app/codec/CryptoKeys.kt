/*
 * Exposes the keys and the config map from KeyProvider.impl as Lazy values; each is fetched on its
 * first .value access and then reused.
 */
package app.codec

import app.api.KeyProvider

object CryptoKeys {

    @JvmField val keys = lazy(KeysSupplier)
    val settings = lazy(ConfigSupplier)

    private object ConfigSupplier : () -> Config? {
        override fun invoke(): Config? = KeyProvider.impl.map
    }
    private object KeysSupplier : () -> CharArray {
        override fun invoke(): CharArray = KeyProvider.impl.getKeys()
    }
}
