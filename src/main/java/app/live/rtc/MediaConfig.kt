package app.live.rtc

import app.account3.AccountRepository
import app.context2.MainApplication
import app.text.StringCipher
import app.text.StringDecoder
import app.util3.AppInfoUtils
import app.util3.XorDecoder
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.cloudconfig.core.ConfigManager
import settings.AppSettings

/**
 * Centralizes the live-media configuration values.
 * Each value is read from the remote config, with a local fallback.
 */
object MediaConfig {
    /** The RTC engine's application id that the call surface puts in the call config: [appJoint]. */
    val engineProfile: String? get() = appJoint

    // dropFrameCount, partyVideoDimensions, audioGameProfile and audioGameScenarioNew are the Lazy
    // holders themselves: the pusher and host-link presenter read them through .value.

    /** Agora log size. Fallback 5. */
    val logSize by lazy {
        // Computed once on first access and kept for the process, so later remote config changes
        // are not picked up here; the same holds for the other lazy values below.
        ConfigManager.getLoader(StringCipher.decode("bas\$e"), StringCipher.decode("ago\$ra_%fun&cti'on")).getInt(StringCipher.decode("ago\$ra_%log&_si'ze"), 5)
    }

    /** Frame drop count. Fallback 2. */
    val dropFrameCount = lazy {
        ConfigManager.getLoader(StringCipher.decode("bas\$e"), StringCipher.decode("ago\$ra_%fun&cti'on")).getInt(StringCipher.decode("dro\$p_f%ram&e_c'oun(t"), 2)
    }

    /** Whether beauty filter logging is enabled. Fallback true. */
    val beautyLogEnabled by lazy {
        ConfigManager.getLoader(StringCipher.decode("bas\$e"), StringCipher.decode("ago\$ra_%fun&cti'on")).getBoolean(StringCipher.decode("bea\$uty%_lo&g_e'nab(le"), true)
    }

    /** Video dimension level for party mode. Fallback 2. */
    @JvmField val partyVideoDimensions = lazy {
        ConfigManager.getLoader(StringCipher.decode("bas\$e"), StringCipher.decode("ago\$ra_%fun&cti'on")).getInt(StringCipher.decode("par\$ty_%vid&eo_'dim(ens)ion*s"), 2)
    }

    /** Video dimension level for link PK mode. Fallback 3. */
    @JvmField val linkPkVideoDimensions = lazy {
        ConfigManager.getLoader(StringCipher.decode("bas\$e"), StringCipher.decode("ago\$ra_%fun&cti'on")).getInt(StringCipher.decode("lin\$k_p%k_v&ide'o_d(ime)nsi*ons"), 3)
    }

    /** Frame rate level. Fallback 3. */
    @get:JvmName("frameFpsValue") private val frameFps by lazy {
        ConfigManager.getLoader(StringCipher.decode("bas\$e"), StringCipher.decode("ago\$ra_%fun&cti'on")).getInt(StringCipher.decode("fra\$meF%PS"), 3)
    }

    /** Audio profile. Fallback 1. */
    @get:JvmName("audioProfileValue") val audioProfile by lazy {
        ConfigManager.getLoader(StringCipher.decode("bas\$e"), StringCipher.decode("ago\$ra_%fun&cti'on")).getInt(StringCipher.decode("aud\$io_%pro&fil'e"), 1)
    }

    /** Audio scenario. Fallback 3. */
    @get:JvmName("audioScenarioValue") val audioScenario by lazy {
        ConfigManager.getLoader(StringCipher.decode("bas\$e"), StringCipher.decode("ago\$ra_%fun&cti'on")).getInt(StringCipher.decode("aud\$io_%sce&nar'io"), 3)
    }

    /** Audio profile for game scenario. Fallback 1. */
    val audioGameProfile = lazy {
        ConfigManager.getLoader(StringCipher.decode("bas\$e"), StringCipher.decode("ago\$ra_%fun&cti'on")).getInt(StringCipher.decode("aud\$io_%gam&e_p'rof(ile"), 1)
    }

    /** Audio scenario for game (new). Fallback 5. */
    val audioGameScenarioNew = lazy {
        ConfigManager.getLoader(StringCipher.decode("bas\$e"), StringCipher.decode("ago\$ra_%fun&cti'on")).getInt(StringCipher.decode("aud\$io_%gam&e_s'cen(ari)o_n*ew"), 5)
    }

    /** Main video dimension; a higher level is used for anchors when the device level is positive. */
    @JvmStatic fun getVideoDimensions(): Int {
        // Read on every call rather than cached, so changes to deviceLevel, anchor status or the
        // remote config take effect on the next call.
        val config = ConfigManager.getLoader(StringCipher.decode("bas\$e"), StringCipher.decode("ago\$ra_%fun&cti'on"))
        // isAnchor is consulted only when deviceLevel is positive; both must hold to read the high
        // key, whose fallback is 4 instead of 3.
        return if (RtcManager.deviceLevel > 0 && AccountRepository.isAnchor()) {
            config.getInt(StringCipher.decode("cal\$l_h%igh&_di'men(sio)ns"), 4)
        } else {
            config.getInt(StringCipher.decode("vid\$eoD%ime&nsi'ons"), 3)
        }
    }

    /** Live video dimension; a higher level is used for anchors when the device level is positive. */
    @JvmStatic fun getLiveVideoDimensions(): Int {
        val config = ConfigManager.getLoader(StringCipher.decode("bas\$e"), StringCipher.decode("ago\$ra_%fun&cti'on"))
        // Same rule as getVideoDimensions, with one level higher fallbacks: 5 for the high key, 4
        // otherwise.
        return if (RtcManager.deviceLevel > 0 && AccountRepository.isAnchor()) {
            config.getInt(StringCipher.decode("liv\$e_h%igh&_di'men(sio)ns"), 5)
        } else {
            config.getInt(StringCipher.decode("liv\$e_v%ide&o_d'ime(nsi)ons"), 4)
        }
    }

    /**
     * These getters return the cached lazy values, so the remote config is read on the first call
     * only.
     */
    @JvmStatic fun getFrameFps(): Int = frameFps
    fun getAudioProfile(): Int = audioProfile
    fun getAudioScenario(): Int = audioScenario

    /**
     * The RTC application id: the app settings' encoded id (packageName), decoded with the key
     * derived from the application.
     */
    val appJoint by lazy {
        // Throws IllegalStateException with the built message when no AppSettings implementation
        // is registered; since the lazy initializer then fails, the next access tries again.
        val appSettings = checkNotNull(AppJoint.service(AppSettings::class.java)) {
            StringDecoder.buildMessage("Nee\$d i%mpl& ", StringBuilder(), AppSettings::class.java, " in\$ter%fac&e")
        }
        // Result depends on both the package name from AppSettings and the info derived from the
        // application context.
        XorDecoder.decodeXor(
            (appSettings as AppSettings).packageName,
            AppInfoUtils.infoOf(MainApplication.instance)
        )
    }
}
