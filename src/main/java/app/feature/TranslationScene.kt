package app.feature

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: where translation is switched (0 none, 1 IM, 2 call, 3 live, as TranslationSceneAdapter reads them). Value is the proto number. */
enum class TranslationScene(override val value: Int) : WireEnum {
    TRANSLATION_SCENE_NONE(0),
    TRANSLATION_SCENE_IM(1),
    TRANSLATION_SCENE_CALL(2),
    TRANSLATION_SCENE_LIVE(3);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<TranslationScene> =
            TranslationSceneAdapter(TranslationScene::class, Syntax.PROTO_3, TRANSLATION_SCENE_NONE) as ProtoAdapter<TranslationScene>
    }
}
