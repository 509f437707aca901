package app.pluginlog

/**
 * Switch and tag of the plug-in lookup's debug log (AppUtils.findPluginConfig): nothing is logged
 * until [enabled] is set.
 */
object PluginDebugLog {
    @JvmField
    var enabled: Boolean = false

    // Not shown by the tree: the plainest tag, the class's own name.
    const val tag: String = "PluginDebugLog"
}
