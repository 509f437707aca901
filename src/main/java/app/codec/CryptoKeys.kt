package app.codec

import app.api.KeyProvider

object CryptoKeys {

    /**
     * Each value is fetched from KeyProvider.impl once, on first access, and then reused.
     */
    @JvmField val keys = lazy(KeysSupplier)
    @JvmField val settings = lazy(ConfigSupplier)

    /** [settings] as the audio mixing helper (app.audio.AudioMixingHelper) reads it, through the instance. */
    fun getSettings(): Lazy<Config?> = settings

    private object ConfigSupplier : () -> Config? {
        override fun invoke(): Config? = KeyProvider.impl.map
    }
    private object KeysSupplier : () -> CharArray {
        override fun invoke(): CharArray = KeyProvider.impl.getKeys()
    }
}
