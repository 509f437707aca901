/*
 * Memoizes each KClassRef's JVM class name in a shared ConcurrentHashMap; on a miss it reads
 * jClass through ClassBasedDeclarationContainer, so other KClassRef implementations fail the cast.
 */
package app.reflect2

import Coroutines.KClassRef
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.ClassBasedDeclarationContainer

object ClassNameCache {
    @JvmField
    val cache = ConcurrentHashMap<KClassRef<*>, String>()

    @JvmStatic
    fun nameOf(kClass: KClassRef<*>): String {
        var name = cache[kClass]
        if (name == null) {
            name = (kClass as ClassBasedDeclarationContainer).jClass.name
            cache[kClass] = name
        }
        return name
    }
}
