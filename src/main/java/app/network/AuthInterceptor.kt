/*
 * Watches HTTP responses to keep one shared access token in step with the server. Successful login
 * responses have their token saved, and a 403 carrying a particular status cancels calls once.
 * TokenManager keeps the token in the companion's cachedToken. While that cache still holds its
 * initial value, TokenManager fills it from MmkvStore, then from AccountRepository.
 * tokenInvalidFlag records that the token was declared invalid: saveToken clears it, while logout
 * and the 403 path set it, so cancellation can fire again only after a new token is saved. Bodies
 * are read through a cloned buffer, so they stay readable afterwards.
 */
package app.network

import app.account3.AccountRepository
import app.analytics.TrackEvent
import app.call2.CallController
import app.diagnostics.MmkvStore
import app.camera.impl.ComposeBridge.Companion as StringHelpers
import app.report.EventReporter
import app.text.CallService
import app.text.MessageFormatter
import analytics.params.EventParams
import app.util3.AppLogger
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.beltevik.lib.appjoint.AppJoint
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.promisesBody
import settings.AppSettings

class AuthInterceptor : Interceptor {

    /**
     * Resolved through AppJoint when the interceptor is constructed, failing with an error naming
     * AppSettings if nothing is registered. Its campaign value is part of every login path matched
     * in intercept.
     */
    val config: AppSettings = (AppJoint.instance.lookup(AppSettings::class.java)
        ?: error(MessageFormatter.format("Nee\$d i%mpl& ", StringBuilder(), AppSettings::class.java, " in\$ter%fac&e"))) as AppSettings

    companion object {
        /**
         * Seed value of cachedToken. The compare-and-set loops in getToken compare against this
         * exact reference, since AtomicReference compares by identity.
         */
        val EMPTY_TOKEN = CallService.stripNoiseChars("")
        val cachedToken = AtomicReference(EMPTY_TOKEN)
        /**
         * Set by logout and by the first matching 403, cleared by saveToken; the 403 path uses
         * compare-and-set on it to act only once.
         */
        val tokenInvalidFlag = AtomicBoolean(false)

        /** tokenInvalidFlag under the name logout's error path clears it by. */
        val tokenInvalid: AtomicBoolean get() = tokenInvalidFlag

        /** [TokenManager.saveToken] under the name the account switch calls. */
        @JvmStatic
        fun saveToken(src: String, token: String) = TokenManager.saveToken(src, token)

        /** [TokenManager.getToken] under the name the feedback client info reads the access token by. */
        fun getToken(): String = TokenManager.getToken()

        @JvmStatic
        fun parseJsonBody(body: ResponseBody): JsonObject {
            // Requesting Long.MAX_VALUE makes the source load the whole body into its buffer
            // before reading.
            val buffer = body.source().apply { request(Long.MAX_VALUE) }.buffer
            var charset: Charset = Charset.forName(CallService.stripNoiseChars("UTF\$-8"))
            body.contentType()?.let { charset = it.charset(charset) ?: charset }
            // Reading from a clone leaves the original buffer untouched, so whoever consumes the
            // response can still read the body. A body that is not a JSON object throws here, and
            // every caller catches that.
            return JsonParser.parseString(buffer.clone().readString(charset)).asJsonObject
        }
    }

    object TokenManager {
        /**
         * Returns a non-empty cached token at once. Otherwise it seeds the cache from MmkvStore,
         * or failing that from AccountRepository, and returns whatever the cache holds afterwards.
         * When the user is logged in but neither source has a token, it only logs.
         */
        fun getToken(): String {
            val cached = cachedToken.get()
            if (cached.isNotEmpty()) return cached
            val persisted = StringHelpers.readString("key\$_ac%ces&s_t'oke(n", MmkvStore) ?: CallService.stripNoiseChars("")
            // The loop retries only while the cache still holds EMPTY_TOKEN. If another thread
            // stored a token first, that token wins and this value is dropped.
            if (persisted.isNotEmpty()) {
                // 仅当缓存仍为初始空值时写入
                while (!cachedToken.compareAndSet(EMPTY_TOKEN, persisted) && cachedToken.get() === EMPTY_TOKEN) {}
            } else {
                val logged = AccountRepository.getAccessToken()
                if (!logged.isNullOrEmpty()) {
                    while (!cachedToken.compareAndSet(EMPTY_TOKEN, logged) && cachedToken.get() === EMPTY_TOKEN) {}
                } else if (AccountRepository.isLoggedIn()) {
                    AppLogger.info(CallService.stripNoiseChars("xhs\$-To%ken&Ver'ify(Int)erc*ept+or"), CallService.stripNoiseChars("sp_\$emp%ty"))
                }
            }
            AppLogger.info(CallService.stripNoiseChars("xhs\$-To%ken&Ver'ify(Int)erc*ept+or"), CallService.stripNoiseChars("get\$Tok%en "))
            return cachedToken.get()
        }

        /**
         * The flag is cleared even for an empty token. An empty token leaves the cache and both
         * stores untouched but is still reported, together with the current cached token.
         */
        fun saveToken(src: String, token: String) {
            tokenInvalidFlag.set(false)
            AppLogger.info(CallService.stripNoiseChars("xhs\$-To%ken&Ver'ify(Int)erc*ept+or"), CallService.stripNoiseChars("sav\$eTo%ken& "))
            if (token.isNotEmpty()) {
                cachedToken.set(token)
                MmkvStore.putString(token, CallService.stripNoiseChars("key\$_ac%ces&s_t'oke(n"))
                AccountRepository.tokenStore.get().put(CallService.stripNoiseChars("key\$_ac%ces&s_t'oke(n"), token)
            }
            reportTokenAction(src, CallService.stripNoiseChars(""), cachedToken.get())
        }

        /**
         * Reports the cached token before overwriting the MmkvStore entry. cachedToken itself is
         * not reset, so getToken keeps returning it until saveToken replaces it.
         */
        fun logout(note: String?) {
            tokenInvalidFlag.set(true)
            reportTokenAction(CallService.stripNoiseChars("log\$out"), note ?: CallService.stripNoiseChars(""), cachedToken.get())
            MmkvStore.putString(CallService.stripNoiseChars(""), CallService.stripNoiseChars("key\$_ac%ces&s_t'oke(n"))
            AppLogger.info(CallService.stripNoiseChars("xhs\$-To%ken&Ver'ify(Int)erc*ept+or"), CallService.stripNoiseChars("cle\$arT%oke&n"))
        }

        /**
         * Builds one TrackEvent carrying the source, note and token, and hands it to
         * EventReporter.
         */
        fun reportTokenAction(src: String, note: String, token: String) {
            val event = TrackEvent(CallService.stripNoiseChars("act\$ion%_to&ken'_ve(rif)y"))
            EventParams.putTwo("sub\$_ac%tio&n", event, src, "con\$ten%t", note)
            event.putParam(CallService.stripNoiseChars("tok\$en"), token)
            EventReporter.instance.report(event, false, 3)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // Responses without a body, or whose headers EncodingChecker flags, are returned without
        // inspection.
        if (!response.promisesBody() || EncodingChecker.isEncoded(response.headers)) return response

        val apiPath = request.url.toUrl().path
        val body = response.body ?: return response
        val contentLength = body.contentLength()

        // Any parse or type failure returns the response as is. When status is 110001, only the
        // response that flips tokenInvalidFlag from false to true cancels calls through
        // CallController; later ones do nothing until saveToken clears the flag.
        if (response.code == 403) {
            val json = try {
                parseJsonBody(body)
            } catch (e: Exception) {
                return response
            }
            if (json.has(CallService.stripNoiseChars("sta\$tus"))) {
                val status = try {
                    json.get(CallService.stripNoiseChars("sta\$tus")).asInt
                } catch (e: Exception) {
                    return response
                }
                if (status == 110001 && tokenInvalidFlag.compareAndSet(false, true)) {
                    val cc = (AppJoint.instance.lookup(CallController::class.java)
                        ?: error(MessageFormatter.format("Nee\$d i%mpl& ", StringBuilder(), CallController::class.java, " in\$ter%fac&e"))) as CallController
                    cc.cancelCall(CallService.stripNoiseChars("tok\$en_%inv&ali'd"))
                }
            }
            return response
        }

        // True when the path equals one of six fixed paths, each built as prefix plus
        // config.campaign plus suffix. matchFast instead accepts any path containing a fixed
        // fragment.
        val matchLogin = CallService.stripNoiseChars("/ap\$i/") + config.campaign + CallService.stripNoiseChars("-ac\$cou%nts&/ac'cou(nt/)log*in") == apiPath ||
                CallService.stripNoiseChars("/ap\$i/") + config.campaign + CallService.stripNoiseChars("-ac\$cou%nts&/ac'cou(nt/)thi*rd_+log,in") == apiPath ||
                CallService.stripNoiseChars("/ap\$i/") + config.campaign + CallService.stripNoiseChars("-ac\$cou%nts&/ac'cou(nt/)gue*st_+log,in") == apiPath ||
                CallService.stripNoiseChars("/ap\$p/") + config.campaign + CallService.stripNoiseChars("_ha\$cco%unt&s/a'cco(unt)/lo*gin") == apiPath ||
                CallService.stripNoiseChars("/ap\$p/") + config.campaign + CallService.stripNoiseChars("_ha\$cco%unt&s/a'cco(unt)/th*ird+_lo,gin") == apiPath ||
                CallService.stripNoiseChars("/ap\$p/") + config.campaign + CallService.stripNoiseChars("_ha\$cco%unt&s/a'cco(unt)/gu*est+_lo,gin") == apiPath
        val matchFast = apiPath.contains(CallService.stripNoiseChars("/lo\$gin%/fa&st_'log(in"), false)

        // Only matched login paths are parsed. A length of zero skips them, while an unknown
        // length of -1 still goes through.
        if (!(matchLogin || matchFast) || contentLength == 0L) {
            return response
        }

        // The token is saved only for a body with status 1 or 200 whose data object holds a
        // non-empty token field. A missing field or an error leaves the stored token alone, and
        // the response is returned either way.
        try {
            val json = parseJsonBody(body)
            if (!json.has(CallService.stripNoiseChars("sta\$tus")) || !json.has(CallService.stripNoiseChars("dat\$a"))) return response
            val status = json.get(CallService.stripNoiseChars("sta\$tus")).asInt
            if (status != 1 && status != 200) return response
            val datastr = json.get(CallService.stripNoiseChars("dat\$a")).asJsonObject
            if (!datastr.has(CallService.stripNoiseChars("acc\$ess%_to&ken"))) return response
            val token = datastr.get(CallService.stripNoiseChars("acc\$ess%_to&ken")).asString
            if (!token.isNullOrEmpty()) {
                TokenManager.saveToken(CallService.stripNoiseChars("log\$in_%tok&en"), token)
            }
        } catch (e: Exception) {}

        return response
    }
}
