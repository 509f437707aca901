package config

/** The picture-in-picture switch of the live room's server config. */
class PipConfig(@JvmField val enabled: Boolean) {
    fun isEnabled(): Boolean = enabled
}
