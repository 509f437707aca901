/*
 * On completion, reloads the rank unless the job was cancelled or the fragment is no longer added
 * or is detached.
 */
package chat.room.ui

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

internal class DismissOnError(
    private val fragment: HourRankFragment
) : Lambda<Unit>(1), Function1<Throwable?, Unit> {

    override operator fun invoke(it: Throwable?) {
        if (it !is CancellationException && fragment.isAdded && !fragment.isDetached) {
            fragment.loadRank()
        }
    }
}
