package app.account6

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: Where a specie (currency) settlement came from: calls, then live rooms (numbers as its first-commit adapter reads them). Value is the proto number. */
enum class SpecieSettleScene(override val value: Int) : WireEnum {
    SPECIE_SETTLE_SCENE_NONE(0),
    SPECIE_SETTLE_SCENE_CALL_PRIVATE_CALL(1),
    SPECIE_SETTLE_SCENE_CALL_FREE_CALL(2),
    SPECIE_SETTLE_SCENE_CALL_PRIVATE_ROOM(3),
    SPECIE_SETTLE_SCENE_ROOM_COMM_LIVE(4),
    SPECIE_SETTLE_SCENE_ROOM_GAME_LIVE(5),
    SPECIE_SETTLE_SCENE_ROOM_CHAT_LIVE(6);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SpecieSettleScene> = SpecieSettleSceneAdapter(SpecieSettleScene::class, Syntax.PROTO_3, SPECIE_SETTLE_SCENE_NONE)

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): SpecieSettleScene? = entries.firstOrNull { it.value == value }
    }
}
