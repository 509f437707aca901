/*
 * Holds a download request as Gson maps it: a url, an optional uuid, optional headers and an
 * optional attachment list. Aliases expose the url and attachments under other names, and equality
 * covers all four fields.
 */
package app.download3

import text.StringDecoder
import com.google.gson.annotations.SerializedName

class DownloadRequest(
    @SerializedName("url")
    val url: String = StringDecoder.stripNoiseChars(""),
    @SerializedName("uuid")
    val uuid: String? = null
) {

    /**
     * headers is not a constructor parameter and starts null, so an instance made through the
     * constructor has null headers.
     */
    @SerializedName("header")
    val headers: Map<String, String>? = null

    @SerializedName("attachment_urls")
    var attachmentUrls: List<Attachment>? = null

    // The url and attachments under the names the download tasks read them by.
    val path: String get() = url

    fun toFileUrl(): String = url

    val attachments: List<Attachment>? get() = attachmentUrls

    /**
     * The attachment lists compare element by element and in order through Attachment.equals, so
     * the same attachments in a different order make two requests unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadRequest) return false
        return url == other.url && uuid == other.uuid && headers == other.headers && attachmentUrls == other.attachmentUrls
    }

    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (if (uuid != null) uuid.hashCode() else 0)
        result = 31 * result + (headers?.hashCode() ?: 0)
        result = 31 * result + (attachmentUrls?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.stripNoiseChars("Dow\$nlo%adU&rl('url(=") + url +
            StringDecoder.stripNoiseChars(", u\$uid%=") + uuid +
            StringDecoder.stripNoiseChars(", r\$equ%est&Hea'der(=") + headers +
            StringDecoder.stripNoiseChars(", a\$tta%chm&ent'Url(s=") + attachmentUrls +
            StringDecoder.stripNoiseChars(")")
    }
}
