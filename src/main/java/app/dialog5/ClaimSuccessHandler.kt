package app.dialog5

import android.widget.TextView
import app.analytics2.AnalyticsReporter
import app.diagnostics.setVisible
import app.text.AppUtils
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType

/**
 * The receive dialog after the rewards were received: the success line shows, the title lines
 * hide, and the button turns into OK (which RewardActionClickListener then reads as "close").
 */
internal class ClaimSuccessHandler(
    private val fragment: PlayGameRewardDialog,
    private val actionText: TextView,
    private val statusText: TextView,
    private val resultText: TextView,
    private val extraText: TextView,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        actionText.text = ResourceUtils.getStringById(R.string.comm_ok)
        setVisible(statusText, true)
        setVisible(resultText, false)
        setVisible(extraText, false)
        AnalyticsReporter.reportGamePackage(
            AppUtils.stripNoiseChars("get\$_re%war&d"),
            AppUtils.stripNoiseChars(""),
            null,
            (fragment.roomParams?.getRoomType() ?: -1).toString(),
            AppUtils.stripNoiseChars("suc\$ces%s"),
            (fragment.roomParams?.getModeType() ?: RoomModeType.MODE_NONE).toString(),
            4
        )
    }
}
