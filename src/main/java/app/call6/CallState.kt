package app.call6

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: Server-side state of a call, in the order a call passes through them. Value is the proto number. */
enum class CallState(override val value: Int) : WireEnum {
    CALL_STATE_NONE(0),
    CALL_STATE_IDLE(10),
    CALL_STATE_DIALING(20),
    CALL_STATE_RINGING(30),
    CALL_STATE_CONNECTING(40),
    CALL_STATE_CONNECTED(50),
    CALL_STATE_ENDED(100);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CallState> = CallStateAdapter(CallState::class, Syntax.PROTO_3, CALL_STATE_NONE)

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): CallState? = entries.firstOrNull { it.value == value }
    }
}
