/*
 * Typed fields read from a JsonObject2 through PrefDelegate. Each property is bound to one key and
 * carries a default lambda, which is -1 for the two numbers.
 */
package chat.attachment

import app.json.JsonObject2
import app.prefs2.PrefDelegate
import app.text.StringDecoder

class Badge(private val store: JsonObject2) {

    var desc: String by PrefDelegate(store, StringDecoder.decode("des\$c"), String::class.java) { StringDecoder.decode("") }
    var reward: Int by PrefDelegate(store, StringDecoder.decode("rew\$ard"), Int::class.javaObjectType) { -1 }
    var icon: String? by PrefDelegate(store, StringDecoder.decode("ico\$n"), String::class.java) { null }
    /**
     * Unlike the other three properties, status is read-only here.
     */
    val status: Int by PrefDelegate(store, StringDecoder.decode("sta\$tus"), Int::class.javaObjectType) { -1 }

    /** [reward], the amount, under the name the call handler reads it by. */
    fun getAmount(): Int = reward
}
