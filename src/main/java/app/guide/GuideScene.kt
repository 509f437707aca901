package app.guide

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum of the scene a guide leads to; value is the proto number. */
enum class GuideScene(override val value: Int) : WireEnum {
    GUIDE_SCENE_NONE(0),
    GUIDE_SCENE_TO_PHOTO_WALL_TAB(1);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<GuideScene> =
            GuideSceneAdapter(GuideScene::class, Syntax.PROTO_3, GUIDE_SCENE_NONE) as ProtoAdapter<GuideScene>

        @JvmStatic
        fun fromValue(value: Int): GuideScene? = entries.firstOrNull { it.value == value }
    }
}
