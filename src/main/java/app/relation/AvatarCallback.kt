package app.relation

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum of the scene an intimacy request is made from (the relation API's IntimacyScene):
 * value is the proto number. The numbers follow the order the intimacy mapper lists the scenes
 * in; the tree shows no other source for them.
 */
enum class AvatarCallback(override val value: Int) : WireEnum {
    INTIMACY_SCENE_NONE(0),
    INTIMACY_SCENE_TAB(1),
    INTIMACY_SCENE_INVITATION(2),
    INTIMACY_SCENE_CALL(3),
    INTIMACY_SCENE_IM(4);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AvatarCallback> =
            object : EnumAdapter<AvatarCallback>(AvatarCallback::class, Syntax.PROTO_3, INTIMACY_SCENE_NONE) {
                override fun fromValue(value: Int): AvatarCallback? = AvatarCallback.fromValue(value)
            }

        @JvmStatic
        fun fromValue(value: Int): AvatarCallback? = entries.firstOrNull { it.value == value }
    }
}
