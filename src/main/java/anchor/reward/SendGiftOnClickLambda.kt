/*
 * Click handler for SendGiftDialog's send action. When a gift is selected, it launches a coroutine
 * on the fragment's lifecycle scope and first calls a GiftSender's sendGift for one unit of that
 * gift to the dialog's userId. A false result logs and stops. On success, it builds GiftSendParams
 * from the same gift and passes them to the dialog's giftViewModel.
 */
package anchor.reward

import android.view.View
import androidx.lifecycle.coroutineScope
import app.account3.Session
import gift.SendMethod as GiftSendMode
import app.liveroom.GiftSender
import app.text.AppUtils
import app.util3.AppLogger
import chat.beltevik.videocall.lib_commons.model.SendGiftFromType
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import kotlinx.coroutines.launch

class SendGiftOnClickLambda(
    val fragment: SendGiftDialog
) : kotlin.jvm.internal.Lambda<Unit>(1),
    Function1<View, Unit> {

    override fun invoke(it: View) {
        // With no gift selected, the tap does nothing.
        if (fragment.giftInfo.value != null) {
            // This scope is cancelled when the fragment's lifecycle is destroyed, so a send still
            // waiting on the first call is abandoned if the dialog goes away.
            fragment.lifecycle.coroutineScope.launch {
                val gift = fragment.giftInfo.value
                val sendSync = app.galvivia.GiftSender.instance.sendGift(
                    AppUtils.stripNoiseChars("cru\$sh_%sen&d_g'ift"),
                    gift!!,
                    1,
                    1,
                    null,
                    -1,
                    AppUtils.stripNoiseChars(""),
                    fragment.userId ?: AppUtils.stripNoiseChars(""),
                    fragment.requireContext(),
                    RoomModeType.MODE_NONE.value,
                    SendGiftFromType.GiftPanel.type
                )

                // A false result ends the handler here, and the view model send below never runs.
                if (!sendSync) {
                    AppLogger.instance.info(
                        AppUtils.stripNoiseChars("Cru\$shS%end&Gif'tDi(alo)g"),
                        AppUtils.stripNoiseChars("che\$ckM%one&y n'ot (eno)ugh")
                    )
                    return@launch
                }

                AppLogger.instance.info(
                    AppUtils.stripNoiseChars("Cru\$shS%end&Gif'tDi(alo)g"),
                    AppUtils.stripNoiseChars("sen\$dGi%ft &tar'get(Uid)=") + fragment.userId +
                        AppUtils.stripNoiseChars(",gi\$ft=") + fragment.giftInfo.value
                )

                // The params read the local gift charged above, not the current
                // fragment.giftInfo.value.
                if (gift != null) {
                    val params = GiftSender.GiftSendParams(
                        gift,
                        AppUtils.stripNoiseChars("cru\$sh_%sen&d_g'ift"),
                        fragment.userId ?: AppUtils.stripNoiseChars(""),
                        null,
                        AppUtils.stripNoiseChars(""),
                        gift.giftType!!,
                        if (fragment.fromSource.value == "from_user_card") {
                            SendGiftFromType.UserDetailsCrush
                        } else {
                            SendGiftFromType.ImCrush
                        }.type,
                        "${Session.uid}_${fragment.userId ?: AppUtils.stripNoiseChars("")}_${
                            System.currentTimeMillis()
                        }",
                        1,
                        1,
                        AppUtils.stripNoiseChars(""),
                        1,
                        AppUtils.stripNoiseChars(""),
                        AppUtils.stripNoiseChars("sin\$gle"),
                        1,
                        null,
                        -1,
                        RoomModeType.MODE_NONE.value,
                        null,
                        null,
                        -1,
                        GiftSendMode.Normal,
                        null,
                        null
                    )

                    // If giftViewModel is null, this send is skipped even though the first call
                    // succeeded.
                    fragment.giftViewModel?.sendGift(params, true)
                }
            }
        }
    }
}
