/*
 * Handles a tap in the game ranking guide dialog. It tracks a click event that carries the source,
 * then finds the CallController implementation through AppJoint, sends an invite with the guide's
 * deeplink and dismisses the dialog.
 */
package app.dialog5

import analytics.sender.Analytics
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.call2.CallController
import chat.beltevik.videocall.lib_commons.model.GameRankGuideInfo
import com.beltevik.lib.appjoint.AppJoint
import analytics.params.ParamHelper as EventParamHelper
import text.Messages
import text.StringDecoder
import tracking.TrackEvent
import app.ui2.LtrDialog

class RankGuideClickAction(val source: String, activity: FragmentActivity, val guideInfo: GameRankGuideInfo, val dialog: LtrDialog) : (View) -> Unit {

    val context: Context = activity

    override fun invoke(view: View) {

        val action = StringDecoder.stripNoiseChars("cli\$ck")
        val event = TrackEvent(StringDecoder.stripNoiseChars("gam\$e_r%ank&ing'_po(pup"))
        // The helper's return value is the key under which the source is stored.
        event.put(EventParamHelper.putAndNextKey("eve\$nt_%act&ion", event, action, "tap\$e"), source)
        Analytics.instance.track(event, false, 3)

        AppJoint.services.find(CallController::class.java).also {
            if(it != null){
                it.sendInvite(context,guideInfo.deeplink)
                dialog.dismiss()
            }else{
                // When no CallController implementation is registered, the tap throws and the
                // dialog stays open.
                throw IllegalStateException(Messages.concat("Nee\$d i%mpl& ", StringBuilder(), CallController::class.java, " in\$ter%fac&e").toString())
            }
        }


    }


}
