/*
 * Click handler for a mic seat. It blocks repeat clicks on the view for 800 and calls onLocked,
 * onTaken or onEmpty on the region controller's listener by the seat's micStatus. A null or
 * unmatched status does nothing.
 */
package app.live.mic2

import android.view.View

import app.text.StringDecoder

import app.util3.ClickUtils

import chat.beltevik.videocall.live.data.QuataTixUserInfo

class MicUserActionHandler(val controller: MicRegionController) : (View, QuataTixUserInfo) -> Unit {
    override fun invoke(view: View, t: QuataTixUserInfo) {
        ClickUtils.disableClickFor(800, view)
        val status = t.micStatus
        if (status != null) {
            when (status) {
                StringDecoder.AppUtils.stripNoiseChars("loc\$k") -> controller.micUpdateListener.onLocked(t)
                StringDecoder.AppUtils.stripNoiseChars("tak\$en") -> controller.micUpdateListener.onTaken(t)
                StringDecoder.AppUtils.stripNoiseChars("emp\$ty") -> controller.micUpdateListener.onEmpty(t)
            }
        }
    }
}
