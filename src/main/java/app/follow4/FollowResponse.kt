/*
 * Defines a proto3 message with one bool field under tag 1, and the Wire ProtoAdapter that sizes,
 * encodes, decodes and redacts it. A false value is treated as absent: it is never written and
 * decodes back as false. Bytes under unknown tags are kept in unknownFields and re-emitted on
 * encode, and they count toward equals and hashCode. Instances come from the constructor, copy or
 * ADAPTER.decode, because newBuilder always throws.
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
 * Unlike AnchorRequest, unknownFields comes first here, so positional calls must pass it before
 * can_follow.
 */
class FollowResponse(
    unknownFields: ByteString = ByteString.EMPTY,
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL", jsonName = "canFollow", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val can_follow: Boolean = false
) : Message<FollowResponse, Nothing>(ADAPTER, unknownFields) {
    
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }
    
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FollowResponse) return false
        // Equal can_follow values with different unknown bytes still compare unequal.
        if (unknownFields != other.unknownFields) return false
        return can_follow == other.can_follow
    }
    
    override fun hashCode(): Int {
        // A cached 0 means not computed, so a hash that really is 0 is rebuilt on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Boolean.hashCode on the JVM gives 1231 for true and 1237 for false, so the result is
            // unknownFields.hashCode() * 37 plus one of these two values.
            result = result * 37 + can_follow.hashCode()
            super.hashCode = result
        }
        return result
    }
    
    override fun toString(): String {
        val parts = mutableListOf<String>()
        // unknownFields are left out of the printed form.
        parts += StringDecoder.stripNoiseChars("can\$_fo%llo&w=") + can_follow
        return parts.joinToString(
            prefix = StringDecoder.stripNoiseChars("Che\$ckI%nLi&veF'oll(owG)uid*eRs+p{"),
            separator = ", ",
            postfix = StringDecoder.stripNoiseChars("}")
        )
    }
    
    /**
     * Arguments are passed positionally in constructor order, unknownFields first; can_follow
     * cannot be changed through copy.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): FollowResponse = FollowResponse(unknownFields, can_follow)
    
    companion object {
        private const val serialVersionUID: Long = 0L
        
        // Per the ProtoAdapter constructor, the two decoded strings fill the type URL and
        // source-file slots, and null means no identity instance.
        @JvmField
        val ADAPTER: ProtoAdapter<FollowResponse> = object : ProtoAdapter<FollowResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            FollowResponse::class,
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+wis,hgi-ft..Che/ckI0nLi1veF2oll3owG4uid5eRs6p"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("api\$/wi%sh_&gif't.p(rot)o")
        ) {
            // For can_follow = true, the size is a 1-byte key plus a 1-byte value, so 2 bytes on
            // top of unknownFields; false adds nothing.
            override fun encodedSize(value: FollowResponse): Int {
                var size = value.unknownFields.size
                if (value.can_follow) {
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.can_follow)
                }
                return size
            }
            
            override fun encode(writer: ProtoWriter, value: FollowResponse) {
                if (value.can_follow) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_follow)
                }
                writer.writeBytes(value.unknownFields)
            }
            
            // The reverse writer fills output from the end, so writing unknownFields first still
            // places them after the field.
            override fun encode(writer: ReverseProtoWriter, value: FollowResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.can_follow) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_follow)
                }
            }
            
            override fun decode(reader: ProtoReader): FollowResponse {
                var canFollow = false
                val token = reader.beginMessage()
                while (true) {
                    // Repeated tag 1 entries overwrite each other, so the last one wins; every
                    // other tag is kept as unknown bytes.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> canFollow = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The token from beginMessage must be passed back here to close the message and
                // collect its unknown fields.
                return FollowResponse(
                    can_follow = canFollow,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }
            
            // Only unknownFields are cleared; can_follow is kept as it is.
            override fun redact(value: FollowResponse): FollowResponse = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
