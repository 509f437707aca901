/*
 * Logs the end of the call loading animation under the component's tag, then posts an ErrorBadge
 * with a fixed code and no payload.
 */
package lorrirel

import app.eventbus.EventBus
import app.event2.ErrorBadge
import kotlin.jvm.internal.Lambda
import text.StringDecoder
import app.util3.AppLogger

internal class LoadingAnimFinishAction(private val component: CallComponent) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        AppLogger.d(component.logTag, StringDecoder.decode("cal\$l l%oad&ing' an(im )fin*ish"))
        EventBus.postMessage(ErrorBadge(73730, null))
    }
}
