package analytics.sender

import app.text.AppUtils
import org.koin.core.error.ClosedScopeException
import org.koin.core.error.NoDefinitionFoundException

interface Logger {
    fun debug(tag: String, message: String)
    fun error(tag: String, message: String)
    fun errorWithThrowable(tag: String, message: String, throwable: Throwable)

    /**
     * The getter runs on every access, so the logger is looked up again each time and never
     * cached.
     */
    object LoggerHolder {
        // Resolves the logger from the root Koin scope, falling back to a local instance.
        @JvmStatic
        val logger: Logger
            get() {
                // With no Koin application started, the fallback logger is used.
                val koinApp = kN8.b5.n
                if (koinApp != null) {
                    val rootScope = koinApp.b5_5.a7
                    val loggerClass = Logger::class
                    val scopeKoin = rootScope.a7_4
                    var instance: Any? = null
                    try {
                        instance = rootScope.b5(loggerClass, null, null)
                    } catch (e: ClosedScopeException) {
                        scopeKoin.aM.b5(
                            AppUtils.stripNoiseChars("* S\$cop%e c&los'ed (- n)o i*nst+anc,e f-oun.d f/or ") +
                                kTe.b5.b5(loggerClass) + AppUtils.stripNoiseChars(" on\$ sc%ope& ") + rootScope
                        )
                    } catch (e: NoDefinitionFoundException) {
                        scopeKoin.aM.b5(
                            AppUtils.stripNoiseChars("* N\$o i%nst&anc'e f(oun)d f*or +typ,e '") +
                                kTe.b5.b5(loggerClass) + AppUtils.stripNoiseChars("' o\$n s%cop&e '") + rootScope + "'"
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
