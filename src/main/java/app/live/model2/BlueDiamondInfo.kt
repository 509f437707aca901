/*
 * Holds one Gson-mapped entry with an id, a URL, a name, a switch flag, an integer type and
 * content text, and renders every field into one labeled string in toString.
 */
package app.live.model2

import app.fields.BooleanFieldAppender
import app.format.StringTail
import app.avatar3.GameType
import app.text.StringDecoder
import com.google.gson.annotations.SerializedName
import unnamed.IntFieldAppender
import unnamed.StringFieldAppender

/**
 * Each nullable string defaults to an empty string when it is left out at construction. The switch
 * flag defaults to false and type defaults to GameType.NONE.type.
 */
data class BlueDiamondInfo(
    @SerializedName(value = "id")
    val id: String? = "",
    @SerializedName(value = "url")
    val url: String? = "",
    @SerializedName(value = "name")
    val name: String? = "",
    @SerializedName(value = "is_swich_blue_diamond")
    val isSwitchBlueDiamond: Boolean = false,
    @SerializedName(value = "type")
    val type: Int = GameType.NONE.type,
    @SerializedName(value = "content")
    val content: String? = ""
) {
    /**
     * Builds the text in declaration order, starting from a decoded prefix. Each appender call
     * takes the builder, a field value and the label of the following field, so every label lands
     * just before its value. StringTail.appendLast then writes content and the closing parenthesis
     * and returns the finished string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Blu\$eDi%amo&ndG'uid(eIn)fo(*id="))
        StringFieldAppender.appendString(builder, id, ", u\$rl=")
        StringFieldAppender.appendString(builder, url, ", n\$ame%=")
        StringFieldAppender.appendString(builder, name, ", i\$sSw%itc&hBl'ueD(iam)ond*=")
        BooleanFieldAppender.appendBoolean(builder, isSwitchBlueDiamond, ", t\$ype%=")
        IntFieldAppender.appendInt(builder, type, ", c\$ont%ent&=")
        return StringTail.appendLast(builder, content, ')')
    }
}
