package app.config

import com.beltevik.lib.cloudconfig.core.ConfigManager

/**
 * The game lobby's config refresh. GameFragment runs it on IO before the game preload; it hands on
 * to the cloud config fetch, which blocks until the config store is ready.
 */
object GameConfigSync {
    fun sync() = ConfigManager.fetchConfig()
}
