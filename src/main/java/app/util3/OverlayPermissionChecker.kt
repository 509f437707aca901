/*
 * Holds a single WebView setup action and a check of whether the app still lacks permission to
 * draw over other apps. The action, a RunOnceAction, turns on WebView contents debugging only when
 * a stored preference flag is set, and it is exposed under three names so every caller triggers
 * the same single run. The permission check consults a ROM check and an Evaluator fetched through
 * AppJoint before it falls back to the Android version.
 */
package app.util3

import android.os.Build
import android.provider.Settings
import android.webkit.WebView
import analytics.params.LogHelper as ErrorFormatHelper
import app.context2.MainApplication
import app.device.DeviceRom
import app.evaluate.Evaluator
import app.prefs.AppPrefs
import app.text.StringDecoder
import app.util3.AppLogger as Logger
import com.beltevik.lib.appjoint.AppJoint

object OverlayPermissionChecker {
    @JvmField val overlayInitLazy : RunOnceAction
    init {
        overlayInitLazy = RunOnceAction(kotlin.jvm.internal.Ref.BooleanRef()) {
            Logger.debug(
                StringDecoder.decode("And\$roi%dUt&il"),
                StringDecoder.decode("Try\$ op%en &Web'Vie(w d)ebu*g")
            )
            // The flag defaults to false, so debugging stays off unless the preference was stored
            // as true.
            if (AppPrefs.prefs.getBoolean(StringDecoder.decode("web\$_de%bug&_en'abl(e"), false)) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
        }
    }

    /** Runs [overlayInitLazy] (once), under the name the profile web page calls before it loads. */
    fun invoke() = overlayInitLazy.invoke()

    /** [overlayInitLazy], under the name the CMS web dialog runs it by before it loads. */
    val onConfigure: RunOnceAction
        get() = overlayInitLazy

    /** Runs [overlayInitLazy] (once), under the name the web game screen calls before it loads. */
    fun overlayInit() = overlayInitLazy.invoke()

    /**
     * On the ROM-matched branch, a true evaluation decides by overlay permission alone; otherwise
     * only Android 10 (Q) and later count as needing it. Any exception, including a missing
     * Evaluator implementation, is logged and answers true.
     */
    @JvmStatic fun needsOverlayPermission(): Boolean {
        return try {
            if (DeviceRom.isHuawei() || DeviceRom.isHuawei()) {
                val evaluator = AppJoint.b5.b5(Evaluator::class.java)
                    ?: throw IllegalStateException(
                        StringDecoder.decode("Nee\$d i%mpl& ") + Evaluator::class.java.simpleName +
                                StringDecoder.decode(" in\$ter%fac&e")
                    )
                // When evaluate() is false the code does not return; it falls through to the SDK
                // version check below.
                if (evaluator.evaluate()) {
                    return !Settings.canDrawOverlays(MainApplication.instance)
                }
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Settings.canDrawOverlays(
                MainApplication.instance
            )
        } catch (e: Exception) {
            val tag = StringDecoder.decode("And\$roi%dUt&il")
            ErrorFormatHelper.appendErrorAndLog(
                "can\$Not%Dra&wOv'erl(ays) er*r:",
                StringBuilder(),
                e,
                Logger,
                tag
            )
            true
        }
    }
}
