/*
 * Passes a PkListItem payload through without interpreting it. Decoding collects every incoming
 * tag as unknown bytes, the two encoders write those bytes back, and encodedSize reports their
 * length, so an item comes through a decode and re-encode unchanged. equals and hashCode are also
 * based only on those bytes.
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
 * kept in unknownFields and written back out on encode. Its proto name is a guess (api.hiiu.PkListItem).
 */
class PkListItem(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PkListItem, Nothing>(ADAPTER, unknownFields) {

    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PkListItem) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "PkListItem{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PkListItem> = object : ProtoAdapter<PkListItem>(
            FieldEncoding.LENGTH_DELIMITED, PkListItem::class, "type.googleapis.com/api.hiiu.PkListItem", Syntax.PROTO_3, null, "api/notify.proto"
        ) {
            override fun encodedSize(value: PkListItem): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: PkListItem) {
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards, but writing the bytes as
            // a single block keeps their order the same as the forward encoder does.
            override fun encode(writer: ReverseProtoWriter, value: PkListItem) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): PkListItem {
                // forEachTag reads tags until the message ends and returns whatever
                // readUnknownField buffered; empty input gives an empty ByteString, and so a
                // message equal to PkListItem().
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PkListItem(unknownFields = unknownFields)
            }

            // Redaction drops every carried byte, so the redacted copy encodes to zero bytes
            // whatever the original held.
            override fun redact(value: PkListItem): PkListItem =
                PkListItem(unknownFields = ByteString.EMPTY)
        }
    }
}
