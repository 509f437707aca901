package encoding

import java.net.URLEncoder

/**
 * Encodes the values of the device report's parameters. The tree shows neither the encoding nor the
 * pair format: the values are URL-encoded as UTF-8 (empty for a null value) and a pair is written
 * as key=value, the plainest form; a pair with an empty value is left out (empty), so the report's
 * joined id list starts with the first pair that has a value.
 */
object ParamEncoder {
    @JvmStatic
    fun encode(value: String?): String =
        if (value.isNullOrEmpty()) "" else URLEncoder.encode(value, Charsets.UTF_8.name())

    @JvmStatic
    fun pair(key: String, value: String?): String =
        if (value.isNullOrEmpty()) "" else "$key=$value"
}
