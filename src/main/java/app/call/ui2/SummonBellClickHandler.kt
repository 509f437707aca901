/*
 * Click handler for a notification item. While a call is active it only shows a short toast and
 * stops. Otherwise it builds an analytics event carrying the item's hint, sends it, and then opens
 * the chat message screen with config.age and the summon-bell push channel.
 */
package app.call.ui2

import analytics.params.SizeUtils.putTwoTranslated
import analytics.sender.ShowOptions
import android.view.View
import app.analytics.EventLogger
import app.call.report.CallStateManager
import app.chat.videocall.ui.ChatMessageActivity
import app.message.action.TipAction
import app.push.PushChannel
import app.request2.RequestState
import app.util3.ResourceUtils
import app.text.AppUtils.Companion.stripNoiseChars
import app.util3.ToastUtils
import chat.beltevik.videocall.R

class SummonBellClickHandler(
    private val notificationItem: RequestState,
    private val container: View,
    private val config: TipAction
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Returning here keeps the user out of the chat screen during a call, and no analytics
        // event is sent for the click.
        if (CallStateManager.getInstance().isInCall()) {
            ToastUtils.showShortText(ResourceUtils.getStringById(R.string.str_summon_bell_online_tip))
            return
        }
        val action = stripNoiseChars("cli\$ck")
        val param = stripNoiseChars("in_\$app")
        val hint = notificationItem.hint
        val event = EventLogger(stripNoiseChars("anc\$hor%_co&me_'bac(k_n)oti*fic+ati,ons"))
        putTwoTranslated(
            "eve\$nt_%act&ion",
            event,
            action,
            "dis\$pla%y_l&oca'tio(n",
            param
        )
        // The item's hint is added after the two parameters from putTwoTranslated, so the event is
        // complete before it is sent.
        event.putParam(stripNoiseChars("tar\$get%_id"), hint)
        ShowOptions.invokeWithDefaults(event, false, 3)

        // The screen is opened only after the event is sent, and it uses the container's context
        // rather than the clicked view's.
        ChatMessageActivity.ChatMessageLauncher.start(container.context, config.age, PushChannel.SummonBellNotification)
    }
}
