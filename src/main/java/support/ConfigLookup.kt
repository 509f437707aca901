package support

import app.config.sync.JsonSettings
import app.text.AppUtils
import com.beltevik.lib.cloudconfig.core.ConfigManager

/**
 * Cloud-config lookup: the settings of one group and name from the config manager. Callers pass
 * the manager they hold; a missing one fails with their message, since init must come first.
 */
object ConfigLookup {
    @JvmStatic
    fun requireConfig(message: String, manager: ConfigManager?, group: String, name: String): JsonSettings {
        if (manager == null) {
            throw IllegalStateException(AppUtils.stripNoiseChars(message))
        }
        return manager.getConfig(group, name)
    }

    @JvmStatic
    fun getConfig(message: String, manager: ConfigManager?, group: String, name: String): JsonSettings =
        requireConfig(message, manager, group, name)

    /** [requireConfig], under the name the me page calls. */
    @JvmStatic
    fun get(message: String, manager: ConfigManager?, group: String, name: String): JsonSettings =
        requireConfig(message, manager, group, name)

    @JvmStatic
    fun require(message: String, manager: ConfigManager?, group: String, name: String): JsonSettings =
        requireConfig(message, manager, group, name)

    @JvmStatic
    fun requireValue(message: String, manager: ConfigManager?, group: String, name: String): JsonSettings =
        requireConfig(message, manager, group, name)

    @JvmStatic
    fun obtain(message: String, manager: ConfigManager?, group: String, name: String): JsonSettings =
        requireConfig(message, manager, group, name)

    /** [requireConfig], under the name the photo wall reads its refresh intervals by. */
    @JvmStatic
    fun requireGroup(message: String, manager: ConfigManager?, group: String, name: String): JsonSettings =
        requireConfig(message, manager, group, name)

    @JvmStatic
    fun registerServiceConfig(message: String, manager: ConfigManager?, group: String, name: String): JsonSettings =
        requireConfig(message, manager, group, name)

    /** [requireConfig], under the name the room's gift effect reads its config by. */
    @JvmStatic
    fun getServiceConfig(message: String, manager: ConfigManager?, group: String, name: String): JsonSettings =
        requireConfig(message, manager, group, name)

    /** [requireConfig], under the name the gift panel reads its config by. */
    @JvmStatic
    fun read(message: String, manager: ConfigManager?, group: String, name: String): JsonSettings =
        requireConfig(message, manager, group, name)

    /** The settings of one group and name from the one config manager. */
    @JvmStatic
    fun getConfig(group: String, name: String): JsonSettings = ConfigManager.getConfig(group, name)
}
