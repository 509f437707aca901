/*
 * Holds a list of UserActionConfig entries as a proto3 message, with the companion ADAPTER, handed
 * to the Message base at construction, doing all wire conversion. Decoding gathers every tag-1
 * record into the list in arrival order and keeps any other tag as raw bytes in unknownFields.
 * Encoding writes those bytes back after the list, so unrecognized data survives a round trip.
 * Equality and the cached hash cover both the list and the unknown bytes.
 */
package api.user

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString
import text.AppUtils

class RebateConfig(
	configs: List<UserActionConfig> = emptyList(),
	unknownFields: ByteString = ByteString.EMPTY,
) : Message<RebateConfig, Nothing>(ADAPTER, unknownFields) {
	@WireField(
	adapter = "com.beltevik.lib.api.muser.UserActionConfig#ADAPTER",
	label = WireField.Label.REPEATED,
	schemaIndex = 0,
	tag = 1
)
	/**
	 * Kept as an immutable list; immutableCopyOf rejects a null element here, and its first
	 * argument names the field in that error.
	 */
	val configs: List<UserActionConfig> = immutableCopyOf(AppUtils.stripChars("con\$fig%s"), configs)

    override fun newBuilder(): Nothing {
        // Always throws: this message has no builder, so instances come only from the constructor
        // or from decode.
        throw AssertionError(AppUtils.stripChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    /** [configs] under the name the rebate scene resolver reads them by. */
    fun getActions(): List<UserActionConfig> = configs

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RebateConfig) return false
        if (unknownFields != other.unknownFields) return false
        return configs == other.configs
    }

    override fun hashCode(): Int {
        // super.hashCode holds the cached value, with 0 meaning not yet computed; a message whose
        // hash works out to 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + configs.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (configs.isNotEmpty()) result += """${AppUtils.stripChars("con\$fig%s=")}$configs"""
        return result.joinToString(
            separator = AppUtils.stripChars(", "),
            prefix = AppUtils.stripChars("Get\$Use%rAc&tio'nCo(nfi)gRs*p{"),
            postfix = AppUtils.stripChars("}")
        )
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<RebateConfig> = object : ProtoAdapter<RebateConfig>(
            FieldEncoding.LENGTH_DELIMITED,
            RebateConfig::class,
            AppUtils.stripChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+mus,er.-Get.Use/rAc0tio1nCo2nfi3gRs4p"),
		Syntax.PROTO_3,
		null,
		AppUtils.stripChars("api\$/us%er.&pro'to")
	) {
	override fun encodedSize(value: RebateConfig): Int {
		var size = value.unknownFields.size
		// An empty list adds nothing. Each entry costs one key byte, its length varint and its
		// body, so a single all-default entry adds 2 bytes.
		size += UserActionConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.configs)
		return size
	}

	override fun encode(writer: ProtoWriter, value: RebateConfig) {
		UserActionConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.configs)
		writer.writeBytes(value.unknownFields)
	}

	override fun encode(writer: ReverseProtoWriter, value: RebateConfig) {
		// ReverseProtoWriter fills its buffer back to front, so writing unknownFields first puts
		// them after the list, matching the forward encode.
		writer.writeBytes(value.unknownFields)
		UserActionConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.configs)
	}

	override fun decode(reader: ProtoReader): RebateConfig {
		val configs = mutableListOf<UserActionConfig>()
		val unknownFields = reader.forEachTag {
			when (it) {
				1 -> configs.add(UserActionConfig.ADAPTER.decode(reader))
				else -> reader.readUnknownField(it)
			}
		}
		return RebateConfig(
			configs,
			unknownFields
		)
	}

	// Drops unknown bytes at this level and redacts each entry through UserActionConfig's adapter.
	override fun redact(value: RebateConfig): RebateConfig = RebateConfig(
		value.configs.redactElements(UserActionConfig.ADAPTER),
		ByteString.EMPTY
	)
}
        private const val serialVersionUID: Long = 0L
    }
}
