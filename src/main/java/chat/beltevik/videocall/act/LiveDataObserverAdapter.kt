/*
 * Adapts a Kotlin lambda to LiveData's Observer by calling it with each delivered value; equals
 * and hashCode are taken from the wrapped function, so two adapters built around the same function
 * instance compare equal and hash alike.
 */
package chat.beltevik.videocall.act

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * LiveData观察者适配器，用于将lambda函数适配到Observer接口
 */
class LiveDataObserverAdapter<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
