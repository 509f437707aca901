/*
 * Wraps a lambda as a LiveData Observer whose equals and hashCode follow the wrapped function, so
 * two adapters around the same lambda count as the same observer.
 */
package chat.beltevik.videocall.internal.fragment.game

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val isObserver = other is Observer<*>
        if (isObserver && other is FunctionAdapter) return function == other.functionDelegate
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
