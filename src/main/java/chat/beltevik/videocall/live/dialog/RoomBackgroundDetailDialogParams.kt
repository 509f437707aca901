/*
 * Carries a room-background detail dialog's payload, a required level and five strings of ids and
 * URLs, through a Parcel. writeToParcel writes liveId, itemId, imgUrl, detailUrl and animUrl, then
 * requireLevel. createFromParcel reads in that same order and hands the values to the constructor,
 * whose parameter order is different because requireLevel comes first. The equality, hashing and
 * text form all cover every field.
 */
package chat.beltevik.videocall.live.dialog

import android.os.Parcel
import android.os.Parcelable
import app.text.AppUtils
import ui.layout.CharAppender
import unnamed.FragmentedMp4Factory

/**
 * liveId and imgUrl are private, yet they are still written to the parcel, compared in equals and
 * included in toString.
 */
class RoomBackgroundDetailDialogParams(
    val requireLevel: Int,
    private val liveId: String,
    val itemId: String,
    private val imgUrl: String,
    val detailUrl: String,
    val animUrl: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(liveId)
            writeString(itemId)
            writeString(imgUrl)
            writeString(detailUrl)
            writeString(animUrl)
            // The int is written last, after all five strings. Moving it would shift every read in
            // createFromParcel.
            writeInt(requireLevel)
        }
    }

    companion object CREATOR : Parcelable.Creator<RoomBackgroundDetailDialogParams> {
        override fun createFromParcel(parcel: Parcel): RoomBackgroundDetailDialogParams {
            // Each string is read with !!, so a null in any slot throws rather than building a
            // partial object.
            val liveId = parcel.readString()!!
            val itemId = parcel.readString()!!
            val imgUrl = parcel.readString()!!
            val detailUrl = parcel.readString()!!
            val animUrl = parcel.readString()!!
            val requireLevel = parcel.readInt()
            // The values are passed in constructor order, so requireLevel, which was read last
            // from the parcel, goes first here.
            return RoomBackgroundDetailDialogParams(
                requireLevel,
                liveId,
                itemId,
                imgUrl,
                detailUrl,
                animUrl,
            )
        }

        override fun newArray(size: Int): Array<RoomBackgroundDetailDialogParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomBackgroundDetailDialogParams) return false

        if (liveId != other.liveId) return false
        if (itemId != other.itemId) return false
        if (imgUrl != other.imgUrl) return false
        if (detailUrl != other.detailUrl) return false
        if (animUrl != other.animUrl) return false
        // Every constructor field, private ones included, counts toward equality.
        if (requireLevel != other.requireLevel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = liveId.hashCode()
        result = 31 * result + itemId.hashCode()
        result = 31 * result + imgUrl.hashCode()
        result = 31 * result + detailUrl.hashCode()
        result = 31 * result + animUrl.hashCode()
        // requireLevel is added as its raw int value after the five string hashes.
        result = 31 * result + requireLevel
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // The field labels follow the parcel order, ending with requireLevel and a closing ')'.
        builder.append(AppUtils.decode("Roo\$mBa%ckg&rou'ndD(eta)ilD*ial+ogP,ara-ms(.liv/eId0="))
        FragmentedMp4Factory.appendFieldAndLabel(builder, liveId, ", i\$tem%Id=")
        FragmentedMp4Factory.appendFieldAndLabel(builder, itemId, ", i\$mgU%rl=")
        FragmentedMp4Factory.appendFieldAndLabel(builder, imgUrl, ", d\$eta%ilU&rl=")
        FragmentedMp4Factory.appendFieldAndLabel(builder, detailUrl, ", a\$nim%Url&=")
        FragmentedMp4Factory.appendFieldAndLabel(builder, animUrl, ", r\$equ%ire&Lev'el=")
        return CharAppender.appendAndFinish(builder, requireLevel, ')')
    }
}
