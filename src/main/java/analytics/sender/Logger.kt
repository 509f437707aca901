package analytics.sender

import app.text.AppUtils
import org.koin.core.error.ClosedScopeException
import org.koin.core.error.NoDefinitionFoundException
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.ext.getFullName

interface Logger {
    fun debug(tag: String, message: String)
    fun error(tag: String, message: String)
    fun errorWithThrowable(tag: String, message: String, throwable: Throwable)

    /**
     * [debug] under the short name the account session's coroutine exception handler (app.account2.AccountSession) logs by.
     * The message is a CharSequence? (AppLogger's own d(tag, String?) stays the more specific for Kotlin): with a String its JVM signature would be that of app.util3.AppLogger's static d(tag, msg),
     * which the Java callers reach statically, and AppLogger (a Logger) would override it by accident.
     */
    fun d(tag: String, message: CharSequence?) = debug(tag, message?.toString() ?: "")

    companion object {
        /** [LoggerHolder.logger] under the name the Java device checks (app.device.DeviceRom) reach it by. */
        fun getLogger(): Logger = LoggerHolder.logger
    }

    /**
     * The getter runs on every access, so the logger is looked up again each time and never
     * cached.
     */
    object LoggerHolder {
        // Resolves the logger from the root Koin scope, falling back to a local instance.
        @JvmStatic
        @OptIn(KoinInternalApi::class)
        val logger: Logger
            get() {
                // With no Koin application started, the fallback logger is used.
                val koinApp = GlobalContext.getOrNull()
                if (koinApp != null) {
                    val rootScope = koinApp.scopeRegistry.rootScope
                    val loggerClass = Logger::class
                    val scopeKoin = rootScope.getKoin()
                    var instance: Any? = null
                    try {
                        instance = rootScope.get<Any>(loggerClass, null, null)
                    } catch (e: ClosedScopeException) {
                        scopeKoin.logger.debug(
                            AppUtils.stripNoiseChars("* S\$cop%e c&los'ed (- n)o i*nst+anc,e f-oun.d f/or ") +
                                loggerClass.getFullName() + AppUtils.stripNoiseChars(" on\$ sc%ope& ") + rootScope
                        )
                    } catch (e: NoDefinitionFoundException) {
                        scopeKoin.logger.debug(
                            AppUtils.stripNoiseChars("* N\$o i%nst&anc'e f(oun)d f*or +typ,e '") +
                                loggerClass.getFullName() + AppUtils.stripNoiseChars("' o\$n s%cop&e '") + rootScope + "'"
                        )
                    }
                    val found = instance as Logger?
                    if (found != null) {
                        return found
                    }
                }
                // A new FallbackLogger is created on every call that reaches this line.
                return FallbackLogger()
            }
    }
}
