/*
 * Holds one round's state for a live room; Gson fills it from JSON by the serialized names, and it
 * moves between Android components as a Parcelable. The status field alone decides
 * isMelraRaActive. The nested time and result objects are written into the same parcel after the
 * scalar fields, each behind a 0/1 presence flag, so CREATOR must read everything back in exactly
 * that order. Equality and hashing cover all five fields.
 */
package chat.beltevik.videocall.live.data

import app.text.AppUtils
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.melrara.MelraRaStatus

class MelraRaDetailInfo(
    @SerializedName("round_id") private val roundId: String? = AppUtils.stripNoiseChars(""),
    @SerializedName("live_id") private val liveId: String? = AppUtils.stripNoiseChars(""),
    @SerializedName("status") var status: Int = 0,
    @SerializedName("time_info") val timeInfo: MelraRaTimeInfo? = null,
    @SerializedName("result") private val result: MelraRaResultInfo? = null
) : Parcelable {
    /**
     * True only when status equals one of the two MelraRaStatus values compared here. Because
     * status is a var, the value is recomputed on each read and follows later changes.
     */
    val isMelraRaActive: Boolean
        get() = status == MelraRaStatus.PICK_ME_STATUS_PROCESSING.value || status == MelraRaStatus.PICK_ME_STATUS_RESULT.value

    /** [isMelraRaActive] under the name the gift panel's room info step (gift.panel.RoomInfoEmitter) asks by. */
    val isEnabled: Boolean
        get() = isMelraRaActive

    override fun toString(): String {
        return buildString {
            append(AppUtils.stripNoiseChars("Pic\$kMe%Det&ail'Inf(o(r)oun*dId+="))
            append(roundId)
            append(AppUtils.stripNoiseChars(", l\$ive%Id="))
            append(liveId)
            append(AppUtils.stripNoiseChars(", s\$tat%us="))
            append(status)
            append(AppUtils.stripNoiseChars(", t\$ime%Inf&o="))
            append(timeInfo)
            append(AppUtils.stripNoiseChars(", r\$esu%lt="))
            append(result)
            append(")")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares field by field with ==, so the nested time and result objects are compared through
     * their own equals, and matching null slots count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MelraRaDetailInfo) return false

        if (roundId != other.roundId) return false
        if (liveId != other.liveId) return false
        if (status != other.status) return false
        if (timeInfo != other.timeInfo) return false
        if (result != other.result) return false

        return true
    }

    /**
     * Folds the same five fields that equals uses with the multiplier 31, and a null slot adds 0.
     * For example, with every field null and status 0 the result is 0; Int overflow wraps
     * silently.
     */
    override fun hashCode(): Int {
        var result1 = roundId?.hashCode() ?: 0
        result1 = 31 * result1 + (liveId?.hashCode() ?: 0)
        result1 = 31 * result1 + status
        result1 = 31 * result1 + (timeInfo?.hashCode() ?: 0)
        result1 = 31 * result1 + (result?.hashCode() ?: 0)
        return result1
    }

    /**
     * This order is the wire format: round id, live id, status, then a presence flag before each
     * nested object. Any change here must be mirrored in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roundId)
        parcel.writeString(liveId)
        parcel.writeInt(status)
        // A 0 flag alone marks null. A 1 is followed by the nested object's own fields, written
        // inline rather than through writeParcelable, so no class name is stored.
        if (timeInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timeInfo.writeToParcel(parcel, flags)
        }
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MelraRaDetailInfo> {
        /**
         * Kotlin evaluates the arguments left to right, so the reads happen in the order
         * writeToParcel used. Any nonzero flag counts as present.
         */
        override fun createFromParcel(parcel: Parcel) = MelraRaDetailInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            if (parcel.readInt() != 0) {
                MelraRaTimeInfo.CREATOR.createFromParcel(parcel)
            } else {
                null
            },
            if (parcel.readInt() != 0) {
                MelraRaResultInfo.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
        )

        override fun newArray(size: Int): Array<MelraRaDetailInfo?> = arrayOfNulls(size)
    }
}
