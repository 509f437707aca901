package app.call6

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: Stage of one in-call fun game play. Value is the proto number. */
enum class FunGamePlayStatus(override val value: Int) : WireEnum {
    FUN_GAME_PLAY_STATUS_NONE(0),
    FUN_GAME_PLAY_STATUS_INITIATE(1),
    FUN_GAME_PLAY_STATUS_ACCEPT(2),
    FUN_GAME_PLAY_STATUS_SETTLE(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FunGamePlayStatus> = FunGamePlayStatusAdapter(FunGamePlayStatus::class, Syntax.PROTO_3, FUN_GAME_PLAY_STATUS_NONE)

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): FunGamePlayStatus? = entries.firstOrNull { it.value == value }
    }
}
