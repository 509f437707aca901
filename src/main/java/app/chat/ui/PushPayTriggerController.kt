package app.chat.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The recharge pop-up of a main tab (for-you, follow, game and message tabs): when a tab starts,
 * a waiting job ([TriggerWaitingPayJob], through [PromoteActivityLoader]) runs in the tab's
 * lifecycle scope; once [pushScope] is done and [delayScope] seconds have passed, it shows the
 * pay dialog on the activity's fragment manager. After one showing no tab triggers it again.
 */
class PushPayTriggerController(
    @JvmField val fragmentManagerSupplier: () -> FragmentManager,
    @JvmField val scene: EventScene
) {
    /** The context the waiting job runs in; the dialog itself is shown on the main dispatcher. */
    @JvmField
    val touchChannelCapacity: CoroutineContext = Dispatchers.Default

    companion object {
        /** What a trigger waits for before its delay is counted; done until a caller hands in a running job. */
        @JvmField
        var pushScope: Job = Job().apply { complete() }

        /** Seconds a trigger waits before the dialog (a guess: the tree shows no value). */
        @JvmField
        var delayScope: Int = 3

        /** Set once the dialog was shown (or already present); later triggers do nothing. */
        @JvmField
        var triggerShown: Boolean = false

        /** Starts the waiting job for [scene] in the tab fragment's lifecycle scope. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun show(fragment: Fragment, scene: EventScene) {
            if (triggerShown) return
            val controller = PushPayTriggerController({ fragment.requireActivity().supportFragmentManager }, scene)
            fragment.lifecycleScope.launch(
                block = PromoteActivityLoader(controller, null, null) as suspend CoroutineScope.() -> Unit
            )
        }

        /** [show], under the name the message tab calls. */
        @JvmStatic
        fun checkTrigger(fragment: Fragment, scene: EventScene) = show(fragment, scene)

        /** [show], under the name the follow tab calls. */
        @JvmStatic
        fun triggerShow(fragment: Fragment, scene: EventScene) = show(fragment, scene)

        /** [show], under the name the game tab calls. */
        @JvmStatic
        fun bind(fragment: Fragment, scene: EventScene) = show(fragment, scene)
    }

    /** [show], under the holder name the older game tab calls it by. */
    object Launcher {
        @JvmStatic
        fun show(fragment: Fragment, scene: EventScene) = Companion.show(fragment, scene)
    }
}
