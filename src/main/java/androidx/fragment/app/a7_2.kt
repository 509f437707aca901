package androidx.fragment.app

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import app.job.JobCallbacks
import app.jobs.JobContext
import app.jobs.JobManager
import chat.room.ui.PartyBarPreDrawListener
import chat.room.ui.RoomPartyFragment

/**
 * A shrunk runnable the party room names under this package (the served fragment library has no
 * class of this name). Kind 1 runs after the mic layout was laid out with its new params: it
 * registers the mic bar's pre-draw check again (PartyBarPreDrawListener), which decides once more
 * whether the mic list needs its compact layout. GUESS: no body is shown; this is what the post's
 * comment and the check's own job suggest.
 *
 * Kind 4 is the job manager's posted submit of a waiting job (JobManager.submitWaitingJob once
 * started): as the posted submit of a scheduled job (app.runtime.TaskRunnable 7), under the lock
 * it replaces any waiting entry with the same id and binds the job once the manager has started,
 * then the manager updates its state and dispatches. GUESS: no body is shown.
 */
class a7_2 private constructor(
    private val kind: Int,
    private val container: ConstraintLayout?,
    private val fragment: RoomPartyFragment?,
    private val manager: JobManager<*>?,
    private val callbacks: JobCallbacks<*>?,
) : Runnable {
    constructor(kind: Int, container: ConstraintLayout, fragment: RoomPartyFragment) : this(kind, container, fragment, null, null)

    constructor(kind: Int, manager: JobManager<*>, callbacks: JobCallbacks<*>) : this(kind, null, null, manager, callbacks)

    override fun run() {
        if (kind == 4) {
            val manager = manager!!
            @Suppress("UNCHECKED_CAST")
            val job = callbacks as JobCallbacks<Any?>
            synchronized(manager.lock) {
                manager.removeWaitingJob(job.id)
                manager.waitingJobs.add(job)
                if (!manager.started) {
                    return
                }
                @Suppress("UNCHECKED_CAST")
                job.bind(manager.context as JobContext<Any?>)
            }
            manager.updateState()
            manager.dispatchPending()
            return
        }
        val container = container!!
        val observer: ViewTreeObserver = container.viewTreeObserver
        observer.addOnPreDrawListener(PartyBarPreDrawListener(container, fragment!!))
    }
}
