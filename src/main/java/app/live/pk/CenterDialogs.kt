package app.live.pk

import android.content.Context
import android.view.View
import app.ui2.LtrDialog
import app.util3.DialogUtils

/**
 * [DialogUtils.createCenterDialog] with its defaults as Kotlin defaults, so that the PK room can
 * name the one switch it sets.
 */
object CenterDialogs {
    fun createCenterDialog(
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
