/*
 * Wraps a UseIdProperty as a zero-argument function reference. Invoking it reads the property's
 * current value through KProperty0.get and casts it to String, so a null value makes the cast
 * throw.
 */
package app.call.preview

import app.text.AppUtils
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.KProperty0

internal class `ReceiverGetterReference`     constructor(receiver: UseIdProperty) :
 FunctionReferenceImpl(0, receiver, KProperty0::class.java, AppUtils.stripNoiseChars("get"), AppUtils.stripNoiseChars("get\$()L%jav&a/l'ang(/Ob)jec*t;"), 0),
 kotlin.jvm.functions.Function0<Any?> {

 @org.jetbrains.annotations.NotNull override fun invoke():String {
                        return ((this.receiver as KProperty0<*>).get() as String)
                    }
}
