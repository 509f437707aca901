package app.call6

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: Kind of in-call fun game. Value is the proto number. */
enum class FunGamePlayType(override val value: Int) : WireEnum {
    FUN_GAME_PLAY_TYPE_NONE(0),
    FUN_GAME_PLAY_TYPE_GUESS(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FunGamePlayType> = FunGamePlayTypeAdapter(FunGamePlayType::class, Syntax.PROTO_3, FUN_GAME_PLAY_TYPE_NONE)

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): FunGamePlayType? = entries.firstOrNull { it.value == value }
    }

    /**
     * A listener on the fun game play type, as app.flow2.MainCallbacks implements it. Nothing in the
     * tree calls a listener through this type, so it declares no callback of its own.
     */
    interface Listener
}
