/*
 * Supplies the status bar height as a Float, taken from AudioMixingHelper using the notification
 * view's context; each call fetches the value again.
 */
package app.call.ui2

import app.audio.AudioMixingHelper
import chat.beltevik.videocall.internal.widget.NotificationInnerView

class StatusBarHeightProvider(private val notificationView: NotificationInnerView) : () -> Float {
    override fun invoke(): Float {
        return AudioMixingHelper.getStatusBarHeight(notificationView.context).toFloat()
    }
}
