/*
 * Holds a notice's text and deeplink, both nullable strings. In the data-class toString, content
 * goes to TextAppend and deeplink closes with ')'.
 */
package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName
import format.TextClose
import unnamed.TextAppend

data class NoticeContent(
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("deeplink")
    val deeplink: String? = null
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Liv\$eCo%nfi&gNo'tic(eIn)fo(*con+ten,t="))
        TextAppend.append(builder, content, ", d\$eep%lin&k=")
        return TextClose.close(builder, deeplink, ')')
    }
}
