package app.bridge

import app.api.Logger

/**
 * The loggers the bridge code writes to, by channel. [LogFacade.log] takes one of them.
 */
object LogChannel {
    /** The web bridge's commands: the AppJoint logger behind [LogFacade]. */
    @JvmField
    val BRIDGE: Logger = LogFacade
}
