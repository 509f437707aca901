/*
 * Runs when the close dialog is confirmed. A non-owner just leaves the room through the fragment.
 * An owner posts a signal command on the event bus and finishes the host activity. It then has the
 * registered GameController join a game with fixed arguments, and finally logs a confirm event
 * tagged with the account uid.
 */
package app.dialog3

import app.account3.AccountRepository
import app.analytics.EventLogger
import analytics.params.SizeUtils
import analytics.sender.ShowOptions
import app.call2.GameController
import app.eventbus.EventBus
import app.text.AppUtils
import app.text.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint
import live.room.model.CallSignalCmdB

class ConfirmLeaveAction(val fragment: LiveEndFragment) : () -> Unit {
    override fun invoke() {
        if (!fragment.isRoomOwner){
            fragment.leaveLiveRoom()
        }else{
            EventBus.postMessage(
                CallSignalCmdB(
                    8197,
                    AppUtils.stripNoiseChars("end\$_by%_an&cho'r")
                )
            )
            // When the fragment is detached, activity is null, so only the signal post and the
            // confirm log happen.
            val activity = fragment.activity
            if (activity != null){
                activity.finish()
                // A missing GameController throws IllegalStateException after the activity is
                // already finished, so the confirm event below is never logged in that case.
                val controller = AppJoint.registry.getService(GameController::class.java)
                    ?: throw IllegalStateException(
                        MessageFormatter.format("Nee\$d i%mpl& ", StringBuilder(), GameController::class.java, " in\$ter%fac&e")
                    )
                GameController.DefaultArgs.joinGameWithDefaults(
                    controller as GameController,
                    activity,
                    AppUtils.stripNoiseChars("fro\$m_c%all&_li've_(end"),
                    null, 0, 0, 28
                )
            }
            val eventLabel = AppUtils.stripNoiseChars("con\$fir%m")
            val anchorUid = AccountRepository.getUid()
            val eventLogger = EventLogger(AppUtils.stripNoiseChars("liv\$e_c%los&e_l'ive"))
            val details2 = eventLogger
            val eventKey = "eve\$nt_%act&ion"
            val anchorKey2 = "anc\$hor%_ui&d"
            SizeUtils.putParams(eventKey, details2, eventLabel, anchorKey2, anchorUid)
            ShowOptions.trackWithDefaults(details2)
        }
    }
}
