package app.util4

import actions.CancelAction
import actions.ConfirmAction
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.asn1.Asn1Element
import app.asn1.DerReader
import app.ui2.LtrDialog

/**
 * Formatting and locale helpers under the name Formats; they hand on to the AppUtils object of
 * this package (whose nested name some callers use).
 */
object Formats {

    /** The user's role key, as the analytics record it. */
    @JvmStatic
    val eventTag: String
        get() = AppUtils.getRoleKey()

    @JvmStatic
    fun getRoleKey(): String = AppUtils.getRoleKey()

    @JvmStatic
    fun formatCountShort(count: Number?): String = AppUtils.formatCountShort(count)

    /** A count in the short "k"/"m" form; the same as formatCountShort. */
    @JvmStatic
    fun formatCountK(count: Number?): String = AppUtils.formatCountShort(count)

    @JvmStatic
    fun formatTwoDecimals(value: Float?): String = AppUtils.formatTwoDecimals(value)

    @JvmStatic
    fun isArabicLocale(context: Context): Boolean = AppUtils.isArabicLocale(context)

    @JvmStatic
    fun getLocaleTag(context: Context): String = AppUtils.getLocaleTag(context)

    @JvmStatic
    fun readAsn1Element(reader: DerReader): Asn1Element = AppUtils.readAsn1Element(reader)

    /** Appends the stripped prefix, the value and the stripped suffix to builder. */
    @JvmStatic
    fun appendValue(codedPrefix: String, builder: StringBuilder, value: Any?, codedSuffix: String): StringBuilder {
        builder.append(app.text.AppUtils.stripNoiseChars(codedPrefix))
        builder.append(value)
        builder.append(app.text.AppUtils.stripNoiseChars(codedSuffix))
        return builder
    }

    @JvmStatic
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
    ): LtrDialog? = AppUtils.showRoomFollowDialog(
        activity, title, content, cancelTextRes, okTextRes, okBgRes,
        dismissOnConfirm, dismissOnCancel, onCancelClick, onConfirmClick
    )
}
