/*
 * Describes one selectable mode with type, name, cover and description, plus a mutable selected
 * flag. Equality, hashing and text are written by hand, and all three include selected.
 */
package app.live.model2

import app.text.BooleanClose
import app.text.StringDecoder
import com.google.gson.annotations.SerializedName
import unnamed.IntAppend
import unnamed.TextAppend

class ModeInfo(
    @SerializedName("mode_type") val modeType: Int = 0,
    @SerializedName("name") val name: String? = "",
    @SerializedName("cover") val cover: String? = "",
    @SerializedName("description") val description: String? = "",
    @SerializedName("selected") var selected: Boolean = false
) {
    /**
     * Because selected takes part, flipping it makes an instance unequal to its earlier state and
     * changes its hash. It must not change while the instance is a hash key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModeInfo) return false
        return modeType == other.modeType &&
                name == other.name &&
                cover == other.cover &&
                description == other.description &&
                selected == other.selected
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false. With all defaults (0, three empty
     * strings hashing to 0, and false) the result is 1237; with selected true it is 1231.
     */
    override fun hashCode(): Int {
        var result = modeType
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (cover?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Liv\$eMo%deT&ype'Inf(o(m)ode*Typ+e="))
        IntAppend.append(builder, modeType, ", n\$ame%=")
        TextAppend.append(builder, name, ", c\$ove%r=")
        TextAppend.append(builder, cover, ", d\$esc%rip&tio'n=")
        TextAppend.append(builder, description, ", s\$ele%cte&d=")
        return BooleanClose.close(builder, selected, ')')
    }
}
