package rating

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: The service a rating is asked for (numbers as the service type adapter of app.rpc.common reads them). Value is the proto number. */
enum class ServiceType(override val value: Int) : WireEnum {
    SERVICE_TYPE_NONE(0),
    SERVICE_TYPE_PRIVATEROOM(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ServiceType> = object : EnumAdapter<ServiceType>(ServiceType::class, Syntax.PROTO_3, SERVICE_TYPE_NONE) {
            override fun fromValue(value: Int): ServiceType? = ServiceType.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): ServiceType? = entries.firstOrNull { it.value == value }
    }
}
