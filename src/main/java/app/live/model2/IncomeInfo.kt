/*
 * Holds one income entry that Gson decodes from the uid, num, type and rank keys. Their setters
 * are private, so only deserialization fills them. Two public fields, checked and sortScore, carry
 * selection and sorting state alongside the decoded data. equals and hashCode use only the four
 * decoded fields, so flipping checked or setting sortScore never changes equality or the hash.
 */
package app.live.model2

import app.camera.impl.LongAppender
import app.text.StringDecoder
import unnamed.CompositeMediaFactory
import unnamed.FragmentedMp4Factory
import app.util4.Formats
import com.google.gson.annotations.SerializedName
import ui.layout.Builders2

class IncomeInfo {
    @SerializedName("uid")
    var uid: String? = null
        private set
    @SerializedName("num")
    var num: Long = 0L
        private set
    @SerializedName("type")
    var type: Int = 0
        private set
    @SerializedName("rank")
    var rank: Int = 0
        private set
    @JvmField
    var checked: Boolean = false
    @JvmField
    var sortScore: Long? = null

    fun getFormattedNum(): String {
        return Formats.formatCountShort(num)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IncomeInfo) return false
        if (uid != other.uid) return false
        if (num != other.num) return false
        if (type != other.type) return false
        if (rank != other.rank) return false
        return true
    }

    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        // Folds the 64-bit num into 32 bits by XOR of its high and low halves, as Long.hashCode
        // does; for num = 4294967301 (high half 1, low half 5) this term is 4.
        result = 31 * result + (num xor (num ushr 32)).toInt()
        result = 31 * result + type
        result = 31 * result + rank
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.stripNoiseChars("Mic\$Inc%ome&Inf'o(u(id="))
        FragmentedMp4Factory.logBuilderHelper(sb, uid, ", n\$um=")
        LongAppender.logBuilder2(sb, num, ", t\$ype%=")
        CompositeMediaFactory.logBuilder(sb, type, ", r\$ank%=")
        return Builders2.appendChar(sb, rank, ')')
    }
}
