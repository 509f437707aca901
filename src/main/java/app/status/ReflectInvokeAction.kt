package app.status

import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Method
import kotlin.coroutines.Continuation

/**
 * Coroutine body the RTC event handler launches for a connection-state event: calls [method] on
 * [receiver] with a copy of [args] and drops the return value, as SuspendMethodCallB does; a
 * failure of the call is rethrown.
 */
class ReflectInvokeAction(
    val method: Method,
    val receiver: Any?,
    val args: Array<Any?>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        method.invoke(receiver, *args.copyOf())
    }
}
