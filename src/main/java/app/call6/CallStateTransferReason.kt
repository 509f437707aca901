package app.call6

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: Why a call moved from one state to the next. Value is the proto number. */
enum class CallStateTransferReason(override val value: Int) : WireEnum {
    CALL_STATE_TRANSFER_REASON_NONE(0),
    CALL_STATE_TRANSFER_REASON_INITIATE(10),
    CALL_STATE_TRANSFER_REASON_CANCEL(20),
    CALL_STATE_TRANSFER_REASON_ANSWER(30),
    CALL_STATE_TRANSFER_REASON_REJECT(40),
    CALL_STATE_TRANSFER_REASON_ESTABLISH(50),
    CALL_STATE_TRANSFER_REASON_HANGUP(60),
    CALL_STATE_TRANSFER_REASON_CALLEE_BUSY(100),
    CALL_STATE_TRANSFER_REASON_RINGING_TIMEOUT(110),
    CALL_STATE_TRANSFER_REASON_CONNECTING_TIMEOUT(111),
    CALL_STATE_TRANSFER_REASON_HEARTBEAT_LOST(120),
    CALL_STATE_TRANSFER_REASON_SDK_FAILURE(130),
    CALL_STATE_TRANSFER_REASON_RTC_FAILURE(131),
    CALL_STATE_TRANSFER_REASON_CLIENT_FAILURE(132),
    CALL_STATE_TRANSFER_REASON_BALANCE_NOT_ENOUGH(140);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CallStateTransferReason> = CallStateTransferReasonAdapter(CallStateTransferReason::class, Syntax.PROTO_3, CALL_STATE_TRANSFER_REASON_NONE)

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): CallStateTransferReason? = entries.firstOrNull { it.value == value }
    }
}
