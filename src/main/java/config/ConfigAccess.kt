package config

import app.camera.impl.ComposeBridge
import app.config.sync.JsonSettings

/** The cloud config's settings of a group and module, under the name the downloader reads them by. */
object ConfigAccess {
    /** ComposeBridge.registerServiceConfig: asserts that [config] is set, then the settings. */
    @JvmStatic
    fun load(message: String, config: Any?, group: String, module: String): JsonSettings =
        ComposeBridge.registerServiceConfig(message, config, group, module)
}
