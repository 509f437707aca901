/*
 * Error observer for the bonus claim. On error code 4002 it calls claimReward and dismisses the
 * pending dialog. Every error, including 4002, is then reported to analytics with the room type,
 * the mode type and the error message.
 */
package app.dialog5

import app.analytics2.AnalyticsReporter
import app.error2.ErrorInfo
import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType

internal class RewardResultCallback(val fragment: PlayGameRewardDialog) : Function1<ErrorInfo, Unit> {
    override fun invoke(err: ErrorInfo) {
        // The code is compared as a string; any other code is only reported.
        if (err.code == "4002") {
            fragment.claimReward()
            PlayGameRewardDialog.dismissQuietly(fragment.pendingDialog)
        }
        val eventName = AppUtils.stripNoiseChars("get\$_re%war&d")
        val eventType = AppUtils.stripNoiseChars("")
        // Without room params, -1 and RoomModeType.MODE_NONE are reported in place of the room
        // type and mode.
        val roomType = (fragment.roomParams?.getRoomType() ?: -1).toString()
        val resultStatus = AppUtils.stripNoiseChars("fai\$l:") + err.message
        val modeType = (fragment.roomParams?.getModeType() ?: RoomModeType.MODE_NONE).toString()
        AnalyticsReporter.reportGamePackage(
            eventName,
            eventType,
            null,
            roomType,
            resultStatus,
            modeType,
            4
        )
    }
}
