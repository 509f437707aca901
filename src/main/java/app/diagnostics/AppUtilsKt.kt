/*
 * Stateless top-level helpers shared across the app: dp-to-pixel conversion from the system
 * display metrics, assembly of the OkHttp client with its interceptor chain, text formatting of
 * durations and counts, reading two Facebook entries from the manifest metadata,
 * storage-permission checks that depend on the Android version, view visibility setters, JSON
 * string building and integer membership tests. Nothing is cached between calls, so density,
 * remote config and package metadata are read afresh each time. The receiver-form extensions only
 * delegate to the plain functions. Their @JvmName annotations stop them from compiling to the same
 * static JVM signature as the function they wrap.
 */
package app.diagnostics

import analytics.params.LogHelper
import app.alraro.CommonParamsInterceptor
import app.alraro.RequestEncryptInterceptor as RequestInterceptor
import app.alraro.ResponseDecodeInterceptor
import app.info2.RemoteConfig2
import app.text.StringDecoder
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.view.View
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.e8_2
import logging.Logger
import okhttp3.OkHttpClient
import app.permission.PermissionChecker

/**
 * 常用工具
 */


fun dpToPx(dp: Int): Int {
    // Truncates the float result, and the half added in dpToPxFloat turns this into rounding to
    // nearest: at density 2.75, 3 dp gives 8.25 + 0.5 = 8.75, so 8, while 2 dp gives 5.5 + 0.5 =
    // 6.
    val result = dpToPxFloat(dp)
    return result.toInt()
}

/** [dpToPxFloat] in the receiver form the dialogs and adapters call (`10.dpToPxFloat()`). */
@JvmName("dpToPxFloatOf")
fun Int.dpToPxFloat(): Float = dpToPxFloat(this)

/** [dpToPxFloat] as the property the intimate-space popup reads its offsets by (`(-2).dpToPxFloat`). */
val Int.dpToPxFloat: Float get() = dpToPxFloat(this)

/**
 * Reads the system Resources, so the density is the device's and not one adjusted by an app-level
 * configuration. The added 0.5 serves callers that truncate, and it stays in the float for callers
 * that do not.
 */
fun dpToPxFloat(dp: Int): Float {
    val density = Resources.getSystem().displayMetrics.density
    return dp * density + 0.5f
}

/**
 * Same formula as dpToPxFloat but for fractional dp values, e.g. 1.5 at density 2 gives 3.5.
 */
fun applyDensity(value: Float): Float {
    return value * Resources.getSystem().displayMetrics.density + 0.5f
}

/**
 * Multiplies by the float value of one dp with its offset included: at density 2, w = 10 gives 10
 * * 2.5 = 25.
 */
@j21.b5
fun scaleByDensity(w: Int): Float {
    return w * dpToPxFloat(1)
}


/**
 * 创建okhttp client
 */
fun createHttpClient(): OkHttpClient =
    OkHttpClient.Builder().apply {
        // Connect, read and write each get 60 seconds.
        connectTimeout(60L, TimeUnit.SECONDS)
        readTimeout(60L, TimeUnit.SECONDS)
        writeTimeout(60L, TimeUnit.SECONDS)
        // Application interceptors run in the order added on the way out, so the encrypting
        // interceptor sees the request after the common parameters are attached. Responses pass
        // back in reverse order, so the decode interceptor added last handles them first.
        addInterceptor(CommonParamsInterceptor())
        addInterceptor(RequestInterceptor())
        // The codec is read once, when the client is built. With no codec, no decode interceptor
        // is added, and a codec that appears later does not reach a client that is already built.
        RemoteConfig2.requireConfig().stringCodec?.apply {
            addInterceptor(ResponseDecodeInterceptor(this))
        }
    }.build()

/** [formatDuration] of this many seconds, as the ranking countdowns call it. */
@JvmName("formatDurationOf") fun Int.formatDuration(): String = formatDuration(this)

fun formatDuration(duration: Int): String {
    // Under one hour (fewer than 60 whole minutes) this gives minutes and seconds after a fixed
    // prefix, e.g. 125 gives minute 2 and second 5.
    return if (duration / 60 < 60) {
        val second = duration % 60
        val minute = duration / 60
        StringDecoder.decode("00:") + e8_2.py(minute) + ":" + e8_2.py(second)
    } else {
        // From an hour on, hours wrap at 24 and whole days go in front. For 90061 the hour is 25,
        // so day 1 and hour 1, minute 1501 % 60 = 1, and second 90061 - 90000 - 60 = 1.
        val minute = duration / 60 % 60
        val hour = duration / 3600
        val day = hour / 24
        val hourStr = e8_2.py(hour % 24)
        val secondStr = e8_2.py(duration - hour * 3600 - minute * 60)
        if (day > 0) "$day${StringDecoder.decode("d ")}$hourStr:${e8_2.py(minute)}:$secondStr" else "$hourStr:${e8_2.py(minute)}:$secondStr"
    }
}

/**
 * Like formatDuration but without days: hours are not wrapped, so 90061 seconds gives hour 25,
 * minute 1 and second 1.
 */
fun formatTime(timestamp: Int): String {
    return if (timestamp / 60 < 60) {
        val second = timestamp % 60
        val minute = timestamp / 60
        StringDecoder.decode("00:") + e8_2.py(minute) + ":" + e8_2.py(second)
    } else {
        val minute = timestamp / 60 % 60
        val hour = timestamp / 3600
        val hourStr = e8_2.py(hour)
        val secondStr = e8_2.py(timestamp - hour * 3600 - minute * 60)
        "$hourStr:${e8_2.py(minute)}:$secondStr"
    }
}

/** [formatTime] with the seconds as receiver, the form the settle screen and the egg countdown call. */
@JvmName("formatTimeOf")
fun Int.formatTime(): String = formatTime(this)

/** [formatShortCount] with the count as receiver, the form the fans rank list calls. */
@JvmName("formatShortCountOf")
fun Int.formatShortCount(): String = formatShortCount(this)

/**
 * Counts below 10000 print as they are. From there the thousands are truncated, not rounded, so
 * 12999 gives 12K.
 */
fun formatShortCount(count: Int): String {
    if (count < 10000) return count.toString()
    return "${count / 1000}K"
}

/**
 * Same as formatShortCount with the threshold at 1000, so 1999 gives 1K.
 */
fun formatCount(count: Int): String {
    if (count < 1000) return count.toString()
    return "${count / 1000}K"
}

/** [formatLargeNumber] with the number as receiver, the form the game tab calls. */
@JvmName("formatLargeNumberOf")
fun Long.formatLargeNumber(): String = formatLargeNumber(this)

/**
 * Floors to two decimals of the unit before formatting, so values never round up: 1234567 gives
 * floor(123.4567) / 100 = 1.23 in millions, and 1999 gives 1.99 in thousands. A whole result, such
 * as 2.0 from 2000000, picks the format with no decimals. Anything under 1000, negatives included,
 * prints as is.
 */
fun formatLargeNumber(number: Long): String {
    return when {
        number >= 1000000 -> {
            val millions = Math.floor(number.toDouble() / 10000) / 100
            if (millions % 1 == 0.0) {
                String.format(StringDecoder.decode("%.0\$fM"), millions)
            } else {
                String.format(StringDecoder.decode("%.2\$fM"), millions)
            }
        }

        number >= 1000 -> {
            val thousands = Math.floor(number.toDouble() / 10) / 100
            if (thousands % 1 == 0.0) {
                String.format(StringDecoder.decode("%.0\$fK"), thousands)
            } else {
                String.format(StringDecoder.decode("%.2\$fK"), thousands)
            }
        }

        else -> number.toString()
    }
}


/** [formatDecimal] for a float (the live-end share rate), read through its shortest decimal text. */
fun formatDecimal(number: Float): String = formatDecimal(number.toString().toDouble())

fun formatDecimal(number: Double): String {
    // BigDecimal.valueOf goes through the double's shortest text, and HALF_UP rounds halves away
    // from zero, so 2.345 gives 2.35. Trailing zeros are stripped, so 2.50 becomes 2.5 and 3.00
    // becomes 3. toPlainString turns the stripped form of 100.00, which is 1E+2, back into 100.
    // NaN and infinities make BigDecimal.valueOf throw NumberFormatException.
    val bigDecimal = BigDecimal.valueOf(number).setScale(2, RoundingMode.HALF_UP)
    return bigDecimal.stripTrailingZeros().toPlainString()
}

/**
 * Returns the application id and the client token, in that order, from the meta-data of this app's
 * package. If the package lookup throws NameNotFoundException, the trace is printed and both
 * values keep their initial values.
 */
fun getFacebookMetaData(application: Application, packageManager: PackageManager): Array<String> {
    var appId = StringDecoder.decode("")
    var token = StringDecoder.decode("")
    try {
        var appInfo = (application.packageName ?: StringDecoder.decode("")).let {
            packageManager.getApplicationInfo(
                it, PackageManager.GET_META_DATA
            )
        }
        var bundle = appInfo.metaData
        // If the bundle or the entry is absent, the safe call yields null, and toString on that
        // null gives the text "null" instead of the initial value.
        appId = bundle?.getString(StringDecoder.decode("com\$.fa%ceb&ook'.sd(k.A)ppl*ica+tio,nId")).toString()
        token =
            bundle?.getString(StringDecoder.decode("com\$.fa%ceb&ook'.sd(k.C)lie*ntT+oke,n")).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return arrayOf(appId, token)
}

// 检测SDK版本是否是在Android 13 (TIRAMISU) 或更高版本
fun isAndroid13OrAbove(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}

/**
 * From Android 13 on, no permission names are returned, so callers request nothing. Below that,
 * the two storage permissions are returned.
 */
fun getStoragePermissions(): Array<String> {
    return if (isAndroid13OrAbove()) {
        arrayOf()
    } else {
        arrayOf(
            StringDecoder.decode("and\$roi%d.p&erm'iss(ion).WR*ITE+_EX,TER-NAL._ST/ORA0GE"),
            StringDecoder.decode("and\$roi%d.p&erm'iss(ion).RE*AD_+EXT,ERN-AL_.STO/RAG0E"),
        )
    }
}

/** [hasStoragePermission] on a possibly null context: null has none. */
@JvmName("hasStoragePermissionOf")
fun Context?.hasStoragePermission(): Boolean = this != null && hasStoragePermission(this)

/**
 * Android 13 and above always counts as granted, in line with the empty array from
 * getStoragePermissions. Below that, PermissionChecker.isAnyGranted is given the same two names.
 */
fun hasStoragePermission(context: Context): Boolean {
    return if (isAndroid13OrAbove()) {
        true
    } else {
        PermissionChecker.isAnyGranted(
            context,
            StringDecoder.decode("and\$roi%d.p&erm'iss(ion).WR*ITE+_EX,TER-NAL._ST/ORA0GE"),
            StringDecoder.decode("and\$roi%d.p&erm'iss(ion).RE*AD_+EXT,ERN-AL_.STO/RAG0E"),
        )
    }
}

/**
 * INVISIBLE and GONE both count as not visible.
 */
fun isVisible(view: View): Boolean {
    return view.visibility == View.VISIBLE
}

/**
 * Hiding uses GONE, so the view also gives up its layout space.
 */
fun setVisible(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun setGone(view: View, isGone: Boolean) {
    view.visibility = if (isGone) View.VISIBLE else View.GONE
}

fun setInvisible(view: View, isInvisible: Boolean) {
    view.visibility = if (isInvisible) View.VISIBLE else View.INVISIBLE
}

/**
 * The builder runs on a fresh JsonObject. Only the serialization sits inside the try, so an
 * exception thrown by action reaches the caller, while a failing toString is logged and a decoded
 * fallback string is returned.
 */
inline fun buildJsonString(action: JsonObject.() -> Unit): String {
    val jsonObject = JsonObject()
    action(jsonObject)
    return try {
        jsonObject.toString()
    } catch (e: Exception) {
        LogHelper.logError("e:", StringBuilder(), e, Logger.INSTANCE, StringDecoder.decode("xhs\$-js%on"))
        StringDecoder.decode("")
    }
}

/**
 * A linear scan that stops at the first match, and with no values it returns false. The receiver
 * forms below use IntArray.contains and give the same answer.
 */
fun containsInt(target: Int, vararg values: Int): Boolean {
    for (i in values)
        if (target == i) return true
    return false
}

/** [containsInt] with the value as the receiver, the form the pay dialogs call. */
@JvmName("containsIntOf")
fun Int.containsInt(vararg values: Int): Boolean = values.contains(this)

/** [containsInt] under the name the coin pay dialog calls, the value as the receiver. */
fun Int.isAnyOf(vararg values: Int): Boolean = values.contains(this)
