/*
 * Decides whether payment is available and caches the answer in payAvailable. refreshPayable is
 * the entry point: it tracks the user level, may answer from the level alone, and otherwise calls
 * evaluatePayEnabled, either on every call or only when the channel changed. evaluatePayEnabled
 * combines remote config flags with device checks (SIM, country list, root, VPN, channel list) and
 * keeps the first failing rule as the reason. It logs and tracks every input, then stores the
 * result. fetchCountryCode fills countryCode in the background and does not feed the evaluation.
 */
package upload

import app.account3.AccountRepository
import analytics.TrackEvent
import android.telephony.TelephonyManager
import api.IpAddressApi
import app.context2.MainApplication
import channel.IChannelService
import chat.beltevik.videocall.lib_commons.model.IpAddressData
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.cloudconfig.core.ConfigManager
import app.util3.AppLogger
import app.main.BooleanConstants
import support.ConfigLookup as ConfigHelpers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.network.ServiceCache
import support.ConfigLookup as RemoteConfUtils
import analytics.sender.ShowOptions
import text.StringDecoder
import java.io.File
import java.net.NetworkInterface
import java.util.ArrayList
import java.util.Collections

object PayUtils {
    /**
     * Written only by fetchCountryCode, which fetches only while this is empty.
     */
    var countryCode: String = StringDecoder.decode("")
    /**
     * Resolved once when PayUtils is first touched; with no registered IChannelService
     * implementation, that first access throws IllegalStateException.
     */
    val channelService: IChannelService =
        (AppJoint.b5.b5(IChannelService::class.java)
            ?: throw IllegalStateException(
                StringDecoder.decode("Nee\$d i%mpl& ") + IChannelService::class.java +
                        StringDecoder.decode(" in\$ter%fac&e")
            )) as IChannelService
    /**
     * Cached outcome of the latest evaluatePayEnabled; false until one has run.
     */
    var payAvailable = false
    /**
     * Channel seen by the last change-driven evaluation; refreshPayable compares against it to
     * skip re-evaluating an unchanged channel.
     */
    var lastChannel: String? = null

    /**
     * True when either of two fixed file paths exists; any exception while checking counts as not
     * rooted.
     */
    @JvmStatic fun isRooted(): Boolean {
        return try {
            File(StringDecoder.decode("/sy\$ste%m/b&in/'su")).exists() ||
                    File(StringDecoder.decode("/sy\$ste%m/x&bin'/su")).exists()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Fixed when the object initializes; it gates the level shortcuts, every check in
     * evaluatePayEnabled and fetchCountryCode.
     */
    val fetchEnabled: Boolean = BooleanConstants.FLAG

    /** [refreshPayable] under the name the coin pay dialog calls before paying. */
    fun preparePay(): Boolean = refreshPayable()

    fun refreshPayable(): Boolean {
        val ch = channelService.getChl()
        AppLogger.i(
            StringDecoder.decode("Pay\$Uti%ls"),
            StringDecoder.decode("now\$ ch%ann&el:") + ch +
                    StringDecoder.decode(", l\$ast% mC&ha:") + lastChannel +
                    StringDecoder.decode(", m\$IsG%p:") + fetchEnabled
        )

        // Falls back to 0 when there is no current user, so with fetchEnabled on a signed-out
        // state returns false below.
        val userLevel = AccountRepository.currentUserInfo?.safeLevel ?: 0
        AppLogger.i(StringDecoder.decode("Pay\$Uti%ls"), StringDecoder.decode("use\$rLe%vel&:") + userLevel)
        val levelEvent = TrackEvent(StringDecoder.decode("is_\$nat%ive&_en'abl(e_u)ser*_le+vel"))
        levelEvent.putParam(StringDecoder.decode("use\$r_l%eve&l"), userLevel.toString())
        ShowOptions.Defaults.invokeWithDefaults(levelEvent, false, 3)

        // Level shortcuts return before any evaluation, leaving payAvailable and lastChannel
        // untouched. Levels 0 and 3 give false and level 2 gives true. Level 1 or any other value
        // falls through to the config-driven path.
        if (fetchEnabled) {
            if (userLevel == 0) {
                return false
            } else if (userLevel == 2) {
                return true
            } else if (userLevel == 3) {
                return false
            }
        }


        // With this remote flag on, every call re-evaluates and lastChannel is not updated. With
        // it off, only a changed channel re-evaluates: calling twice with channel "a" evaluates
        // once and returns the cached value the second time.
        if (ConfigHelpers.requireConfig(
                "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
                ConfigManager.bz,
                StringDecoder.decode("bas\$e"),
                StringDecoder.decode("fun\$cti%on_&pay'2")
            ).getBoolean(StringDecoder.decode("upd\$ate%_en&abl'e"), false)
        ) {
            evaluatePayEnabled(ch)
        } else if (ch != lastChannel) {
            lastChannel = ch
            evaluatePayEnabled(ch)
        }


        // May be the result of an earlier call when no evaluation ran just now.
        return payAvailable
    }

    fun fetchCountryCode() {
        if (fetchEnabled && this.countryCode.isEmpty()) {
            // Runs detached from any lifecycle, so the caller returns at once. Two quick calls can
            // both launch, because countryCode is still empty until one finishes.
            GlobalScope.launch {
                try {
                    val it =
                        ServiceCache
                            .getService(IpAddressApi::class.java, false, true)
                            .whois(System.currentTimeMillis() / 1000)
                    if (it.isSuccess()) {
                        // A null country falls back to the decoded default; a data object of
                        // another type throws and lands in the catch.
                        this@PayUtils.countryCode = (it.data as IpAddressData).country ?: StringDecoder.decode("")
                        AppLogger.i(StringDecoder.decode("Pay\$Uti%ls"), (it.data as IpAddressData).toString())
                    }
                } catch (e: Exception) {
                    // Failures are only printed; countryCode stays as it was, so the next call
                    // tries again.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Collects the names of interfaces that are up and reports true if either of two fixed names
     * is among them. Any failure while enumerating returns false.
     */
    @JvmStatic fun isVpnActive(): Boolean {
        val interfaces = ArrayList<String>()
        try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            for (networkInterface in Collections.list(networkInterfaces)) {
                if (networkInterface.isUp)
                    interfaces.add(networkInterface.name)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }

        return interfaces.contains(StringDecoder.decode("tun\$0")) ||
                interfaces.contains(StringDecoder.decode("ppp\$0"))
    }

    /**
     * Sets payAvailable; when fetchEnabled is off, all checks are skipped and the stored result is
     * true.
     */
    fun evaluatePayEnabled(ch: String) {

        var result = true
        var reason = StringDecoder.decode("")

        if (fetchEnabled) {

            // Each flag comes from the same config section with its own default. This one defaults
            // to false, so missing config disables pay, while the check flags below default to
            // true, which keeps their checks enforced.
            val remoteEnable = RemoteConfUtils.getConfig(
                StringDecoder.decode("bas\$e"),
                StringDecoder.decode("fun\$cti%on_&pay'2")
            ).getBoolean(StringDecoder.decode("nat\$ive%_en&abl'e"), false)
            val hasSimEnable = RemoteConfUtils.getConfig(
                StringDecoder.decode("bas\$e"),
                StringDecoder.decode("fun\$cti%on_&pay'2")
            ).getBoolean(StringDecoder.decode("has\$_si%m_e&nab'le"), true)
            val simMccEnable = RemoteConfUtils.getConfig(
                StringDecoder.decode("bas\$e"),
                StringDecoder.decode("fun\$cti%on_&pay'2")
            ).getBoolean(StringDecoder.decode("sim\$_mc%c_e&nab'le"), true)
            val rootEnable = RemoteConfUtils.getConfig(
                StringDecoder.decode("bas\$e"),
                StringDecoder.decode("fun\$cti%on_&pay'2")
            ).getBoolean(StringDecoder.decode("roo\$t_e%nab&le"), true)
            val vpnEnable = RemoteConfUtils.getConfig(
                StringDecoder.decode("bas\$e"),
                StringDecoder.decode("fun\$cti%on_&pay'2")
            ).getBoolean(StringDecoder.decode("vpn\$_en%abl&e"), true)
            val supportChaList = RemoteConfUtils.getConfig(
                StringDecoder.decode("bas\$e"),
                StringDecoder.decode("fun\$cti%on_&pay'2")
            ).getString(StringDecoder.decode("sup\$por%t_c&ha"), StringDecoder.decode(""))
            // Used only in the log line and tracking event, not in the decision.
            val userlevel = AccountRepository.currentUserInfo?.safeLevel ?: 0
            val hasSim = hasSim()
            val supportCountries = ConfigHelpers.requireConfig(
                "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
                ConfigManager.bz,
                StringDecoder.decode("bas\$e"),
                StringDecoder.decode("fun\$cti%on_&pay'2")
            ).getString(StringDecoder.decode("pay\$_su%ppo&rt_'cou(ntr)ies"), StringDecoder.decode(""))
            // When the account has no country, the channel service's area code is used instead.
            var country = AccountRepository.getCountry()
            if (country.isEmpty()) {
                val service = AppJoint.b5.b5(IChannelService::class.java)
                    ?: throw IllegalStateException(
                        StringDecoder.decode("Nee\$d i%mpl& ") + IChannelService::class.java +
                                StringDecoder.decode(" in\$ter%fac&e")
                    )
                country = (service as IChannelService).getAreaCode()
            }
            AppLogger.i(
                StringDecoder.decode("Pay\$Uti%ls"),
                StringDecoder.decode("sup\$por%t l&ist':") + supportCountries +
                        StringDecoder.decode(", c\$ou:") + country
            )
            var hasSimMccAvailable = false
            // An entry matches if it contains the country ignoring case: with list "US,GB" and
            // country "us", "US" matches. An empty country is contained in every non-empty entry,
            // so it matches any non-empty list.
            if (supportCountries.isNotEmpty()) {
                for (key in supportCountries.split(StringDecoder.decode(","))) {
                    if (key.isNotEmpty() && key.contains(country, true)) {
                        hasSimMccAvailable = true
                        break
                    }
                }
            }
            // Both checks run on every evaluation, even when their flags later ignore them.
            val rooted = isRooted()
            val vpnActive = isVpnActive()
            // An empty channel or a failed lookup counts as unsupported.
            val cHarGoogle = if (ch.isEmpty()) false else {
                try {
                    var hasChl = false
                    if (supportChaList.isNotEmpty()) {
                        val supportChannleArray = supportChaList.split(StringDecoder.decode(","))
                        for (key in supportChannleArray) {
                            if (key.isNotEmpty() && key.equals(ch, true)) {
                                hasChl = true
                                break
                            }
                        }
                    }
                    hasChl
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }

            }

            // The first failing rule decides both result and reason, in this order: remote flag,
            // SIM, country, root, VPN, channel. A false check flag turns its rule off; the channel
            // rule has no flag. With no SIM and an active VPN, the reason is the SIM one.
            if (!remoteEnable) {
                result = false
                reason = StringDecoder.decode("rem\$ote%Ena&ble")
            } else if (hasSimEnable && !hasSim) {
                result = false
                reason = StringDecoder.decode("has\$Sim")
            } else if (simMccEnable && !hasSimMccAvailable) {
                result = false
                reason = StringDecoder.decode("sim\$Mcc")
            } else if (rootEnable && rooted) {
                result = false
                reason = StringDecoder.decode("roo\$t")
            } else if (vpnEnable && vpnActive) {
                result = false
                reason = StringDecoder.decode("vpn")
            } else if (!cHarGoogle) {
                result = false
                reason = StringDecoder.decode("cha")
            }

            // Logs every input, including two fields that are always null here.
            AppLogger.i(
                StringDecoder.decode("Pay\$Uti%ls"), buildString {
                    append(StringDecoder.decode("rem\$ote%Ena&ble':")).append(remoteEnable)
                    append(StringDecoder.decode(", h\$asS%imE&nab'le:")).append(hasSimEnable)
                    append(StringDecoder.decode(", r\$oot%Ena&ble':")).append(rootEnable)
                    append(StringDecoder.decode(", v\$pnE%nab&le:")).append(vpnEnable)
                    append(StringDecoder.decode(", s\$imM%ccE&nab'le:")).append(simMccEnable)
                    append(StringDecoder.decode(", h\$asS%im:")).append(hasSim)
                    append(StringDecoder.decode(", N\$etO%p:")).append(null as String?)
                    append(StringDecoder.decode(", S\$imO%p:")).append(null as String?)
                    append(StringDecoder.decode(", s\$imA%vai&lab'le:")).append(hasSimMccAvailable)
                    append(StringDecoder.decode(", i\$sRo%ot:")).append(rooted)
                    append(StringDecoder.decode(", i\$sVp%n:")).append(vpnActive)
                    append(StringDecoder.decode(", c\$ha:")).append(ch)
                    append(StringDecoder.decode(", s\$upp%ort&Cha'Lis(t:")).append(supportChaList)
                    append(StringDecoder.decode(", s\$upp%ort&Cha':")).append(cHarGoogle)
                    append(StringDecoder.decode(", r\$eas%on:& ")).append(reason)
                    append(StringDecoder.decode(", u\$ser%Lev&el:' ")).append(userlevel)
                    append(StringDecoder.decode("res\$ult%:")).append(result)
                }
            )

            // Tracks the same inputs, result and reason, sent the same way as the level event in
            // refreshPayable.
            val webEvent = TrackEvent(StringDecoder.decode("web\$_en%abl&e"))
            webEvent.putParam(StringDecoder.decode("rem\$ote%Ena&ble"), remoteEnable.toString())
            webEvent.putParam(StringDecoder.decode("has\$Sim%Ena&ble"), hasSimEnable.toString())
            webEvent.putParam(StringDecoder.decode("roo\$tEn%abl&e"), rootEnable.toString())
            webEvent.putParam(StringDecoder.decode("vpn\$Ena%ble"), vpnEnable.toString())
            webEvent.putParam(StringDecoder.decode("sim\$Mcc%Ena&ble"), simMccEnable.toString())
            webEvent.putParam(StringDecoder.decode("sup\$por%tCh&a"), supportChaList)
            webEvent.putParam(StringDecoder.decode("has\$Sim"), hasSim.toString())
            webEvent.putParam(StringDecoder.decode("net\$Op"), null)
            webEvent.putParam(StringDecoder.decode("sim\$Op"), null)
            webEvent.putParam(StringDecoder.decode("sim\$car%d"), hasSimMccAvailable.toString())
            webEvent.putParam(StringDecoder.decode("isr\$oot"), rooted.toString())
            webEvent.putParam(StringDecoder.decode("isv\$pn"), vpnActive.toString())
            webEvent.putParam(StringDecoder.decode("isc\$ha"), cHarGoogle.toString())
            webEvent.putParam(StringDecoder.decode("res\$ult"), result.toString())
            webEvent.putParam(StringDecoder.decode("use\$rLe%vel"), userlevel.toString())
            webEvent.putParam(StringDecoder.decode("rea\$son"), reason)
            ShowOptions.Defaults.invokeWithDefaults(webEvent, false, 3)
        }

        // Reached on both branches, so an evaluation always overwrites the cached value.
        payAvailable = result
    }


    /**
     * Reads the SIM state from TelephonyManager. If the application instance is null, the cast
     * throws and is caught, giving false.
     */
    @JvmStatic fun hasSim(): Boolean {

        try {
            val appContext = MainApplication.instance
            val mTelephonyManager =
                appContext?.getSystemService(StringDecoder.decode("pho\$ne")) as TelephonyManager
            val simState = mTelephonyManager.simState
            // Only absent and unknown count as no SIM; other states, such as PIN required, count
            // as having one.
            return !(simState == TelephonyManager.SIM_STATE_ABSENT || simState == TelephonyManager.SIM_STATE_UNKNOWN)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
