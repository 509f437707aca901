package coroutines

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/** A job that can be completed by hand, a child of [parent] when one is given. */
class DetachedJob(parent: Job?) : CompletableJob by Job(parent)
