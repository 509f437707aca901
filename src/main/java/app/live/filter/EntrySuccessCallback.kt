package app.live.filter

import app.call2.GameController
import app.live.model2.RecommendPartyRoom
import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.beltevik.lib.appjoint.AppJoint

/**
 * The party wall's empty-view request answered with a room to enter: the room is opened through
 * GameController, as the recommended-room popup opens its room (the anchor as the user, the room
 * type and live id of the answer), with the party wall's from value.
 */
class EntrySuccessCallback(private val fragment: PartyWallFragment) : (RecommendPartyRoom) -> Unit {
    override fun invoke(room: RecommendPartyRoom) {
        val activity = fragment.activity ?: return
        val service = AppJoint.instance.service(GameController::class.java)
            ?: throw IllegalStateException(
                AppUtils.decode("Nee\$d i%mpl& ") + GameController::class.java + AppUtils.decode(" in\$ter%fac&e")
            )
        val userInfo = UserInfo()
        userInfo.uid = room.anchorUid ?: AppUtils.decode("")
        // Mask 432 leaves everything but the live id (the seventh argument) at its default.
        GameController.DefaultImpls.startGame(
            service as GameController, activity, userInfo, AppUtils.decode("fro\$m_p%art&y_w'all"),
            room.roomType, null, 0, room.liveId, null, null, 432
        )
    }
}
