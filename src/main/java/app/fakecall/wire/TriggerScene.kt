package app.fakecall.wire

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: where a fake call is triggered from (0 none, 1 home, 2 IM, 3 video stream, as TriggerSceneAdapter reads them). Value is the proto number. */
enum class TriggerScene(override val value: Int) : WireEnum {
    TRIGGER_FAKE_CALL_SECNE_NONE(0),
    TRIGGER_FAKE_CALL_SECNE_HOME(1),
    TRIGGER_FAKE_CALL_SECNE_IM(2),
    TRIGGER_FAKE_CALL_SECNE_VIDEO_STREAM(3);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<TriggerScene> =
            TriggerSceneAdapter(TriggerScene::class, Syntax.PROTO_3, TRIGGER_FAKE_CALL_SECNE_NONE) as ProtoAdapter<TriggerScene>

        @JvmStatic
        fun fromValue(value: Int): TriggerScene? = entries.firstOrNull { it.value == value }
    }
}
