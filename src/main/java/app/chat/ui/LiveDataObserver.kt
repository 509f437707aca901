/*
 * Wraps a lambda as a LiveData Observer that forwards each value to it; equals accepts any
 * Observer that is also a FunctionAdapter with an equal function delegate, and hashCode follows
 * the function.
 */
package app.chat.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        var result = false
        if (other is Observer<*> && other is FunctionAdapter) {
            result = function == other.functionDelegate
        }
        return result
    }

    override fun hashCode(): Int = function.hashCode()
}
