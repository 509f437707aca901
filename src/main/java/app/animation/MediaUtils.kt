/*
 * A singleton that gathers media-type, text, keyboard, device and event-tracking helpers. It also
 * acts as a report callback, an in-memory message reward store and a byte-buffer file encoder.
 * Events from trackEvent, logEvent and trackWithParams all end in sendEvent, which gets a
 * UrlRequestFactory through AppJoint, builds a request, adds the params, logs it and calls reset
 * on it. The shared mutable state is the currently shown quality review dialog, the msgRewards map
 * and several nullable fields that are assigned from outside. Many string constants pass through
 * StringDecoder.stripNoiseChars before they are compared or shown.
 */
package app.animation

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.media.AudioManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope

import app.dialog.AnchorQualityLoader
import app.dialog.AvgCallDurationTipListener
import app.dialog.ClickDebounceDismissListener
import app.dialog.LatestQualityTipListener
import app.dialog.TodayCallNumberTipListener

import app.api.AppProvider
import app.api.UrlRequestFactory
import app.avif.AvifReader
import app.buffer.BufferWriter
import app.callback.ActionCallback
import app.core3.AppCore
import app.dao.MsgRewardDao
import chat.beltevik.videocall.lib_commons.model.MsgRewardInfo
import app.encoder.Encoder
import app.encoder.EncoderOptions
import app.graphics.Scale
import app.logging2.LogFacade
import app.logging2.OrderedParams
import app.lifecycle7.ServiceLocator
import app.misc.TimeFormatter
import app.misc.TimeUnitScale
import app.report.ReportCall
import app.report.ReportCallback
import app.report.ReportResult
import app.text.StringDecoder
import app.animation.TextJoiner
import app.util3.ResourceUtils

import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.AnchorQualityInfo

import com.github.penfeizhou.animation.io.Reader
import com.beltevik.lib.appjoint.AppJoint

import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.util.Locale

import kotlinx.coroutines.launch

import org.aomedia.avif.android.AvifDecoder

object MediaUtils : ReportCallback, MsgRewardDao, Encoder {

    /**
     * Holds the dialog from the latest showQualityReviewDialog call; each call dismisses the
     * previous one before replacing it.
     */
    var dialog: Dialog? = null
    @JvmField var anchorQualityInfo: AnchorQualityInfo? = null

    @JvmField var context: Context? = null

    /** The network layer's error tip (code, sub code, tip), set by app.env.AppInitializer before it attaches. */
    @JvmField var errorTipHandler: ((Long, Long, String?) -> Unit)? = null

    var actionCallback: ActionCallback? = null

    /**
     * The message rewards written through [MsgRewardDao], kept in memory by message id (no
     * database table stands behind this object).
     */
    val msgRewards = LinkedHashMap<String, MsgRewardInfo>()

    /**
     * Overwrites any entry with the same msgId, so the last insert wins; an overwritten key keeps
     * its original position in the LinkedHashMap order.
     */
    override suspend fun insert(p0: MsgRewardInfo) {
        msgRewards[p0.msgId] = p0
    }

    /**
     * Later duplicates in the array replace earlier ones; an empty array changes nothing.
     */
    override suspend fun insertAll(p0: Array<MsgRewardInfo>) {
        for (info in p0) {
            msgRewards[info.msgId] = info
        }
    }

    /** Replaces the rows already kept; rows not kept are left out, as an update does. */
    override suspend fun update(p0: Array<MsgRewardInfo>) {
        // Each id is checked before it is replaced, so update never adds keys, and a replaced key
        // keeps its position in the map.
        for (info in p0) {
            if (msgRewards.containsKey(info.msgId)) {
                msgRewards[info.msgId] = info
            }
        }
    }

    /**
     * For the variadic pair style tracking API
     */
    fun trackEvent(event: String, vararg params: Pair<String, Any?>) {
        // Empty names are dropped here and again in sendEvent; with duplicate keys in params,
        // mapOf keeps the last pair.
        if (event.isEmpty()) return
        sendEvent(event, mapOf(*params))
    }

    /** [trackEvent] under the name the offline web view's first-init event is logged by. */
    fun logEvent(event: String, vararg params: Pair<String, Any?>) = trackEvent(event, *params)

    /**
     * For the ordered params tracking API
     */
    fun trackWithParams(event: String, callback: (OrderedParams) -> Unit) {
        // The callback fills the params in place, and they are sent only after it returns; an
        // empty event name is dropped later by sendEvent.
        val p = OrderedParams()
        callback.invoke(p)
        sendEvent(event, p.entries)
    }

    fun checkRadix(radix: Int) {
        // The doubled negation amounts to requiring radix in 2..36, so 37 or 1 throws
        // IllegalArgumentException with the message built here.
        require(!(radix !in 2..36)) { "radix $radix was not in valid range ${2..36}" }
    }

    /**
     * An exact match wins first; without ignoreCase nothing else counts; otherwise both chars are
     * uppercased, then the uppercase forms are lowercased, so 'a' and 'A' match in the first
     * comparison and pairs whose uppercase forms differ can still match in the second.
     */
    fun charEqualsIgnoreCase(thisChar: Char, other: Char, ignoreCase: Boolean) =
        when {
            thisChar == other -> true
            !ignoreCase -> false
            else -> {
                val thisUpper = thisChar.uppercaseChar()
                val otherUpper = other.uppercaseChar()
                thisUpper == otherUpper || thisUpper.lowercaseChar() == otherUpper.lowercaseChar()
            }
        }

    /**
     * True when either Java test passes, so a no-break space counts through isSpaceChar even
     * though isWhitespace rejects it.
     */
    fun isWhitespaceChar(thisChar: Char): Boolean =
        Character.isWhitespace(thisChar) || Character.isSpaceChar(thisChar)

    /**
     * Masks with 1L shifted by bit; the byte is sign-extended, so for value 5 and bit 2 the result
     * is true (4 and 5 is 4), and for a negative byte, bits 8 and above also read as set.
     */
    fun isBitSet(value: Byte, bit: Int): Boolean =
        (1L shl bit and value.toLong()) != 0L

    /**
     * Null or empty input gives false; otherwise a case-sensitive prefix match against the decoded
     * prefix.
     */
    @JvmStatic fun isContentUri(uriString: String?): Boolean {
        return if (TextUtils.isEmpty(uriString)) {
            false
        } else uriString!!.startsWith(
            StringDecoder.stripNoiseChars(
                "con\$ten%t:/&/").toString())
    }

    /**
     * Only an exact match with one of the two decoded spellings passes; any other casing or a mime
     * with parameters gives false.
     */
    fun isGifMime(mime: String?): Boolean {
        return mime != null && (mime == StringDecoder.stripNoiseChars("ima\$ge/%gif")
            .toString() || mime == StringDecoder.stripNoiseChars("ima\$ge/%GIF").toString())
    }

    /**
     * Codes are 1 by default (including null and empty), or 2 or 3 for the same decoded prefixes
     * that isVideoMime and isAudioMime test; getMimeTypeForType maps these codes back.
     */
    fun getMediaType(mime: String?): Int {
        var result = 1
        if (TextUtils.isEmpty(mime)) {
            return result
        }
        if (mime!!.startsWith(StringDecoder.stripNoiseChars("vid\$eo").toString())) {
            result = 2
        } else if (mime.startsWith(StringDecoder.stripNoiseChars("aud\$io").toString())) {
            result = 3
        }
        return result
    }

    /**
     * getMethod finds only public methods, inherited ones included; null argTypes or args mean
     * none. Each of the four caught failures is logged and gives null, which cannot be told apart
     * from a method returning null or Unit; other exceptions propagate.
     */
    fun invokeMethodByName(obj: Any, methodName: String, argTypes: Array<Class<*>>?, args: Array<Any?>?): Any? {
        val clazz: Class<out Any> = obj.javaClass
        try {
            val m = clazz.getMethod(methodName, *(argTypes ?: emptyArray()))
            return m.invoke(obj, *(args ?: emptyArray()))
        } catch (e: NoSuchMethodException) {
            Log.e(StringDecoder.stripNoiseChars("err\$or").toString(),
                StringDecoder.stripNoiseChars("can\$ no%t f&ind' ").toString() + methodName +
                    StringDecoder.stripNoiseChars(" in\$ ").toString() + clazz.name)
        } catch (e: IllegalAccessException) {
            Log.e(StringDecoder.stripNoiseChars("err\$or").toString(),
                methodName + StringDecoder.stripNoiseChars(" is\$ no%t a&cce'ssi(ble").toString())
        } catch (e: IllegalArgumentException) {
            Log.e(StringDecoder.stripNoiseChars("err\$or").toString(),
                StringDecoder.stripNoiseChars(
                    "arg\$ume%nts& ar'e e(rro)r w*hen+ in,vok-ing. ").toString() + methodName)
        } catch (e: InvocationTargetException) {
            Log.e(StringDecoder.stripNoiseChars("err\$or").toString(),
                StringDecoder.stripNoiseChars(
                    "an \$exc%ept&ion' wa(s t)hro*wn +by ,the- in.vok/ed 0met1hod2 wh3en 4inv5oki6ng ").toString() + methodName)
        }
        return null
    }

    /**
     * Case-sensitive prefix test; null gives false.
     */
    fun isVideoMime(mime: String?): Boolean {
        return mime != null && mime.startsWith(
            StringDecoder.stripNoiseChars("vid\$eo").toString())
    }

    fun isAudioMime(mime: String?): Boolean {
        return mime != null && mime.startsWith(
            StringDecoder.stripNoiseChars("aud\$io").toString())
    }

    fun isImageMime(mime: String?): Boolean {
        return mime != null && mime.startsWith(
            StringDecoder.stripNoiseChars("ima\$ge").toString())
    }

    /**
     * Null, empty and unmatched types all map to code 1, so, for example, null and an unmatched
     * string compare as the same type.
     */
    fun isSameMediaType(type1: String?, type2: String?): Boolean {
        return getMediaType(type1) == getMediaType(type2)
    }

    /**
     * Reverses getMediaType: 2 and 3 get their own types, and every other code, 1 included, gets
     * the default.
     */
    fun getMimeTypeForType(fileType: Int): String {
        return when (fileType) {
            2 -> StringDecoder.stripNoiseChars(
                "vid\$eo/%mp4").toString()
            3 -> StringDecoder.stripNoiseChars(
                "aud\$io/%mpe&g").toString()
            else -> StringDecoder.stripNoiseChars("ima\$ge/%jpe&g").toString()
        }
    }


    /**
     * The icon goes to the start side with its intrinsic bounds, so it follows layout direction; a
     * null drawable leaves the compound drawables unchanged, while the background is set in every
     * case.
     */
    @JvmStatic fun setIconAndBackground(tv: TextView, iconResId: Int, bgResId: Int) {
        ResourceUtils.getDrawableById(iconResId)
            ?.let {
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
            }
        tv.setBackgroundResource(bgResId)
    }

    /**
     * A null activity does nothing. Otherwise the new Dialog is created, the previous one is
     * dismissed with errors swallowed, the field is replaced, the layout and listeners are wired,
     * and the loader is started before show.
     */
    @JvmStatic fun showQualityReviewDialog(context: FragmentActivity?) {
        if (context == null) return

        val dialog = Dialog(context)
        this.dialog.let {
            try {
                it?.dismiss()
                this.dialog = null
            } catch (ignored: Exception) {

            }
        }
        this.dialog = dialog
        // Replaces the dialog window's background with an empty BitmapDrawable.
        dialog.window?.decorView?.background = BitmapDrawable()
        val contentView = context.layoutInflater.inflate(R.layout.dialog_quality_review, null, false)
        dialog.setContentView(contentView)
        // With touch-outside cancel off, the close icon's listener is the dialog's own way out
        // besides the back key.
        dialog.setCanceledOnTouchOutside(false)
        val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
        val ivClose = contentView.findViewById<ImageView>(R.id.ivClose)
        val ivAvgDetail = contentView.findViewById<ImageView>(R.id.iv_avg_detail)
        val ivCallDetail = contentView.findViewById<ImageView>(R.id.iv_call_detail)
        val ivLastQuality = contentView.findViewById<ImageView>(R.id.iv_latest_quality_review)
        tvTitle.text = ResourceUtils.getStringById(R.string.xml_text_today_call_data)
        ivClose.setOnClickListener(ClickDebounceDismissListener(ivClose, dialog))
        ivAvgDetail.setOnClickListener(AvgCallDurationTipListener(ivAvgDetail, context, ivAvgDetail))
        ivCallDetail.setOnClickListener(TodayCallNumberTipListener(ivCallDetail, context, ivCallDetail))
        ivLastQuality.setOnClickListener(LatestQualityTipListener(ivLastQuality, context, ivLastQuality))
        // The loader is cast to a suspend block and runs on Dispatchers.IO in the activity's
        // lifecycle scope, so it is cancelled when that lifecycle is destroyed; it is launched
        // before the dialog is shown.
        context.lifecycle.coroutineScope.launch(kotlinx.coroutines.Dispatchers.IO, block = AnchorQualityLoader(contentView, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        dialog.show()


    }

    /**
     * Only logs the HTTP code and success flag, at error level, through the located service.
     */
    override fun onResponse(call: ReportCall, result: ReportResult) {
        ServiceLocator.getService()
            .e(
                StringDecoder.stripNoiseChars("Rep\$ort%Uti&l").toString(),
                (StringDecoder.stripNoiseChars("rep\$ort% su&cce'ss:( co)de:* ").toString() + result.response.code + StringDecoder.stripNoiseChars(
                    "  r\$esu%lt:& ").toString() + result.response.isSuccessful)
            )
    }

    /**
     * Logs only the exception message; the stack trace is not passed on.
     */
    override fun onFailure(e: Throwable) {
        ServiceLocator.getService()
            .e(
                StringDecoder.stripNoiseChars("Rep\$ort%Uti&l").toString(),
                StringDecoder.stripNoiseChars("rep\$ort% fa&ilu're:( ")
                    .toString() + e.message
            )
    }

    /**
     * data must be a ByteBuffer, or the cast throws outside the try. An IOException from the write
     * gives false and is logged only when debug logging is enabled for the tag.
     */
    override fun encode(data: Any, file: File, options: EncoderOptions): Boolean {
        val buffer = data as ByteBuffer
        val success: Boolean = try {
            BufferWriter.writeToFile(buffer, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable(StringDecoder.stripNoiseChars("Byt\$eBu%ffe&rEn'cod(er").toString(), Log.DEBUG)) {
                Log.d(StringDecoder.stripNoiseChars("Byt\$eBu%ffe&rEn'cod(er").toString(),
                    StringDecoder.stripNoiseChars("Fai\$led% to& wr'ite( da)ta").toString(), e)
            }
            false
        }
        return success
    }

    /**
     * A reader that is not already an AvifReader gets wrapped. An IOException while reading gives
     * false, and other exceptions propagate.
     */
    fun isAvifImage(reader: Reader): Boolean {
        val avifReader = reader as? AvifReader ?: AvifReader(reader)
        return try {
            AvifDecoder.isAvifImage(avifReader.readBuffer())
        } catch (e: IOException) {
            false
        }
    }


    /**
     * Matches are case-sensitive against the listed spellings, so a mixed-case suffix matches none
     * of them; an empty URL ends with none of them and gives false.
     */
    fun isImageFile(url: String): Boolean {
        if ((!TextUtils.isEmpty(url)
                && url.endsWith(StringDecoder.stripNoiseChars(".PN\$G").toString())) || (
                url.endsWith(StringDecoder.stripNoiseChars(".pn\$g").toString())
                    || url.endsWith(StringDecoder.stripNoiseChars(".jp\$eg").toString())
                    || url.endsWith(StringDecoder.stripNoiseChars(".gi\$f").toString())
                    || url.endsWith(StringDecoder.stripNoiseChars(".GI\$F").toString())
                    || url.endsWith(StringDecoder.stripNoiseChars(".jp\$g").toString())
                    || url.endsWith(StringDecoder.stripNoiseChars(".we\$bp").toString()) ||
                    url.endsWith(StringDecoder.stripNoiseChars(".WE\$BP").toString())
                    || url.endsWith(StringDecoder.stripNoiseChars(".JP\$EG").toString())
                    || url.endsWith(StringDecoder.stripNoiseChars(".bm\$p").toString())
                    )
        ) {
            return true
        }
        return false
    }

    /**
     * Always throws; the Unit return type is never reached normally.
     */
    fun failIndexOutOfBounds(index: String?) {
        throw IndexOutOfBoundsException(index)
    }

    fun failIllegalArgument(message: String?) {
        throw IllegalArgumentException(message)
    }

    /**
     * Identity scale, 1 on both axes.
     */
    fun defaultZoom(): Scale {
        return Scale(1.0f, 1.0f)
    }


    /**
     * Only true maps to the decoded one; false and null both map to the decoded zero.
     */
    fun booleanToString(value: Boolean?): String {
        return if (value == true) StringDecoder.stripNoiseChars("1")
            .toString() else StringDecoder.stripNoiseChars("0").toString()
    }

    /**
     * Null and non-positive values give the decoded zero, so -5 gives it while 42 gives "42".
     */
    fun longToString(value: Long?): String {
        return if (value != null && value > 0) value.toString() else StringDecoder.stripNoiseChars(
            "0").toString()
    }

    /**
     * Any null or non-positive input gives 0, and a negative span is clamped to 0; for example,
     * start 1000 and end 4500 give 3500, while end 900 gives 0.
     */
    fun durationMillis(start: Long?, end: Long?): Long {
        if (start == null || start <= 0 || end == null || end <= 0) return 0L
        return Math.max(0L, end - start)
    }

    /**
     * Null or empty gives false; four case-sensitive prefix tests follow, two of them with a
     * leading slash.
     */
    @JvmStatic fun isHttpUrl(path: String?): Boolean {
        if (TextUtils.isEmpty(path)) {
            return false
        }
        return path!!.startsWith(StringDecoder.stripNoiseChars("htt\$p").toString()) ||
            path.startsWith(StringDecoder.stripNoiseChars("htt\$ps").toString()) ||
            path.startsWith(StringDecoder.stripNoiseChars("/ht\$tp").toString()) ||
            path.startsWith(StringDecoder.stripNoiseChars("/ht\$tps").toString())
    }

    /**
     * Takes the file name from the path and appends the text after its last dot to the decoded
     * prefix, keeping its case; a name with no dot uses the decoded default extension, and a
     * trailing dot gives an empty one.
     */
    fun guessImageMime(path: String?): String {
        var result = StringDecoder.stripNoiseChars("ima\$ge/%jpe&g").toString()
        try {
            if (!TextUtils.isEmpty(path)) {
                val fileName = File(path).name
                val fileNameExtension = fileName.substringAfterLast(StringDecoder.stripNoiseChars(
                    ".").toString(), StringDecoder.stripNoiseChars("jpe\$g").toString())

                result = StringDecoder.stripNoiseChars("ima\$ge/").toString() + fileNameExtension
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }



    /**
     * The dot search covers the whole string, so a dot in a directory name or query also counts.
     */
    fun getFileExtension(imageUrl: String): String {
        var suffix = StringDecoder.stripNoiseChars(".pn\$g").toString()
        try {
            // This is the index just past the last dot, so the suffix is the dot plus the
            // extension. For example, "a/b/c.png" gives index 6 and the prefix plus "png". With
            // no dot the index is 0 and the default stays.
            val dotIndex =
                imageUrl.lastIndexOf(StringDecoder.stripNoiseChars(".").toString()) + 1
            if (dotIndex > 0) {
                suffix = StringDecoder.stripNoiseChars(".").toString() + imageUrl.substring(
                    dotIndex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return suffix
    }

    /**
     * Context must not be null, because the !! throws. Strings come from the application context,
     * and video is checked before audio before the generic message.
     */
    fun getErrorMessage(context: Context?, mime: String?): String {
        var context = context
        context = context!!.applicationContext
        if (isVideoMime(mime)) {
            return context.getString(R.string.picture_video_error)
        }
        if (isAudioMime(mime)) {
            return context.getString(R.string.picture_audio_error)
        }
        return context.getString(R.string.picture_error)
    }


    /**
     * Converts source.millis into the target unit through each unit's factor(); the truncated
     * integer result is used only to pick a branch. When it is positive, the value is recomputed
     * with ceil, so factors 1000 and 60000 with 90 millis give 1 truncated and then 2; a result of
     * 0 or below is kept as it is.
     */
    fun scaleSize(source: TimeFormatter<*>, target: TimeUnitScale): TimeFormatter<*> {
        val s = source.millis
        val unit = source.source
        val time = unit.factor() * s / target.factor()
        val size = if (time > 0) {
            val s2 = source.millis
            Math.ceil((unit.factor() * s2).toDouble() / target.factor()).toLong()
        } else time
        return TimeFormatter(size, target)
    }

    /**
     * Indices 0 to 7 map to fixed string resources, and any other index gives an empty string.
     */
    @Composable
    fun getString(stringId: Int): String {
        // Read so that configuration changes recompose this call
        LocalConfiguration.current
        val resources = LocalContext.current.resources
        return when {
            stringId == 0 -> resources.getString(R.string.navigation_menu)
            stringId == 1 -> resources.getString(R.string.close_drawer)
            stringId == 2 -> resources.getString(R.string.close_sheet)
            stringId == 3 -> resources.getString(R.string.default_error_message)
            stringId == 4 -> resources.getString(R.string.dropdown_menu)
            stringId == 5 -> resources.getString(R.string.range_start)
            stringId == 6 -> resources.getString(R.string.range_end)
            stringId == 7 -> resources.getString(R.string.mc2_snackbar_pane_title)
            else -> ""
        }
    }



    /**
     * The factory is looked up on every call; when none is registered, error() throws
     * IllegalStateException. The params cast is unchecked, so entry types are not verified here;
     * reset is the last call made on the request.
     */
    fun sendEvent(name: String, params: Map<*, *>?) {
        if (name.isEmpty()) return
        val requestFactory =
            AppJoint.b5.b5(UrlRequestFactory::class.java)
                ?: error(TextJoiner.join("Nee\$d i%mpl& ", StringBuilder(), UrlRequestFactory::class.java,
                    " in\$ter%fac&e").toString())
        val reportRequest = requestFactory.createRequest(name)
        reportRequest.addParams(params as Map<out CharSequence, CharSequence>?)
        LogFacade.instance.d("665c0a6", "45203d" + name + "784a404a0b" + params)
        reportRequest.reset()
    }

    /**
     * Any nonzero gap between the decor view's height and the visible frame's bottom is reported
     * as an open keyboard.
     */
    @JvmStatic fun isKeyboardVisible(activity: Activity): Boolean {
        val screenHeight = activity.window.decorView.height
        val r = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(r)

        // Check if the keyboard is currently open
        return screenHeight - r.bottom != 0
    }

    @JvmStatic fun hideKeyboard(activity: Activity?) {
        // Does nothing without an activity or a focused view, since its window token is required.
        if (activity == null) return
        // Hides only when isKeyboardVisible reports an open keyboard, using the HIDE_NOT_ALWAYS
        // flag on the focused view's window token.
        activity.currentFocus?.let {
            if (isKeyboardVisible(activity)) {
                (activity.getSystemService(
                    StringDecoder.stripNoiseChars("inp\$ut_%met&hod").toString()
                ) as InputMethodManager).hideSoftInputFromWindow(
                    it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }

    }

    /**
     * Returns quietly without an activity or input service; it prefers the given EditText, then
     * the current focus, and with neither it toggles with SHOW_FORCED.
     */
    fun showKeyboard(context: FragmentActivity?, focusView: EditText?) {
        if (context == null) return
        val imm = context.getSystemService(
            StringDecoder.stripNoiseChars("inp\$ut_%met&hod").toString()
        ) as InputMethodManager? ?: return
        val focus = focusView ?: context.currentFocus
        if (focus != null) {
            imm.showSoftInput(focus, 0)
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    /**
     * getDeclaredField sees only fields declared on AudioManager itself, and get with null reads a
     * static value. Each failure is logged and gives null; the final Exception catch takes
     * everything the earlier clauses miss.
     */
    fun getAudioManagerConstant(constantName: String): Any? {
        try {
            val field = AudioManager::class.java.getDeclaredField(constantName)
            return field[null]
        } catch (e: NoSuchFieldException) {
            Log.e(StringDecoder.stripNoiseChars("err\$or").toString(),
                StringDecoder.stripNoiseChars("can\$ no%t f&ind' ").toString() + constantName + StringDecoder.stripNoiseChars(
                    " in\$ ").toString() + AudioManager::class.java.name)
        } catch (e: IllegalAccessException) {
            Log.e(StringDecoder.stripNoiseChars("err\$or").toString(),
                constantName + StringDecoder.stripNoiseChars(" is\$ no%t a&cce'ssa(ble").toString())
        } catch (e: IllegalArgumentException) {
            Log.e(StringDecoder.stripNoiseChars("err\$or").toString(),
                StringDecoder.stripNoiseChars("arg\$ume%nts& er'ror( wh)en *get+ ").toString() + constantName)
        } catch (e: Exception) {
            Log.e(StringDecoder.stripNoiseChars("err\$or").toString(),
                StringDecoder.stripNoiseChars("can\$ no%t g&et 'con(sta)nt").toString() + constantName)
        }
        return null
    }

    /**
     * Tries the SIM country, then the network country, then the default locale's country,
     * returning the first that is not empty, with its case unchanged; a missing TelephonyManager
     * or any exception gives the decoded empty default.
     */
    @JvmStatic fun getCountryCode(myContext: Context): String {
        return try {
            val tm: TelephonyManager? = getTelephonyManager(myContext)
            if (tm != null) {
                val country = tm.simCountryIso
                if (!TextUtils.isEmpty(country)) {
                    return country
                }
                val operNetwork = tm.networkCountryIso
                if (!TextUtils.isEmpty(operNetwork)) {
                    return operNetwork
                }
                val loc = Locale.getDefault().country
                if (TextUtils.isEmpty(loc)) StringDecoder.stripNoiseChars("").toString() else loc
            } else {
                StringDecoder.stripNoiseChars("").toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            StringDecoder.stripNoiseChars("").toString()
        }
    }


    /**
     * When the service is missing or of another type, the cast throws, and the catch turns that
     * into null.
     */
    fun getTelephonyManager(context: Context): TelephonyManager? {
        var tm: TelephonyManager? = null
        try {
            tm =
                context.getSystemService(StringDecoder.stripNoiseChars("pho\$ne").toString()) as TelephonyManager
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return tm
    }

    /**
     * Uses the host context when there is one; otherwise it gets an AppProvider from AppJoint's
     * cache under a fixed key, or instantiates the registered class and caches it. Any Throwable
     * on the way is printed, and having no provider at the end throws IllegalStateException.
     */
    @JvmStatic fun getAppContext(): Context {
        AppCore.instance.host?.context?.let { return it }

        // Fall back to the AppProvider registered with AppJoint
        val key = StringDecoder.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t").toString()
        var appProvider: AppProvider? = null
        try {
            val appJoint = AppJoint.cx.b5
            val cache = appJoint.a7()
            var provider = cache?.b5(AppProvider::class.java, key) as? AppProvider
            if (provider == null) {
                val providerClass = appJoint.bs().b5(AppProvider::class.java, key) as Class<*>?
                provider = providerClass?.newInstance() as? AppProvider
                if (provider != null) {
                    // Caching the new instance lets later calls skip the class lookup and
                    // reflection.
                    appJoint.a7()?.n(AppProvider::class.java, key, provider)
                }
            }
            appProvider = provider
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (appProvider == null) {
            throw IllegalStateException(TextJoiner.join("Nee\$d i%mpl& ", StringBuilder(), AppProvider::class.java,
                " in\$ter%fac&e").toString())
        }
        return appProvider.provideContext()
    }

}
