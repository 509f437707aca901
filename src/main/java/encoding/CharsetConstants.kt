package encoding

import java.nio.charset.Charset

/**
 * The charset app.flow2.CallbackAdapter reads a rule file's JSON header with.
 * GUESS: UTF-8 (JSON's own charset; the tree shows no other).
 */
object CharsetConstants {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
