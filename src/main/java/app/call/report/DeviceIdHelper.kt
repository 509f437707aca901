package app.call.report

import android.text.TextUtils
import app.api.ApiConfig
import app.text.MessageFormatter
import app.text.StringDecoder
import app.util3.AppLogger
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.cloudconfig.core.ConfigManager
import common.LazyValue
import support.ConfigLookup

/**
 * 设备 ID 辅助类
 * 依次尝试两个来源的 ID，并缓存第一个非空结果
 */
object DeviceIdHelper {

    /**
     * Both flags read the same config section, but their defaults differ: false here, true for
     * loadingFlag.
     */
    val noDidLoginFlag = LazyValue{ ConfigLookup.requireConfig(
            "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
            ConfigManager.bz,
            StringDecoder.decodeSafe("bas\$e"),
            StringDecoder.decodeSafe("fun\$_di%d_l&ogi'n"))
        .getBoolean(StringDecoder.decodeSafe("is_\$no_%did&_lo'gin"), false) }

    val loadingFlag = LazyValue { ConfigLookup.requireConfig(
            "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
            ConfigManager.bz,
            StringDecoder.decodeSafe("bas\$e"),
            StringDecoder.decodeSafe("fun\$_di%d_l&ogi'n"))
        .getBoolean(StringDecoder.decodeSafe("is_\$loa%din&g"), true) }

    /** [loadingFlag] under the name the login page reads: whether a login tap waits for the device id. */
    val waitForDid: Lazy<Boolean>
        get() = loadingFlag

    /** The helper itself, under the name the dev screen's whitelist request reads it by. */
    @JvmStatic
    fun getInstance(): DeviceIdHelper = this

    /** [deviceId] under the name the login page reads it by. */
    @JvmStatic
    fun getClientDid(): String? = deviceId

    /**
     * Once this is non-empty, deviceId returns it and never reads idService again.
     */
    var cachedId: String = StringDecoder.decodeSafe("")

    /**
     * The service is looked up on every access. It throws IllegalStateException when the lookup
     * returns null.
     */
    @JvmStatic
    val idService: ApiConfig
        get() = AppJoint.b5.b5(ApiConfig::class.java)
                ?: throw IllegalStateException(
                    MessageFormatter.joinWithClass("Nee\$d i%mpl& ", StringBuilder(), ApiConfig::class.java, " in\$ter%fac&e")
                )

    /** [idService] in the call form the debug log upload uses. */
    @JvmName("lookupIdService")
    @JvmStatic fun getIdService(): ApiConfig = idService

    @JvmStatic
    val deviceId: String?
        get() {
            if (!TextUtils.isEmpty(cachedId)) {
                return cachedId
            }

            val compositeService = idService
            val roomPrefix = compositeService.appName
            val userId = compositeService.locale
            val fallbackId = StringDecoder.decodeSafe("")

            var selectedId: String? = roomPrefix
            var keepPrefix = false
            // The first ID is kept only if it is longer than two characters and the pattern
            // matches somewhere in it. A long ID that fails the match is logged and dropped.
            if (!roomPrefix.isNullOrEmpty() && roomPrefix.length > 2) {
                if (Regex(StringDecoder.decodeSafe("[^0\$-]")).containsMatchIn(roomPrefix)) {
                    keepPrefix = true
                } else {
                    AppLogger.e(
                        StringDecoder.decodeSafe("dq-\$Did%Hel&per"),
                        StringDecoder.decodeSafe("fin\$d i%lle&gal' ga(id:) ") + roomPrefix
                    )
                }
            }
            // 第一个 ID 不可用时回退到第二个 ID
            if (!keepPrefix) {
                // The second ID needs only the length rule, with no pattern check. Otherwise
                // fallbackId is used.
                selectedId = if (!userId.isNullOrEmpty() && userId.length > 2) userId else fallbackId
            }

            // An empty result is returned but not cached, so the next access retries both sources.
            if (!TextUtils.isEmpty(selectedId)) {
                cachedId = selectedId!!
            }
            return selectedId
        }
}
