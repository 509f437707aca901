/*
 * Sends two kinds of tracking events about a feature submit, one for each attempt and one for each
 * result, and holds the state shared across a submit and its retries. Each event is built from a
 * factory looked up through AppJoint, filled with key/value strings and closed by setting attempt
 * to 1 and calling reset(). SubmitCallback stores the decoded response here, raises retryCount
 * after scheduling a retry and reads listener and reporterLazy. The other fields expose the lazy
 * services under the names the Java runnable uses.
 */
package app.audit

import app.api.AppProvider
import app.api.Logger
import app.api.UrlRequestFactory
import app.config.listener.ConfigListener
import app.network8.Response2
import app.startup2.Launcher
import kotlinx.coroutines.Job
import app.text.AppUtils
import app.text.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.comm.api.platform.activation.SubmitFeaturesReq
import com.beltevik.lib.comm.api.platform.activation.SubmitFeaturesRsp

class FeatureSubmitter @JvmOverloads constructor(
) {

    /**
     * Looks up the Launcher implementation on first access. If none is registered it throws an
     * IllegalStateException whose message names the interface, and because a Kotlin lazy that
     * throws stays uninitialized, the next access looks it up again.
     */
    private val apiLazy = lazy {
        AppJoint.instance.find(Launcher::class.java)
            ?: throw IllegalStateException(
                MessageFormatter.format(
                    "Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e"
                ).toString()
            )
    }

    /**
     * Resolves AppProvider the same way but keeps only its application, which is what appContext
     * hands out.
     */
    private val configLazy = lazy {
        (AppJoint.instance.find(AppProvider::class.java)
            ?: throw IllegalStateException(
                MessageFormatter.format(
                    "Nee\$d i%mpl& ", StringBuilder(), AppProvider::class.java, " in\$ter%fac&e"
                ).toString()
            )).application
    }

    /**
     * Public because SubmitCallback reads it directly to report an exception.
     */
    val reporterLazy = lazy {
        AppJoint.instance.find(Logger::class.java)
            ?: throw IllegalStateException(
                MessageFormatter.format(
                    "Nee\$d i%mpl& ", StringBuilder(), Logger::class.java, " in\$ter%fac&e"
                ).toString()
            )
    }

    /**
     * No code in these files reads or writes this; the runnable keeps its job in submitJob.
     */
    var transport: Job? = null
    /**
     * Set by SubmitCallback on each successful result and left unchanged on failure, so after a
     * failure it still holds the last successful response.
     */
    var response: SubmitFeaturesRsp? = null
    /**
     * Must be set before a failed result arrives, because SubmitCallback dereferences it with !!
     * to compare retryCount with its count.
     */
    var retryPolicy: LabelCount? = null
    /**
     * Raised by SubmitCallback each time it schedules a retry, and copied into both the request
     * and the result events.
     */
    var retryCount = 0
    /**
     * Notified by SubmitCallback with the options from each successful response; nothing is sent
     * when it is null.
     */
    @JvmField var listener: ConfigListener? = null

    /** [configLazy] (the application) under the name FeatureSubmitRunnable (Java) reads it by. */
    @JvmField val appContext: Lazy<Any?> = configLazy

    /** [reporterLazy] under the name FeatureSubmitRunnable reports a failed submit through. */
    @JvmField val logger: Lazy<Logger> = reporterLazy

    /**
     * The submit job in flight, as FeatureSubmitRunnable keeps it: it cancels a job still held here
     * before sending again and stores the new one.
     */
    @JvmField var submitJob: Job? = null

    /** [apiLazy] (the Launcher) as the RPC client FeatureSubmitRunnable sends the submit through. */
    @JvmField val rpcClient: Lazy<rpc.RpcClient> = lazy { rpc.RpcClient.of(apiLazy.value) }

    // GUESS: the submit goes to the app's one environment (Biz), as the other clients' requests do.
    /** The endpoint FeatureSubmitRunnable sends to (its address is the request key). */
    @JvmField var endpoint: audit.AuditEndpoint? = audit.AuditEndpoint(app.connection2.Environment.Biz.value)

    /** [logSubmitRequest] under the name FeatureSubmitRunnable records each attempt by. */
    fun recordRequest(type: Int, request: SubmitFeaturesReq) = logSubmitRequest(type, request)

    /**
     * Records one submit attempt. It attaches the type, the current retryCount and each clientInfo
     * field, for example type 2 on the first try gives "2" and "0".
     */
    fun logSubmitRequest(type: Int, request: SubmitFeaturesReq) {
        // Keys are passed through stripNoiseChars before use, as every key in these events is.
        val accurateTrackPoint = AppUtils.stripNoiseChars("fl_\$aud%it_&req'ues" + '('.toString() + "t")
        // A fresh lookup on each call. It throws IllegalStateException when no UrlRequestFactory
        // is registered, so the event is never created.
        val urlRequestFactory = AppJoint.instance.find(UrlRequestFactory::class.java)
            ?: throw IllegalStateException(
                MessageFormatter.format(
                    "Nee\$d i%mpl& ", StringBuilder(), UrlRequestFactory::class.java, " in\$ter%fac&e"
                ).toString()
            )
        val accurateTrackEvent = urlRequestFactory.createRequest(accurateTrackPoint)

        // "" + value turns any value into a string, so a null clientInfo or a null field is sent
        // as the text "null".
        accurateTrackEvent.request(AppUtils.stripNoiseChars("typ\$e"), "" + type)
        accurateTrackEvent.request(AppUtils.stripNoiseChars("ret\$ry_%cou&nt"), "" + retryCount)
        // client info
        accurateTrackEvent.request(AppUtils.stripNoiseChars("mod"), "" + request.clientInfo?.model)
        accurateTrackEvent.request(
            AppUtils.stripNoiseChars("sLa\$n"), "" + request.clientInfo?.systemLanguage
        )
        accurateTrackEvent.request(AppUtils.stripNoiseChars("cha"), "" + request.clientInfo?.cha)
        accurateTrackEvent.request(AppUtils.stripNoiseChars("sub"), "" + request.clientInfo?.sub)
        accurateTrackEvent.request(AppUtils.stripNoiseChars("isp"), "" + request.clientInfo?.isp)
        accurateTrackEvent.request(AppUtils.stripNoiseChars("net"), "" + request.clientInfo?.network)
        accurateTrackEvent.request(
            AppUtils.stripNoiseChars("tim\$e_z%one"), "" + request.clientInfo?.timeZone
        )
        accurateTrackEvent.request(AppUtils.stripNoiseChars("is_\$vpn"), "" + request.clientInfo?.isVpn)
        accurateTrackEvent.request(
            AppUtils.stripNoiseChars("is_\$jai%l_b&rok'en"), "" + request.clientInfo?.isJailbroken
        )
        accurateTrackEvent.request(
            AppUtils.stripNoiseChars("ins\$tal%l_s&our'ce"), "" + request.clientInfo?.installSource
        )

        // Every event in these files ends with this pair, attempt set to 1 and then reset().
        accurateTrackEvent.attempt = 1
        accurateTrackEvent.reset()
    }

    companion object {

        @JvmStatic
        fun logSubmitResult(
            featureSubmitter: FeatureSubmitter,
            success: Boolean,
            type: Int,
            request: SubmitFeaturesReq,
            submitRsp: SubmitFeaturesRsp?,
            consumedTime: Long,
            result: Response2
        ) {
            val accurateTrackPoint = AppUtils.stripNoiseChars("fl_\$aud%it_&res'ult")
            val urlRequestFactory = AppJoint.instance.find(UrlRequestFactory::class.java)
                ?: throw IllegalStateException(
                    MessageFormatter.format(
                        "Nee\$d i%mpl& ", StringBuilder(), UrlRequestFactory::class.java, " in\$ter%fac&e"
                    ).toString()
                )
            val accurateTrackEvent = urlRequestFactory.createRequest(accurateTrackPoint)

            accurateTrackEvent.request(AppUtils.stripNoiseChars("typ\$e"), "" + type)
            accurateTrackEvent.request(
                AppUtils.stripNoiseChars("ret\$ry_%cou&nt"), "" + featureSubmitter.retryCount
            )
            // Success is encoded as "1" and failure as "0".
            accurateTrackEvent.request(
                AppUtils.stripNoiseChars("res\$ult"),
                if (success) AppUtils.stripNoiseChars("1")
                else AppUtils.stripNoiseChars("0")
            )
            accurateTrackEvent.request(AppUtils.stripNoiseChars("cos\$t"), "" + consumedTime)
            // A success reports the result's errorCode and errorMessage, a failure its statusCode
            // and statusMessage.
            accurateTrackEvent.request(AppUtils.stripNoiseChars("err\$or_%cod&e"),
                "" + if (success) result.errorCode else result.statusCode)
            accurateTrackEvent.request(AppUtils.stripNoiseChars("err\$or_%mes&sag'e"),
                "" + if (success) result.errorMessage else result.statusMessage)
            // client info
            accurateTrackEvent.request(AppUtils.stripNoiseChars("mod"), "" + request.clientInfo?.model)
            accurateTrackEvent.request(
                AppUtils.stripNoiseChars("sla\$n"), "" + request.clientInfo?.systemLanguage
            )
            accurateTrackEvent.request(AppUtils.stripNoiseChars("cha"), "" + request.clientInfo?.cha)
            accurateTrackEvent.request(AppUtils.stripNoiseChars("sub"), "" + request.clientInfo?.sub)
            accurateTrackEvent.request(AppUtils.stripNoiseChars("isp"), "" + request.clientInfo?.isp)
            accurateTrackEvent.request(
                AppUtils.stripNoiseChars("net"), "" + request.clientInfo?.network
            )
            accurateTrackEvent.request(
                AppUtils.stripNoiseChars("tim\$e_z%one"), "" + request.clientInfo?.timeZone
            )
            accurateTrackEvent.request(AppUtils.stripNoiseChars("is_\$vpn"), "" + request.clientInfo?.isVpn)
            accurateTrackEvent.request(
                AppUtils.stripNoiseChars("ins\$tal%l_s&our'ce"), "" + request.clientInfo?.installSource
            )
            accurateTrackEvent.request(
                AppUtils.stripNoiseChars("is_\$jai%l_b&rok'en"), "" + request.clientInfo?.isJailbroken
            )
            // submit result info

            if (success) {
                // work on a copy so the response's own map stays untouched
                val attrs = submitRsp?.attrs?.let { LinkedHashMap(it) }
                // Dropped from the copy only, so it never appears in the feature value.
                attrs?.remove(AppUtils.stripNoiseChars("ost\$ype"))
                // The lambda never returns null, so this is just the first remaining entry as
                // "key:value". For example, {a=1, b=2} gives "a:1". A null response, null attrs or
                // an empty map gives the text "null".
                accurateTrackEvent.request(
                    AppUtils.stripNoiseChars("fea\$tur%e"),
                    "${
                        attrs?.firstNotNullOfOrNull {
                            "${it.key}:${it.value}"
                        }
                    }"
                )
                // == true maps both false and a null response or flag to "0".
                accurateTrackEvent.request(AppUtils.stripNoiseChars("aud\$it"),
                    if (submitRsp?.auditToggle == true) AppUtils.stripNoiseChars("1")
                    else AppUtils.stripNoiseChars("0"))
                accurateTrackEvent.request(AppUtils.stripNoiseChars("is_\$fir%st_&pub"),
                    if (submitRsp?.isFirstPub == true) AppUtils.stripNoiseChars("1")
                    else AppUtils.stripNoiseChars("0"))
                accurateTrackEvent.request(AppUtils.stripNoiseChars("is_\$int%ran&et"),
                    if (submitRsp?.isIntranet == true) AppUtils.stripNoiseChars("1")
                    else AppUtils.stripNoiseChars("0"))
            }
            accurateTrackEvent.attempt = 1
            accurateTrackEvent.reset()
        }
    }
}
