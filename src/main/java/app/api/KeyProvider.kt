/*
 * Declares a source of a key character array and a char-to-string map. Its companion resolves the
 * registered implementation once and throws IllegalStateException if there is none.
 */
package app.api

import app.text.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint

interface KeyProvider {
    val keys: CharArray
    fun getMap(): HashMap<Char, String>

    companion object {
        // Implementation registered through AppJoint
        val lazyImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppJoint.b5(KeyProvider::class.java)
                ?: throw IllegalStateException(
                    MessageFormatter.build("Nee\$d i%mpl& ", StringBuilder(), KeyProvider::class.java, " in\$ter%fac&e")
                )
        }
    }
}
