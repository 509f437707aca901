/*
 * Stateless listener action that calls onComplete on each ProgressListener.
 */
package app.download5

import download.ProgressListener

internal object StopListenerAction : (ProgressListener) -> Unit {
    override fun invoke(listener: ProgressListener) = listener.onComplete()
}
