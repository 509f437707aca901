package app.runtime

import android.content.Intent
import android.os.Build
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.appcompat.app.AppCompatActivity
import java.util.concurrent.Executor

/**
 * The screen type the pay, login and presenter code takes as its host: an AppCompatActivity (and
 * so a ComponentActivity, with its result registry and lifecycle). The app's base activities
 * extend it.
 */
abstract class HostActivity : AppCompatActivity() {

    /** AppCompatActivity's own back press, past any override of onBackPressed in a subclass. */
    @Suppress("DEPRECATION")
    internal fun callSuperOnBackPressed() = super.onBackPressed()

    /**
     * Hands the back dispatcher the window's back-invoked dispatcher once the activity is created
     * (as ComponentActivity does for its own): the posted step (TaskRunnable, type 0) adds it,
     * app.runtime.StateObserver watches the lifecycle.
     */
    fun addObserverForBackInvoker(dispatcher: OnBackPressedDispatcher) {
        lifecycle.addObserver(StateObserver(this, dispatcher))
    }

    /**
     * The executor the fully-drawn report runs on (the ComponentActivity's report executor, private
     * in the served androidx.activity); app.runtime.PendingQueue, the reporter, is built with one.
     */
    interface ReportExecutor : Executor

    /** The report executor's one task waiting for the next frame: the posted step (RunnableTask, kind 0) runs it once and clears it. */
    class TaskHolder {
        @JvmField
        var task: Runnable? = null
    }

    /** The activity's result registry (the served ActivityResultRegistry), with dispatchResult under the name the posted intent-sender failure (IntentResultRunnable, kind 0) delivers by. */
    abstract class ResultRegistry : values.CallBizInfo() {
        fun deliverResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
            dispatchResult(requestCode, resultCode, data)
    }

    companion object {
        /** Runs AppCompatActivity's back press for [activity] (the posted back press, MainThreadTask, calls it). */
        @JvmStatic
        fun superOnBackPressed(activity: HostActivity) = activity.callSuperOnBackPressed()

        /**
         * The fully-drawn reporter's callback for [activity] (the posted DispatchRunnable, kind 0): once no
         * reporter is pending, the activity reports itself fully drawn (as ComponentActivity's
         * FullyDrawnReporter callback does; GUESS from the report executor and task holder this class
         * holds for the same reporter).
         */
        @JvmStatic
        fun finishPending(activity: HostActivity) = activity.reportFullyDrawn()

        /** StateObserver's lifecycle step: on ON_CREATE (API 33 and up) the dispatcher takes the host's back-invoked dispatcher. */
        @JvmStatic
        fun dispatchLifecycle(dispatcher: OnBackPressedDispatcher, host: HostActivity, source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                dispatcher.setOnBackInvokedDispatcher(host.onBackInvokedDispatcher)
            }
        }
    }
}
