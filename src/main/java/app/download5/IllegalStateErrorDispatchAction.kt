/*
 * Listener action that passes one stored IllegalStateException to each ProgressListener's onError.
 */
package app.download5

import download.ProgressListener

internal class IllegalStateErrorDispatchAction(
    private val error: IllegalStateException
) : (ProgressListener) -> Unit {
    override fun invoke(listener: ProgressListener) = listener.onError(error)
}
