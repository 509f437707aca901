package app.diagnostics

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonObject
import okhttp3.OkHttpClient

/**
 * The top-level helpers of AppUtilsKt.kt under the class name their callers use (that file's own
 * class is AppUtilsKtKt). Each member hands on to the function named in it.
 */
object AppUtilsKt {
    @JvmStatic
    fun dpToPx(dp: Int): Int = app.diagnostics.dpToPx(dp)

    @JvmStatic
    fun dpToPxFloat(dp: Int): Float = app.diagnostics.dpToPxFloat(dp)

    @JvmStatic
    fun dpToPixels(dp: Int): Float = app.diagnostics.dpToPxFloat(dp)

    @JvmStatic
    fun dpFloatToPx(dp: Float): Float = applyDensity(dp)

    /** [dpToPx] and [dpFloatToPx] under the names the live wall calls. */
    @JvmStatic
    fun dpToPxInt(dp: Int): Int = app.diagnostics.dpToPx(dp)

    @JvmStatic
    fun dpToPx(dp: Float): Float = applyDensity(dp)

    @JvmStatic
    fun scaleByDensity(w: Int): Float = app.diagnostics.scaleByDensity(w)

    @JvmStatic
    fun createHttpClient(): OkHttpClient = app.diagnostics.createHttpClient()

    @JvmStatic
    fun getOkClientBuilder(): OkHttpClient = app.diagnostics.createHttpClient()

    @JvmStatic
    fun formatShortCount(count: Int): String = app.diagnostics.formatShortCount(count)

    @JvmStatic
    fun formatLargeNumber(number: Long): String = app.diagnostics.formatLargeNumber(number)

    /** The app id at index 0 and the client token at index 1, from the manifest meta-data. */
    @JvmStatic
    fun readAppCredentials(application: Application, packageManager: PackageManager): Array<String> =
        getFacebookMetaData(application, packageManager)

    @JvmStatic
    fun isAndroid13OrAbove(): Boolean = app.diagnostics.isAndroid13OrAbove()

    @JvmStatic
    fun getStoragePermissions(): Array<String> = app.diagnostics.getStoragePermissions()

    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean = app.diagnostics.hasStoragePermission(context)

    @JvmStatic
    fun isVisible(view: View): Boolean = app.diagnostics.isVisible(view)

    @JvmStatic
    fun setVisible(view: View, isVisible: Boolean) = app.diagnostics.setVisible(view, isVisible)

    @JvmStatic
    fun visibleIf(view: View, isVisible: Boolean) = app.diagnostics.setVisible(view, isVisible)

    @JvmStatic
    fun setGone(view: View, isGone: Boolean) = app.diagnostics.setGone(view, isGone)

    /** VISIBLE when visible is true, else INVISIBLE. */
    @JvmStatic
    fun setVisibleOrInvisible(view: View, visible: Boolean) = setInvisible(view, visible)

    @JvmStatic
    fun containsInt(target: Int, vararg values: Int): Boolean = app.diagnostics.containsInt(target, *values)

    @JvmStatic
    fun buildJsonString(action: (JsonObject) -> Unit): String = app.diagnostics.buildJsonString { action(this) }

    @JvmStatic
    fun buildJson(action: (JsonObject) -> Unit): String = app.diagnostics.buildJsonString { action(this) }

    @JvmStatic
    fun toJsonString(action: (JsonObject) -> Unit): String = app.diagnostics.buildJsonString { action(this) }

    /** The seconds as mm:ss (or hh:mm:ss from an hour on), as formatTime writes them. */
    @JvmStatic
    fun formatTime(seconds: Int): String = app.diagnostics.formatTime(seconds)

    /** Adds the fragment to the container view and commits the transaction; null throws. */
    @JvmStatic
    fun addFragment(fragmentManager: FragmentManager, containerId: Int, fragment: Fragment?) {
        fragmentManager.beginTransaction().add(containerId, fragment!!).commit()
    }
}

/** Adds the fragment to the container view, as [AppUtilsKt.addFragment] does. */
fun FragmentManager.addFragment(containerViewId: Int, fragment: Fragment?) =
    AppUtilsKt.addFragment(this, containerViewId, fragment)
