package app.config4

import com.bumptech.glide.load.Option as CacheOption

object ConfigHolder {

    /**
     * Key for reading the optional LimitConfig that DownscaleTransformation consults.
     */
    // Glide's Option names its key by a string: the config class's name.
    @JvmField
    val configKey: CacheOption<LimitConfig> = CacheOption.memory(LimitConfig::class.java.name)
}
