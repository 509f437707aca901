package encoding

import java.nio.charset.Charset

/**
 * The charset that names are read with when their entry says it is the preferred one (UTF-8; the
 * tree shows no other, so this is the plain choice), before the Cp437 fallback.
 */
object DefaultCharsets {
    @JvmField
    val preferred: Charset = Charsets.UTF_8
}
