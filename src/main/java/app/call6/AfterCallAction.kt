package app.call6

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: What the server asks the client to offer once a call ends. Value is the proto number. */
enum class AfterCallAction(override val value: Int) : WireEnum {
    AFTER_CALL_ACTION_NONE(0),
    AFTER_CALL_ACTION_FOLLOW(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AfterCallAction> = AfterCallActionAdapter(AfterCallAction::class, Syntax.PROTO_3, AFTER_CALL_ACTION_NONE)

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): AfterCallAction? = entries.firstOrNull { it.value == value }
    }
}
