/*
 * Parcels one gift entry as imageUrl, name and count, in that order, and rebuilds it by reading
 * the same three values back. PromoteActivityDialogParams embeds these writes inline in its own
 * parcel, so the order here also fixes that parcel's layout.
 */
package chat.beltevik.videocall.lib_commons.model.gift

import android.os.Parcel
import android.os.Parcelable

data class PromoteActivityGiftItemData(
    val imageUrl: String?,
    val name: String?,
    val count: Int,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoteActivityGiftItemData> =
            object : Parcelable.Creator<PromoteActivityGiftItemData> {
                override fun createFromParcel(input: Parcel): PromoteActivityGiftItemData {
                    val imageUrl = input.readString()
                    val name = input.readString()
                    val count = input.readInt()
                    return PromoteActivityGiftItemData(imageUrl, name, count)
                }

                override fun newArray(size: Int): Array<PromoteActivityGiftItemData?> =
                    arrayOfNulls<PromoteActivityGiftItemData>(size)
            }
    }

    override fun describeContents(): Int = 0

    /**
     * Null strings survive the round trip, since readString returns null for a written null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.imageUrl)
        dest.writeString(this.name)
        dest.writeInt(this.count)
    }
}
