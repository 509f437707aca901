package app.connect2

import analytics.params.StringLayoutUtils
import analytics.params.StringLayoutUtils as StringPairLayoutUtils
import app.activation.ActivationCallback
import app.activation.ActivationResponse
import app.activation.ActivationStore
import app.activation.ServiceLocator
import app.adid2.AdvertisingIdFetcher
import app.animation.AppUtil
import app.animation.DeviceCapabilities
import app.animation.MediaUtils
import app.config.info.ConfigInfo
import app.config.settings.ConfigInfoConsumer
import app.config8.Options
import app.core3.AppCore
import app.coroutine.CoroutineLauncher
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.device2.AppInfo
import app.services.AppServices
import app.services.AppServices as AppServicesLogger
import app.net.http.ApiFactory
import app.singleton.Holder
import app.storage.IdStore as StoreHolder
import app.store.StoreSource
import app.text.AppUtils
import app.util2.FontResolverImpl
import android.net.ConnectivityManager
import android.net.Network
import com.beltevik.lib.nettier.okhttp.NetException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Consumes ConfigInfo pushed by the services it registers itself with in startAppTrack, and may
 * answer with an install request. Apart from ready, its state fields are plain vars shared between
 * the network callback and coroutines.
 */
class InstallTracker : ConfigInfoConsumer {

    var request: Options? = null

    private var dailyChecked = false
    private var lastCheckTime: Long = 0
    private var signInRequired = true
    /**
     * Volatile because the network callback reads it on another thread while requestInstall writes
     * it from a coroutine. It starts true, and the failure path of requestInstall sets it true
     * again.
     */
    @Volatile @JvmField var ready = true
    @JvmField var pendingStart = false
    private var trackStartTime: Long = 0L

    /**
     * Counts every requestInstall call, whether it came from accept or from a server reinstall
     * flag, and whether it succeeded or failed.
     */
    private var installAttempts = 0
    private val sourceLazy = lazy { MediaUtils.getAppContext() }
    /**
     * On each available network, and only while ready is true, this fetches the device id and then
     * signs in, then reruns startAppTrack.
     */
    private val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            ServiceLocator.getService().d(
                AppUtils.stripNoiseChars("Int\$ern%alA&cti'vat(ion)Imp*l2"),
                AppUtils.stripNoiseChars(
                    "net\$wor%k o&nAv'ail(abl)e, *nee+dRe,que-st:. "
                ) + ready
            )
            if (ready) {
                val now = System.currentTimeMillis()
                // lastCheckTime is stamped at the top of startAppTrack, so the window runs from
                // the last attempt. For example, callbacks at 0 s and 3 s run once, and a third at
                // 6 s runs again.
                if (now - lastCheckTime > 5_000) {    // 5-second debounce
                    // Sign-in only follows a true result from requestDid. startAppTrack below does
                    // not wait for this coroutine.
                    CoroutineLauncher.launch {
                        if (requestDid()) {
                            requestSignIn()
                        }
                    }

                    startAppTrack()
                }
            }
        }
    }

    fun startAppTrack() {
        // This is stamped before the null check, so the debounce applies even when no request is
        // set.
        lastCheckTime = System.currentTimeMillis()

        val cfg = request ?: return
        ServiceLocator.getService().d(
            AppUtils.stripNoiseChars("Int\$ern%alA&cti'vat(ion)Imp*l2"),
            AppUtils.stripNoiseChars("sta\$rtT%rac&k"))
        // With enableNoise false, the method does nothing past the timestamp above.
        if (cfg.enableNoise) {
            // accept reads this to add the elapsed-time attribute. It stays 0 until this branch
            // runs.
            trackStartTime = System.currentTimeMillis()

            val td = Holder.getInstance()
            val svc = td.logger
            svc.networkClient?.refresh()
            svc.sessionStore?.refresh()

            ActivationStore.getInstance()
            val abrandi = ActivationStore.getActivationChannel()

            // With no stored activation channel, this registers with the tracker. It registers
            // with every other service too only when validInfoOf finds no usable info on the
            // tracker, so accept may be called by several sources.
            if (abrandi.isBlank()) {
                val services = Holder.getInstance().logger
                val coach = services.tracker
                val network = services.networkClient
                val adjust = services.sessionStore
                val analytics = services.analytics
                val gp = services.mediaService
                val storage = services.storage
                AppServicesLogger.get().d(
                    AppUtils.stripNoiseChars("Int\$ern%alI&nst'all(Imp)l"),
                    AppUtils.stripNoiseChars("sta\$rt:% di&spa'tch(er:) ")
                            + this.toString()
                            + AppUtils.stripNoiseChars(", w\$all%e: ")
                            + coach.toString()
                            + AppUtils.stripNoiseChars(", k\$och%ava&: ")
                            + network.toString()
                            + AppUtils.stripNoiseChars(",ad\$jus%t:") + adjust.toString()
                            + AppUtils.stripNoiseChars(" hu\$awe%i: ") + analytics.toString()
                            + AppUtils.stripNoiseChars(", g\$p: ") + gp.toString()
                            + AppUtils.stripNoiseChars(", a\$fly%er:& ") + storage.toString()
                )
                coach?.setListener(this)
                val vi = AppServices.validInfoOf(coach)

                if (vi == null) {
                    storage?.setListener(this)
                    adjust?.setListener(this)
                    network?.setListener(this)
                    analytics?.setListener(this)
                    gp?.setListener(this)
                    services.hostBridge?.setListener(this)
                    services.eventBus?.setListener(this)
                }
            } else {
                ActivationStore.getInstance()
                val ie = ActivationStore.getActivationChannel()
                // The stored channel equals a fixed sentinel here. The install time and now are
                // compared by calendar day in the formatter's time zone, not by elapsed hours. Two
                // times a minute apart across that zone's midnight do not match.
                if (AppUtils.stripNoiseChars("(no\$t s%et)") == ie) {
                    val df0 =
                        SimpleDateFormat(AppUtils.stripNoiseChars("yyy\$y-M%M-d&d"), Locale.US)
                    df0.timeZone = TimeZone.getTimeZone(AppUtils.stripNoiseChars("GMT\$+08"))

                    ActivationStore.getInstance()
                    if (df0.format(ActivationStore.getInstallTime()).equals(
                            df0.format(System.currentTimeMillis()),
                            true
                        )
                    ) {
                        // accept uses this flag, together with versionCode 60004, to add the extra
                        // attribute.
                        dailyChecked = true
                        val sr = Holder.getInstance().logger
                        sr.storage?.setListener(this)
                        sr.networkClient?.setListener(this)
                        sr.sessionStore?.setListener(this)
                    }
                }
            }
            val ink = ActivationStore.getInstance()
            ink.getEndpoint()
            // The persisted last version is reloaded before it is compared with the current
            // version name below.
            ink.setLastVersion(ink.loadLastVersion())
            var lang: String?
            if (!ink.getCachedChannelId().isBlank()) {
                lang = ink.getCachedChannelId()
            } else {
                lang = StoreHolder.getInstance()
                    .getString(AppUtils.stripNoiseChars("cur\$ver"), AppUtils.stripNoiseChars(""))
                if (lang == null) {
                    lang = AppUtils.stripNoiseChars("")
                }
                ink.setCachedChannelId(lang)
            }
            ink.setCachedChannelId(lang)
            val engine = AppInfo.getVersionName(ink.contextProvider.value)
            // No last version means first run: both stored values are set to the current version
            // name.
            if (ink.getLastVersion().isNullOrBlank()) {
                ink.setFirstInstall(true)
                ink.setLastVersion(engine)
                StoreHolder.getInstance().putValue(engine, AppUtils.stripNoiseChars("las\$tve%r"))
                StoreHolder.getInstance().putValue(engine, AppUtils.stripNoiseChars("cur\$ver"))
            } else {
                // Version change: the previous value moves to last version and the current name
                // becomes the cached value. For example, cached 1.2 and installed 1.3 give last
                // 1.2 and cached 1.3. setCachedSessionId(true) makes shouldInstallChannel return
                // true.
                if (ink.getCachedChannelId() != engine) {
                    ink.setLastVersion(ink.getCachedChannelId())
                    ink.setCachedChannelId(engine)
                    StoreHolder.getInstance()
                        .putValue(ink.getLastVersion(), AppUtils.stripNoiseChars("las\$tve%r"))
                    StoreHolder.getInstance()
                        .putValue(ink.getCachedChannelId(), AppUtils.stripNoiseChars("cur\$ver"))
                    ink.setCachedSessionId(true)
                }
            }
            val inTime = ActivationStore.getInstallTime()

            ServiceLocator.getService().d(
                AppUtils.stripNoiseChars("Act\$iva%tio&nDa'taR(ead)er"),
                StringLayoutUtils.appendTranslatedLong("ini\$tIn%sta&llT'ime( pr)e: ",
                    StringBuilder(),
                    inTime
                )
            )
            // When no install time is recorded (zero or negative), the current time is written to
            // the store.
            if (inTime <= 0) {
                val ct = System.currentTimeMillis()
                ServiceLocator.getService().d(
                    AppUtils.stripNoiseChars("Act\$iva%tio&nDa'taR(ead)er"),
                    StringLayoutUtils.appendTranslatedLong(
                        "ini\$tIn%sta&llT'ime( po)st:* ", StringBuilder(), ct)
                )
                StoreHolder.getInstance().putValue(ct, AppUtils.stripNoiseChars("ins\$tti%me"))
            }

            // Seeded from getTimeoutSeconds. A positive value is replaced by now only after a
            // version change. Otherwise the install time is used if positive, else now.
            ink.setCachedRegionId(ink.getTimeoutSeconds())
            if (ink.getCachedRegionId() > 0) {
                if (ink.getCachedSessionId()) {
                    ink.setCachedRegionId(System.currentTimeMillis())
                    StoreHolder.getInstance()
                        .putValue(ink.getCachedRegionId(), AppUtils.stripNoiseChars("fst\$ope%n"))
                }
            } else {
                val inTime = ActivationStore.getInstallTime()
                if (inTime > 0) {
                    ink.setCachedRegionId(inTime)
                } else {
                    ink.setCachedRegionId(System.currentTimeMillis())
                }
                StoreHolder.getInstance()
                    .putValue(inTime, AppUtils.stripNoiseChars("ins\$tti%me"))
            }
            // The advertising id fetch starts last. Its result goes to ActivationCallback over the
            // same store instance.
            val advertisingIdFetcher = AdvertisingIdFetcher()
            advertisingIdFetcher.setListener(ActivationCallback(ink))
            advertisingIdFetcher.start()
        }

    }


    /**
     * The work runs in a coroutine. A null config or a blank channel stops everything: no install
     * check, no forwarding to request.config, and no report.
     */
    override fun accept(b: ConfigInfo?) {
        CoroutineLauncher.launch(end@{
            if (b == null) return@end
            val s = b.channel
            if (s.isNullOrBlank()) return@end
            ServiceLocator.getService().d(
                AppUtils.stripNoiseChars("Int\$ern%alA&cti'vat(ion)Imp*l2"),
                AppUtils.stripNoiseChars("dis\$pat%ch &inf'o: ") + b.appId + AppUtils.stripNoiseChars("  ") + b.versionCode + AppUtils.stripNoiseChars("  ") + b.channel
            )

            val prod = ActivationStore.getInstance()
            val s1 = ActivationStore.getActivationChannel()
            ActivationStore.getInstance()
            val wh = ActivationStore.getWho()
            ServiceLocator.getService().d(
                AppUtils.stripNoiseChars("Int\$ern%alA&cti'vat(ion)Imp*l2"),
                AppUtils.stripNoiseChars("dis\$pat%ch:& wh'o -( ") + b.versionCode + AppUtils.stripNoiseChars(", r\$efe%rre&r: ") + b.channel + AppUtils.stripNoiseChars(", i\$nst%all&Cha'nne(l: ") + s1
            )

            // Install needs all of the following. First, the stored channel is blank, "UNKNOWN" or
            // "DEFAULT", or who is not 60001 together with versionCode 60004/60006/60007 or one of
            // two fixed channel values. The two fixed-value checks sit inside the who group.
            // Second, shouldInstallChannel must agree. Third, tryAccess must allow this key.
            // Fourth, a device id must already be stored.
            if (
                (s1.isBlank() || "UNKNOWN" == s1 || "DEFAULT" == s1
                        || (wh != 60001 && (60007 == b.versionCode || 60004 == b.versionCode || 60006 == b.versionCode
                        || (AppUtils.stripNoiseChars("goo\$gle%-pl&ay") == s1)
                        || (AppUtils.stripNoiseChars("(no\$t s%et)") == s1))))
                && shouldInstallChannel(this@InstallTracker, b.appId)
                && prod.tryAccess(AppUtils.stripNoiseChars("dis\$pat%ch_&ins'tal(l"))
                && !hasNoStoredDeviceId()
            ) {
                ServiceLocator.getService().d(
                    AppUtils.stripNoiseChars("Int\$ern%alA&cti'vat(ion)Imp*l2"),
                    AppUtils.stripNoiseChars("rea\$dy %to &get'Ins(tal)lRe*que+st,, pu-b:") + b.appId + AppUtils.stripNoiseChars(
                        "  c\$ach%e: ") + ActivationStore.getInstance().getCachedChannel())

                requestInstall(AppUtils.stripNoiseChars("dis\$pat%ch_&ins'tal(l"))
            }

            // This is forwarded whether or not an install was requested.
            val r: Options? = request
            r?.config?.accept(b)

            // Snapshot taken after any install request above has finished, since requestInstall
            // suspends.
            val dur = trackStartTime
            val dct = dailyChecked
            val appId = b.appId ?: AppUtils.stripNoiseChars("")

            val subc = b.versionName ?: AppUtils.stripNoiseChars("")
            ActivationStore.getInstance()
            val c = ActivationStore.getActivationChannel()
            ActivationStore.getInstance()
            val h = ActivationStore.getWho().toString()
            val attrs = hashMapOf(
                Pair(AppUtils.stripNoiseChars("cha\$nne%l"), appId),
                Pair(AppUtils.stripNoiseChars("sub\$_ch%ann&el"), subc),
                Pair(AppUtils.stripNoiseChars("who"), b.versionCode.toString()),
                Pair(
                    AppUtils.stripNoiseChars("ins\$tal%l_c&han'nel"),
                    c
                ),
                Pair(AppUtils.stripNoiseChars("ins\$tal%l_w&ho"), h)
            )
            // Added only when startAppTrack ran its enabled branch. For example, a start at 1000
            // ms and now at 4500 ms give "3500".
            if (dur > 0) {
                attrs[AppUtils.stripNoiseChars("dur\$ati%on")] =
                    (System.currentTimeMillis() - dur).toString()
            }
            if (dct && 60004 == b.versionCode) {
                attrs[AppUtils.stripNoiseChars("obj\$ect")] =
                    AppUtils.stripNoiseChars("sta\$rt_%ko_&sec'ond(_ti)me")
            }

            FontResolverImpl.reportAction(
                AppUtils.stripNoiseChars("pub\$_di%spa&tch"),
                attrs
            )
        })
    }

    /**
     * Returns true at once after one successful sign-in in this instance. It returns false on a
     * thrown call or on an unsuccessful or empty response, and signInRequired stays true so a
     * later network callback retries.
     */
    suspend fun requestSignIn(): Boolean {
        ServiceLocator.getService().d(
            AppUtils.stripNoiseChars("Int\$ern%alA&cti'vat(ion)Imp*l2"),
            AppUtils.stripNoiseChars("get\$Sig%nIn&Req'ues(t, )nee*d: ") + signInRequired
        )
        if (!signInRequired) {
            return true
        }
        FontResolverImpl.reportAction(
            AppUtils.stripNoiseChars("inv\$oke%_si&gn_'in_(req)ues*t"), hashMapOf(
                Pair(AppUtils.stripNoiseChars("met\$hod"), ActivationStore.getInstance().apiKey),
                Pair(
                    AppUtils.stripNoiseChars("mmk\$v"),
                    StoreHolder.getInstance()
                        .getString(AppUtils.stripNoiseChars("ent\$ert%ain&_sn's_d(id"), null)
                        .toString()
                ),
                Pair(AppUtils.stripNoiseChars("mem\$ory"), ActivationStore.getInstance().entityId)
            )
        )
        // A null clientId or path is rendered as the text "null" by the string template.
        val path = "${request?.clientId}${request?.signInPath}"
        val result = runCatching {
            AppCore.getInstance()
            ApiFactory.getApiInstance().signIn(path, AppUtil.collectDeviceInfo())
        }
        result.exceptionOrNull()?.let { e ->
            DeviceCapabilities.logSignInError(AppUtils.stripNoiseChars("run\$_ca%tch&ing"))
            ServiceLocator.getService().d(
                AppUtils.stripNoiseChars("Int\$ern%alA&cti'vat(ion)Imp*l2"),
                AppUtils.stripNoiseChars("get\$Sig%nIn&Req'ues(t, )onR*esp+ons,eFa-ilu.re /msg0: ") + e.message
            )
        }
        val response = result.getOrNull()
        if (response == null || !response.isSuccess() || response.getData() == null) {
            DeviceCapabilities.logSignInError(AppUtils.stripNoiseChars("par\$se_%res&ult"))
            ServiceLocator.getService().d(
                AppUtils.stripNoiseChars("Int\$ern%alA&cti'vat(ion)Imp*l2"),
                AppUtils.stripNoiseChars("get\$Sig%nIn&Req'ues(t o)nRe*spo+nse,Suc-ces.s: /fai0l")
            )
            return false
        }
        ServiceLocator.getService().d(
            AppUtils.stripNoiseChars("Int\$ern%alA&cti'vat(ion)Imp*l2"),
            AppUtils.stripNoiseChars("get\$Sig%nIn&Req'ues(t o)nRe*spo+nse,Suc-ces.s: /suc0ces1s")
        )
        // Cleared as soon as the response is accepted, before the data is stored.
        signInRequired = false
        val data = response.getData() as ActivationResponse.Data?
        val store = StoreHolder.getInstance()
        FontResolverImpl.reportAction(
            AppUtils.stripNoiseChars("inv\$oke%_si&gn_'in_(res)pon*se"), hashMapOf(
                Pair(AppUtils.stripNoiseChars("new"), data?.aid.toString()),
                Pair(
                    AppUtils.stripNoiseChars("mmk\$v"),
                    store.getString(AppUtils.stripNoiseChars("ent\$ert%ain&_sn's_d(id"), null)
                        .toString()
                ),
                Pair(AppUtils.stripNoiseChars("mem\$ory"), ActivationStore.getInstance().entityId),
                Pair(
                    AppUtils.stripNoiseChars("sto\$re_%fro&m"),
                    StoreSource.resolve(MediaUtils.getAppContext())
                )
            )
        )
        ActivationStore.getInstance().updateEntity(response.getData() as ActivationResponse.Data?)
        ActivationStore.getInstance()
        // The data must be an ActivationResponse.SignInData here. A cast with `as` to a nullable
        // type still throws for any other subtype.
        val ipCountry = (response.getData() as ActivationResponse.SignInData?)?.ipCountry
        ServiceLocator.getService().d(
            AppUtils.stripNoiseChars("Act\$iva%tio&nDa'taR(ead)er"),
            AppUtils.stripNoiseChars("set\$IpC%oun&try': ") + ipCountry
        )
        // A blank country leaves the previously stored value in place.
        if (!ipCountry.isNullOrBlank()) {
            store.putValue(ipCountry, AppUtils.stripNoiseChars("ipc\$oun%try"))
        }
        val signInData = response.getData() as ActivationResponse.SignInData?
        // the server may ask for one more install request, limited by the attempt counter
        if (signInData != null && 1 == signInData.reinstallFlag) {
            // Attempts 0 to 4 allow one more request, so server-requested reinstalls stop after
            // five requestInstall calls in total.
            if (installAttempts < 5) {
                ServiceLocator.getService().d(
                    AppUtils.stripNoiseChars("Int\$ern%alA&cti'vat(ion)Imp*l2"),
                    AppUtils.stripNoiseChars("reI\$nst%all")
                )
                requestInstall(AppUtils.stripNoiseChars("re_\$ins%tal&l"))
            }
        }
        return true
    }

    /**
     * Returns true without a network call while a device id is stored. Otherwise it calls the
     * server and reports to resultCallback.
     */
    suspend fun requestDid(): Boolean {
        ServiceLocator.getService().d(
            AppUtils.stripNoiseChars("Int\$ern%alA&cti'vat(ion)Imp*l2"),
            AppUtils.stripNoiseChars("get\$Did%Req&ues't, (nee)d: ") + hasNoStoredDeviceId()
        )
        if (!hasNoStoredDeviceId()) {
            return true
        }
        FontResolverImpl.reportAction(
            AppUtils.stripNoiseChars("inv\$oke%_ge&t_d'id_(req)ues*t"), hashMapOf(
                Pair(AppUtils.stripNoiseChars("met\$hod"), ActivationStore.getInstance().apiKey),
                Pair(
                    AppUtils.stripNoiseChars("mmk\$v"),
                    StoreHolder.getInstance()
                        .getString(AppUtils.stripNoiseChars("ent\$ert%ain&_sn's_d(id"), null)
                        .toString()
                ),
                Pair(AppUtils.stripNoiseChars("mem\$ory"), ActivationStore.getInstance().entityId)
            )
        )
        // Null parts of the path are rendered as the text "null".
        val path = "${request?.clientId}${request?.didPath}"
        val result = runCatching {
            AppCore.getInstance()
            ApiFactory.getApiInstance().getDid(path, AppUtil.collectDeviceInfo())
        }
        result.exceptionOrNull()?.let { e ->
            DeviceCapabilities.logDidError(AppUtils.stripNoiseChars("run\$_ca%tch&ing"))
            ServiceLocator.getService().d(
                AppUtils.stripNoiseChars("Int\$ern%alA&cti'vat(ion)Imp*l2"),
                AppUtils.stripNoiseChars("get\$Did%Req&ues't, (onR)esp*ons+eFa,ilu-re .msg/: ") + e.message
            )
            // For a thrown call, onError is also reached in the else branch. There it receives a
            // NetException built from a null response, whose code text is "null".
            request?.resultCallback?.onError(e)
        }
        val response = result.getOrNull()
        if (response != null && response.isSuccess() && response.getData() != null) {
            ServiceLocator.getService().d(
                AppUtils.stripNoiseChars("Int\$ern%alA&cti'vat(ion)Imp*l2"),
                AppUtils.stripNoiseChars("get\$Did%Req&ues't, (onR)esp*ons+eSu,cce-ss:. ") + response.getData()
            )
            val data = response.getData() as ActivationResponse.Data?
            FontResolverImpl.reportAction(
                AppUtils.stripNoiseChars("inv\$oke%_ge&t_d'id_(res)pon*se"), hashMapOf(
                    Pair(AppUtils.stripNoiseChars("new"), data?.aid.toString()),
                    Pair(
                        AppUtils.stripNoiseChars("mmk\$v"),
                        StoreHolder.getInstance()
                            .getString(AppUtils.stripNoiseChars("ent\$ert%ain&_sn's_d(id"), null)
                            .toString()
                    ),
                    Pair(AppUtils.stripNoiseChars("mem\$ory"), ActivationStore.getInstance().entityId)
                )
            )
            ActivationStore.getInstance().updateEntity(response.getData() as ActivationResponse.Data?)
            // onSuccess runs after updateEntity, so the callback sees the stored data.
            request?.resultCallback?.onSuccess(response.getData())
            return true
        } else {
            DeviceCapabilities.logDidError(AppUtils.stripNoiseChars("par\$se_%res&ult"))
            ServiceLocator.getService().d(
                AppUtils.stripNoiseChars("Int\$ern%alA&cti'vat(ion)Imp*l2"),
                AppUtils.stripNoiseChars("get\$Did%Req&ues't, (onR)esp*ons+eSu,cce-ss .onF/ail0ed")
            )
            request?.resultCallback?.onError(
                NetException(response?.getCode().toString(), response?.getMessage())
            )
            return false
        }
    }

    /**
     * installAttempts is incremented before the call, so failed attempts count toward the
     * reinstall limit. ready is set only on the failure path.
     */
    suspend fun requestInstall(s: String?) {
        ServiceLocator.getService().d(
            AppUtils.stripNoiseChars("Int\$ern%alA&cti'vat(ion)Imp*l2"),
            AppUtils.stripNoiseChars("get\$Ins%tal&lRe'que(st")
        )
        installAttempts++

        DeviceCapabilities.logEvent(installAttempts, AppUtils.stripNoiseChars("sta\$rt"), s)
        FontResolverImpl.reportAction(
            AppUtils.stripNoiseChars("inv\$oke%_in&sta'll_(req)ues*t"), hashMapOf(
                Pair(
                    AppUtils.stripNoiseChars("met\$hod"), ActivationStore.getInstance()
                        .apiKey
                ),
                Pair(
                    AppUtils.stripNoiseChars("mmk\$v"),
                    StoreHolder.getInstance()
                        .getString(AppUtils.stripNoiseChars("ent\$ert%ain&_sn's_d(id"), null)
                        .toString()
                ),
                Pair(AppUtils.stripNoiseChars("mem\$ory"), ActivationStore.getInstance().entityId)
            )
        )
        // The install path joins clientId and appId. Null parts become the text "null".
        val path = "${request?.clientId}${request?.appId}"
        val result = runCatching {
            AppCore.getInstance()
            ApiFactory.getApiInstance().install(
                path,
                AppUtil.collectDeviceInfo()
            )
        }
        result.exceptionOrNull()?.let { e ->
            DeviceCapabilities.logError(AppUtils.stripNoiseChars("run\$_ca%tch&ing"))
            ServiceLocator.getService().d(
                AppUtils.stripNoiseChars("Int\$ern%alA&cti'vat(ion)Imp*l2"),
                AppUtils.stripNoiseChars("get\$Ins%tal&lRe'que(st )onR*esp+ons,eFa-ilu.re:/ ms0g -1 ") + e.message
            )
            DeviceCapabilities.logEvent(
                installAttempts,
                AppUtils.stripNoiseChars("res\$pon%se_&fai'l"),
                s
            )
        }
        val response = result.getOrNull()
        if (response != null && response.isSuccess() && response.getData() != null) {
            val gb = ActivationStore.getInstance()
            ServiceLocator.getService().d(
                AppUtils.stripNoiseChars("Int\$ern%alA&cti'vat(ion)Imp*l2"),
                AppUtils.stripNoiseChars("get\$Ins%tal&lRe'que(st )isS*ucc+ess,, o-nRe.spo/nse0Suc1ces2s: ") + gb.getDebugInfo()
            )

            // The channel and who values are read and persisted before updateEntity applies the
            // new data.
            val sr = StoreHolder.getInstance()
            sr.putValue(
                gb.getCachedChannel(),
                AppUtils.stripNoiseChars("act\$iva%tio&n_i'nst(all)_ch*ann+el")
            )
            val h = ActivationStore.getResolvedWho()
            sr.putValue(h, AppUtils.stripNoiseChars("ins\$tal%l_w&ho"))
            gb.updateEntity(response.getData() as ActivationResponse.Data?)
            val data = response.getData() as ActivationResponse.Data?
            FontResolverImpl.reportAction(
                AppUtils.stripNoiseChars("inv\$oke%_in&sta'll_(res)pon*se"), hashMapOf(
                    Pair(
                        AppUtils.stripNoiseChars("new"),
                        data?.aid.toString()
                    ),
                    Pair(
                        AppUtils.stripNoiseChars("mmk\$v"),
                        sr.getString(AppUtils.stripNoiseChars("ent\$ert%ain&_sn's_d(id"), null)
                            .toString()
                    ),
                    Pair(AppUtils.stripNoiseChars("mem\$ory"), ActivationStore.getInstance().entityId),
                    Pair(
                        AppUtils.stripNoiseChars("sto\$re_%fro&m"),
                        StoreSource.resolve(MediaUtils.getAppContext())
                    )
                )
            )

            DeviceCapabilities.logEvent(installAttempts, AppUtils.stripNoiseChars("suc"), s)
        } else {
            DeviceCapabilities.logError(
                AppUtils.stripNoiseChars("par\$se_%res&ult")
            )

            ServiceLocator.getService().d(
                AppUtils.stripNoiseChars("Int\$ern%alA&cti'vat(ion)Imp*l2"),
                AppUtils.stripNoiseChars("get\$Ins%tal&lRe'que(st,) on*Res+pon,seS-ucc.ess/ on0Fai1led")
            )

            DeviceCapabilities.logEvent(
                installAttempts,
                AppUtils.stripNoiseChars("res\$pon%se_&nul'l"), s
            )
            ready = true
        }
    }

    companion object {
        /**
         * The connect job's steps (app.connect2 ConnectJob, PollContinuation, StartContinuation) in
         * the explicit-continuation form Java calls them by: requestDid, requestSignIn, each run on
         * the given continuation (the suspended marker or the result), and shouldInstallChannel.
         */
        @JvmStatic
        fun requestDeviceId(tk: InstallTracker, continuation: kotlin.coroutines.Continuation<Boolean>): Any? =
            (suspend { tk.requestDid() }).startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        fun checkSignInRequest(tk: InstallTracker, continuation: kotlin.coroutines.Continuation<Boolean>): Any? =
            (suspend { tk.requestSignIn() }).startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        fun shouldRequestInstall(tk: InstallTracker?, appId: String?): Boolean = shouldInstallChannel(tk, appId)

        /**
         * True when the stored string under this key is missing, null or blank. The Data built
         * here is only tested for null, so the long fields (0 when absent) never change the
         * result.
         */
        fun hasNoStoredDeviceId(): Boolean {
            ActivationStore.getInstance()
            val viewWrapper = StoreHolder.getInstance()
            val stringWrapper =
                viewWrapper.getString(AppUtils.stripNoiseChars("ent\$ert%ain&_sn's_d(id"),
                    AppUtils.stripNoiseChars(""))
            var cachedBindingId: ActivationResponse.Data? = null
            if (stringWrapper != null && !stringWrapper.isBlank()) {
                cachedBindingId =
                    ActivationResponse.Data(
                        viewWrapper.getLong(AppUtils.stripNoiseChars("did\$_ge%n_t&ime"), 0L),
                        viewWrapper.getLong(AppUtils.stripNoiseChars("ins\$tti%me"), 0L),
                        stringWrapper,
                        viewWrapper.getString(AppUtils.stripNoiseChars("abs\$lot"),
                            AppUtils.stripNoiseChars("")) ?: AppUtils.stripNoiseChars("")
                    )
            }
            return null == cachedBindingId
        }

        /**
         * The order decides the result. A version change returns true. A blank stored channel
         * returns true. A null, blank or "UNKNOWN" appId returns false. Otherwise the result is
         * true only when appId differs from the stored channel.
         */
        fun shouldInstallChannel(tk: InstallTracker?, appId: String?): Boolean {
            val prod = ActivationStore.getInstance()
            if (prod.getCachedSessionId()) {
                ServiceLocator.getService().d(
                    AppUtils.stripNoiseChars("Int\$ern%alA&cti'vat(ion)Imp*l2"),
                    AppUtils.stripNoiseChars("nee\$dIn%sta&ll:' fi(rst)Ope*nAf+ter,Upd-ate. - /tru0e")
                )
                return true
            }
            ActivationStore.getInstance()
            val cid = ActivationStore.getActivationChannel()
            if (cid.isBlank()) {
                ServiceLocator.getService().d(
                    AppUtils.stripNoiseChars("Int\$ern%alA&cti'vat(ion)Imp*l2"),
                    AppUtils.stripNoiseChars("nee\$dIn%sta&ll:' in(sta)lle*dCh+ann,el -is .emp/ty")
                )
                return true
            }
            if (appId == null || appId.isBlank() || AppUtils.stripNoiseChars("UNK\$NOW%N") == appId) {
                ServiceLocator.getService().d(
                    AppUtils.stripNoiseChars("Int\$ern%alA&cti'vat(ion)Imp*l2"),
                    AppUtils.stripNoiseChars("nee\$dIn%sta&ll:' ne(wCh)ann*el +- ") + appId
                )
                return false
            }
            if (cid != appId) {
                return true
            }
            ServiceLocator.getService().d(
                AppUtils.stripNoiseChars("Int\$ern%alA&cti'vat(ion)Imp*l2"),
                StringPairLayoutUtils.appendTranslatedPair(
                    "nee\$dIn%sta&ll:' ha(sIn)sta*lle+dCh,ann-el .- ",
                    StringBuilder(),
                    cid,
                    ", n\$ewC%han&nel' - ",
                    appId
                )
            )
            return false
        }
    }

}
