package app.fakecall.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: the status of a fake call trigger (numbers as TriggerStatusAdapter reads them). Value is the proto number. */
enum class DnsProviderEntry(override val value: Int) : WireEnum {
    TRIGGER_FAKE_CALL_STATUS_NONE(0),
    TRIGGER_FAKE_CALL_STATUS_SUCCESS(1),
    TRIGGER_FAKE_CALL_STATUS_FAILED_DUPLICATE(2),
    TRIGGER_FAKE_CALL_STATUS_FAILED_OTHER(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DnsProviderEntry> = object : EnumAdapter<DnsProviderEntry>(DnsProviderEntry::class, Syntax.PROTO_3, TRIGGER_FAKE_CALL_STATUS_NONE) {
            override fun fromValue(value: Int): DnsProviderEntry? = DnsProviderEntry.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): DnsProviderEntry? = entries.firstOrNull { it.value == value }
    }
}
