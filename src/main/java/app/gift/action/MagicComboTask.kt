/*
 * Replays one slot of a lucky-gift magic animation while that slot's count in the view's status
 * map stays above one, lowering the count by one each run.
 */
package app.gift.action

import app.prefs.AppPreferences
import app.text.StringDecoder
import app.util3.AppLogger
import chat.beltevik.videocall.lib_commons.model.gift.StreamerGift
import chat.beltevik.videocall.live.view.SuperLuckyGiftMagicAnimView

class MagicComboTask(
    private val magicView: SuperLuckyGiftMagicAnimView,
    private val slotIndex: Int,
    private val gift: StreamerGift,
    private val offsets: IntArray
) : Function0<Unit> {
    override fun invoke() {
        // A slot with no entry counts as 1, so nothing plays.
        var min = magicView.status[slotIndex] ?: 1
        val isEasterEgg = AppPreferences.isEasterEgg

        if (isEasterEgg) {
            AppLogger.instance.d(
                StringDecoder.decode("Sup\$erL%uck&yGi'ftM(agi)cAn*imV+iew"),
                StringDecoder.decode("tra\$ver%seM&ic 'com(boI)d=") + gift.comboId +
                    StringDecoder.decode(" nu\$m=") + min
            )
        }

        // With 3 it stores 2 and replays, and with 2 it stores 1 and replays. With 1 it stops.
        if (min - 1 > 0) {
            magicView.status.put(slotIndex, --min)
            magicView.playGiftAnim(slotIndex, offsets, gift, false)
        }
    }
}
