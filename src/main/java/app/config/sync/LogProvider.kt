package app.config.sync

import app.api.Logger

/** [LogHolder]'s logger under the name the config values and the loader's timer ask it by. */
object LogProvider {
    /** Null when no implementation was resolved. */
    @JvmStatic
    fun get(): Logger? = LogHolder.getLogger()
}
