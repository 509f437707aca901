/*
 * Handles a click on a popup list entry. It always dismisses the dialog first; only when the
 * clicked value is a room does it build an EventLogger bag with the anchor uid and pass it to
 * EventReporter. It then starts a game for that anchor through the GameController instance
 * returned by AppJoint.
 */
package upload

import android.app.Activity
import app.analytics.EventLogger
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.beltevik.lib.appjoint.AppJoint
import app.ui2.LtrDialog
import app.call2.GameController
import app.live.model2.RecommendPartyRoom
import reporting.EventReporter
import text.StringDecoder

class PopupClickHandler(
    private val activity: Activity, 
    private val dialog: LtrDialog
) : (Any?) -> Unit {
    override fun invoke(rv: Any?) {
        // A null value passes the cast and leaves only the dismiss; a non-null value of another
        // type throws ClassCastException.
        val item: RecommendPartyRoom? = rv as RecommendPartyRoom?
        dialog.dismiss()
        if (item != null) {
            val name = StringDecoder.decode("cli${Typography.dollar}ck")
            val anchorUid = item.anchorUid ?: StringDecoder.decode("")
            val bag = EventLogger(StringDecoder.decode("ent${Typography.dollar}er_%par&ty_'pop(_up"))
            bag.put(StringDecoder.decode("eve${Typography.dollar}nt_%act&ion"), name)
            bag.put(StringDecoder.decode("ent${Typography.dollar}er_%anc&hor'_ui(d"), anchorUid)
            EventReporter.report(bag, false, 3)
            
            // A null result from this lookup throws IllegalStateException, after the event has
            // already been reported.
            val gameController = AppJoint.b5(GameController::class.java)?:
            throw IllegalStateException(StringDecoder.decode("Nee${Typography.dollar}d i%mpl& ") + GameController::class.java + StringDecoder.decode(" in${Typography.dollar}ter%fac&e"))
            val userInfo = UserInfo()
            // The uid falls back the same way as the anchorUid used in the event above.
            userInfo.uid = item.anchorUid ?: StringDecoder.decode("")
            // GameController is Java, so the Kotlin default arguments go through its DefaultImpls:
            // mask 432 defaults everything but the liveId (seventh argument).
            GameController.DefaultImpls.startGame(
                gameController, activity, userInfo, StringDecoder.decode("pop${Typography.dollar}up_%go"), 
                item.roomType, null, 0, item.liveId, null, null, 432
            )
        }
    }
}
