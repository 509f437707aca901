/*
 * Carries a single 64-bit target user id and converts it to and from the proto3 wire format
 * through the companion Wire ADAPTER. The adapter omits the id when it is 0. Tags it does not
 * recognise are kept as raw bytes in unknownFields so re-encoding writes them back.
 */
package app.call6

import app.text.StringDecoder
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
 * A decoded request with no id field and one built with the default both hold targetUid = 0. They
 * compare equal when neither carries unknown bytes.
 */
class EntryRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "targetUid",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val targetUid: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<EntryRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, since there is no builder, so instances come from the constructor or copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    /**
     * Keeps targetUid and swaps only the unknown bytes. redact calls it with an empty value.
     */
    fun copy(unknownFields: ByteString): EntryRequest = EntryRequest(targetUid, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EntryRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (targetUid != other.targetUid) return false
        return true
    }

    /**
     * Lazily caches the result in the hashCode slot from Message. A result of exactly 0 cannot be
     * told apart from not-yet-computed and is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + targetUid.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("tar\$get%_ui&d=") + targetUid
        return result.joinToString(
            prefix = StringDecoder.decode("Ent\$ryR%eq{"),
            separator = ", ",
            postfix = StringDecoder.decode("}"),
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EntryRequest> = object :
            ProtoAdapter<EntryRequest>(
                FieldEncoding.LENGTH_DELIMITED, 
                EntryRequest::class, 
                StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.E-ntr.yRe/q"), 
                Syntax.PROTO_3, 
                null, 
                StringDecoder.decode("api\$/pr%iva&te_'roo(m.p)rot*o")
            ) {
            // Must match what encode writes. Example: targetUid = 300 costs one key byte plus a
            // two-byte varint, giving 3. A negative id always becomes a ten-byte varint, giving
            // 11. An id of 0 costs nothing.
            override fun encodedSize(value: EntryRequest): Int {
                var size = value.unknownFields.size
                if (value.targetUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.targetUid)
                return size
            }
            override fun encode(writer: ProtoWriter, value: EntryRequest) {
                if (value.targetUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.targetUid)
                writer.writeBytes(value.unknownFields)
            }
            // The reverse writer fills from the end, so the unknown bytes are written first and
            // land after the id.
            override fun encode(writer: ReverseProtoWriter, value: EntryRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.targetUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.targetUid)
            }
            // A repeated tag 1 keeps its last value. Any other tag is collected as unknown bytes
            // until nextTag returns -1.
            override fun decode(reader: ProtoReader): EntryRequest {
                var targetUid: Long = 0L
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        1 -> targetUid = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return EntryRequest(targetUid, reader.endMessageAndGetUnknownFields(token))
            }
            // Strips only unknownFields, and targetUid passes through unchanged.
            override fun redact(value: EntryRequest): EntryRequest = value.copy(unknownFields = ByteString.EMPTY)
        }
        private const val serialVersionUID: Long = 0L
    }
}
