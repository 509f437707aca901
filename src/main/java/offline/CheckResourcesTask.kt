package offline

import app.download5.DownloadStarter
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block OfflineWebUtils.startCheck runs in the offline resources' scope: the start-all
 * step (DownloadStarter.start: checks resume, queued downloads restart, pending projects sync).
 */
class CheckResourcesTask : suspend (CoroutineScope) -> Unit {

    /** The form OfflineWebUtils builds (the decompiled block's arity and completion). */
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<*>?)

    override suspend fun invoke(scope: CoroutineScope) {
        DownloadStarter().start()
    }
}
