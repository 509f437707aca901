/*
 * Carries a list of UserActionConfig entries as a proto3 message, encoded and decoded by the
 * companion ADAPTER. The layout is the same as RebateConfig: tag 1 repeated, one length-delimited
 * record per entry, and unrecognized tags kept in unknownFields and written after the list. The
 * secondary constructor always passes empty unknownFields. Equality and hashing cover both the
 * list and the unknown bytes.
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

class UserActionReport(
	actions: List<UserActionConfig> = emptyList(),
	unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserActionReport, Nothing>(ADAPTER, unknownFields) {
	@WireField(
	adapter = "com.beltevik.lib.api.muser.UserActionConfig#ADAPTER",
	label = WireField.Label.REPEATED,
	schemaIndex = 0,
	tag = 1
)
	/**
	 * Stored as an immutable list; entry order is kept as given, and encode writes the entries in
	 * that same order.
	 */
	val actions: List<UserActionConfig> = immutableCopyOf(AppUtils.stripChars("act\$ion%s"), actions)

    /**
     * The defaults-mask form the gem recharge check builds its report with: bit 2 takes
     * unknownFields' default (empty).
     */
    constructor(actions: List<UserActionConfig>, defaultsMask: Int) : this(actions, ByteString.EMPTY)

    override fun newBuilder(): Nothing {
        // newBuilder is unsupported here; callers must use a constructor.
        throw AssertionError(AppUtils.stripChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserActionReport) return false
        if (unknownFields != other.unknownFields) return false
        return actions == other.actions
    }

    /**
     * Computed once and stored in the base class's hashCode field; for an unknownFields hash h and
     * a list hash a, the result is h * 37 + a.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + actions.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list prints only the prefix and postfix, with nothing between them.
        if (actions.isNotEmpty()) result += """${AppUtils.stripChars("act\$ion%s=")}$actions"""
        return result.joinToString(
            separator = AppUtils.stripChars(", "),
            prefix = AppUtils.stripChars("Rep\$ort%Use&rAc'tio(nRe)q{"),
            postfix = AppUtils.stripChars("}")
        )
    }

	companion object {
		@JvmField val ADAPTER: ProtoAdapter<UserActionReport> = object : ProtoAdapter<UserActionReport>(
	FieldEncoding.LENGTH_DELIMITED, 
		UserActionReport::class, 
		AppUtils.stripChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+mus,er.-Rep.ort/Use0rAc1tio2nRe3q"),
		Syntax.PROTO_3,
		null,
		AppUtils.stripChars("api\$/us%er.&pro'to")
	) {
	override fun encodedSize(value: UserActionReport): Int {
		var size = value.unknownFields.size
		// Two entries with 3- and 5-byte bodies add (1 + 1 + 3) + (1 + 1 + 5) = 12 bytes, since
		// each body is preceded by a key byte and a one-byte length.
		size += UserActionConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.actions)
		return size
	}

	override fun encode(writer: ProtoWriter, value: UserActionReport) {
		UserActionConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.actions)
		writer.writeBytes(value.unknownFields)
	}

	override fun encode(writer: ReverseProtoWriter, value: UserActionReport) {
		writer.writeBytes(value.unknownFields)
		UserActionConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.actions)
	}

	override fun decode(reader: ProtoReader): UserActionReport {
		val actions = mutableListOf<UserActionConfig>()
		val unknownFields = reader.forEachTag {
			when (it) {
				// Each tag-1 record becomes one entry in arrival order; a report with no tag-1
				// records decodes to an empty list.
				1 -> actions.add(UserActionConfig.ADAPTER.decode(reader))
				else -> reader.readUnknownField(it)
			}
		}
		return UserActionReport(
			actions,
			unknownFields
		)
	}

	// Redaction drops unknown bytes at this level and delegates each entry to UserActionConfig's
	// redact.
	override fun redact(value: UserActionReport): UserActionReport = UserActionReport(
		value.actions.redactElements(UserActionConfig.ADAPTER),
		ByteString.EMPTY
	)
}
        private const val serialVersionUID: Long = 0L
    }
}
