/*
 * Routes a click on a mic seat to one of the parent adapter's callbacks, chosen by the seat user's
 * income type.
 */
package app.achieve

import android.view.View
import app.live.model2.GiftTier
import chat.beltevik.videocall.live.data.QuataTixUserInfo

class MicUserClickHandler(
    private val parent: MicSeatAdapter,
    private val micUser: QuataTixUserInfo
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null income info or any other type matches no branch, so nothing is invoked; unset
        // callbacks are skipped as well.
        when (micUser.micIncomeInfo?.type) {
            GiftTier.WIN_GEM.type -> parent.onSeatLongClick?.invoke(micUser)
            GiftTier.GOLDEN_BEANS.type -> parent.onItemClick?.invoke(micUser)
        }
    }
}
