/*
 * Adapts a lambda into a LiveData Observer that forwards each changed value to it. Equality and
 * hashCode follow the wrapped lambda, so two adapters built around one lambda count as the same
 * observer.
 */
package chat.beltevik.videocall.internal.activity.login

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter that converts a Function to an Observer.
 */
class LiveDataObserverAdapter(private val callback: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                callback == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = callback.hashCode()
}
