package app.util3

import analytics.sender.Logger
import android.util.Log
import app.text.ClassMessage as ClassMessageBuilder
import app.text.StringDecoder
import com.beltevik.lib.appjoint.AppJoint

object AppLogger : Logger {
    /** The logger itself, for the callers that go through an instance. */
    @JvmField
    val instance: AppLogger = this

    /** The logger itself, as the video wall reaches it. */
    @JvmField
    val logger: AppLogger = this

    /** The logger itself, under the name the login callback (app.ixrevio.LoginCallback) reaches it by. */
    @JvmField
    val Companion: AppLogger = this

    /** The logger itself, under the name the account login steps (phone bind, token refresh) log through. */
    @JvmField
    val backupAppLogger: AppLogger = this

    /**
     * Resolved on first enabled call. If no implementation is registered, that call throws
     * IllegalStateException.
     */
    private val backend by lazy {
        AppJoint.b5.b5(app.api.Logger::class.java)
            ?: error(
                ClassMessageBuilder.build(
                    "Nee\$d i%mpl& ",
                    StringBuilder(),
                    app.api.Logger::class.java,
                    " in\$ter%fac&e"
                )
            )
    }

    @JvmStatic
    fun warn(tag: String, msg: String) {
        // While disabled, output goes to android.util.Log and the backend is never resolved.
        if (!enabled) {
            Log.w(tag, msg)
            return
        }

        backend.w(tag, msg)
    }

    /** [info] under the name the JS bridge's callback steps log by. */
    @JvmStatic
    fun js(tag: String, msg: String?) = info(tag, msg)

    @JvmStatic
    fun info(tag: String, msg: String?) {
        if (!enabled) {
            Log.i(tag, msg ?: StringDecoder.decode(""))
            return
        }

        backend.i(tag, msg ?: StringDecoder.decode(""))
    }

    @JvmStatic
    /** [d] and [w] under the names the recommend wall logs its sub-tag checks by. */
    fun isD(tag: String, msg: String?) = d(tag, msg)

    fun isW(tag: String, msg: String?) = w(tag, msg)

    /** [d] under the name the photo tabs' page listener logs by. */
    fun logd(tag: String, msg: String?) = d(tag, msg)

    @JvmStatic fun d(tag: String, msg: String?) {
        if (!enabled) {
            Log.d(tag, msg ?: StringDecoder.decode(""))

            return
        }

        backend.d(tag, msg ?: StringDecoder.decode(""))
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        if (!enabled) {
            Log.e(tag, msg)
            return
        }

        backend.e(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String, throwable: Throwable) {
        if (!enabled) {
            // The disabled path writes only the message; the throwable is not logged.
            Log.e(tag, msg)
            return
        }

        backend.e(tag, msg, throwable)
    }

    @JvmStatic
    fun i(tag: String, msg: String?) = info(tag, msg)

    /** [info] under the name the call checks of the chat's message holders log by. */
    @JvmStatic
    fun callReport(tag: String, msg: String?) = info(tag, msg)

    @JvmStatic
    fun log(tag: String, msg: String?) = info(tag, msg)

    /** [log] under the name the room game fragment logs its delayed-init steps by. */
    @JvmStatic
    fun logWithPrefix(tag: String, msg: String?) = info(tag, msg)

    @JvmStatic
    fun print(tag: String, msg: String?) = info(tag, msg)

    @JvmStatic
    fun v(tag: String, msg: String?) = d(tag, msg)

    @JvmStatic
    fun w(tag: String, msg: String?) = warn(tag, msg ?: "")

    /** A warning whose text is [prefix] followed by [value], under [tag] (the feedback screen's form). */
    @JvmStatic
    fun w(prefix: String, tag: String, value: String?) = warn(tag, prefix + value)

    @JvmStatic
    fun getInstance(): AppLogger = this

    // Under the names part of the callers use.
    @JvmStatic
    fun logError(tag: String, msg: String) = e(tag, msg)

    /** [e] with the throwable, under the error name the offline resource helper calls. */
    @JvmStatic
    fun error(tag: String, msg: String, throwable: Throwable) = e(tag, msg, throwable)

    @JvmStatic
    fun logW(tag: String, msg: String?) = w(tag, msg)

    @JvmStatic
    fun logInfo(tag: String, msg: String?) = info(tag, msg)

    @JvmStatic
    fun trace(tag: String, msg: String?) = v(tag, msg)

    /**
     * Appends the prefix and the exception to the builder and logs the whole builder as an error
     * through the given logger. Earlier builder content is logged too.
     */
    /** [logException], under the name the pay launcher logs a failed start by. */
    @JvmStatic
    fun logError(prefix: String, builder: StringBuilder, e: Throwable, logger: AppLogger, tag: String) =
        logException(prefix, builder, e, logger, tag)

    @JvmStatic
    fun logException(prefix: String, builder: StringBuilder, e: Throwable, logger: AppLogger, tag: String) {
        builder.append(StringDecoder.decode(prefix))
        builder.append(e)
        logger.e(tag, builder.toString())
    }

    override fun debug(tag: String, message: String) = d(tag, message)

    override fun error(tag: String, message: String) = e(tag, message)

    override fun errorWithThrowable(tag: String, message: String, throwable: Throwable) = e(tag, message, throwable)

    /**
     * Starts false, so logging works before a backend exists.
     */
    var enabled = false

    @JvmField var defaultTag = StringDecoder.decode("")

    /** [defaultTag], the folder the log files are written in (as LogFileWriter uses it), as the live pusher names its engine log there. */
    val logDir: String
        get() = defaultTag

    @JvmField var defaultMessage = StringDecoder.decode("")
}
