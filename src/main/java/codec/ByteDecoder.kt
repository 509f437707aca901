package codec

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.zip.GZIPInputStream

/**
 * Gzip decoding for the network layer, the reverse of CompressInterceptor's request compression:
 * a failed or absent decode gives null, which the callers log and treat as a bad body.
 */
object ByteDecoder {

    @JvmStatic
    fun decompress(data: ByteArray?): ByteArray? {
        if (data == null) return null
        return try {
            GZIPInputStream(data.inputStream()).use { input ->
                val output = ByteArrayOutputStream()
                input.copyTo(output)
                output.toByteArray()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /** [decompress] under the name the push handler calls. */
    @JvmStatic
    fun gunzip(data: ByteArray?): ByteArray? = decompress(data)

    /** The gzip body [data] decoded and read as text in [charsetName]. */
    @JvmStatic
    fun decode(charsetName: String, data: ByteArray?): String? =
        decompress(data)?.toString(Charset.forName(charsetName))
}
