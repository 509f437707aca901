package crashreporting

import android.app.Application
import logging.SendLog
import org.acra.config.CoreConfiguration

/**
 * Stand-in for the crash reporter's (ACRA fork) entry point, which the registry doesn't serve: its
 * log tag and debug switch (the app's send log, [SendLog]), and [init], which keeps the
 * configuration it is started with. There is no reporter engine here: no crash is collected or
 * sent.
 */
object AcraStarter {
    @JvmStatic
    val logTag: String
        get() = SendLog.tag

    @JvmStatic
    var debug: Boolean
        get() = SendLog.debug
        set(value) {
            SendLog.debug = value
        }

    /** The configuration of the last [init], or null before one. */
    @JvmStatic
    var config: CoreConfiguration? = null
        private set

    @JvmStatic
    fun init(application: Application, config: CoreConfiguration, checkReportsOnApplicationStart: Boolean) {
        this.config = config
    }
}
