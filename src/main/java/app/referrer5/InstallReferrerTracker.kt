/*
 * Reads the install referrer from the Google Play Install Referrer service and keeps it in
 * ChannelAttribute storage. At construction, a stored non-blank referrer is handed to
 * updateReferrer at once. onListenerSet builds the client and starts the connection, and the
 * service answers through onInstallReferrerSetupFinished. On an OK answer, that method reads the
 * details, ends the connection, and stores the response code, the referrer and both timestamps in
 * milliseconds. It then passes the referrer to updateReferrer and MmkvStore.reportActionWithParams
 * and hands source to the listener. The context and logger are resolved lazily through AppJoint,
 * and each throws when no implementation is found.
 */
package app.referrer5

import android.content.Context
import app.adid2.ChannelAttribute
import app.api.AppProvider
import app.api.Logger
import app.config.api.CachedConfigService
import app.config.info.ConfigInfo
import app.util2.FontResolverImpl as MmkvStore
import app.referrer4.ReferrerHolder
import app.referrer4.UtmReferrer
import app.text.AppUtils
import app.text.MessageFormatter
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.beltevik.lib.appjoint.AppJoint
import app.files.FileUtils.launchOnMain

class InstallReferrerTracker : ReferrerHolder(), InstallReferrerStateListener, CachedConfigService {
    /**
     * Resolved like the logger: a cached lookup first, then instantiation and caching. Unlike
     * LogHolder, it throws IllegalStateException when nothing is found, and it yields the
     * provider's application rather than the provider itself.
     */
    val context: Context by lazy {
        val key = AppUtils.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t")
        var provider: AppProvider? = null
        try {
            val appJoint = AppJoint.cx.b5
            provider = appJoint.a7()?.get(AppProvider::class.java, key) as? AppProvider
            if (provider == null) {
                val clazz = appJoint.bs().b5(AppProvider::class.java, key) as Class<*>?
                provider = clazz?.newInstance() as? AppProvider
                if (provider != null) {
                    appJoint.a7()?.put(AppProvider::class.java, key, provider)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (provider == null) {
            throw IllegalStateException(
                MessageFormatter.appendClassName(
                    "Nee\$d i%mpl& ",
                    StringBuilder(),
                    AppProvider::class.java,
                    " in\$ter%fac&e"
                )
            )
        }
        provider.application
    }

    /**
     * Kotlin's lazy does not cache a thrown exception. A failed lookup is therefore retried on the
     * next access and throws again if it still finds nothing.
     */
    val logger: Logger by lazy {
        val key = AppUtils.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t")
        var result: Logger? = null
        try {
            val appJoint = AppJoint.cx.b5
            result = appJoint.a7()?.get(Logger::class.java, key) as? Logger
            if (result == null) {
                val clazz = appJoint.bs().b5(Logger::class.java, key) as Class<*>?
                result = clazz?.newInstance() as? Logger
                if (result != null) {
                    appJoint.a7()?.put(Logger::class.java, key, result)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (result == null) {
            throw IllegalStateException(
                MessageFormatter.appendClassName("Nee\$d i%mpl& ", StringBuilder(), Logger::class.java, " in\$ter%fac&e")
            )
        }
        result
    }

    /**
     * Stays null until onListenerSet runs, so the ?. calls in the setup callback do nothing before
     * then.
     */
    var client: InstallReferrerClient? = null

    init {
        val referrer = ChannelAttribute.instance.getString(
            AppUtils.stripNoiseChars(
                "k_r\$efe%rre&r"
            ), AppUtils.stripNoiseChars("")
        )
        // A blank or missing stored referrer skips this block. The referrer then comes only from
        // the service callback.
        if (!referrer.isNullOrBlank()) {
            updateReferrer(referrer)
            ChannelAttribute.instance.getInt(AppUtils.stripNoiseChars("k_r\$esp%ons&e_c'ode"), 4)
            ChannelAttribute.instance.getString(
                AppUtils.stripNoiseChars(
                    "k_r\$efe%rre&r"
                ), AppUtils.stripNoiseChars("")
            )
            ChannelAttribute.instance
                .getLong(AppUtils.stripNoiseChars("k_c\$lic%k_t&ime"), 0L)
            ChannelAttribute.instance
                .getLong(AppUtils.stripNoiseChars("k_i\$nst%all&_ti'me"), 0L)
        }
    }

    override fun onListenerSet() {
        // The connection is started inside launchOnMain, and the setup callback below handles its
        // result the same way.
        launchOnMain {
            // The null check keeps one client across repeated onListenerSet calls, but each call
            // still starts a new connection on it.
            if (client == null) {
                client = InstallReferrerClient.newBuilder(context).build()
            }
            try {
                client?.startConnection(this@InstallReferrerTracker)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun refresh() {
        throw NullPointerException()
    }

    override fun createSource(referrer: String): ConfigInfo {
        return UtmReferrer(60002, referrer)
    }

    /**
     * This only logs. The client is neither rebuilt nor reconnected here.
     */
    override fun onInstallReferrerServiceDisconnected() {
        logger.i(
            AppUtils.stripNoiseChars("GpI\$nst%all&Ref'err(erI)mpl"),
            AppUtils.stripNoiseChars("onI\$nst%all&Ref'err(erS)erv*ice+Dis,con-nec.ted")
        )
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        launchOnMain {
            logger.w(
                AppUtils.stripNoiseChars("GpI\$nst%all&Ref'err(erI)mpl"),
                AppUtils.stripNoiseChars(
                    "onI\$nst%all&Ref'err(erS)etu*pFi+nis,hed- re.spo/nse0Cod1e: "
                ) + responseCode
            )
            var response: ReferrerDetails? = null
            // Only OK reads the details. Any code other than the three listed falls through with
            // just the earlier warning, and response stays null.
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> try {
                    logger.i(
                        AppUtils.stripNoiseChars("GpI\$nst%all&Ref'err(erI)mpl"),
                        AppUtils.stripNoiseChars("Ins\$tal%lRe&fer'rer( co)nne*cte+d")
                    )
                    // Reading installReferrer can throw. The catch then leaves response null, so
                    // nothing is stored and the listener is not called.
                    response = client?.installReferrer
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> logger.w(
                    AppUtils.stripNoiseChars("GpI\$nst%all&Ref'err(erI)mpl"),
                    AppUtils.stripNoiseChars("FEA\$TUR%E_N&OT_'SUP(POR)TED")
                )
                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> logger.w(
                    AppUtils.stripNoiseChars("GpI\$nst%all&Ref'err(erI)mpl"),
                    AppUtils.stripNoiseChars("SER\$VIC%E_U&NAV'AIL(ABL)E")
                )
            }
            // The connection is ended only after an OK answer, and only once the details have been
            // read. For other codes it is left open.
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                try {
                    client?.endConnection()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Everything below needs the details object, so the listener runs only after an OK
            // answer whose details were read without error.
            if (response != null) {
                try {
                    // This null check guards only the log line. The stores and updateReferrer
                    // below still run with whatever installReferrer returned.
                    if (null != response.installReferrer) {
                        logger.i(
                            AppUtils.stripNoiseChars("GpI\$nst%all&Ref'err(erI)mpl"),
                            AppUtils.stripNoiseChars(
                                "Ins\$tal%lRe&fer'rer(: "
                            ) + response.installReferrer + AppUtils.stripNoiseChars(
                                ", r\$efe%rer& cl'ick( ti)me:* "
                            ) + response.referrerClickTimestampSeconds + AppUtils.stripNoiseChars(
                                ", r\$efe%rer& in'sta(ll )tim*e: "
                            ) + response.installBeginTimestampSeconds
                        )
                    }
                    // putValue takes the value first and the key second.
                    ChannelAttribute.instance.putValue(
                        responseCode,
                        AppUtils.stripNoiseChars("k_r\$esp%ons&e_c'ode")
                    )
                    ChannelAttribute.instance.putValue(
                        response.installReferrer,
                        AppUtils.stripNoiseChars("k_r\$efe%rre&r")
                    )
                    // The service reports seconds, so multiplying by 1000 stores milliseconds. For
                    // example, 1700 seconds is stored as 1700000.
                    ChannelAttribute.instance
                        .putValue(
                            response.referrerClickTimestampSeconds * (1000),
                            AppUtils.stripNoiseChars("k_c\$lic%k_t&ime")
                        )
                    ChannelAttribute.instance
                        .putValue(
                            response.installBeginTimestampSeconds * (1000),
                            AppUtils.stripNoiseChars("k_i\$nst%all&_ti'me")
                        )
                    updateReferrer(response.installReferrer)
                    MmkvStore.reportActionWithParams(
                        AppUtils.stripNoiseChars("ins\$tal%l_r&efe'rre(r"),
                        AppUtils.stripNoiseChars("ref\$err%er"), response.installReferrer
                    )
                } catch (e: Exception) {
                    // A failure in any store or report step skips the steps after it, but the
                    // listener call below still runs.
                    e.printStackTrace()
                }
                // Runs for every non-null details object, even when storing failed partway, and
                // does nothing when no listener is set.
                listener?.accept(source)
            }
        }
    }
}
