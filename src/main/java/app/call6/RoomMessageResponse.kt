/*
 * Wraps a single message_id string under tag 10 as a proto3 message, and the messageId property
 * exposes the same value. The companion ADAPTER writes tag 10 only when message_id is not the
 * literal empty string. It keeps unrecognized tags as raw bytes and decodes by looping over tags.
 * equals, hashCode and copy all cover message_id together with those unknown bytes.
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
import text.StringDecoder

class RoomMessageResponse(
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "messageId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0) val message_id: String = StringDecoder.decode(""),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RoomMessageResponse, Nothing>(ADAPTER, unknownFields) {

    /** [message_id] under the name the room message sender's reply step reads it by. */
    val messageId: String get() = message_id

    /**
     * Always throws an AssertionError, so there is no builder path and copy is the way to derive a
     * changed response.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RoomMessageResponse) return false
        // Unrecognized wire data counts toward equality, so responses with the same message_id but
        // different unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (message_id != other.message_id) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in Message's hashCode field, and 0 marks it as not yet computed, so
        // a real hash of 0 is recomputed on each call.
        return hashCode.takeIf { it != 0 } ?: run {
            val h = unknownFields.hashCode() * 37 + message_id.hashCode()
            hashCode = h
            h
        }
    }

    /**
     * There is one labelled entry between the prefix and "}", so the separator is never used.
     */
    override fun toString(): String = listOf(StringDecoder.decode("mes\$sag%e_i&d=") + message_id)
        .joinToString(prefix = StringDecoder.decode("Sen\$dRo%omM&ess'age(Rsp){"), separator = ", ", postfix = StringDecoder.decode("}"))

    fun copy(
        message_id: String = this.message_id,
        unknownFields: ByteString = this.unknownFields,
    ): RoomMessageResponse = RoomMessageResponse(message_id, unknownFields)

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<RoomMessageResponse> = object : ProtoAdapter<RoomMessageResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            RoomMessageResponse::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.S-end.Roo/mMe0ssa1geR2sp"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/ro%om_&msg'.pr(oto")
        ) {
            // Example: message_id "abc" costs 1 key byte ((10 shl 3) or 2 = 82 fits in one byte),
            // 1 length byte and 3 data bytes, so 5 bytes plus the unknown bytes.
            override fun encodedSize(value: RoomMessageResponse): Int = value.unknownFields.size + if (value.message_id != "") ProtoAdapter.STRING.encodedSizeWithTag(10, value.message_id) else 0
            override fun encode(writer: ProtoWriter, value: RoomMessageResponse) {
                if (value.message_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.message_id)
                writer.writeBytes(value.unknownFields)
            }
            // Writing unknownFields first with the reverse writer places them after tag 10 in the
            // output, which matches the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: RoomMessageResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.message_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.message_id)
            }
            override fun decode(reader: ProtoReader): RoomMessageResponse {
                var message_id = StringDecoder.decode("")
                // Only tag 10 is recognized; a repeated tag 10 overwrites the earlier value, and
                // every other tag is kept in the returned unknown bytes.
                val unknownFields = reader.forEachTag { tag -> if (tag == 10) {
                    message_id = ProtoAdapter.STRING.decode(reader)
                } else reader.readUnknownField(tag) }
                return RoomMessageResponse(message_id, unknownFields)
            }
            // Redaction drops only the unknown bytes and leaves message_id as it is.
            override fun redact(value: RoomMessageResponse): RoomMessageResponse = value.copy(unknownFields = ByteString.EMPTY)
        }

        // Fixed at 0, so Java serialization sees the same class identity after edits.
        private const val serialVersionUID: Long = 0L
    }
}
