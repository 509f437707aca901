package app.config9

/**
 * The memory settings the memory optimizer builds from the cloud config and hands to
 * MemoryTrimmer: whether its logging is on, a label, four memory tiers in MB, the load, hit,
 * scroll and scale ratios, and the release modes (image cache, animations, web views, layouts,
 * activities, fragments) under the names the optimizer fills them by.
 */
class DeviceConfig {
    @JvmField var enabled: Boolean = false
    @JvmField var label: String? = null
    @JvmField var memTier1Mb: Int = 0
    @JvmField var memTier2Mb: Int = 0
    @JvmField var memTier3Mb: Int = 0
    @JvmField var memTier4Mb: Int = 0
    @JvmField var loadRatio: Float = 0f
    @JvmField var hitRatio: Float = 0f
    @JvmField var scrollRatio: Float = 0f
    @JvmField var scaleFactor: Float = 0f
    @JvmField var cacheLimit: Int = 0
    @JvmField var threadPoolSize: Int = 0
    @JvmField var imageQuality: Int = 0
    @JvmField var retryCount: Int = 0
    @JvmField var debugLevel: Int = 0
    @JvmField var fragmentDestroyMode: Int = 0

    /** Collects the same values before they are copied into a DeviceConfig. */
    class ConfigBuilder {
        @JvmField var enabled: Boolean = false
        @JvmField var label: String? = null
        @JvmField var memTier1Mb: Int = 0
        @JvmField var memTier2Mb: Int = 0
        @JvmField var memTier3Mb: Int = 0
        @JvmField var memTier4Mb: Int = 0
        @JvmField var loadRatio: Float = 0f
        @JvmField var hitRatio: Float = 0f
        @JvmField var scrollRatio: Float = 0f
        @JvmField var scaleFactor: Float = 0f
        @JvmField var cacheLimit: Int = 0
        @JvmField var threadPoolSize: Int = 0
        @JvmField var imageQuality: Int = 0
        @JvmField var retryCount: Int = 0
        @JvmField var debugLevel: Int = 0
        @JvmField var fragmentDestroyMode: Int = 0
    }
}
