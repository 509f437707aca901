/*
 * Holds one user's entry in a round result: id, nickname, avatar address and an integer score. It
 * is parceled as three strings and an int with no presence flags, since writeString and readString
 * carry null themselves. Equality and hashing cover all four fields.
 */
package chat.beltevik.videocall.live.data

import app.text.AppUtils
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MelraRaUserInfo(
    @SerializedName("uid") private val uid: String? = AppUtils.stripNoiseChars(""),
    @SerializedName("nickname") private val nickName: String? = AppUtils.stripNoiseChars(""),
    @SerializedName("avatar_url") private val avatarUrl: String? = AppUtils.stripNoiseChars(""),
    @SerializedName("score") private val score: Int = 0
) : Parcelable {
    override fun toString(): String {
        return buildString {
            append(AppUtils.stripNoiseChars("Pic\$kMe%Use&rIn'fo((uid)="))
            append(uid)
            append(AppUtils.stripNoiseChars(", n\$ick%Nam&e="))
            append(nickName)
            append(AppUtils.stripNoiseChars(", a\$vat%arU&rl="))
            append(avatarUrl)
            append(AppUtils.stripNoiseChars(", s\$cor%e="))
            append(score)
            append(")")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MelraRaUserInfo) return false

        if (uid != other.uid) return false
        if (nickName != other.nickName) return false
        if (avatarUrl != other.avatarUrl) return false
        if (score != other.score) return false

        return true
    }

    /**
     * Uses the same 31-multiplier scheme as the other models. Kotlin's hashCode on a null String
     * gives 0, so a null uid adds nothing; with every string null and a score of 7, the result is
     * 7.
     */
    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + score
        return result
    }

    /**
     * The order uid, nickname, avatar, score is the wire format that createFromParcel reads back.
     * MelraRaResultInfo writes these fields inline inside its own parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(nickName)
        parcel.writeString(avatarUrl)
        parcel.writeInt(score)
    }

    companion object CREATOR : Parcelable.Creator<MelraRaUserInfo> {
        override fun createFromParcel(parcel: Parcel) = MelraRaUserInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<MelraRaUserInfo?> = arrayOfNulls(size)
    }
}
