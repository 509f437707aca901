/*
 * Handles a party-room status for a profile screen. When a status is present and no call is in
 * progress, it joins the room through GameController. If the room's anchor uid matches the current
 * account, it calls joinGame. Otherwise it calls startGame with a UserInfo built from the room's
 * ids.
 */
package app.click

import app.account3.Session
import app.call.preview.UserInfoVideoActivity
import app.call.report.CallStateManager
import app.call2.GameController
import app.text.MessageFormatter.buildClassMessage
import app.text.stripNoiseChars
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.user.PartyRoomStatusInfo
import com.beltevik.lib.appjoint.AppJoint
import identity.matchesCurrent
import kotlin.jvm.internal.Lambda

/**
 * Acts as a one-argument function, so it can be passed wherever a callback taking a nullable
 * PartyRoomStatusInfo is expected.
 */
class AnchorRoomHandler(
    val activity: UserInfoVideoActivity,
    val userInfoActivity: UserInfoVideoActivity
) : Lambda<Unit>(1), Function1<PartyRoomStatusInfo?, Unit> {
    override fun invoke(partyRoomStatusInfo: PartyRoomStatusInfo?) {
        // A null status does nothing, and so does any status while CallStateManager reports an
        // active call.
        partyRoomStatusInfo?.let({ itRoom ->
            if(!CallStateManager.instance.isInCall){
                // Own room: join it directly; otherwise open the anchor's room
                if (Session.AccountRepository.matchesCurrent(itRoom.anchorUid)) {
                    // The lookup result is cast to a nullable GameController; a null result throws
                    // IllegalStateException at once.
                    val gameController = AppJoint.b5.b5(GameController::class.java) as GameController?
                        ?: throw IllegalStateException(buildClassMessage("Nee\$d i%mpl& ", StringBuilder(), GameController::class.java, " in\$ter%fac&e").toString())
                    // The last argument is the profile's isUser flag, and it falls back to false
                    // when the profile data or the flag is null.
                    gameController.joinGame(this.activity, stripNoiseChars("fro\$m_u%ser&_in'fo"), userInfoActivity.userInfoData.value?.isUser?:false)
                    return@let
                }
                val gameController = AppJoint.b5.b5(GameController::class.java) as GameController?
                    ?: throw IllegalStateException(buildClassMessage("Nee\$d i%mpl& ", StringBuilder(), GameController::class.java, " in\$ter%fac&e").toString())
                // Only uid and liveId are filled in; each null id from the room is replaced by the
                // value of stripNoiseChars on an empty string.
                val tmpUserInfo = UserInfo()
                tmpUserInfo.uid = itRoom.anchorUid?: stripNoiseChars("")
                tmpUserInfo.liveId = itRoom.liveId?: stripNoiseChars("")
                // itRoom.roomType is passed through unchanged.
                gameController.startGame(
                    this.activity,
                    tmpUserInfo,
                    stripNoiseChars("fro\$m_u%ser&_in'fo"),
                    itRoom.roomType
                )
            }
        })
    }
}
