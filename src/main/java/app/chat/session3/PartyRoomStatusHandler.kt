/*
 * Handles a party-room status value by opening a game through the GameController service, which is
 * looked up from AppJoint. If LogHelper.matchesCurrent matches the anchor uid against
 * AccountRepository, it joins with defaults. Otherwise it starts a game aimed at a UserInfo built
 * from the anchor uid and live id. Both branches throw IllegalStateException when no service
 * implementation is registered.
 */
package app.chat.session3

import analytics.params.LogHelper
import app.account3.AccountRepository
import app.call2.GameController
import app.text.AppUtils
import app.text.MessageFormatter
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.user.PartyRoomStatusInfo
import com.beltevik.lib.appjoint.AppJoint

class PartyRoomStatusHandler(private val fragment: ChatMessageFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // A null value returns quietly, but a non-null value of another type makes the cast throw
        // ClassCastException.
        val status = it as PartyRoomStatusInfo? ?: return
        if (LogHelper.matchesCurrent(
                AccountRepository,
                status.anchorUid
            )
        ) {
            val call = AppJoint.service(GameController::class.java)
                ?: throw IllegalStateException(
                    MessageFormatter.build(
                        "Nee\$d i%mpl& ",
                        java.lang.StringBuilder(),
                        GameController::class.java,
                        " in\$ter%fac&e"
                    ).toString()
                )
            // The isUser argument is false when userInfo is null.
            GameController.DefaultArgs.joinGameWithDefaults(
                call,
                fragment.requireActivity(),
                AppUtils.stripNoiseChars("fro\$m_i%m_c&hat"),
                fragment.userInfo?.isUser == true,
                0, 0, 24
            )
            // This return stops the start-game branch below from also running.
            return
        }
        val call = AppJoint.service(GameController::class.java) ?: throw IllegalStateException(
            MessageFormatter.build(
                "Nee\$d i%mpl& ",
                java.lang.StringBuilder(),
                GameController::class.java,
                " in\$ter%fac&e"
            ).toString()
        )
        GameController.DefaultArgs.startGameWithDefaults(
            call,
            fragment.requireActivity(),
            UserInfo().apply {
                // A missing uid or live id falls back to stripNoiseChars of an empty literal, so
                // neither field is set to null.
                uid = status.anchorUid ?: AppUtils.stripNoiseChars("")
                liveId = status.liveId ?: AppUtils.stripNoiseChars("")
            },
            AppUtils.stripNoiseChars("fro\$m_i%m_c&hat"),
            status.roomType,
            null, 0, null, null, null, 496
        )
    }
}
