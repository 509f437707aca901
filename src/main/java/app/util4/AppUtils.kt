/*
 * A set of unrelated helpers gathered in one singleton object: rate-limited toasts, locale checks,
 * mapping a pixel rectangle into OpenGL clip space, a recursive reader for DER-encoded ASN.1 data,
 * a lookup in a set ordered by hash, short display forms of counts, styling of validated inputs, a
 * two-button confirmation dialog, and parsing of download requests from JSON or delimited text.
 * Most helpers are independent and take all they need as arguments. The only state the shown code
 * reads or writes is the last-toast timestamp used for throttling. The recursive ASN.1 reader and
 * the count formatters hold most of the branching logic.
 */
package app.util4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp



import actions.CancelAction
import actions.ConfirmAction

import android.content.Context
import android.net.ConnectivityManager
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity

import app.asn1.Asn1Element
import app.asn1.Anchor as Asn1Type
import app.asn1.BitStringElement
import app.asn1.DerReader
import app.asn1.GenericElement
import app.asn1.IntegerElement
import app.asn1.ObjectIdentifierElement
import app.asn1.OctetStringElement
import app.asn1.SequenceElement

import app.mode.AppMode
import app.collect.SetStorage
import app.device2.JsonUtils
import app.device2.LocaleUtils
import app.diagnostics.ActivityUtils
import app.dialog5.ClickCallbackAndDismiss
import app.dialog5.DialogCallbackWrapper
import app.download3.DownloadRequest
import app.misc.ViewUtils
import app.prefs.AppPreferences
import app.services.AppServices
import app.text.StringDecoder
import app.ui2.LtrDialog
import app.util3.ClickUtils
import app.util3.DialogUtils
import app.util3.ResourceUtils

import quavivio.Rect2

import com.beltevik.lib.images.LayoutInflaters

import chat.beltevik.videocall.R

import compat.ColorCompat


import messages.MessageBuilder

import search.SortedArrays

import unnamed.RequestHelper

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ConcurrentModificationException
import java.util.concurrent.CancellationException

object AppUtils {
    var connectivityManager: ConnectivityManager? = null

    /**
     * Time in milliseconds of the last toast actually shown; showToastThrottled reads and updates
     * it, and because it starts at 0 the first call always shows.
     */
    var lastToastTime = 0L
    var toastCount = 0

    /**
     * Drops, rather than queues, any message arriving within 1500 ms of the last shown one; e.g.
     * toasts at t=0 and t=1000 give one toast, a third at t=1600 shows. The application context is
     * used so the toast does not keep an activity alive.
     */
    fun showToastThrottled(context: Context, message: String?) {
        val now = System.currentTimeMillis()
        if (now - lastToastTime >= 1500) {
            lastToastTime = now
            Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * True only for a non-null array holding two or more values; a null or one-element array gives
     * false.
     */
    fun hasAtLeastTwoInts(arr: IntArray?): Boolean {
        return arr != null && arr.size >= 2
    }


    /**
     * The java.util.concurrent CancellationException constructor takes only a message, so the
     * cause is attached afterwards with initCause; this works because the new exception has no
     * cause set yet.
     */
    fun newCancellationException(
        message: String?,
        cause: Throwable?
    ): CancellationException {
        return CancellationException(message).apply {
            initCause(cause)
        }
    }

    @Composable
    fun rememberPaddingValues(): PaddingValues {
        val start = 6f
        val top = 12f
        val end = 8f
        val bottom = 8f
        // The keys are constants, so one PaddingValues instance is created and reused on every
        // recomposition.
        return remember(start, top, end, bottom) { PaddingValues(start.dp, top.dp, end.dp, bottom.dp) }
    }

    /**
     * Performs exactly the same check as hasAtLeastTwoInts.
     */
    fun isValidIntArray(arr: IntArray?): Boolean {
        return arr != null && arr.size >= 2
    }

    /**
     * An empty stored language tag means none was chosen, so the device default from LocaleUtils
     * is used instead.
     */
    fun getLocaleTag(context: Context): String {
        val tag = AppPreferences.getCurrentLanguage(context)
        return if (tag.isEmpty()) {
            LocaleUtils.getDefaultLanguage()
        } else {
            tag
        }
    }


    /**
     * Compares the whole tag, so a region-qualified tag such as "ar-EG" does not count as Arabic
     * here.
     */
    fun isArabicLocale(context: Context): Boolean {
        return getLocaleTag(context) == "ar"
    }

    /**
     * Simplifies to 1 - 2n and flips the axis, because pixel rows grow downward while GL y grows
     * upward: n=0 (top edge) gives 1, n=0.5 gives 0, n=1 (bottom edge) gives -1.
     */
    fun toGlCoord(normalized: Float): Float {
        return -1f * (normalized * 2 - 2) - 1f
    }


    /**
     * Writes four x,y vertices into out[0..7] in the order left-top, left-bottom, right-top,
     * right-bottom, so out needs at least eight slots. For a 100x200 surface and a rect at x=25,
     * y=0, width 50, height 100, x maps to -0.5 and 0.5 and y maps to 1 and 0.
     */
    fun fillQuadCoords(width: Int, height: Int, rect: Rect2, out: FloatArray) {
        val w = width.toFloat()
        val h = height.toFloat()
        val left = rect.x
        val top = rect.y
        val bottom = rect.y + rect.height
        val right = rect.x + rect.width
        out[0] = left / w * 2f - 1f
        out[1] = toGlCoord(top / h)
        out[2] = left / w * 2f - 1f
        out[3] = toGlCoord(bottom / h)
        out[4] = right / w * 2f - 1f
        out[5] = toGlCoord(top / h)
        out[6] = right / w * 2f - 1f
        out[7] = toGlCoord(bottom / h)
    }


    // Reads the bits as an unsigned 64-bit value.
    fun toUnitDouble(bits: Long): Double {
        // The top 53 bits fit in a double exactly, so they are shifted down, converted and scaled
        // back by 2048, then the low 11 bits are added; the unsigned shift keeps a negative Long,
        // such as -1, positive at roughly 1.8e19.
        return (bits ushr 11).toDouble() * 2048 + (bits and 0x7ffL)
    }

    /**
     * Reads one tag byte, then the length and value bytes the tag implies, and advances the reader
     * past them. A SEQUENCE recurses over its own bytes, so nesting depth follows the data. Any
     * tag not listed throws UnsupportedOperationException.
     */
    fun readAsn1Element(reader: DerReader): Asn1Element {
        val tagByte = reader.readBytes(1).first()
        return when (val tag = tagByte.toInt()) {
            Asn1Type.SEQUENCE.value -> {
                val length = reader.readLength()
                val seqValue = reader.readBytes(length)
                val seqReader =
                    DerReader(seqValue)
                val items = arrayListOf<Asn1Element>()
                // Child elements are read until the sub-reader has consumed every byte of the
                // sequence value, so the declared length fixes how many children come out.
                while (seqReader.position < seqReader.data.size) {
                    items.add(
                        readAsn1Element(
                            seqReader
                        )
                    )
                }
                SequenceElement(items)
            }

            Asn1Type.INTEGER.value -> {
                val length = reader.readLength()
                val intValue = reader.readBytes(length)
                IntegerElement(intValue)
            }

            Asn1Type.NILL.value -> {
                // No length is read for this tag; the single following byte is skipped and a
                // value-less element is returned.
                reader.readBytes(1)
                GenericElement(Asn1Type.NILL, null)
            }

            Asn1Type.OBJECT.value -> {
                val length = reader.readLength()
                val objectIdValue = reader.readBytes(length)
                ObjectIdentifierElement(objectIdValue)
            }

            Asn1Type.BITSTRING.value -> {
                val length = reader.readLength()
                val bitStringValue = reader.readBytes(length)
                BitStringElement(bitStringValue)
            }

            Asn1Type.OCTETSTRING.value -> {
                val length = reader.readLength()
                val octetStringValue = reader.readBytes(length)
                OctetStringElement(octetStringValue)
            }

            else -> throw UnsupportedOperationException(
                MessageBuilder.concat("Uns\$upp%ort&ed 'ASN(.1 )Typ*e: ", StringBuilder(), tag)
            )
        }
    }


    @JvmStatic
    fun getRoleKey(): String {
        return if (AppMode.isInterviewMode()) StringDecoder.stripNoiseChars("anc\$hor")
        else StringDecoder.stripNoiseChars("use\$r")
    }


    /**
     * Finds key among entries sorted by hash, where hash i may be shared by several entries. It
     * returns the index of the matching entry, or a negative value when not found. On a miss it
     * gives the complement of the slot just past the run of equal hashes: for hashes [3,5,5,7] and
     * an absent key with hash 5, the forward scan stops at 3 and the method returns ~3 = -4.
     */
    fun indexOfInSorted(sortedSet: SetStorage, key: Any?, i: Int): Int {
        val size: Int = sortedSet.size
        if (size == 0) {
            // An empty set returns -1, which is ~0, the insertion slot 0.
            return -0x1
        }
        var indexOf: Int
        try {
            indexOf = SortedArrays.binarySearch(size, i, sortedSet.hashes)
        } catch (e: IndexOutOfBoundsException) {
            // An index outside the arrays during the search is reported as a
            // ConcurrentModificationException, treating it as the set changing underneath the
            // call.
            throw ConcurrentModificationException()
        }
        // A negative search result is returned as is; otherwise the found index is checked first,
        // because its hash already matches.
        if (indexOf < 0 || key == sortedSet.values[indexOf]) {
            return indexOf
        }
        var i2 = indexOf + 1
        while (i2 < size && sortedSet.hashes[i2] == i) {
            if (key == sortedSet.values[i2]) {
                return i2
            }
            i2++
        }
        // After scanning forward, the entries before the found index with the same hash are
        // checked, so every entry sharing hash i is compared with key.
        indexOf--
        while (indexOf >= 0 && sortedSet.hashes[indexOf] == i) {
            if (key == sortedSet.values[indexOf]) {
                return indexOf
            }
            indexOf--
        }
        return i2.inv()
    }


    /**
     * Forcing the decimal separator makes the output independent of the device locale, and HALF_UP
     * rounds ties away from zero; a null value yields the fallback text instead of a formatted
     * number.
     */
    fun formatTwoDecimals(value: Float?): String {
        if (value != null) {
            val stringBuilder = SpannableStringBuilder()
            for (i in 1..2) {
                stringBuilder.append(StringDecoder.stripNoiseChars("#"))
            }
            val decimalFormat = DecimalFormat(StringDecoder.stripNoiseChars("0.") + stringBuilder)
            val decimalFormatSymbols =
                DecimalFormatSymbols()
            decimalFormatSymbols.decimalSeparator = '.'
            decimalFormat.decimalFormatSymbols = decimalFormatSymbols
            decimalFormat.roundingMode = RoundingMode.HALF_UP
            return decimalFormat.format(value.toDouble())
        }
        return StringDecoder.stripNoiseChars("0")
    }


    fun showRoomFollowDialogDefault(
        activity: FragmentActivity?,
        title: String?,
        content: String?,
        onConfirmClick: ConfirmAction?
    ) {
        // Uses fixed cancel/OK labels and OK background, lets both buttons dismiss the dialog, and
        // gives no cancel callback; the built dialog is not returned.
        showRoomFollowDialog(
            activity,
            title,
            content,
            R.string.cancel,
            R.string.comm_ok,
            R.drawable.bg_party_room_exit_fans_club,
            true,
            true,
            null,
            onConfirmClick
        )
    }

    /**
     * Chooses a suffix by magnitude after truncating count to a Long, so a fractional value such
     * as 1500.9 is treated as 1500. At a million or more the value is shown in millions with "m",
     * from a thousand up in thousands with "k", and below that as plain digits; negative counts
     * fall to the last branch. Any exception yields the fallback text.
     */
    @JvmStatic
    fun formatCountShort(count: Number?): String {
        var str = StringDecoder.stripNoiseChars("0")
        if (count == null) return str
        val j = count.toLong()
        try {
            return if (j >= 1000000L) {
                val decimalFormat =
                    DecimalFormat(StringDecoder.stripNoiseChars("#.#\$#"))
                decimalFormat.roundingMode = RoundingMode.FLOOR
                val format: String = decimalFormat.format(j.toDouble() / 1000000.0)
                val length: Int = format.length
                // A trailing zero fraction is removed only when text remains in front of it.
                if (format.endsWith(StringDecoder.stripNoiseChars(".00")) && length > 3) {
                    format.substring(0, length - 3) + "m"
                } else {
                    format + "m"
                }
            } else if (j >= 100000L) {
                "${(j / 1000)}k"
            } else if (j >= 10000L) {
                val decimalFormat = DecimalFormat(StringDecoder.stripNoiseChars("#.#"))
                decimalFormat.roundingMode = RoundingMode.FLOOR
                val format = decimalFormat.format(j.toDouble() / 1000)
                val length = format.length
                if (format.endsWith(StringDecoder.stripNoiseChars(".0")) && length > 2) {
                    format.substring(0, length - 2) + "k"
                } else {
                    "${format}k"
                }
            } else if (j >= 1000L) {
                val decimalFormat =
                    DecimalFormat(StringDecoder.stripNoiseChars("#.#\$#"))
                decimalFormat.roundingMode = RoundingMode.FLOOR
                val format: String = decimalFormat.format(j.toDouble() / 1000.0)
                val length: Int = format.length
                if (format.endsWith(StringDecoder.stripNoiseChars(".0")) && length > 2) {
                    format.substring(0, length - 2) + "k"
                } else {
                    format + "k"
                }
            } else {
                j.toString() // 原始数字
            }
        } catch (e: Exception) {
            return str
        }
    }

    /**
     * Text of more than four characters loses its last three and gains "K": 12345 becomes "12K",
     * while 1234 stays "1234". The length counts every character of toString, so a minus sign or
     * fraction digits count too.
     */
    fun formatCountThousands(count: Number?): String {
        var str = StringDecoder.stripNoiseChars("0")
        if (count != null) {
            str = count.toString()
            var length = str.length
            if (length > 4) {
                length -= 3
                str = str.substring(0, length) + "K"
            }
        }
        return str
    }

    /** [formatCountThousands] (the "K" form) under the name the lucky gift rank list formats its won coins by. */
    @JvmStatic
    fun formatCountK(count: Number?): String = formatCountThousands(count)

    /**
     * 验证输入内容并更新相应的UI状态和提示
     *
     * @param edit 用户输入内容的编辑框
     * @param data 输入框中的内容
     * @param state 用于显示验证状态或提示信息的文本视图
     * @param normalTip 正常状态下显示的提示文本
     * @param errorTip 验证失败时显示的错误提示文本
     * @param validated 布尔值，指示验证是否通过
     */
    fun applyInputValidation(
        edit: EditText,
        data: String?,
        state: TextView,
        normalTip: Int,
        errorTip: Int,
        validated: Boolean
    ) {
        // Empty or null data always shows the normal state whatever validated says; the error
        // styling appears only for non-empty input that failed validation.
        if (TextUtils.isEmpty(data)) {
            setNormalInputState(edit, state, normalTip)
        } else {
            if (validated) {
                setNormalInputState(edit, state, normalTip)
            } else {
                // Error state changes all three of background, hint color and hint text, mirroring
                // what setNormalInputState sets, so switching between states fully overwrites the
                // previous one.
                edit.setBackgroundResource(R.drawable.pay_card_bg_edittext_error)
                state.setTextColor(
                    ColorCompat.getColor(
                        edit.context,
                        R.color.pay_card_edittext_eror_color
                    )
                )
                state.setText(errorTip)
            }
        }
    }


    /**
     * 设置正常输入状态的样式和文本
     *
     * @param edit 输入框视图
     * @param tip 文本提示框
     * @param strId 正常状态下显示的字符串资源ID
     */
    fun setNormalInputState(edit: EditText, tip: TextView, strId: Int) {
        edit.setBackgroundResource(R.drawable.pay_card_bg_edittext_normal)
        tip.setText(strId)
        tip.setTextColor(ColorCompat.getColor(edit.context, R.color.color_2F2F2F))
    }


    /**
     * Builds and shows a title/content dialog with cancel and confirm buttons whose labels and
     * confirm background come from resource ids. It returns null without building anything when
     * the activity is null or destroyed. Otherwise it returns the dialog.
     */
    fun showRoomFollowDialog(
        activity: FragmentActivity?,
        title: String?,
        content: String?,
        cancelTextRes: Int,
        okTextRes: Int,
        okBgRes: Int,
        dismissOnConfirm: Boolean,
        dismissOnCancel: Boolean,
        onCancelClick: CancelAction?,
        onConfirmClick: ConfirmAction?
    ): LtrDialog? {
        if (activity == null || ActivityUtils.isDestroyed(activity)) return null
        val view: View =
            LayoutInflaters.from(activity)
                .inflate(R.layout.dialog_room_follow_tip, null)
        val dialog = DialogUtils.createCenterDialog(
            activity,
            view,
            false,
            false,
            false,
            false,
            false,
            false,
            0.0f,
            500 + 8
        )
        // The helper receives dismissOnCancel for both of its flags and returns the cancel view
        // found in the inflated layout.
        val tv_cancel: TextView =
            RequestHelper.configureDialogAndFind(
                dialog,
                dismissOnCancel,
                dismissOnCancel,
                view,
                R.id.tvCancel
            ) as TextView
        val tv_ok = view.findViewById<TextView>(R.id.tvConfirm)
        val tv_title = view.findViewById<TextView>(R.id.tvTitle)
        val tv_content = view.findViewById<TextView>(R.id.tvContent)
        tv_cancel.setText(ResourceUtils.getStringById(cancelTextRes))
        tv_ok.setText(ResourceUtils.getStringById(okTextRes))
        tv_ok.background = ResourceUtils.getDrawableById(okBgRes)
        tv_title.setText(title)
        // Blank or null content hides the content view instead of leaving an empty line.
        if (!content.isNullOrBlank()) {
            tv_content.setText(content)
            ViewUtils.makeVisible(tv_content)
        } else {
            ViewUtils.makeGone(tv_content)
        }
        // Both buttons get throttled listeners. Cancel runs the callback through
        // ClickCallbackAndDismiss, and confirm runs it through DialogCallbackWrapper, which is
        // given dismissOnConfirm.
        ClickUtils.setThrottledClickListener(
            tv_cancel,
            ClickCallbackAndDismiss(
                dialog,
                onCancelClick
            )
        )

        ClickUtils.setThrottledClickListener(
            tv_ok,
            DialogCallbackWrapper(
                onConfirmClick,
                dialog,
                dismissOnConfirm
            )
        )

        // The activity is checked again just before showing, so a dialog built for an activity
        // destroyed meanwhile is returned but never shown.
        if (!ActivityUtils.isDestroyed(activity)) {
            dialog.show()
        }

        return dialog
    }

    /**
     * Text before the first separator is the URL and the next part, if present, the action;
     * further parts are ignored. An invalid URL is only logged, and a request is still built from
     * it.
     */
    fun parseDownloadInfo(info: String): DownloadRequest {
        val pattern = StringDecoder.stripNoiseChars("|")
        val parts = info.split(pattern)
        val splitUrl = parts[0]
        val splitAction = if (parts.size > 1) parts[1] else null
        if (!URLUtil.isValidUrl(splitUrl)) {
            StringDecoder.logDownloadError(StringDecoder.stripNoiseChars("err\$or %dow&nlo'ad (url) da*ta:+ ") + info)
        }

        return DownloadRequest(splitUrl, splitAction)
    }

    @JvmStatic
    fun parseDownloadData(data: String): DownloadRequest? {
        val request: DownloadRequest?
        if (data.startsWith(StringDecoder.stripNoiseChars("{")) && data.endsWith(StringDecoder.stripNoiseChars("}"))) {
            try {
                request = JsonUtils.gson.fromJson(data, DownloadRequest::class.java)
            } catch (e: Exception) {
                val msgExtra = StringDecoder.stripNoiseChars("con\$ver%t d&own'loa(d_u)rl *err+or:, ") + e.message + StringDecoder.stripNoiseChars(" by\$ ") + data
                AppServices.interfaceImpl.e(StringDecoder.stripNoiseChars("dow\$nlo%ad_&sdk"), msgExtra, e)
                return parseDownloadInfo(data)
            }
        } else {
            return parseDownloadInfo(data)
        }
        return request
    }

}

/** [AppUtils.hasAtLeastTwoInts] on this array, the extension form the mic gift animation calls. */
fun IntArray?.hasAtLeastTwoInts(): Boolean = AppUtils.hasAtLeastTwoInts(this)
