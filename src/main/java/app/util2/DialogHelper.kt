package app.util2

import android.content.Context
import util.HashUtils

/**
 * The common two-button dialog (HashUtils.showCommonDialog) under the name and defaults form the
 * room's gift invite button shows its confirmation by.
 */
object DialogHelper {
    /**
     * Mask bit n set: parameter n (context is 0) takes its default, as a Kotlin defaults helper
     * reads it; the labels default to showCommonDialog's own, the check text and listeners to none.
     * The listeners the caller passes are handed on as given.
     */
    @JvmStatic
    @JvmName("showConfirmDialog\$default")
    fun showConfirmDialogDefault(
        context: Context,
        content: String?,
        leftText: String?,
        rightText: String?,
        checkText: String?,
        onLeft: ((Boolean) -> Unit)?,
        onRight: ((Boolean) -> Unit)?,
        mask: Int
    ) = HashUtils.showCommonDialog(
        context,
        if (mask and 2 != 0) null else content,
        if (mask and 4 != 0) "" else leftText,
        if (mask and 8 != 0) "" else rightText,
        if (mask and 16 != 0) null else checkText,
        onLeft,
        onRight
    )
}
