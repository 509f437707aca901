/*
 * Keeps a call's state transfer chain as one opaque ByteString. Decoding reads every tag into
 * unknownFields, and both encoders write those bytes straight back, so decoding and re-encoding
 * yields the same fields. Equality, hashing and copy all work on that single ByteString.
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
 * Proto3 message: the chain of state transfers a call went through, sent with a transfer notice. No code reads its fields, so every tag is kept as an unknown field and
 * written back unchanged.
 */
class CallStateTransferChain(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CallStateTransferChain, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Equal only when the raw bytes match, so the same fields arriving in a different order
     * compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CallStateTransferChain) return false
        return unknownFields == other.unknownFields
    }

    /**
     * Taken from the same bytes that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Prints none of the stored bytes, so logging an instance shows nothing of its payload.
     */
    override fun toString(): String = "CallStateTransferChain{}"

    fun copy(unknownFields: ByteString = this.unknownFields): CallStateTransferChain = CallStateTransferChain(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CallStateTransferChain> = object : ProtoAdapter<CallStateTransferChain>(
            FieldEncoding.LENGTH_DELIMITED,
            CallStateTransferChain::class,
            null,
            Syntax.PROTO_3,
            null,
            null
        ) {
            // The body size is just the byte count of the stored fields; an empty instance encodes
            // to zero bytes.
            override fun encodedSize(value: CallStateTransferChain): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: CallStateTransferChain) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: CallStateTransferChain) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): CallStateTransferChain {
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return CallStateTransferChain(unknownFields)
            }

            // All content lives in unknownFields, so the redacted copy carries no data and encodes
            // to zero bytes.
            override fun redact(value: CallStateTransferChain): CallStateTransferChain = CallStateTransferChain(ByteString.EMPTY)
        }
    }
}
