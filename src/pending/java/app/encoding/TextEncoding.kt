package app.encoding

/** The charset name the log uploader decodes its Base64 request text with. */
object TextEncoding {
    const val CHARSET: String = "UTF-8"
}
