/*
 * Holds one video call's settings (type, scene, tokens, priority, an optional transfer, tags,
 * match data and rates) as a Gson-mapped model that can also be passed between Android components
 * as a Parcelable. The primary constructor carries Kotlin defaults, and the mask constructor works
 * out the same defaults from bits before delegating to it. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, with a presence int before
 * each nullable object or number. equals and hashCode cover all fourteen fields, while toString
 * shows only six.
 */
package chat.beltevik.videocall.lib_commons.model

import Builders.BooleanAppender
import unnamed.FragmentedMp4Factory
import unnamed.LogPacketHelper
import analytics.params.LogBuilderUtils
import android.os.Parcel
import android.os.Parcelable
import app.avatar3.CallScene
import app.avatar3.CallType
import app.text.AppUtils
import TextHelpers.StringUtils
import com.google.gson.annotations.SerializedName

data class CallExtraInfo(
    @SerializedName("call_type")
    var callType: CallType,

    @SerializedName("call_scene")
    var callScene: CallScene = CallScene.Normal,

    @SerializedName("call_ext")
    var ext: String? = "",

    @SerializedName("opp_token")
    var oppToken: String? = "",

    @SerializedName("priority")
    var priority: Int = 0,

    @SerializedName("transfer")
    var transfer: Transfer? = null,

    @SerializedName("call_tag_id")
    var callTagId: String? = "",
    var meetMatchTag: String? = "",
    @SerializedName("call_front")
    var callFront: Boolean = true,

    var randomMatch: Boolean = false,
    var speciePerMin: Int? = null,
    val callRebateMinute: Int = 0,

    var callMatchId: String? = "",
    var anchorType: String? = "",
) : Parcelable {

    /**
     * The form the Java callers build it by (CallAttachment, CallAttachment2, CallStartCoroutine):
     * every field, then a mask whose bit i takes field i's default instead of the value passed
     * (as Kotlin's default arguments do), then a marker that is not read.
     */
    constructor(
        callType: CallType,
        callScene: CallScene?,
        ext: String?,
        oppToken: String?,
        priority: Int,
        transfer: Transfer?,
        callTagId: String?,
        meetMatchTag: String?,
        callFront: Boolean,
        randomMatch: Boolean,
        speciePerMin: Int?,
        callRebateMinute: Int,
        callMatchId: String?,
        anchorType: String?,
        mask: Int,
        marker: Any?,
    ) : this(
        callType,
        if (mask and 0x2 != 0 || callScene == null) CallScene.Normal else callScene,
        if (mask and 0x4 != 0) "" else ext,
        if (mask and 0x8 != 0) "" else oppToken,
        if (mask and 0x10 != 0) 0 else priority,
        if (mask and 0x20 != 0) null else transfer,
        if (mask and 0x40 != 0) "" else callTagId,
        if (mask and 0x80 != 0) "" else meetMatchTag,
        if (mask and 0x100 != 0) true else callFront,
        if (mask and 0x200 != 0) false else randomMatch,
        if (mask and 0x400 != 0) null else speciePerMin,
        if (mask and 0x800 != 0) 0 else callRebateMinute,
        if (mask and 0x1000 != 0) "" else callMatchId,
        if (mask and 0x2000 != 0) "" else anchorType,
    )

    /**
     * Returns callMatchId, or an empty string when it is null, so readers never have to handle
     * null.
     */
    val matchId: String
        get() = callMatchId ?: ""

    /** [callTagId] in the call form the engine event handler reads it by. */
    @JvmName("callTagIdOf")
    fun getCallTagId(): String? = callTagId

    // True when a transfer is set and its agent id is not blank
    fun isTransferAnchor(): Boolean {
        val transfer = this.transfer ?: return false
        val agentId = transfer.agentId ?: return false
        return !StringUtils.isBlank(agentId)
    }

    /**
     * Only callType, callScene, speciePerMin, randomMatch, callMatchId and meetMatchTag go into
     * the text. Each helper is passed one value together with the label of the field after it, so
     * values and labels must stay in this order.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Cal\$lEx%tra&Inf'o(c(all)Typ*e="))
        builder.append(callType)
        builder.append(AppUtils.decode(", c\$all%Sce&ne="))
        builder.append(callScene)
        builder.append(AppUtils.decode(", s\$pec%ieP&erM'in="))
        LogPacketHelper.appendValue(builder, speciePerMin, ", r\$and%omM&atc'h=")
        BooleanAppender.appendBoolean(builder, randomMatch, ", c\$all%Mat&chI'd=")
        FragmentedMp4Factory.appendString(builder, callMatchId, ", m\$eet%Mat&chT'ag=")
        // The last helper gets the closing parenthesis in place of a label, and its result is the
        // returned string.
        return LogBuilderUtils.appendLast(builder, meetMatchTag, ')')
    }

    override fun describeContents() = 0

    /**
     * Compares the same fourteen fields that hashCode mixes, so equal objects always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallExtraInfo) return false

        if (callType != other.callType) return false
        if (callScene != other.callScene) return false
        if (ext != other.ext) return false
        if (oppToken != other.oppToken) return false
        if (priority != other.priority) return false
        if (transfer != other.transfer) return false
        if (callTagId != other.callTagId) return false
        if (meetMatchTag != other.meetMatchTag) return false
        if (callFront != other.callFront) return false
        if (randomMatch != other.randomMatch) return false
        if (speciePerMin != other.speciePerMin) return false
        if (callRebateMinute != other.callRebateMinute) return false
        if (callMatchId != other.callMatchId) return false
        if (anchorType != other.anchorType) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with null
     * counted as 0. If callType hashes to h and callScene to s, two steps give 31*h + s. Int
     * overflow wraps without error.
     */
    override fun hashCode(): Int {
        var result = callType.hashCode()
        result = 31 * result + callScene.hashCode()
        result = 31 * result + (ext?.hashCode() ?: 0)
        result = 31 * result + (oppToken?.hashCode() ?: 0)
        result = 31 * result + priority
        result = 31 * result + (transfer?.hashCode() ?: 0)
        result = 31 * result + (callTagId?.hashCode() ?: 0)
        result = 31 * result + (meetMatchTag?.hashCode() ?: 0)
        // 1231 and 1237 are the values java.lang.Boolean.hashCode gives for true and false.
        result = 31 * result + if (callFront) 1231 else 1237
        result = 31 * result + if (randomMatch) 1231 else 1237
        result = 31 * result + (speciePerMin?.hashCode() ?: 0)
        result = 31 * result + callRebateMinute
        result = 31 * result + (callMatchId?.hashCode() ?: 0)
        result = 31 * result + (anchorType?.hashCode() ?: 0)
        return result
    }

    /**
     * Creator reads the values back by position alone, so adding, removing or reordering a field
     * here needs the same change there, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums are written by name, so a parcel holding a name that no longer exists makes
        // valueOf throw when it is read.
        parcel.writeString(callType.name)
        parcel.writeString(callScene.name)
        parcel.writeString(ext)
        parcel.writeString(oppToken)
        parcel.writeInt(priority)
        // A 0 marks a missing transfer; a 1 is followed by the transfer's own fields.
        if (transfer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transfer!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(callTagId)
        parcel.writeString(meetMatchTag)
        parcel.writeInt(if (callFront) 1 else 0)
        parcel.writeInt(if (randomMatch) 1 else 0)
        // The same presence marker is used for the nullable Int: speciePerMin = 5 writes 1 then 5,
        // and null writes only 0.
        if (speciePerMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(speciePerMin!!)
        }
        parcel.writeInt(callRebateMinute)
        parcel.writeString(callMatchId)
        parcel.writeString(anchorType)
    }

    // Reads the fields in the order writeToParcel writes them
    class Creator : Parcelable.Creator<CallExtraInfo> {
        override fun createFromParcel(parcel: Parcel): CallExtraInfo {
            // Kotlin evaluates arguments left to right, so each read takes the next value in write
            // order, and within each conditional the presence int is read before the value. A null
            // enum name fails the !! check.
            return CallExtraInfo(
                CallType.valueOf(parcel.readString()!!),
                CallScene.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else Transfer.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CallExtraInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallExtraInfo> = Creator()
    }

}
