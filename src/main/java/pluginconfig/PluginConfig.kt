package pluginconfig

/**
 * The crash plug-in's settings: whether crash reporting runs in release and in debug builds, the
 * report address, the extra data sent (Base64) with each crash report, and the app and user ids its
 * crash requests carry. Nothing in the app builds one with values, so the plug-in runs with these
 * defaults: release reporting on, debug reporting off, no address, extra data or ids.
 */
class PluginConfig(
    val isEnabled: Boolean = true,
    val isDebugEnabled: Boolean = false,
    val reportUrl: String = "",
    val extraData: String? = null,
    val appId: String = "",
    val userId: String? = null
)
