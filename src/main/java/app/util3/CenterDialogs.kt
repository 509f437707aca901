package app.util3

import android.content.Context
import android.view.View
import app.ui2.LtrDialog

/**
 * Kotlin form of DialogUtils.createCenterDialog with its defaults; [radioRadius] is the side margin
 * in dp that DialogUtils takes as horizontalMargin.
 */
fun createCenterDialog(
    context: Context,
    view: View,
    noDim: Boolean = false,
    notTouchModal: Boolean = false,
    wrapContent: Boolean = false,
    dismissOnTouch: Boolean = true,
    cancelable: Boolean = true,
    animated: Boolean = false,
    radioRadius: Float = 30f
): LtrDialog = DialogUtils.createCenterDialog(
    context, view, noDim, notTouchModal, wrapContent, dismissOnTouch, cancelable, animated, radioRadius, 0
)

/**
 * [createCenterDialog] in the receiver form the VIP card screen's rule dialog calls: a full-screen
 * dialog keeps no side margin, any other the default 30 dp.
 */
fun Context.createCenterDialog(view: View, fullScreen: Boolean = false): LtrDialog =
    createCenterDialog(this, view, radioRadius = if (fullScreen) 0f else 30f)
