package com.beltevik.lib.scommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum: the scene a notify control message is for. Only the default is known to this app;
 * other numbers decode as unknown and keep the message's scene at NONE.
 */
enum class NotifyScene(override val value: Int) : WireEnum {
    NOTIFY_SCENE_NONE(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyScene> =
            object : EnumAdapter<NotifyScene>(NotifyScene::class, Syntax.PROTO_3, NOTIFY_SCENE_NONE) {
                override fun fromValue(value: Int): NotifyScene? = NotifyScene.fromValue(value)
            }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): NotifyScene? = entries.firstOrNull { it.value == value }
    }
}
