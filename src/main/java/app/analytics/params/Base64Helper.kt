package app.analytics.params

import app.util.AppUtils

/** Base64 of a text's UTF-8 bytes on one line, as the third-party login info is sent. */
object Base64Helper {
    @JvmStatic
    fun encode(text: String): String = AppUtils.encodeBase64(text.toByteArray(Charsets.UTF_8))
}
