package app.encoding

/** Base64 text of a payload for the push handler's logs (app.util.AppUtils.encodeBase64); no payload gives empty text. */
object Base64Encoder {
    @JvmStatic
    fun encode(bytes: ByteArray?): String = if (bytes == null) "" else app.util.AppUtils.encodeBase64(bytes)
}
