package app.loading

import android.content.Context
import app.chatroom.CallUiHelper
import app.ui2.LtrDialog

object LoadingDialogs {
    /** The loading dialog CallUiHelper builds, with its cancelable flag and flag bits; not shown yet. */
    @JvmStatic
    fun create(context: Context, cancelable: Boolean, flags: Int): LtrDialog =
        CallUiHelper.showLoadingDialog(context, cancelable, flags)

    /** With CallUiHelper's one-argument defaults (flags 62), as the me page creates it. */
    @JvmStatic
    fun create(context: Context): LtrDialog = CallUiHelper.showLoadingDialog(context)

    /**
     * The loading dialog with only [cancelable] given, as showLoadingDialog builds it; not shown yet
     * (the half pay page builds it on opening and shows it only while an order is made).
     */
    @JvmStatic
    fun show(context: Context, cancelable: Boolean): LtrDialog = showLoadingDialog(context, cancelable)
}

/** A cancelable loading dialog for this context, built by LoadingDialogs.create; not shown yet. */
fun Context.showLoadingDialog(): LtrDialog = LoadingDialogs.create(this, true, 0)

/**
 * The loading dialog with only [cancelable] given: CallUiHelper's one-argument defaults (flags 62)
 * without the bit that forces it non-cancelable; not shown yet.
 */
fun showLoadingDialog(context: Context, cancelable: Boolean): LtrDialog =
    LoadingDialogs.create(context, cancelable, 62 and 4.inv())
