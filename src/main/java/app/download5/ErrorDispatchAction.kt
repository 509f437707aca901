/*
 * Listener action that hands one stored exception to each ProgressListener's onError; the project
 * argument is unused.
 */
package app.download5

import com.beltevik.lib.offline_resource.model.Project
import download.ProgressListener

internal class ErrorDispatchAction(
    @Suppress("UNUSED_PARAMETER")
    project: Project,
    private val error: Exception
) : (ProgressListener) -> Unit {
    override fun invoke(listener: ProgressListener) = listener.onError(error)
}
