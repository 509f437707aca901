package timer

import kotlinx.coroutines.Job

/** The call screen's pending timer job, if any: a new call screen cancels the one left from before. */
object CallTimer {
    @JvmStatic
    var job: Job? = null
}
