package app.config4

/**
 * The large-bitmap limit a request may carry (under [ConfigHolder.configKey]); DownscaleTransformation
 * only asks whether one is set.
 */
class LimitConfig
