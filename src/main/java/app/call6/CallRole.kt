package app.call6

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: This side's part in a call. Value is the proto number. */
enum class CallRole(override val value: Int) : WireEnum {
    CALL_ROLE_NONE(0),
    CALL_ROLE_CALLER(10),
    CALL_ROLE_CALLEE(20);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CallRole> = CallRoleAdapter(CallRole::class, Syntax.PROTO_3, CALL_ROLE_NONE)

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): CallRole? = entries.firstOrNull { it.value == value }
    }
}
