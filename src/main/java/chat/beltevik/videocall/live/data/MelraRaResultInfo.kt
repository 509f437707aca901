/*
 * Pairs the top sending and top receiving users of a round's result; MelraRaDetailInfo nests it
 * and parcels it inline. Each user is optional and is written behind its own 0/1 flag, sender
 * first, and createFromParcel reads them back in that same order.
 */
package chat.beltevik.videocall.live.data

import app.text.AppUtils
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MelraRaResultInfo(
    @SerializedName("top_send_user") private val topSendUser: MelraRaUserInfo? = null,
    @SerializedName("top_receive_user") private val topReceiveUser: MelraRaUserInfo? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MelraRaResultInfo) return false

        if (topSendUser != other.topSendUser) return false
        if (topReceiveUser != other.topReceiveUser) return false

        return true
    }

    /**
     * Takes the sender's hash, or 0 when null, times 31, plus the receiver's hash. For example, a
     * null sender with a receiver hashing to 5 gives 5, while the reverse gives 155, so swapping
     * the two users changes the hash.
     */
    override fun hashCode(): Int {
        var result = topSendUser?.hashCode() ?: 0
        result = 31 * result + (topReceiveUser?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            append(AppUtils.stripNoiseChars("Pic\$kMe%Res&ult'Inf(o(t)opS*end+Use,r="))
            append(topSendUser)
            append(AppUtils.stripNoiseChars(", t\$opR%ece&ive'Use(r="))
            append(topReceiveUser)
            append(")")
        }
    }

    /**
     * Each present user is written field by field straight into this parcel after a 1 flag, and a
     * lone 0 marks a missing user.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (topSendUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            topSendUser.writeToParcel(parcel, flags)
        }
        if (topReceiveUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            topReceiveUser.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MelraRaResultInfo> {
        /**
         * Reads the flag and then the user for the sender before doing the same for the receiver,
         * matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = MelraRaResultInfo(
            if (parcel.readInt() != 0) {
                MelraRaUserInfo.CREATOR.createFromParcel(parcel)
            } else {
                null
            },
            if (parcel.readInt() != 0) {
                MelraRaUserInfo.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
        )

        override fun newArray(size: Int): Array<MelraRaResultInfo?>  = arrayOfNulls(size)
    }
}
