package app.melrara

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: a pick-me action on a live room (numbers 0 to 4 as MelraRaActionTypeAdapter reads them). Value is the proto number. */
enum class MelraRaAction(override val value: Int) : WireEnum {
    PICK_ME_ACTION_NONE(0),
    PICK_ME_ACTION_START(1),
    PICK_ME_ACTION_RESTART(2),
    PICK_ME_ACTION_END(3),
    PICK_ME_ACTION_BEFORE_START_CHECK(4);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<MelraRaAction> =
            MelraRaActionTypeAdapter(MelraRaAction::class, Syntax.PROTO_3, PICK_ME_ACTION_NONE) as ProtoAdapter<MelraRaAction>

        @JvmStatic
        fun fromValue(value: Int): MelraRaAction? = entries.firstOrNull { it.value == value }
    }
}
