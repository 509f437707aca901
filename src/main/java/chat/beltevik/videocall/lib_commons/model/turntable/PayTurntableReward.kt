/*
 * Holds one reward entry of a paid turntable, read from JSON by the Gson field names and passed
 * between Android components as a Parcelable. The label property turns the reward into display
 * text based on its type. writeToParcel and the CREATOR's createFromParcel must handle the eight
 * fields in the same order and with the same types.
 */
package chat.beltevik.videocall.lib_commons.model.turntable

import android.os.Parcel
import android.os.Parcelable
import app.StringDecoder
import com.google.gson.annotations.SerializedName

data class PayTurntableReward(
    @SerializedName("amount")
    val amount: Int = 0,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("effective_day")
    val effectiveDay: Int = 0,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("img")
    val img: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null,
) : Parcelable {

    val label: String
        get() = when(type) {
            // Rewards of these two types show only the amount as a number; for example, an amount
            // of 50 gives "50".
            StringDecoder.decode("fre\$e_c%ard"), StringDecoder.decode("coi\$n") -> amount.toString()
            // Rewards of these two types show a duration: effectiveDay followed by a decoded
            // suffix.
            StringDecoder.decode("dec\$ora%tio&n"), StringDecoder.decode("vip") -> "${effectiveDay}${StringDecoder.decode("day\$s")}"
            else -> name ?: StringDecoder.decode("")
        }

    val isTypeCoins: Boolean
        get() = type == "coin"

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the parcel layout, and createFromParcel reads in exactly this order,
     * so adding or reordering a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(amount)
        dest.writeString(description)
        dest.writeInt(effectiveDay)
        dest.writeString(icon)
        dest.writeString(img)
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<PayTurntableReward> {
        override fun createFromParcel(parcel: Parcel): PayTurntableReward {
            return PayTurntableReward(
                amount = parcel.readInt(),
                description = parcel.readString(),
                effectiveDay = parcel.readInt(),
                icon = parcel.readString(),
                img = parcel.readString(),
                id = parcel.readString(),
                name = parcel.readString(),
                type = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PayTurntableReward?> {
            return arrayOfNulls(size)
        }
    }
}
