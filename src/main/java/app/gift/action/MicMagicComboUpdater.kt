/*
 * Takes one from the stored combo count of a gift and, while combos remain, shows the gift again
 * on the mic magic view.
 */
package app.gift.action

import app.prefs.AppPrefs
import app.text.AppUtils
import app.util3.AppLogger
import chat.beltevik.videocall.lib_commons.model.gift.StreamerGift
import chat.beltevik.videocall.live.view.MicMagicAnimView

class MicMagicComboUpdater(
    val view: MicMagicAnimView,
    val gift:StreamerGift
) : () -> Unit {
    override fun invoke() {
        // A missing entry counts as 1, which makes num 0, so nothing is shown. A count of 3 stores
        // 2 and shows the gift again.
        val count = view.comboCounts[gift.comboId] ?: 1
        val num = count - 1

        if (AppPrefs.isEasterEgg)
            AppLogger.instance.d(
                AppUtils.decode("Mic\$Mag%icA&nim"),
                AppUtils.decode("tra\$ver%seM&ic 'com(boI)d=") + gift.comboId + AppUtils.decode(" nu\$m=") + count
            )
        if (num > 0) {
            view.comboCounts[gift.comboId] = num
            view.showGift(gift)
        }
    }
}
