/*
 * Handles a tap on a game entry inside PlayGameRewardDialog. It disables the tapped image and
 * dismisses the dialog. When the game info has a game id, it posts that info on the EventBus;
 * otherwise it shows a recharge toast. Either way it reports a game-package analytics event built
 * from the dialog's selected tab and room parameters. The image becomes clickable again 600 ms
 * later through a runnable posted on the same view.
 */
package app.dialog5

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import app.log.LogHelper as LogMessageHelper
import app.analytics2.AnalyticsReporter
import app.eventbus.EventBus
import app.evromex.CodedStatus
import app.text.StringDecoder
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.ToastUtils

/**
 * view is the image that gets disabled and later re-enabled; onClick's own parameter shadows it,
 * which is why the body goes through this.view.
 */
internal class GameEntryClickListener(
    private val view: ImageView,
    private val dialog: PlayGameRewardDialog,
    private val gameInfo: GameInfo?
) : View.OnClickListener {
    override fun onClick(view: View) {
        this.view.apply {
            // Blocks repeated taps from firing the event or the toast twice until the delayed
            // re-enable at the end runs.
            isClickable = false
            dialog.dismissAllowingStateLoss()

            // TextUtils.isEmpty is true for both a null and a zero-length id, so either case falls
            // through to the recharge branch.
            if (gameInfo != null && !TextUtils.isEmpty(gameInfo.gameId)) {
                val eventName = StringDecoder.decode("cli\$ck_%pla&y")
                // Any selectedTab other than exactly "daily", including null, picks the weekly
                // label.
                val dailyOrWeekly = if (dialog.selectedTab == "daily") StringDecoder.decode("day\$_pa%cka&ge")
                else StringDecoder.decode("wee\$k_p%ack&age")
                // Room type falls back to "-1" and mode to MODE_NONE when roomParams or the field
                // is null; the trailing 4 is passed unchanged in both branches.
                AnalyticsReporter.reportGamePackage(
                    eventName,
                    dailyOrWeekly,
                    null,
                    dialog.roomParams?.roomType?.toString() ?: "-1",
                    StringDecoder.decode("suc\$ces%s"),
                    dialog.roomParams?.modeType?.toString() ?: RoomModeType.MODE_NONE.toString(),
                    4
                )
                // The game info travels with status code 4160 to whatever subscribes to
                // CodedStatus on the EventBus.
                EventBus.post(CodedStatus(4160, gameInfo))
            } else {
                ToastUtils.showShortText(ResourceUtils.getStringById(R.string.please_recharge_first))
                // Unlike the success branch, the event name here is whatever
                // LogMessageHelper.logMessage returns, after it is handed the logger, a tag and
                // the missing-info message.
                val eventName = LogMessageHelper.logMessage(
                    "gam\$eIn%fo &or 'gam(e i)d i*s n+ull",
                    AppLogger.instance,
                    "AN",
                    "cli\$ck_%pla&y"
                )
                val dailyOrWeekly = if (dialog.selectedTab == "daily") StringDecoder.decode("day\$_pa%cka&ge")
                else StringDecoder.decode("wee\$k_p%ack&age")
                AnalyticsReporter.reportGamePackage(
                    eventName,
                    dailyOrWeekly,
                    null,
                    dialog.roomParams?.roomType?.toString() ?: "-1",
                    StringDecoder.decode("fai\$l:g%ame&Inf'o o(r g)ame* id+ is, nu-ll"),
                    dialog.roomParams?.modeType?.toString() ?: RoomModeType.MODE_NONE.toString(),
                    4
                )
            }
            // Runs on both branches, and because it is posted on the image rather than the dialog
            // it still fires after the dismiss.
            postDelayed({ isClickable = true }, 600L)
        }
    }
}
