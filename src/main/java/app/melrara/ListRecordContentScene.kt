package app.melrara

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum: the scene a listed record's content comes from. The numbers are the ones
 * ListContentTypeAdapter reads (0 none, 1 highlight, 2 live end).
 */
enum class ListRecordContentScene(override val value: Int) : WireEnum {
    LIST_RECORD_CONTENT_SCENE_NONE(0),
    LIST_RECORD_CONTENT_SCENE_HIGHLIGHT(1),
    LIST_RECORD_CONTENT_SCENE_LIVE_END(2);

    companion object {
        /** GUESS: proto3, as the package's other wire enums; nothing shows this one's syntax. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<ListRecordContentScene> =
            ListContentTypeAdapter(ListRecordContentScene::class, Syntax.PROTO_3, LIST_RECORD_CONTENT_SCENE_NONE)
                as ProtoAdapter<ListRecordContentScene>

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): ListRecordContentScene? = entries.firstOrNull { it.value == value }
    }
}
