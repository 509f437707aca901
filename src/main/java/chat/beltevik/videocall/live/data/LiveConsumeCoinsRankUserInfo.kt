/*
 * Holds one user entry of the live room's coin-spending rank. Gson fills it from the annotated
 * JSON keys, and it crosses Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share one field order: uid, utype, avatarUrl, displayLevel,
 * avatarFrame. That is not the constructor order, so the read side reorders the values. equals and
 * hashCode cover the same five fields.
 */
package chat.beltevik.videocall.live.data

import app.text.AppUtils

import android.os.Parcel
import android.os.Parcelable

import chat.beltevik.videocall.lib_commons.model.bag.BagResItem

import com.google.gson.annotations.SerializedName

import unnamed.CompositeMediaFactory
import unnamed.FragmentedMp4Factory

data class LiveConsumeCoinsRankUserInfo(
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("utype")
    val utype: String?,
    @SerializedName("display_level")
    val displayLevel: Int,
    @SerializedName("avatar_frame")
    val avatarFrame: BagResItem?,

    @SerializedName("avatar_url")
    val avatarUrl: String?,
): Parcelable {
    /** [utype] under the name the room viewer's boss row reads it by. */
    val userType: String?
        get() = utype

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveConsumeCoinsRankUserInfo> {
            // Reads the values in write order, then passes them to the constructor by position,
            // where avatarUrl moves from third to last.
            override fun createFromParcel(source: Parcel): LiveConsumeCoinsRankUserInfo {
                val uid = source.readString()
                val utype = source.readString()
                val avatarUrl = source.readString()
                val displayLevel = source.readInt()
                // The frame travels as a Java-serialized object, so a null frame written by
                // writeToParcel comes back as null.
                val avatarFrame = source.readSerializable() as BagResItem?
                return LiveConsumeCoinsRankUserInfo(uid, utype, displayLevel, avatarFrame, avatarUrl)
            }

            override fun newArray(size: Int): Array<LiveConsumeCoinsRankUserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Empty instance: the ids, the avatar URL and the frame are null and the level is 0.
     */
    constructor() : this(null, null, 0, null, null)

    override fun toString(): String {
        val builder = StringBuilder()
        // Each helper call gets a field value and the label of the field after it; the frame and
        // the closing parenthesis are appended last.
        builder.append(AppUtils.stripNoiseChars("Liv\$eCo%nsu&meC'oin(sRa)nkU*ser+Inf,o(u-id="))
        CompositeMediaFactory.appendValue(builder, uid, ", u\$typ%e=")
        CompositeMediaFactory.appendValue(builder, utype, ", a\$vat%arU&rl=")
        CompositeMediaFactory.appendValue(builder, avatarUrl, ", d\$isp%lay&Lev'el=")
        FragmentedMp4Factory.appendValue(builder, displayLevel, ", a\$vat%arF&ram'e=")
        return builder.append(avatarFrame).append(')').toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveConsumeCoinsRankUserInfo) return false
        if (uid != other.uid) return false
        if (utype != other.utype) return false
        if (avatarUrl != other.avatarUrl) return false
        if (displayLevel != other.displayLevel) return false
        if (avatarFrame != other.avatarFrame) return false
        return true
    }

    /**
     * Folds the equals fields in order with multiplier 31 and 0 for each null; with only
     * displayLevel = 5 set, it gives 0, 0, 0, 5, then 5*31 + 0 = 155.
     */
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (utype?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + displayLevel
        result = 31 * result + (avatarFrame?.hashCode() ?: 0)
        return result
    }

    /**
     * Must match createFromParcel; a field added here without the same read there shifts every
     * later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(utype)
        dest.writeString(avatarUrl)
        dest.writeInt(displayLevel)
        dest.writeSerializable(avatarFrame)
    }
}
