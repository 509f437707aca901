/*
 * Wraps a one-argument Kotlin function as a LiveData Observer, passing each changed value straight
 * to it and exposing that function as its delegate.
 */
package app.home.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equal only to another Observer that is also a FunctionAdapter with an equal delegate, which
     * matches hashCode, since both rest on the same wrapped function.
     */
    override fun equals(obj: Any?): Boolean {
        var z = false
        if (obj is Observer<*> && obj is FunctionAdapter) {
            if (function == obj.functionDelegate) {
                z = true
            }
            return z
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
