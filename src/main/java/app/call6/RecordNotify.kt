/*
 * Carries a RecordNotify payload without reading any field of it. The adapter gathers all incoming
 * tags into one byte buffer and writes that buffer back as the whole message body, so the size it
 * reports is just the buffer's length. equals compares the bytes exactly, and the hash of those
 * bytes is cached after its first computation.
 */
package app.call6

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A notify kind the api notify carries and its subscriber passes on unchanged (ConverterRegistry).
 * Nothing in the tree reads or writes a field of it, so it declares none: what it carries is
 * kept in unknownFields and written back out on encode. Its proto name is a guess (api.hiiu.RecordNotify).
 */
class RecordNotify(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RecordNotify, Nothing>(ADAPTER, unknownFields) {

    /**
     * The builder type is Nothing, so this can only throw.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RecordNotify) return false
        // Byte-exact comparison: a re-encoding by another writer that orders fields differently
        // compares unequal.
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero is the marker for a hash not computed yet; a hash that is itself zero is simply
        // recomputed on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "RecordNotify{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * ADAPTER is needed by the constructor, which passes it to Message, and by anything that
         * encodes or decodes this type.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<RecordNotify> = object : ProtoAdapter<RecordNotify>(
            FieldEncoding.LENGTH_DELIMITED, RecordNotify::class, "type.googleapis.com/api.hiiu.RecordNotify", Syntax.PROTO_3, null, "api/notify.proto"
        ) {
            override fun encodedSize(value: RecordNotify): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: RecordNotify) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: RecordNotify) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): RecordNotify {
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The decoded instance keeps the full buffer, so encoding it again writes the same
                // bytes.
                return RecordNotify(unknownFields = unknownFields)
            }

            // Redaction returns a message with no bytes, which encodes to an empty body.
            override fun redact(value: RecordNotify): RecordNotify =
                RecordNotify(unknownFields = ByteString.EMPTY)
        }
    }
}
