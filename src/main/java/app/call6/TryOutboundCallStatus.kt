package app.call6

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: Outcome of trying to place an outbound call. Value is the proto number. */
enum class TryOutboundCallStatus(override val value: Int) : WireEnum {
    TRY_OUTBOUND_CALL_NONE(0),
    TRY_OUTBOUND_CALL_SUCCESS(1),
    TRY_OUTBOUND_CALL_FAIL(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TryOutboundCallStatus> = TryOutboundCallAdapter(TryOutboundCallStatus::class, Syntax.PROTO_3, TRY_OUTBOUND_CALL_NONE)

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): TryOutboundCallStatus? = entries.firstOrNull { it.value == value }
    }
}
