package publishproto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum (api.moment) of a publish task's state. The tree names only the valid state; its
 * number is 1 (a guess), and with no constant at 0 an absent state stays null (no task shown).
 */
enum class MomentTaskStatus(override val value: Int) : WireEnum {
    MOMENT_TASK_STATUS_VALID(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MomentTaskStatus> =
            object : EnumAdapter<MomentTaskStatus>(MomentTaskStatus::class, Syntax.PROTO_3, null) {
                override fun fromValue(value: Int): MomentTaskStatus? = MomentTaskStatus.fromValue(value)
            }

        @JvmStatic
        fun fromValue(value: Int): MomentTaskStatus? = entries.firstOrNull { it.value == value }
    }
}
