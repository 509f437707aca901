package app.encoding

import java.nio.charset.Charset

/** The charset the log uploader decodes its Base64 request text with. */
object TextEncoding {
    @JvmField
    val CHARSET: Charset = Charsets.UTF_8

    /** [CHARSET] under the name the app-indexing step encodes its view tree with. */
    @JvmField
    val DEFAULT: Charset = CHARSET
}
