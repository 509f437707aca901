package summon

import kotlinx.coroutines.CoroutineScope
import upload.SummonManager

/**
 * The summon job app.click.UiTaskRunnable (kind 3) hands TaskRunner: refreshes the summon states
 * from the server (GUESS: the shrunk name shows no more; it is SummonManager's one suspend job).
 */
object SummonTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SummonManager.refreshSummonStates()
}
