/*
 * Click handler for the rules icon in the play-game reward dialog. It inflates the rule layout
 * into a center dialog kept in fragment.progressDialog, wires that dialog's close button, shows it
 * and reports a click event tagged by the selected tab. The icon stays unclickable for 600 ms
 * afterwards, until RewardRuleReenableRunnable runs.
 */
package app.dialog5

import android.view.View
import android.widget.ImageView
import app.analytics2.AnalyticsReporter
import app.text.AppUtils
import app.util3.DialogUtils
import app.diagnostics.ActivityUtils as ContextChecks
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import com.beltevik.lib.images.LayoutInflaters

internal class RewardRuleClickListener(v: ImageView, val fragment: PlayGameRewardDialog) : View.OnClickListener {
    val v: View = v

    override fun onClick(clickedView: View) {
        v.isClickable = false

        // With an invalid context nothing is built, shown or reported, but the delayed re-enable
        // is still posted below.
        if (!ContextChecks.isContextInvalid(fragment.context)) {
            val inflater = LayoutInflaters.from(fragment.context)
            val t = R.layout.dialog_play_game_reward_rule
            val g = null
            val child = inflater.inflate(t, g)
            // Stored on the fragment, replacing any dialog kept there from an earlier click.
            fragment.progressDialog = DialogUtils.createCenterDialog(
                fragment.requireContext(),
                child,
                false, false, false, false, true, false, 0f, 444
            )

            // Close button inside the dialog
            val imgClose = child.findViewById<View>(R.id.imgRewardRuleClose)
            imgClose.setOnClickListener(
                ThrottledClickListener(imgClose, fragment)
            )

            // Show dialog if the context still allows it
            val pdialog = fragment.progressDialog
            // This check is separate from isContextInvalid above, and a null result from
            // createCenterDialog is not shown.
            if (!ContextChecks.cannotShowDialog(fragment.context) && pdialog != null) {
                pdialog.show()
            }

            val eventName = AppUtils.stripNoiseChars("cli\$ck_%rul&e")
            // Any tab value other than "daily" is reported with the second tag.
            val eventType = AppUtils.stripNoiseChars(if (fragment.selectedTab == "daily") "day\$_pa%cka&ge" else "wee\$k_p%ack&age")
            val roomType = (fragment.roomParams?.getRoomType() ?: -1).toString()
            val modeType = (fragment.roomParams?.getModeType() ?: RoomModeType.MODE_NONE).toString()
            AnalyticsReporter.reportGamePackage(
                eventName,
                eventType,
                null,
                roomType,
                null,
                modeType,
                20
            )
        }

        // Re-enable clickability after delay
        v.postDelayed(RewardRuleReenableRunnable(v), 1200L / 2 * 1)
    }
}
