/*
 * Marks the activity as in the foreground and tries to show a free card dialog for each pending
 * "dialog_reward" tip, returning true once any one is shown.
 */
package app.home.main

import app.dialog.showFreeCardDialog
import app.live.notify.RewardCardCmd
import app.text.AppUtils
import app.util3.AppLogger
import kotlin.jvm.internal.Lambda

class RewardDialogCheckAction(private val owner: chat.beltevik.videocall.act.MainActivity) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        var consumed = false
        owner.isForeground = true
        val iterator = owner.pendingRewardTips.entries.iterator()
        while (iterator.hasNext()) {
            try {
                val entry = iterator.next()
                // Other keys or a false return keep consumed as it was; a true return sets it, and
                // it never resets.
                if (entry.key != "dialog_reward" || !showFreeCardDialog(owner, entry.value as RewardCardCmd)) {
                    if (!consumed) {
                        continue
                    }
                }
                consumed = true
            } catch (e: Exception) {
                AppLogger.instance.d(AppUtils.stripNoiseChars("xhs\$-lo%g"), e.message)
            }
        }
        return consumed as Any?
    }
}
