/*
 * Wraps a one-argument Kotlin function as an androidx Observer whose onChanged forwards each value
 * to it, while equality and hash code follow the wrapped function, so two wrappers around one
 * function instance count as the same observer.
 */
package app.call.preview

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class `LambdaObserver`    (private val function:kotlin.jvm.functions.Function1<Any?,Unit> ):
 Observer<Any?>, FunctionAdapter {
                override fun onChanged(t:Any?) {function.invoke(t)}
@org.jetbrains.annotations.NotNull override fun getFunctionDelegate():Function<*> {
                    return function}
/**
 * Equal only to objects that are both Observer and FunctionAdapter with an equal delegate; null or
 * any other type gives false.
 */
@Override override fun equals(other:Any?):Boolean {var z:Boolean=false;if ((other is Observer<*>) && (other is FunctionAdapter)) {z=function == other.getFunctionDelegate()};return z}
@Override override fun hashCode():Int {return this.function.hashCode()}
}
