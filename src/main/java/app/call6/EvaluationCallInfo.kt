/*
 * Carries an EvaluationCallInfo body as raw bytes. Decoding gathers every tag into unknownFields,
 * and both encoders emit those bytes as they are, so a round trip keeps all fields. equals,
 * hashCode and copy look only at that ByteString.
 */
package app.call6

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Proto3 message: the call an evaluation request is about. No code reads its fields, so every tag is kept as an unknown field and
 * written back unchanged.
 */
class EvaluationCallInfo(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<EvaluationCallInfo, Nothing>(ADAPTER, unknownFields) {
    /**
     * Unusable, and Java callers get an AssertionError; build changed instances with copy.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Compares bytes, not decoded fields, so reordered but otherwise identical input is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EvaluationCallInfo) return false
        return unknownFields == other.unknownFields
    }

    /**
     * Consistent with equals because it hashes the same ByteString.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "EvaluationCallInfo{}"

    fun copy(unknownFields: ByteString = this.unknownFields): EvaluationCallInfo = EvaluationCallInfo(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EvaluationCallInfo> = object : ProtoAdapter<EvaluationCallInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            EvaluationCallInfo::class,
            null,
            Syntax.PROTO_3,
            null,
            null
        ) {
            // The size is just the stored byte count; the default instance contributes zero bytes.
            override fun encodedSize(value: EvaluationCallInfo): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: EvaluationCallInfo) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: EvaluationCallInfo) {
                writer.writeBytes(value.unknownFields)
            }

            // Any tag, of any wire type, ends up in unknownFields.
            override fun decode(reader: ProtoReader): EvaluationCallInfo {
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return EvaluationCallInfo(unknownFields)
            }

            // Removing unknownFields removes everything this type holds.
            override fun redact(value: EvaluationCallInfo): EvaluationCallInfo = EvaluationCallInfo(ByteString.EMPTY)
        }
    }
}
