package app.event2

import app.avatar3.CallEventType
import app.text.StringDecoder

class CallMsgEvent(
    val operation: CallEventType,
    val targetUid: String?,
    val channelId: String?,
    val ext: String?,
    val callSceneCode: String
) {
    /** The operations under the name the call screen compares with. */
    object Operation {
        val Cancel = CallEventType.Cancel
        val Error = CallEventType.Error
    }

    /** The call's id, its [channelId], as the live call controller matches a cancel to the call it holds. */
    val callId: String?
        get() = channelId

    /** The operation, under the name the call surface reads. */
    val type: CallEventType
        get() = operation

    /**
     * Equal only when all five fields match; the three nullable strings count as equal when both
     * are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallMsgEvent) return false
        if (operation != other.operation) return false
        if (targetUid != other.targetUid) return false
        if (channelId != other.channelId) return false
        if (ext != other.ext) return false
        if (callSceneCode != other.callSceneCode) return false
        return true
    }

    override fun hashCode(): Int {
        // Relies on CallEventType's hashCode, consistent with the equals used above.
        var result = operation.hashCode()
        // Nullable fields add 0; callSceneCode is non-null and hashed directly.
        result = 31 * result + (targetUid?.hashCode() ?: 0)
        result = 31 * result + (channelId?.hashCode() ?: 0)
        result = 31 * result + (ext?.hashCode() ?: 0)
        result = 31 * result + callSceneCode.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("Cal\$lMs%gEv&ent'(op(era)tio*n=") + operation +
                StringDecoder.decode(", t\$arg%etU&id=") + targetUid +
                StringDecoder.decode(", c\$han%nel&Id=") + channelId +
                StringDecoder.decode(", e\$xt=") + ext +
                StringDecoder.decode(", c\$all%Sce&neC'ode(=") + callSceneCode + ")"
    }


}
