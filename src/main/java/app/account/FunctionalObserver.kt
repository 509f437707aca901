/*
 * Adapts a Kotlin function into a LiveData Observer; equality and hash come from the wrapped
 * function, so two wrappers around one function count as the same observer.
 */
package app.account

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionalObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) = function.invoke(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}
