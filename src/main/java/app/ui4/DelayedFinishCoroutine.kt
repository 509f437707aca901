package app.ui4

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Finishes a screen shortly after its last step, in the scope it is launched in (the icon change
 * page, after its success toast). The 300 ms wait is the incoming-call screen's delayed finish
 * (call5.DelayedFinish); the icon page gives none of its own.
 */
class DelayedFinishCoroutine(private val activity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        activity.finish()
    }
}
