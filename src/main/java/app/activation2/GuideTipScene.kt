package app.activation2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: where a guide tip is asked for (CALLING's number is not shown by the tree; 1 is a guess). Value is the proto number. */
enum class GuideTipScene(override val value: Int) : WireEnum {
    GUIDE_TIP_SCENE_NONE(0),
    GUIDE_TIP_SCENE_CALLING(1),

    /** The chat screen's guide tip (UserGuideLoader); the tree shows no number for it, 2 is a guess. */
    GUIDE_TIP_SCENE_IM(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GuideTipScene> = object : EnumAdapter<GuideTipScene>(GuideTipScene::class, Syntax.PROTO_3, GUIDE_TIP_SCENE_NONE) {
            override fun fromValue(value: Int): GuideTipScene? = GuideTipScene.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): GuideTipScene? = entries.firstOrNull { it.value == value }
    }
}
