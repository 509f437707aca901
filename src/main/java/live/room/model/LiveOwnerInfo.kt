/*
 * Carries one room owner's details, which Gson fills from the JSON keys named in the
 * SerializedName annotations. The class is Serializable, so an instance can be passed on whole.
 * Equality and hashing cover all five fields, and toString chains them into one StringBuilder
 * through the appender helpers.
 */
package live.room.model

import analytics.params.LogBuilderUtils
import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.StringFieldAppender

class LiveOwnerInfo:Serializable {
    /**
     * uid and interestTag are private with no getter, so outside code sees them only through
     * equals, hashCode and toString.
     */
    @SerializedName("uid")
    private var uid: String? = StringDecoder.stripNoiseChars("")

    /**
     * The setters are private, so outside Kotlin code can only read these values once
     * deserialisation has set them.
     */
    @SerializedName("avatar_frame")
    var avatarFrame: BagResItem? = null
        private set

    @SerializedName("anchor_type")
    var anchorType: String? = null
        private set

    @SerializedName("interest_tag")
    private var interestTag: String? = null

    @SerializedName("anchor_label_icon")
    var anchorLabelIcon: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveOwnerInfo) return false

        if (uid != other.uid) return false
        if (avatarFrame != other.avatarFrame) return false
        if (anchorType != other.anchorType) return false
        if (interestTag != other.interestTag) return false
        if (anchorLabelIcon != other.anchorLabelIcon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (avatarFrame?.hashCode() ?: 0)
        result = 31 * result + (anchorType?.hashCode() ?: 0)
        result = 31 * result + (interestTag?.hashCode() ?: 0)
        result = 31 * result + (anchorLabelIcon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.stripNoiseChars("Liv\$eOw%ner&Inf'o(u(id="))
        StringFieldAppender.appendTwoStrings(builder, uid, ", a\$vat%arF&ram'e=")
        // Plain append renders avatarFrame through BagResItem's toString, or as "null" when it is
        // absent.
        builder.append(avatarFrame)
        builder.append(StringDecoder.stripNoiseChars(", a\$nch%orT&ype'="))
        StringFieldAppender.appendTwoStrings(builder, anchorType, ", i\$nte%res&tTa'g=")
        StringFieldAppender.appendTwoStrings(builder, interestTag, ", a\$nch%orL&abe'lIc(on=")
        return LogBuilderUtils.appendStringAndChar(builder, anchorLabelIcon, ')')
    }
}
