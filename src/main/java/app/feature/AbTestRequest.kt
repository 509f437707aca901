/*
 * Holds an immutable proto3 message with a repeated string field (tag 1) plus any bytes it does
 * not recognize, together with its Wire adapter. ADAPTER.decode collects keys and leftover tags
 * into a new instance. Encoding writes the keys and then the retained bytes, so a round trip keeps
 * fields this class does not model. Instances never change after construction: copy builds a new
 * one, and newBuilder cannot be used.
 */
package app.feature

import app.text.AppUtils.Companion.stripNoiseChars
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class AbTestRequest(
    group_keys: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AbTestRequest, Nothing>(ADAPTER, unknownFields) {
    /** The form the A/B test jobs (Java) build it by: the keys, with a defaults mask (bit 1) leaving unknownFields empty. */
    constructor(group_keys: List<String>, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this(group_keys)

    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "groupKeys",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * Stored as an immutable copy, so later changes to the caller's list do not show here. Element
     * order is the wire order.
     */
    val group_keys: List<String> = immutableCopyOf(stripNoiseChars("gro\$up_%key&s"), group_keys)

    /**
     * Always throws, so any change has to go through copy or the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AbTestRequest) return false
        // Unknown bytes take part in equality, so two messages with the same keys but different
        // unrecognized fields are not equal.
        return unknownFields == other.unknownFields && group_keys == other.group_keys
    }

    override fun hashCode(): Int {
        // A cached value of 0 means not yet computed. For example, an unknown-bytes hash of 1 and
        // a list hash of 2 give 1*37+2 = 39. A result that really is 0 is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + group_keys.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty key list yields just the prefix and postfix with nothing between them.
        if (group_keys.isNotEmpty()) result += stripNoiseChars("gro\$up_%key&s=") + sanitize(group_keys)
        return result.joinToString(
            separator = stripNoiseChars(", "),
            prefix = stripNoiseChars("AbT\$est%Req&{"),
            postfix = stripNoiseChars("}")
        )
    }

    fun copy(
        group_keys: List<String> = this.group_keys,
        unknownFields: ByteString = this.unknownFields
    ): AbTestRequest = AbTestRequest(group_keys, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AbTestRequest> = object : ProtoAdapter<AbTestRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            AbTestRequest::class,
            stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+app,fea-tur.e.A/bTe0stR1eq"),
            Syntax.PROTO_3,
            null,
            stripNoiseChars("api\$/cl%ien&t.p'rot(o")
        ) {
            // Each key is sized as its own tag-1 record, so an empty list adds nothing beyond the
            // unknown bytes' size.
            override fun encodedSize(value: AbTestRequest): Int = value.unknownFields.size + STRING.asRepeated()
                .encodedSizeWithTag(1, value.group_keys)

            override fun encode(writer: ProtoWriter, value: AbTestRequest) {
                STRING.asRepeated().encodeWithTag(writer, 1, value.group_keys)
                writer.writeBytes(value.unknownFields)
            }

            // This writer fills from the end, so the unknown bytes are written first here in order
            // to land after the keys, matching the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: AbTestRequest) {
                writer.writeBytes(value.unknownFields)
                STRING.asRepeated().encodeWithTag(writer, 1, value.group_keys)
            }

            override fun decode(reader: ProtoReader): AbTestRequest {
                val groupKeys = mutableListOf<String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record appends one key, keeping wire order. Other tags are
                        // kept as raw bytes and returned by forEachTag.
                        1 -> groupKeys += STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AbTestRequest(group_keys = groupKeys, unknownFields = unknownFields)
            }

            // Keeps the keys and drops only the unrecognized bytes.
            override fun redact(value: AbTestRequest): AbTestRequest = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
