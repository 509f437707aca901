package app.network

import okhttp3.Headers

/** Whether a response body is in an encoding the interceptors can't read as text. */
object EncodingChecker {
    /**
     * True when the headers name a content encoding other than identity or gzip (gzip bodies come
     * back decompressed); such bodies are passed on without parsing.
     */
    fun isEncoded(headers: Headers): Boolean {
        val encoding = headers["Content-Encoding"] ?: return false
        return !encoding.equals("identity", ignoreCase = true) && !encoding.equals("gzip", ignoreCase = true)
    }
}
