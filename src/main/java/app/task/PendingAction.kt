package app.task

import app.call.control.FakeVideoCallFragment

/**
 * A step posted to run later, chosen by [kind]. 7: the fake video call's path lookup has stored
 * the video url (as the call data's nickname), so the player is built with it, as createHooks
 * builds it at once when the url is already known.
 */
class PendingAction(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            7 -> (target as FakeVideoCallFragment).initVideoPlayer()
        }
    }

    companion object {
        /** Runs [action] now, in the static form app.dispatch2.TaskRunnable's case 0 calls. */
        @JvmStatic
        fun execute(action: PendingAction) = action.run()
    }
}
