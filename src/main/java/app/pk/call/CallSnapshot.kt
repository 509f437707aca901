/*
 * Holds one call's details as an immutable snapshot: the caller, an optional key, the call data, a
 * tag and extra info. Two snapshots are equal only when all five constructor values match. The id
 * getters are not stored; they are computed from callData each time they are read.
 */
package app.pk.call

import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.CallData
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo
import chat.beltevik.videocall.lib_commons.model.CallUser

class CallSnapshot(
    @JvmField val caller: CallUser,
    val callKey: String?,
    @JvmField val callData: CallData,
    val callTag: String,
    @JvmField val extraInfo: CallExtraInfo
) {
    /** The call's channel id (its call data's), which the incoming-call controller matches cancels by. */
    val calldata_key: String?
        get() = callData.channelId

    /** [calldata_key] under the name the live call controller compares a cancel's call id with. */
    val callId: String?
        get() = calldata_key

    /**
     * Compares all five constructor values. The id getters need no separate check because they
     * come from callData, which is already compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallSnapshot) return false

        if (caller != other.caller) return false
        if (callKey != other.callKey) return false
        if (callData != other.callData) return false
        if (callTag != other.callTag) return false
        if (extraInfo != other.extraInfo) return false

        return true
    }

    /**
     * Hashes the same five values that equals compares, using the usual 31 multiplier. A null
     * callKey adds 0, so equal snapshots always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = caller.hashCode()
        result = 31 * result + (callKey?.hashCode() ?: 0)
        result = 31 * result + callData.hashCode()
        result = 31 * result + callTag.hashCode()
        result = 31 * result + extraInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return AppUtils.stripNoiseChars(text = "")
    }
}
