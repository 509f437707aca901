/*
 * Fetches the app's install referrer from the HMS install-referrer service, saves its details in
 * ChannelAttribute.store and passes the referrer to the ReferrerHolder base through
 * updateReferrer. When the object is built, a referrer saved by an earlier run is restored first.
 * onListenerSet creates the client on first use and starts a connection with this object as the
 * state listener. The service then calls onInstallReferrerSetupFinished, which reads the details,
 * ends the connection, stores and reports them, and hands source to the listener. The Logger and
 * the Context are resolved lazily through AppJoint and throw IllegalStateException when no
 * implementation can be obtained.
 */
package app.referrer5

import android.content.Context
import app.adid2.ChannelAttribute
import app.api.AppProvider
import app.api.Logger
import app.files.FileUtils.launchOnMain
import app.referrer4.UtmReferrer
import app.text.AppUtils
import app.text.MessageFormatter
import app.util2.FontResolverImpl
import com.beltevik.lib.appjoint.AppJoint

internal class InstallReferrerTracker2: app.referrer4.ReferrerHolder(), com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener,
    app.config.api.RemoteConfigService {

    /**
     * Resolved on the first log call. Any exception during lookup or instantiation is printed and
     * swallowed, which leaves service null so that the IllegalStateException below is thrown
     * instead.
     */
    val logger: Logger by lazy {
        // Takes the service from AppJoint's cache, else creates the registered implementation and caches it
        val name = AppUtils.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t")
        var service: Logger? = null
        try {
            val joint = AppJoint.cx.b5
            var cached = joint.a7()?.get(Logger::class.java, name) as? Logger
            if (cached == null) {
                val implClass = joint.bs().get(Logger::class.java, name) as Class<*>?
                cached = implClass?.newInstance() as? Logger
                if (cached != null) {
                    // Caching the instance lets later lookups under the same class and name reuse
                    // it instead of building a new one.
                    joint.a7()?.put(Logger::class.java, name, cached)
                }
            }
            service = cached
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (service == null) {
            throw IllegalStateException(MessageFormatter.build("Nee\$d i%mpl& ", StringBuilder(), Logger::class.java, " in\$ter%fac&e").toString())
        }
        service
    }

    /**
     * Uses the same lookup for AppProvider, but the value kept is the provider's application, and
     * the referrer client is built from it.
     */
    private val context: Context by lazy {
        // Takes the service from AppJoint's cache, else creates the registered implementation and caches it
        val name = AppUtils.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t")
        var service: AppProvider? = null
        try {
            val joint = AppJoint.cx.b5
            var cached = joint.a7()?.get(AppProvider::class.java, name) as? AppProvider
            if (cached == null) {
                val implClass = joint.bs().get(AppProvider::class.java, name) as Class<*>?
                cached = implClass?.newInstance() as? AppProvider
                if (cached != null) {
                    joint.a7()?.put(AppProvider::class.java, name, cached)
                }
            }
            service = cached
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (service == null) {
            throw IllegalStateException(MessageFormatter.build("Nee\$d i%mpl& ", StringBuilder(), AppProvider::class.java, " in\$ter%fac&e").toString())
        }
        service.application
    }
    /**
     * Null until the first onListenerSet. The safe calls in the setup callback do nothing while it
     * is null.
     */
    private var referrerClient: com.huawei.hms.ads.installreferrer.api.InstallReferrerClient? = null

    init {
        // Restores a referrer stored by an earlier run
        val store = ChannelAttribute.store
        val rawReferrer = store.getString(AppUtils.stripNoiseChars("hu_\$ref%err&er"), AppUtils.stripNoiseChars(""))
        // A missing or blank saved value skips the restore, so the base keeps its current referrer
        // until the service answers.
        if (rawReferrer != null && !rawReferrer.isBlank()) {
            updateReferrer(rawReferrer)
            store.getInt(AppUtils.stripNoiseChars("hu_\$res%pon&se_'cod(e"), 4)
            store.getString(AppUtils.stripNoiseChars("hu_\$ref%err&er"), AppUtils.stripNoiseChars(""))
            store.getLong(AppUtils.stripNoiseChars("hu_\$cli%ck_&tim'e"), 0L)
            store.getLong(AppUtils.stripNoiseChars("hu_\$ins%tal&l_t'ime"), 0L)
        }
    }
    override fun refresh(): Unit = throw NullPointerException()

    override fun onListenerSet() {
        launchOnMain {
            // The null check makes repeated calls reuse one client, yet each call starts a new
            // connection on it.
            if (referrerClient == null) {
                referrerClient = com.huawei.hms.ads.installreferrer.api.InstallReferrerClient.newBuilder(context).build()
            }
            try {
                (referrerClient)?.startConnection(this@InstallReferrerTracker2)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun createSource(template: String?): app.config.info.ConfigInfo {
        return UtmReferrer(60003, template)
    }

    override fun onInstallReferrerServiceDisconnected() {
        // A disconnect is only logged. Nothing reconnects here.
        logger.i(AppUtils.stripNoiseChars("Hua\$wei%Ins&tal'lRe(fer)rer*Imp+l"), AppUtils.stripNoiseChars("onI\$nst%all&Ref'err(erS)erv*ice+Dis,con-nec.ted"))
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        launchOnMain {
            var response: com.huawei.hms.ads.installreferrer.api.ReferrerDetails? = null
            // Only code 0 reads the details. All other codes just log, so response stays null and
            // nothing is stored or sent to the listener.
            when (responseCode) {
                0 -> {
                    try {
                        logger.i(AppUtils.stripNoiseChars("Hua\$wei%Ins&tal'lRe(fer)rer*Imp+l"), AppUtils.stripNoiseChars("Ins\$tal%lRe&fer'rer( co)nne*cte+d"))
                        response = referrerClient?.installReferrer
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    // This sits in its own try, so the connection is ended even when reading the
                    // details threw.
                    try {
                        referrerClient?.endConnection()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                1 -> {
                    logger.w(AppUtils.stripNoiseChars("Hua\$wei%Ins&tal'lRe(fer)rer*Imp+l"), AppUtils.stripNoiseChars("SER\$VIC%E_U&NAV'AIL(ABL)E"))
                }
                2 -> {
                    logger.w(AppUtils.stripNoiseChars("Hua\$wei%Ins&tal'lRe(fer)rer*Imp+l"), AppUtils.stripNoiseChars("FEA\$TUR%E_N&OT_'SUP(POR)TED"))
                }
                else -> {
                    logger.w(AppUtils.stripNoiseChars("Hua\$wei%Ins&tal'lRe(fer)rer*Imp+l"), AppUtils.stripNoiseChars("res\$pon%seC&ode': ") + responseCode)
                }
            }
            if (response != null) {
                try {
                    if (response.installReferrer != null) {
                        logger.i(AppUtils.stripNoiseChars("Hua\$wei%Ins&tal'lRe(fer)rer*Imp+l"), AppUtils.stripNoiseChars("Ins\$tal%lRe&fer'rer(: ") + response.installReferrer + AppUtils.stripNoiseChars(", r\$efe%rer& cl'ick( ti)me:* ") + response.referrerClickTimestampSeconds + AppUtils.stripNoiseChars(", r\$efe%rer& in'sta(ll )tim*e: ") + response.installBeginTimestampSeconds)
                    }
                    // The service gives seconds and the store gets milliseconds. For example,
                    // 1,700,000,000 seconds becomes 1,700,000,000,000.
                    val clickTime = response.referrerClickTimestampSeconds * 1000L
                    val installTime = response.installBeginTimestampSeconds * 1000L
                    val referrer = response.installReferrer
                    val store = ChannelAttribute.store
                    // putValue takes the value first and the key second. The keys match those read
                    // in init, so the next run can restore this referrer.
                    store.putValue(responseCode, AppUtils.stripNoiseChars("hu_\$res%pon&se_'cod(e"))
                    store.putValue(referrer, AppUtils.stripNoiseChars("hu_\$ref%err&er"))
                    store.putValue(clickTime, AppUtils.stripNoiseChars("hu_\$cli%ck_&tim'e"))
                    store.putValue(installTime, AppUtils.stripNoiseChars("hu_\$ins%tal&l_t'ime"))
                    updateReferrer(response.installReferrer)
                    // The report is sent only after the base holds the new referrer.
                    FontResolverImpl.reportActionWithParams(AppUtils.stripNoiseChars("ins\$tal%l_r&efe'rre(r"), AppUtils.stripNoiseChars("ref\$err%er"), response.installReferrer)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // This is outside the try, so the listener is still called when storing or
                // reporting failed, as long as the details were read.
                listener?.accept(source)
            }
        }
    }
}
