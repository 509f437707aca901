package app.plugin

/** Holds the plug-in configurations that AppUtils.findPluginConfig looks through, in order. */
interface PluginHolder {
    fun getConfigs(): List<PluginConfiguration>
}
