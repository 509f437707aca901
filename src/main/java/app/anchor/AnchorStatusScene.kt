package app.anchor

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: the scene a batch anchor-status request is made for (0 unknown, 1 live, as BatchAnchorStatusAdapter reads them). Value is the proto number. */
enum class AnchorStatusScene(override val value: Int) : WireEnum {
    BATCH_GET_ANCHOR_STATUS_SCENE_UNKNOWN(0),
    BATCH_GET_ANCHOR_STATUS_SCENE_LIVE(1);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<AnchorStatusScene> =
            BatchAnchorStatusAdapter(AnchorStatusScene::class, Syntax.PROTO_3, BATCH_GET_ANCHOR_STATUS_SCENE_UNKNOWN) as ProtoAdapter<AnchorStatusScene>

        @JvmStatic
        fun fromValue(value: Int): AnchorStatusScene? = entries.firstOrNull { it.value == value }
    }
}
