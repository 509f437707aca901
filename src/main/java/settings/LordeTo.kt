package settings

import app.config.sync.JsonSettings
import com.beltevik.lib.cloudconfig.core.ConfigManager

/** Remote-config reads as the screen-recording step calls them. */
object LordeTo {
    /**
     * The settings of group/key from manager (ConfigManager.getLoader); notInitMessage is the
     * check message of the call form, not used here.
     */
    @JvmStatic
    fun getConfig(notInitMessage: String, manager: ConfigManager, group: String, key: String): JsonSettings =
        manager.getLoader(group, key)
}
