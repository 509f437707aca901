/*
 * Models a proto3 message holding one optional Anchor and an ordered list of further Anchors, with
 * a Wire adapter that nests Anchor.ADAPTER for both. Sizing, encoding and decoding hand each
 * element to that adapter, so every Anchor is written as a length-delimited submessage inside this
 * one. Unknown tags are kept in unknownFields and written after the known ones. redact reaches
 * down into every nested Anchor as well as this level.
 */
package app.audit2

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
import text.StringDecoder

class AuditReasonSet(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.admin.AuditReason#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val reason: Anchor? = null,
    sub_reason: List<Anchor> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AuditReasonSet, Nothing>(ADAPTER, unknownFields) {
    /**
     * REPEATED: each element is written as its own tag-2 entry in list order, and an empty list
     * writes nothing.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.admin.AuditReason#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "subReason",
        schemaIndex = 1
    )
    /**
     * Kept through Wire's immutableCopyOf, so the message holds a read-only list rather than the
     * argument passed in.
     */
    val sub_reason: List<Anchor> = immutableCopyOf(StringDecoder.decode("sub\$_re%aso&n"), sub_reason)

    /**
     * Always throws AssertionError, and this class has no copy, so changed values are built with
     * the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * The lists compare element by element, so the same Anchors in a different order make two sets
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AuditReasonSet) return false
        if (unknownFields != other.unknownFields) return false
        if (reason != other.reason) return false
        if (sub_reason != other.sub_reason) return false
        return true
    }

    /**
     * Cached in the base class like the other messages, with 0 meaning not yet computed; a null
     * reason contributes 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (reason?.hashCode() ?: 0)
            result = result * 37 + sub_reason.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * A null reason and an empty sub_reason are left out, so an empty set prints only the prefix
     * and the closing brace. Nested Anchors print through their own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (reason != null) result += StringDecoder.decode("rea\$son%=") + reason
        if (sub_reason.isNotEmpty()) result += StringDecoder.decode("sub\$_re%aso&n=") + sub_reason
        return result.joinToString(
            prefix = StringDecoder.decode("Aud\$itO%pti&on{"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AuditReasonSet> = object : ProtoAdapter<AuditReasonSet>(
            FieldEncoding.LENGTH_DELIMITED,
            AuditReasonSet::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+adm,in.-Aud.itO/pti0on"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/ad%min&.pr'oto")
        ) {
            override fun encodedSize(value: AuditReasonSet): Int {
                var size = value.unknownFields.size
                // A non-null reason whose fields all equal "" still costs 2 bytes here: one key
                // byte and a zero length byte.
                if (value.reason != null) size += Anchor.ADAPTER.encodedSizeWithTag(1, value.reason)
                size += Anchor.ADAPTER.asRepeated().encodedSizeWithTag(2, value.sub_reason)
                return size
            }

            override fun encode(writer: ProtoWriter, value: AuditReasonSet) {
                if (value.reason != null) Anchor.ADAPTER.encodeWithTag(writer, 1, value.reason)
                Anchor.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.sub_reason)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse order again, so the finished bytes start with tag 1 and match the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: AuditReasonSet) {
                writer.writeBytes(value.unknownFields)
                Anchor.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.sub_reason)
                if (value.reason != null) Anchor.ADAPTER.encodeWithTag(writer, 1, value.reason)
            }

            override fun decode(reader: ProtoReader): AuditReasonSet {
                var reason: Anchor? = null
                val sub_reason = mutableListOf<Anchor>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A second tag-1 entry replaces the one read earlier; it is not merged
                        // into it.
                        1 -> reason = Anchor.ADAPTER.decode(reader)
                        // Each tag-2 entry is appended, so element order follows the order on the
                        // wire.
                        2 -> sub_reason += Anchor.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AuditReasonSet(
                    reason = reason,
                    sub_reason = sub_reason,
                    unknownFields = unknownFields
                )
            }

            // Builds a new set: each nested Anchor is redacted through its own adapter, and this
            // level's unknownFields are cleared.
            override fun redact(value: AuditReasonSet): AuditReasonSet = AuditReasonSet(
                reason = value.reason?.let(Anchor.ADAPTER::redact),
                sub_reason = value.sub_reason.redactElements(Anchor.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
