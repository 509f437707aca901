package app.call6

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: Activity state of a process report; the code names only the none value. Value is the proto number. */
enum class ProcessActiveStatus(override val value: Int) : WireEnum {
    PROCESS_ACTIVE_STATUS_NONE(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProcessActiveStatus> = object : EnumAdapter<ProcessActiveStatus>(ProcessActiveStatus::class, Syntax.PROTO_3, PROCESS_ACTIVE_STATUS_NONE) {
            override fun fromValue(value: Int): ProcessActiveStatus? = ProcessActiveStatus.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): ProcessActiveStatus? = entries.firstOrNull { it.value == value }
    }
}
