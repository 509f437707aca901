package ui

import android.content.Context
import android.view.View
import app.ui2.LtrDialog
import app.util3.DialogUtils

/** The centred dialog holding [view], with the defaults of [DialogUtils.createCenterDialog] as Kotlin defaults. */
object DialogFactory {
    @JvmStatic
    fun create(
        context: Context,
        view: View,
        noDim: Boolean = false,
        notTouchModal: Boolean = false,
        wrapContent: Boolean = false,
        dismissOnTouch: Boolean = true,
        cancelable: Boolean = true,
        animated: Boolean = false,
        horizontalMargin: Float = 30.0f
    ): LtrDialog = DialogUtils.createCenterDialog(
        context, view, noDim, notTouchModal, wrapContent, dismissOnTouch, cancelable, animated, horizontalMargin, 0
    )
}
