package util

import android.net.Uri
import java.security.MessageDigest

/**
 * How a downloaded url is stored: [key] names its file and download state, [extension] picks the
 * cache folder and file suffix.
 */
object UrlUtils {
    /** The MD5 of the url text as 32 lower-case hex digits. */
    @JvmStatic
    fun key(url: String): String =
        MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it.toInt() and 0xff) }

    /** key and extension under the names the download queue's task calls. */
    @JvmStatic
    fun keyOf(url: String): String = key(url)

    @JvmStatic
    fun extensionOf(url: String): String = extension(url)

    /** The extension of the url's last path segment (query and fragment left out); empty when it has none. */
    @JvmStatic
    fun extension(url: String): String {
        val name = Uri.parse(url).lastPathSegment ?: return ""
        val dot = name.lastIndexOf('.')
        return if (dot >= 0) name.substring(dot + 1) else ""
    }
}

/** The url's extension with its dot (AppUtil.getUrlExtension), as the offline asset copy names its files. */
fun String.urlExtension(): String = app.animation.AppUtil.getUrlExtension(this)
