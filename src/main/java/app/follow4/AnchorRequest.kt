/*
 * Defines a proto3 message with a single int64 field under tag 1, plus the Wire ProtoAdapter that
 * sizes, encodes, decodes and redacts it. A zero field value is treated as absent: it is never
 * written and decodes back as 0. Bytes under tags the decoder does not know are kept in
 * unknownFields and written back out, and equals and hashCode take them into account. Builders are
 * not supported, so instances come from the constructor, copy or ADAPTER.decode.
 */
package app.follow4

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
 * The value 0L for anchor_uid is indistinguishable from a missing field once encoded.
 */
class AnchorRequest(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "anchorUid", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val anchor_uid: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AnchorRequest, Nothing>(ADAPTER, unknownFields) {
    
    override fun newBuilder(): Nothing {
        // Always throws, which the Nothing return type reflects.
        throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }
    
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AnchorRequest) return false
        // Two messages with the same anchor_uid but different unknown bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        return anchor_uid == other.anchor_uid
    }
    
    override fun hashCode(): Int {
        // super.hashCode holds a cached value, with 0 meaning not yet computed, so a hash that
        // really is 0 gets recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Folds the 64 bits into 32: for 0x1_0000_0001, xor with 0x1 gives 0x1_0000_0000, and
            // toInt keeps the low bits, giving 0.
            result = result * 37 + (anchor_uid xor (anchor_uid ushr 32)).toInt()
            super.hashCode = result
        }
        return result
    }
    
    override fun toString(): String {
        val parts = mutableListOf<String>()
        // Only anchor_uid is printed; unknownFields never appear.
        parts += StringDecoder.stripNoiseChars("anc\$hor%_ui&d=") + anchor_uid
        return parts.joinToString(
            prefix = StringDecoder.stripNoiseChars("Che\$ckI%nLi&veF'oll(owG)uid*eRe+q{"),
            separator = ", ",
            postfix = StringDecoder.stripNoiseChars("}")
        )
    }
    
    /**
     * Only unknownFields can be swapped; anchor_uid is always carried over.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): AnchorRequest = AnchorRequest(anchor_uid, unknownFields)
    
    companion object {
        private const val serialVersionUID: Long = 0L
        
        // Per the ProtoAdapter constructor, the two decoded strings fill the type URL and
        // source-file slots, and the null identity value marks no identity instance.
        @JvmField
        val ADAPTER: ProtoAdapter<AnchorRequest> = object : ProtoAdapter<AnchorRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            AnchorRequest::class,
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+wis,hgi-ft..Che/ckI0nLi1veF2oll3owG4uid5eRe6q"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("api\$/wi%sh_&gif't.p(rot)o")
        ) {
            // Example: anchor_uid = 1 costs a 1-byte key plus a 1-byte varint, so 2 bytes; any
            // negative value needs a 10-byte varint, so 11 bytes.
            override fun encodedSize(value: AnchorRequest): Int {
                var size = value.unknownFields.size
                if (value.anchor_uid != 0L) {
                    size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.anchor_uid)
                }
                return size
            }
            
            override fun encode(writer: ProtoWriter, value: AnchorRequest) {
                if (value.anchor_uid != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 1, value.anchor_uid)
                }
                writer.writeBytes(value.unknownFields)
            }
            
            // ReverseProtoWriter builds output back to front, so writing unknownFields first puts
            // them after the field, matching the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: AnchorRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.anchor_uid != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 1, value.anchor_uid)
                }
            }
            
            override fun decode(reader: ProtoReader): AnchorRequest {
                var anchorUid = 0L
                val token = reader.beginMessage()
                while (true) {
                    // If tag 1 appears several times, the last value wins; nextTag returns -1 at
                    // the end of the message.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> anchorUid = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields must receive the token returned by beginMessage
                // above.
                return AnchorRequest(
                    anchor_uid = anchorUid,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }
            
            // Only unknownFields are dropped; anchor_uid carries no redaction marker and stays.
            override fun redact(value: AnchorRequest): AnchorRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
