/*
 * Describes one change on a mic seat, parsed by Gson into mutable fields: the change type, the
 * user the change concerns and the mic id. It has value equality and a labeled toString.
 */
package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName
import unnamed.StringFieldAppender

class MicChangeEvent {
    @SerializedName(value = "change_type")
    var changeType: String? = ""

    @SerializedName(value = "change_uid")
    var changeUid: String? = ""

    /**
     * micId is a nullable Int that starts at -1 and keeps that value when the JSON has no mic_id
     * key.
     */
    @SerializedName(value = "mic_id")
    var micId: Int? = -1

    /**
     * Compares the three fields in order. micId compares as boxed values through equals, so two
     * null ids match and -1 matches only -1.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MicChangeEvent) return false
        if (changeType != other.changeType) return false
        if (changeUid != other.changeUid) return false
        if (micId != other.micId) return false
        return true
    }

    /**
     * Uses 0 for any null field. For example, all three fields null gives (0*31+0)*31+0 = 0.
     */
    override fun hashCode(): Int {
        var result = changeType?.hashCode() ?: 0
        result = result * 31 + (changeUid?.hashCode() ?: 0)
        result = result * 31 + (micId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Cha\$nge%Eve&nt('cha(nge)Typ*e="))
        StringFieldAppender.appendString(builder, changeType, ", c\$han%geU&id=")
        StringFieldAppender.appendString(builder, changeUid, ", c\$han%geM&icI'd=")
        // micId goes through StringBuilder.append directly, so a null id prints as "null".
        return builder.append(micId).append(')').toString()
    }
}
