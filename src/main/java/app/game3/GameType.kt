package app.game3

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: kind of game in the game lobby. Value is the proto number; the first constant is the proto3 default. */
enum class GameType(override val value: Int) : WireEnum {
    GAME_TYPE_NONE(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GameType> = object : EnumAdapter<GameType>(GameType::class, Syntax.PROTO_3, GAME_TYPE_NONE) {
            override fun fromValue(value: Int): GameType? = GameType.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): GameType? = entries.firstOrNull { it.value == value }
    }
}
