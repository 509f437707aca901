/*
 * Handles a tap on a level-update message. It first reports an analytics event with the user id
 * and cash level, then may move to that user's live room. Moving on needs display type 2, a live
 * uid and live id, a live id other than the current room's, and a true result from
 * setTabVisibility. If the badge check is on, a toast stops it. Otherwise the user either joins a
 * game through GameController, or the current activity finishes with an event to enter the other
 * room.
 */
package app.chatroom.message

import android.app.Activity
import android.view.View
import analytics.params.EventParams
import analytics.params.LogHelper
import analytics.params.EventParams as ParamsHelper
import analytics.sender.EventReporter
import app.account3.Session
import app.call2.GameController
import app.collect.AppUtils.finishActivityWithEvent
import app.collect.AppUtils.setTabVisibility
import app.live.model2.EnterLiveRoomInfo
import app.live.model2.RoomEvent2
import app.live.model2.UserProfile
import app.text.compat
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import com.beltevik.lib.appjoint.AppJoint

class UpdateLevelClick(private val profile: UserProfile, private val adapter: ChatRoomMessageAdapter) : Function1<View, Unit> {
    override fun invoke(clickedView: View) {
        val params = EventParams("upd\$ate%_we&alt'h_l(eve)l_m*ess+age".compat)
        ParamsHelper.putParams("eve\$nt_%act&ion", params, "cli\$ck".compat, "upd\$ate%_us&er", profile.userId ?: "".compat)
        params.putParam("upd\$ate%_le&vel".compat, "${profile.cashLevel}")
        EventReporter.report(params, false, 3)
        // Only display type 2 goes on to navigation; other types get the report alone.
        if (profile.displayType != 2) {
            return

        }
        val liveIdRemote = profile.liveInfo?.liveId
        val uidRemote = profile.liveInfo?.uid
        // Example: a live id equal to the room id from the provider means that room is already
        // open, so nothing happens.
        if (uidRemote == null || liveIdRemote == null || liveIdRemote == adapter.roomIdProvider.invoke()) {
            return
        }
        if (setTabVisibility(profile.liveInfo?.roomType, adapter.isDiamondEnabled)) {
            if (adapter.isBadgeEnabled.invoke()) {
                ToastUtils.showShortLazy(R.string.tips_disallow_enter_room)
                return
            }
            val source = "liv\$e_p%ubl&ic_'cha(t".compat
            AppJoint.service<GameController>().also {
                // When matchesCurrent says the remote uid is the signed-in account, a game is
                // joined with defaults instead of entering the room.
                val owner = LogHelper.matchesCurrent(Session.AccountRepository.instance, uidRemote)
                if (owner) {
                    it.joinGameWithDefaults(adapter.context, source)
                } else {
                    val info = EnterLiveRoomInfo(uidRemote, liveIdRemote)
                    val nextEvent = RoomEvent2(source, info)
                    // adapter.context must be an Activity here, or the cast throws.
                    finishActivityWithEvent(adapter.context as Activity, nextEvent, false)
                }
            }
        }
    }
}
