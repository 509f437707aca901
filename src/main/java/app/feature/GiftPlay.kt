package app.feature

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: the scene a business verification report is sent from (numbers as ReportSceneAdapter reads them). Value is the proto number. */
enum class GiftPlay(override val value: Int) : WireEnum {
    REPORT_BUSS_VERC_SCENE_NONE(0),
    REPORT_BUSS_VERC_SCENE_APP_START(1),
    REPORT_BUSS_VERC_SCENE_APP_HOME(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftPlay> = object : EnumAdapter<GiftPlay>(GiftPlay::class, Syntax.PROTO_3, REPORT_BUSS_VERC_SCENE_NONE) {
            override fun fromValue(value: Int): GiftPlay? = GiftPlay.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): GiftPlay? = entries.firstOrNull { it.value == value }
    }
}
