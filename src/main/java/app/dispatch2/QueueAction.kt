package app.dispatch2

import android.content.Intent
import app.chat.session3.GiftPanelFragment
import app.dispatch.TaskManager
import app.jsbridge.WebBridge
import app.task.ScheduledTask
import app.ui2.LtrDialog
import bravilin.touch.TouchHandler

/**
 * One of several small actions that their callers post to a handler or view; [type] says which, and
 * [target] must be of the type that action casts it to. The types are those the callers post:
 * 1 the floating view's touch handler, 2 the greeting dialog, 4 the web bridge's image pick,
 * 6 the gift panel, 9 a scheduled task.
 */
class QueueAction(@JvmField val target: Any, @JvmField val type: Int) : Runnable {
    override fun run() {
        when (type) {
            // The click interval is over: the next tap may click again.
            1 -> (target as TouchHandler).canClick = true
            // The greeting's hearts have played: the dialog closes, as the star animation's end
            // closes it in the other branch.
            2 -> (target as LtrDialog).dismiss()
            // Opens the image picker on the main thread; its result goes to the bridge's pending
            // image callback (through the launcher's upload), which gets "" when there is no picker.
            4 -> {
                val bridge = target as WebBridge
                val pick = Intent(Intent.ACTION_OPEN_DOCUMENT)
                pick.addCategory(Intent.CATEGORY_OPENABLE)
                pick.type = "image/*"
                val pickerLauncher = bridge.pickerLauncher
                if (pickerLauncher != null) {
                    pickerLauncher.launch(pick)
                } else {
                    bridge.imageCallback?.invoke("")
                    bridge.imageCallback = null
                }
            }
            // The new gift list is in place: the preset gift is selected.
            6 -> (target as GiftPanelFragment).findSelectGift()
            // A scheduled task with no delay goes into its host's queue.
            9 -> {
                val task = target as ScheduledTask
                (task.host as TaskManager).enqueue(task)
            }
        }
    }
}
