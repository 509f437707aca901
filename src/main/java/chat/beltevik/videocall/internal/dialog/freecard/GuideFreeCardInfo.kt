/*
 * Packs a boolean flag and an optional nested title/content pair into a Parcel and rebuilds them
 * from one. The outer writer emits the flag as an int, then a presence marker, then hands off to
 * the nested writer. The creators must read fields in exactly that order, so any new field has to
 * be added at the same position on both the write and read sides.
 */
package chat.beltevik.videocall.internal.dialog.freecard

import android.os.Parcel
import android.os.Parcelable

data class GuideFreeCardInfo(
    val checkFreeCardInfo: Boolean,
    val customDisplayInfo: CustomDisplayInfo?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans travel as ints, and on reading any nonzero value becomes true.
        dest.writeInt(if (checkFreeCardInfo) 1 else 0)
        // The 0/1 marker tells the reader whether nested data follows; without it the reader could
        // not tell a null value from two strings.
        if (customDisplayInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            customDisplayInfo.writeToParcel(dest, flags)
        }
    }

    class GuideFreeCardInfoCreator : Parcelable.Creator<GuideFreeCardInfo> {
        override fun createFromParcel(source: Parcel): GuideFreeCardInfo {
            return GuideFreeCardInfo(
                if (source.readInt() != 0) {
                    true
                } else {
                    false
                },
                if (source.readInt() != 0) {
                    CustomDisplayInfo.CREATOR.createFromParcel(source)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<GuideFreeCardInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val KEY = "guide_free_card_info"

        @JvmField
        val CREATOR = GuideFreeCardInfoCreator()
    }


    data class CustomDisplayInfo(
        val title: String?,
        val content: String?,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Title must be written before content to match the two readString calls in
            // createFromParcel; null strings survive the round trip.
            dest.writeString(title)
            dest.writeString(content)
        }

        class CustomDisplayInfoCreator : Parcelable.Creator<CustomDisplayInfo> {
            override fun createFromParcel(source: Parcel): CustomDisplayInfo {
                return CustomDisplayInfo(
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<CustomDisplayInfo?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR = CustomDisplayInfoCreator()
        }
    }
}
