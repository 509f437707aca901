package app.config4

import load.CacheOption

object ConfigHolder {

    /**
     * Key for reading the optional LimitConfig that DownscaleTransformation consults.
     */
    @JvmField
    val configKey: CacheOption<LimitConfig> = CacheOption.of(LimitConfig::class.bs())
}
