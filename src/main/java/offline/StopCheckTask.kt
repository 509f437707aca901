package offline

import app.download5.PauseAllTask
import download.StartStopListener
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block OfflineWebUtils.stopCheck runs in the offline resources' scope: the pause-all
 * step (PauseAllTask.pauseAll: checks stop, running downloads are persisted), told to [listener]
 * when it starts and finishes.
 */
class StopCheckTask(private val listener: StartStopListener?) : suspend (CoroutineScope) -> Unit {

    /** The form OfflineWebUtils builds (with the decompiled block's completion). */
    constructor(listener: StartStopListener?, completion: kotlin.coroutines.Continuation<*>?) : this(listener)

    override suspend fun invoke(scope: CoroutineScope) {
        PauseAllTask(listener).pauseAll()
    }
}
