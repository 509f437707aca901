package app.call6

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: Where a call rebate offer is shown. Only the none value (0) is known from the code; the others are numbered in the order the rebate resolver names them. Value is the proto number. */
enum class RebateScene(override val value: Int) : WireEnum {
    RebateScneNone(0),
    RebateSceneHomePage(1),
    RebateSceneRechargePopup(2),
    RebateSceneAppSty(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RebateScene> = object : EnumAdapter<RebateScene>(RebateScene::class, Syntax.PROTO_3, RebateScneNone) {
            override fun fromValue(value: Int): RebateScene? = RebateScene.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): RebateScene? = entries.firstOrNull { it.value == value }
    }
}
