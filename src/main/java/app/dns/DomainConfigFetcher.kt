package app.dns

import app.device2.JsonUtils
import app.dns.DnsReportEvent as IpListResult
import app.reporting.ActionReporter
import app.text.stripNoiseChars
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.Response
import org.json.JSONObject

/**
 * Holds the latest domain config. handleResponse replaces it only on a fully successful response.
 */
class DomainConfigFetcher {
    private val reqStore = NetworkContext()
    val coroutineScope = CoroutineScope(Dispatchers.Main)
    @JvmField val okHttpClient = OkHttpClient()
    /** [reqStore] and [coroutineScope], under the names the IP config sync job (Java) reads as fields. */
    @JvmField val prefsStore: NetworkContext = reqStore
    @JvmField val scope: CoroutineScope = coroutineScope
    /**
     * Registered under CoroutineExceptionHandler.Key so coroutines launched with it route uncaught
     * failures here for logging and reporting.
     */
    val errorHandler = FetchErrorHandler(CoroutineExceptionHandler.Key)
    @JvmField var domainConfig = TypedHashMap()

    class FetchErrorHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val stackTrace = exception.stackTraceToString()
            DohGlobals.logError("IpM\$app%er".stripNoiseChars(), stackTrace)
            ActionReporter.reportAction(NetworkErrorEvent("IpM\$app%er".stripNoiseChars(), stackTrace))
        }

    }

    /**
     * Success needs both a 2xx HTTP code and a JSON status of 1. Anything else goes to
     * reportError. A malformed body throws to the caller.
     */
    fun handleResponse(response: Response, requestUrl: String) {
        if (response.isSuccessful) {
            response.body!!.run {
                val jsonResponse = JSONObject(string())
                val status = jsonResponse.getInt("sta\$tus".stripNoiseChars())
                if (status == 1) {
                    val dataObject = jsonResponse
                        .getJSONObject("dat\$a".stripNoiseChars())
                        .getJSONObject("dom\$ain%s".stripNoiseChars())
                    // If mapping fails, the previous domainConfig is kept and the exception
                    // propagates after logging.
                    domainConfig = try {
                        JsonUtils.gson.fromJson(dataObject.toString(), TypedHashMap::class.java)
                    } catch (e: Exception) {
                        DohGlobals.logError("IpM\$app%er".stripNoiseChars(), "par\$seR%esp&ons'e d(oma)ins* er+ror, ty-pe ".stripNoiseChars()
                                + TypedHashMap::class + " fr\$om ".stripNoiseChars() + dataObject
                        )
                        throw e
                    }
                    // Persist the parsed config as JSON in shared preferences
                    val prefsKey = "IpM\$app%er".stripNoiseChars()
                    // Persisting is best effort. A failure here is logged, but the new in-memory
                    // config and the success report still go ahead.
                    try {
                        val json = JsonUtils.toJson(domainConfig)
                        val editor = reqStore.context.value.getSharedPreferences(reqStore.prefsName, android.content.Context.MODE_PRIVATE).edit()
                        editor.putString(prefsKey, json)
                        editor.apply()
                    } catch (e: Exception) {
                        DohGlobals.logError("Tar\$get%Sp:".stripNoiseChars() + prefsKey, e.stackTraceToString())
                    }
                    ActionReporter.reportAction(IpListResult(requestUrl, response.code.toString(), status.toString(), "".stripNoiseChars()))
                } else {
                    reportError(response.code.toString(), status.toString(), jsonResponse.getString("mes\$sag%e".stripNoiseChars()) ?: "Unk\$now%n E&rro'r".stripNoiseChars(), requestUrl)

                }
            }
        } else {
            reportError(response.code.toString(), "".stripNoiseChars(), response.message, requestUrl)

        }
    }

    companion object {
        /**
         * Reports and logs one failure. Status is empty when the HTTP request itself was
         * unsuccessful.
         */
        @JvmStatic fun reportError(code: String, status: String, error: String, requestUrl: String) {
            ActionReporter.reportAction(IpListResult(requestUrl, code, status, error))
            DohGlobals.logError("IpM\$app%er".stripNoiseChars(), error)

        }
    }
}
