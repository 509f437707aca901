package app.melrara

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum of a pick-me round's state; value is the proto number (none, processing, result, end). */
enum class MelraRaStatus(override val value: Int) : WireEnum {
    PICK_ME_STATUS_NONE(0),
    PICK_ME_STATUS_PROCESSING(1),
    PICK_ME_STATUS_RESULT(2),
    PICK_ME_STATUS_END(3);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<MelraRaStatus> =
            MelraRaStatusTypeAdapter(MelraRaStatus::class, Syntax.PROTO_3, PICK_ME_STATUS_NONE) as ProtoAdapter<MelraRaStatus>

        @JvmStatic
        fun fromValue(value: Int): MelraRaStatus? = entries.firstOrNull { it.value == value }
    }
}
