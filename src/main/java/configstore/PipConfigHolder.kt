package configstore

import config.PipConfig

/**
 * Holds the picture-in-picture config for the process; null until the config is received, and
 * PiP counts as off while it is null.
 */
object PipConfigHolder {
    @JvmField
    var pipConfig: PipConfig? = null

    /** [pipConfig] under the name the live room screen reads it by. */
    @JvmStatic
    val current: PipConfig?
        get() = pipConfig
}
