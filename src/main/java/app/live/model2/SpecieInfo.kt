/*
 * Holds a Float specie amount, instruction lines, an Int currency value and an icon, with
 * hand-written equals, hashCode and toString. specie and instruction are vars that equals and
 * hashCode read.
 */
package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName
import format.ListAppend
import format.TextClose
import unnamed.IntAppend

class SpecieInfo(
    @SerializedName("specie") var specie: Float = 0F,
    @SerializedName("instruction") var instruction: List<String>? = ArrayList(),
    @SerializedName("specie_currency") val specieCurrency: Int = 0,
    @SerializedName("currency_icon") val currencyIcon: String? = ""
) {
    /**
     * specie is compared with Float.compareTo instead of ==, so NaN equals NaN and 0.0F differs
     * from -0.0F. Instruction lists are equal when their elements match in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpecieInfo) return false

        if (specie.compareTo(other.specie) != 0) return false
        if (instruction != other.instruction) return false
        if (specieCurrency != other.specieCurrency) return false
        if (currencyIcon != other.currencyIcon) return false

        return true
    }

    /**
     * Float.hashCode works on the float's bits, which agrees with compareTo: 0.0F and -0.0F hash
     * differently, just as equals tells them apart.
     */
    override fun hashCode(): Int {
        var result = specie.hashCode()
        result = 31 * result + (instruction?.hashCode() ?: 0)
        result = 31 * result + specieCurrency
        result = 31 * result + (currencyIcon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Liv\$eGa%meS&pec'ieI(nfo)(sp*eci+e="))
        builder.append(specie)
        builder.append(StringDecoder.decode(", i\$nst%ruc&tio'n="))
        ListAppend.append(builder, instruction, ", s\$pec%ieC&urr'enc(y=")
        IntAppend.append(builder, specieCurrency, ", c\$urr%enc&yIc'on=")
        return TextClose.close(builder, currencyIcon, ')')
    }

}
