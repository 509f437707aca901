/*
 * Adapts a TaskInfo callback to a suspended coroutine by resuming the continuation with the
 * received TaskInfo.
 */
package app.download.report

import com.beltevik.lib.downloader.publish.TaskInfo
import kotlin.coroutines.Continuation

class TaskResultCallback(
    private val continuation: Continuation<TaskInfo>
) : Function1<TaskInfo, Unit> {
    override fun invoke(taskInfo: TaskInfo) {
        val info1 = taskInfo
        continuation.resumeWith(Result.success(info1))
    }
}
