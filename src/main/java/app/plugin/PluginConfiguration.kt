package app.plugin

/**
 * One plug-in's configuration. AppUtils.findPluginConfig picks, from a holder's configurations, the
 * first whose class is the plug-in class asked for or a subtype of it.
 */
interface PluginConfiguration
