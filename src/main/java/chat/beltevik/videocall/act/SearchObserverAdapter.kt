/*
 * Wraps a lambda as an Observer that calls it on every change; equals matches any Observer that is
 * also a FunctionAdapter holding an equal function, and hashCode follows the function.
 */
package chat.beltevik.videocall.act

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class SearchObserverAdapter<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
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
