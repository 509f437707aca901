package api.user

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: the platform a platform-uid lookup is for (0 unknown, 1 EarnOnline, as PlatformTypeAdapter reads them). Value is the proto number. */
enum class PlatformType(override val value: Int) : WireEnum {
    PlatformType_Unknown(0),
    PlatformType_EarnOnline(1);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<PlatformType> =
            PlatformTypeAdapter(PlatformType::class, Syntax.PROTO_3, PlatformType_Unknown) as ProtoAdapter<PlatformType>

        @JvmStatic
        fun fromValue(value: Int): PlatformType? = entries.firstOrNull { it.value == value }
    }
}
