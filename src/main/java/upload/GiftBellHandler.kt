/*
 * Shows the summon dialog when a recall-bell notification arrives, but only if the top activity is
 * a FragmentActivity; the isAnchor flag is ignored here.
 */
package upload

import androidx.fragment.app.FragmentActivity
import app.call6.NotifyAnchorRecallBell
import app.text.AppUtils
import app.util3.ActivityStack
import app.util3.AppLogger

/**
 * 礼物铃铛
 */
object GiftBellHandler : (NotifyAnchorRecallBell, Boolean) -> Unit {
    override fun invoke(data: NotifyAnchorRecallBell, isAnchor: Boolean) {
        val top = ActivityStack.getTopActivity()
        // With no top activity or a non-fragment one, the notification is dropped without showing
        // or logging anything.
        if (top != null && top is FragmentActivity) {
            SummonManager.showSummonDialog(
                top,
                false,
                anchorUid = data.anchorUid.toString(),
                from = AppUtils.stripNoiseChars("")
            )

            AppLogger.info(AppUtils.stripNoiseChars("xhs\$-su%mmo&n"), AppUtils.stripNoiseChars("sho\$w b%ell& gi'ft"))
        }
    }
}
