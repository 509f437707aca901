package app.call6

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: Where a call was set up: a direct call or a match. Value is the proto number. */
enum class CallScene(override val value: Int) : WireEnum {
    CALL_SCENE_NONE(0),
    CALL_SCENE_CALL(10),
    CALL_SCENE_MATCH(20);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CallScene> = CallSceneAdapter(CallScene::class, Syntax.PROTO_3, CALL_SCENE_NONE)

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): CallScene? = entries.firstOrNull { it.value == value }
    }
}
