/*
 * Holds a proto3 response with one repeated field, a list of AudienceInfo entries under tag 1, and
 * converts it to and from bytes through the companion ADAPTER. The ADAPTER hands each entry to
 * AudienceInfo.ADAPTER for sizing, encoding, decoding and redaction. Bytes under unrecognised tags
 * are kept in unknownFields and written again after the list. audienceList is a second getter that
 * returns the same list.
 */
package app.anchor

import app.text.StringDecoder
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

class ListLiveAudienceResponse(
    list: List<AudienceInfo> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListLiveAudienceResponse, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.anchor.LiveAudienceData#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Stored as the list returned by immutableCopyOf, not the list that was passed in.
     */
    val list: List<AudienceInfo> = immutableCopyOf(StringDecoder.stripNoiseChars("lis\$t"), list)

    /** [list] under the name the audience list fetch reads it by. */
    val audienceList: List<AudienceInfo> get() = list

    /**
     * Always throws, because builders are not offered for this message.
     */
    override fun newBuilder() = throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * Equality covers both the list and the raw unknownFields bytes.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListLiveAudienceResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (list != other.list) return false
        return true
    }

    /**
     * Same caching as in the other messages: 0 in hashCode means "not computed", so a true hash of
     * 0 is worked out again on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + list.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list prints as just the braces with nothing between them.
        if (list.isNotEmpty()) result += StringDecoder.stripNoiseChars("lis\$t=") + list
        return result.joinToString(separator = StringDecoder.stripNoiseChars(", "), prefix = StringDecoder.stripNoiseChars("Lis\$tLi%veA&udi'enc(eRs)p{"), postfix = StringDecoder.stripNoiseChars("}"))
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListLiveAudienceResponse> = object : ProtoAdapter<ListLiveAudienceResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            ListLiveAudienceResponse::class, 
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+anc,hor-.Li.stL/ive0Aud1ien2ceR3sp"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.stripNoiseChars("api\$/an%cho&r.p'rot(o")
        ) {
            // An empty list adds no bytes, so an empty response with no unknown fields has size 0.
            override fun encodedSize(value: ListLiveAudienceResponse): Int {
                var size = value.unknownFields.size
                size += AudienceInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ListLiveAudienceResponse) {
                AudienceInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
                writer.writeBytes(value.unknownFields)
            }

            // The order is reversed because ReverseProtoWriter builds its output from the back;
            // the final bytes put the list first and the unknown fields last.
            override fun encode(writer: ReverseProtoWriter, value: ListLiveAudienceResponse) {
                writer.writeBytes(value.unknownFields)
                AudienceInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
            }

            override fun decode(reader: ProtoReader): ListLiveAudienceResponse {
                val list = mutableListOf<AudienceInfo>()
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // Each tag 1 occurrence decodes one nested AudienceInfo and adds it at the
                        // end, so the wire order is kept.
                        1 -> list.add(AudienceInfo.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListLiveAudienceResponse(
                    list = list,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Each entry is redacted by AudienceInfo.ADAPTER, and the unknown bytes are dropped.
            override fun redact(value: ListLiveAudienceResponse): ListLiveAudienceResponse = ListLiveAudienceResponse(
                list = value.list.redactElements(AudienceInfo.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
