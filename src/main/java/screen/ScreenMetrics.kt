/*
 * Holds screen pixel sizes, computed once when the object is first used. The init block reads
 * width and height from the application context's display metrics, and the real height from a
 * display's real size. Two lazy values look up system dimension resources on first read.
 * isRealHeightDifferent checks whether height minus the first lazy value differs from the real
 * height. The application context must be set before first access, or the !! calls throw a
 * NullPointerException.
 */
package screen

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.text.StringDecoder
import chat.beltevik.videocall.DatingApplication.Companion as ContextHolder
import ui.util.ResourceType

/**
 * 屏幕指标
 *
 */
object ScreenMetrics {
    /**
     * 屏幕宽度
     *
     */
    @JvmField val SCREEN_WIDTH: Int

    /**
     * 屏幕高度
     *
     */
    @JvmField val SCREEN_HEIGHT: Int

    /**
     * 屏幕实际高度
     *
     */
    val REAL_SCREEN_HEIGHT: Int

    /**
     * 屏幕高度减去状态栏高度后是否与实际高度不同
     */
    val isRealHeightDifferent: Lazy<Boolean> = lazy { SCREEN_HEIGHT - statusBarHeight.value != REAL_SCREEN_HEIGHT }

    /**
     * 状态栏高度
     *
     */
    @JvmField val statusBarHeight: Lazy<Int> = lazy label@{
        // Looks up a system dimen identifier by a decoded name in a decoded package; getIdentifier
        // returns 0 when no such resource exists.
        val statusBarHeight = Resources.getSystem().getIdentifier(
            StringDecoder.decode("sta\$tus%_ba&r_h'eig(ht"), ResourceType.DIMEN.typeName(), StringDecoder.decode("and\$roi%d")
        )
        // An identifier of 0 means not found, so the result falls back to 0 pixels instead of
        // calling getDimensionPixelSize with an invalid id.
        if (statusBarHeight != 0) Resources.getSystem()
            .getDimensionPixelSize(statusBarHeight) else 0
    }

    /**
     * 系统尺寸资源的像素值
     */
    val systemDimensionPixelSize: Lazy<Int> = lazy {
        // Same lookup as statusBarHeight with another decoded resource name, also 0 when the
        // resource is missing.
        val identifier = Resources.getSystem().getIdentifier(
            StringDecoder.decode("nav\$iga%tio&n_b'ar_(hei)ght"), ResourceType.DIMEN.typeName(), StringDecoder.decode("and\$roi%d")
        )
        if (identifier != 0) Resources.getSystem()
            .getDimensionPixelSize(identifier) else 0
    }

    init {
        val displayMetrics = ContextHolder.context!!.resources.displayMetrics
        SCREEN_WIDTH = displayMetrics.widthPixels
        SCREEN_HEIGHT = displayMetrics.heightPixels
        val dpi = displayMetrics.densityDpi
        // 按 dpi 归入密度档位，结果未被使用
        val dpiBucket = when {
            dpi <= DpiBucket.L.dpi() -> DpiBucket.L
            dpi <= DpiBucket.M.dpi() -> DpiBucket.M
            dpi <= DpiBucket.H.dpi() -> DpiBucket.H
            dpi <= DpiBucket.XH.dpi() -> DpiBucket.XH
            dpi <= DpiBucket.XXH.dpi() -> DpiBucket.XXH
            else -> DpiBucket.XXXH
        }
        // On Android R and above the first display from DisplayManager is used, with the
        // WindowManager default display as fallback when the list is empty; older versions use
        // only the default display.
        val context2 = ContextHolder.context
        val display: Display?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val displayManager = context2!!.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            val displays = displayManager.displays
            if (displays.isNotEmpty()) {
                display = displays[0]
            } else {
                // ContextCompat.getSystemService returns null when the service is unavailable, and
                // that null becomes a NullPointerException with a decoded message.
                display = (ContextCompat.getSystemService(
                    ContextHolder.context!!,
                    WindowManager::class.java
                ) ?: throw NullPointerException(
                    StringDecoder.decode("not\$ su%ppo&rt 'sys(tem) se*rvi+ce ,cla-ss")
                )).defaultDisplay
            }
        } else {
            display = (ContextCompat.getSystemService(
                ContextHolder.context!!,
                WindowManager::class.java
            ) ?: throw NullPointerException(
                StringDecoder.decode("not\$ su%ppo&rt 'sys(tem) se*rvi+ce ,cla-ss")
            )).defaultDisplay
        }
        // If display is null, getRealSize is skipped and the Point stays at 0,0, so
        // REAL_SCREEN_HEIGHT becomes 0.
        val point = Point()
        display?.getRealSize(point);
        REAL_SCREEN_HEIGHT = point.y
    }

    /** [SCREEN_HEIGHT] under the field name the view visibility tracker (app.util3) reads; set after init fills it. */
    @JvmField val screenHeight: Int = SCREEN_HEIGHT
}
