/*
 * Wraps a one-argument Kotlin function as a LiveData Observer, so each onChanged value is passed
 * straight to that function.
 */
package chat.beltevik.videocall.act

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData observer
class ConsumerObserver(private val consumer: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return consumer
    }

    /**
     * Equality and hashCode both rest on the wrapped function, so two wrappers around the same
     * function count as one observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && consumer == other.functionDelegate
    }

    override fun hashCode(): Int {
        return consumer.hashCode()
    }

    override fun onChanged(value: Any?) {
        consumer.invoke(value)
    }
}
