package activity

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum: the scene an activity redirect list is asked for. NONE 0 is the proto3 default that
 * ListRedirectRequest omits; IM 1 is a guess (the tree shows no other number). Value is the
 * proto number.
 */
enum class ListParams(override val value: Int) : WireEnum {
    ACTIVITY_REDIRECT_SCENE_NONE(0),
    ACTIVITY_REDIRECT_SCENE_IM(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListParams> =
            object : EnumAdapter<ListParams>(ListParams::class, Syntax.PROTO_3, ACTIVITY_REDIRECT_SCENE_NONE) {
                override fun fromValue(value: Int): ListParams? = ListParams.fromValue(value)
            }

        @JvmStatic
        fun fromValue(value: Int): ListParams? = entries.firstOrNull { it.value == value }
    }
}
