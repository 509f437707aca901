/*
 * Carries one gift's specie progress (two float rates, a current level, specieToUpgrade, a
 * top-level flag and an optional deeplink), filled by Gson through the SerializedName keys and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * share one field order that differs from the constructor's parameter order, so any change to the
 * fields must be made in both. equals and hashCode cover all six fields, and the floats are
 * compared with compareTo so both methods treat float values the same way.
 */
package chat.beltevik.videocall.live.liveroom.data

import builders.IntFieldAppender
import builders.StringFieldAppender
import format.ValueAppender
import text.StringDecoder

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ExtraGiftSpecieInfo(
    @SerializedName("current_specie_rate") val currentSpecieRate: Float,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("current_level") val currentLevel: Int, //当前宝物等级
    @SerializedName("specie_to_upgrade") val specieToUpgrade: Int,
    @SerializedName("is_top_level") val isTopLevel: Boolean, //是否是宝物最高等级
    @SerializedName("top_specie_rate") val topSpecieRate: Float
) :
    Parcelable {

    /**
     * No file descriptors are written to the parcel, so no special content flags are reported.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraGiftSpecieInfo) return false

        if (currentLevel != other.currentLevel) return false
        // compareTo rather than != treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // the same rules Float.hashCode uses, so equal objects always get equal hashes.
        if (currentSpecieRate.compareTo(other.currentSpecieRate) != 0) return false
        if (specieToUpgrade != other.specieToUpgrade) return false
        if (isTopLevel != other.isTopLevel) return false
        if (deeplink != other.deeplink) return false
        if (topSpecieRate.compareTo(other.topSpecieRate) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold over the same fields that equals checks; a null deeplink
        // contributes 0.
        var result = currentLevel
        result = 31 * result + currentSpecieRate.hashCode()
        result = 31 * result + specieToUpgrade
        result = 31 * result + isTopLevel.hashCode()
        result = 31 * result + (deeplink?.hashCode() ?: 0)
        result = 31 * result + topSpecieRate.hashCode()
        return result
    }

    /**
     * The write order is currentLevel, currentSpecieRate, specieToUpgrade, isTopLevel, deeplink,
     * topSpecieRate, and createFromParcel must read the fields in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(currentLevel)
        dest.writeFloat(currentSpecieRate)
        dest.writeInt(specieToUpgrade)
        // The Boolean is stored as an int, 1 or 0, and the reader treats any nonzero value as
        // true.
        dest.writeInt(if (isTopLevel) 1 else 0)
        // writeString accepts null, and readString returns null for it, so a missing deeplink
        // survives the round trip.
        dest.writeString(deeplink)
        dest.writeFloat(topSpecieRate)
    }

    companion object CREATOR : Parcelable.Creator<ExtraGiftSpecieInfo> {

        // named arguments keep the parcel read order
        override fun createFromParcel(source: Parcel) = ExtraGiftSpecieInfo(
            currentLevel = source.readInt(),
            currentSpecieRate = source.readFloat(),
            specieToUpgrade = source.readInt(),
            isTopLevel = source.readInt() != 0,
            deeplink = source.readString(),
            topSpecieRate = source.readFloat()
        )

        override fun newArray(size: Int): Array<ExtraGiftSpecieInfo?> = arrayOfNulls(size)
    }

    /**
     * Builds the text by alternating decoded labels with field values through the appender
     * helpers, each call taking the label of the next field, and the last call adds topSpecieRate
     * followed by ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Ext\$raG%ift&Spe'cie(Inf)o(c*urr+ent,Lev-el="))
        IntFieldAppender.append(builder, currentLevel, ", c\$urr%ent&Spe'cie(Rat)e=")
        builder.append(currentSpecieRate)
        builder.append(StringDecoder.decode(", s\$pec%ieT&oUp'gra(de="))
        IntFieldAppender.append(builder, specieToUpgrade, ", i\$sTo%pLe&vel'=")
        ValueAppender.appendBoolean(builder, isTopLevel, ", d\$eep%lin&k=")
        StringFieldAppender.append(builder, deeplink, ", t\$opS%pec&ieR'ate(=")
        return ValueAppender.appendFloatAndClose(builder, topSpecieRate, ')')
    }
}
