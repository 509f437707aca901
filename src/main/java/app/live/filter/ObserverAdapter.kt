/*
 * Wraps a Kotlin function as a LiveData Observer of UserConfigData and passes each onChanged value
 * to it. Equality and hash follow the wrapped function, so two adapters over one function compare
 * equal.
 */
package app.live.filter

import androidx.lifecycle.Observer
import chat.beltevik.videocall.lib_commons.model.UserConfigData
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: Function1<UserConfigData, Unit>) : Observer<UserConfigData>, FunctionAdapter {
    override fun onChanged(value: UserConfigData) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = function.hashCode()
}
