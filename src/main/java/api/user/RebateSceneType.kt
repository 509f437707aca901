package api.user

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: the scene a rebate config applies in (0 through 3, as SceneActionTypeAdapter reads them). Value is the proto number. */
enum class RebateSceneType(override val value: Int) : WireEnum {
    USER_ACTION_SCENE_NONE(0),
    USER_ACTION_SCENE_GIVE_BLUE_GEMS(1),
    USER_ACTION_SCENE_CALL_REBATE(2),
    USER_ACTION_SCENE_ENTER_BLUE_GEMS_EXCHANGE_PAGE(3);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<RebateSceneType> =
            SceneActionTypeAdapter(RebateSceneType::class, Syntax.PROTO_3, USER_ACTION_SCENE_NONE) as ProtoAdapter<RebateSceneType>

        @JvmStatic
        fun fromValue(value: Int): RebateSceneType? = entries.firstOrNull { it.value == value }
    }
}
