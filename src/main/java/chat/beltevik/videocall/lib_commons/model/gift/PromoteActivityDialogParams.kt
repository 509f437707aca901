/*
 * Carries the items and text of a promotion gift dialog across an Android Parcel. writeToParcel
 * writes the item count, then each item through its own writeToParcel, then taskId, roomType,
 * popContent, popTitle and giftBagType. CREATOR reads the same values back in exactly that order.
 * Any field added, removed or reordered on one side must be mirrored on the other, or every later
 * read falls out of step.
 */
package chat.beltevik.videocall.lib_commons.model.gift

import android.os.Parcel
import android.os.Parcelable

data class PromoteActivityDialogParams(
    val items: List<PromoteActivityGiftItemData>,
    val taskId: String?,
    val roomType: Int,
    val popContent: String?,
    val popTitle: String?,
    val giftBagType: Int,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoteActivityDialogParams> =
            object : Parcelable.Creator<PromoteActivityDialogParams> {
                override fun createFromParcel(input: Parcel): PromoteActivityDialogParams {
                    // The count written first sizes the list; a negative count makes the ArrayList
                    // constructor throw IllegalArgumentException.
                    val length = input.readInt()
                    val items = ArrayList<PromoteActivityGiftItemData>(length)
                    // Items carry no type tag or null marker, so each one is read straight from
                    // the stream by PromoteActivityGiftItemData.CREATOR, matching the inline
                    // writes in writeToParcel.
                    for (entry in 0 until length) items.add(
                        PromoteActivityGiftItemData.CREATOR.createFromParcel(
                            input
                        )
                    )
                    val taskId = input.readString()
                    val roomType = input.readInt()
                    val popContent = input.readString()
                    val popTitle = input.readString()
                    val giftBagType = input.readInt()
                    return PromoteActivityDialogParams(
                        items = items,
                        taskId = taskId,
                        roomType = roomType,
                        popContent = popContent,
                        popTitle = popTitle,
                        giftBagType = giftBagType,
                    )
                }

                override fun newArray(size: Int): Array<PromoteActivityDialogParams?> =
                    arrayOfNulls<PromoteActivityDialogParams>(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.items.size)
        for (item in this.items) {
            item.writeToParcel(dest, flags)
        }
        dest.writeString(this.taskId)
        dest.writeInt(this.roomType)
        dest.writeString(this.popContent)
        dest.writeString(this.popTitle)
        dest.writeInt(this.giftBagType)
    }
}
