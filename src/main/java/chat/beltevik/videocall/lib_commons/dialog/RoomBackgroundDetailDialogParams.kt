/*
 * Carries a room background detail dialog's arguments through an Android Parcel. writeToParcel
 * writes five strings and then requireLevel, and ParamsCreator rebuilds the object by reading them
 * back in the same sequence. CREATOR exposes that creator as the static field Android looks for.
 */
package chat.beltevik.videocall.lib_commons.dialog

import app.StringDecoder

import text.StringFormatter

import print.MatrixPrinter

import clock.ClockSource

import android.os.Parcel
import android.os.Parcelable

data class RoomBackgroundDetailDialogParams(
    private val liveId: String,
    val itemId: String,
    private val imgUrl: String,
    val detailUrl: String,
    val requireLevel: Int,
    val animUrl: String,
) : Parcelable {

    /**
     * Starts from liveId's hash times 31, folds in itemId, imgUrl, detailUrl and animUrl through
     * combineHash with 31, then adds requireLevel. It uses the same six fields as the generated
     * equals, so equal params hash alike.
     */
    override fun hashCode(): Int {
        var result = liveId.hashCode() * 31
        result = StringFormatter.combineHash(itemId, result, 31)
        result = StringFormatter.combineHash(imgUrl, result, 31)
        result = StringFormatter.combineHash(detailUrl, result, 31)
        return StringFormatter.combineHash(animUrl, result, 31) + requireLevel
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Roo\$mBa%ckg&rou'ndD(eta)ilD*ial+ogP,ara-ms(.liv/eId0="))
        MatrixPrinter.appendString(builder, liveId, ", i\$tem%Id=")
        MatrixPrinter.appendString(builder, itemId, ", i\$mgU%rl=")
        MatrixPrinter.appendString(builder, imgUrl, ", d\$eta%ilU&rl=")
        MatrixPrinter.appendString(builder, detailUrl, ", a\$nim%Url&=")
        MatrixPrinter.appendString(builder, animUrl, ", r\$equ%ire&Lev'el=")
        return ClockSource.finishWithInt(builder, requireLevel, ')')
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * animUrl is written before requireLevel, which differs from the constructor order, so any
     * change here must be matched in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(liveId)
        writeString(itemId)
        writeString(imgUrl)
        writeString(detailUrl)
        writeString(animUrl)
        writeInt(requireLevel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomBackgroundDetailDialogParams> = ParamsCreator()
    }

    class ParamsCreator : Parcelable.Creator<RoomBackgroundDetailDialogParams> {
        // read in the order writeToParcel writes
        override fun createFromParcel(source: Parcel): RoomBackgroundDetailDialogParams = source.run {
            // Named arguments let the reads follow the parcel order, and each !! throws if a
            // string slot comes back null.
            RoomBackgroundDetailDialogParams(liveId = readString()!!,
                itemId = readString()!!,
                imgUrl = readString()!!,
                detailUrl = readString()!!,
                animUrl = readString()!!,
                requireLevel = readInt())
        }

        override fun newArray(size: Int): Array<RoomBackgroundDetailDialogParams?> {
            return arrayOfNulls(size)
        }
    }
}
