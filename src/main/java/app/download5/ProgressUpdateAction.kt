/*
 * Listener action that forwards a download source and a progress value to each ProgressListener's
 * onProgress; the project parameter is ignored.
 */
package app.download5

import com.beltevik.lib.offline_resource.model.Project
import app.download.DownloadSource
import download.ProgressListener

internal class ProgressUpdateAction(
    @Suppress("UNUSED_PARAMETER")
    project: Project,
    private val source: DownloadSource,
    private val progress: Float
) : (ProgressListener) -> Unit {
    override fun invoke(listener: ProgressListener) = listener.onProgress(source, progress)
}
