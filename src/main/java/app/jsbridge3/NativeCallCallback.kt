/*
 * Turns a native callback's integer result and optional map into the resumption of a suspended
 * coroutine, carrying the id given at construction and the current time.
 */
package app.jsbridge3

import app.text.StringDecoder.S
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class NativeCallCallback(private val cont: Continuation<Map<*, *>?>, private val gAData: String) :
    (Int, Map<*, *>?) -> Unit {
    override fun invoke(p1: Int, p2: Map<*, *>?) {
        // A continuation can resume only once, so a second invoke on the same instance throws
        // IllegalStateException.
        cont.resume(
            mapOf(
                S("cod${'$'}e") to p1,
                S("msg") to S(""),
                S("gam${'$'}eId") to gAData,
                S("tim${'$'}est%amp") to System.currentTimeMillis(),
                S("dat${'$'}a") to p2
            )
        )
    }

}
