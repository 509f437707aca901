/*
 * Defines the Wire proto3 response for the event call, a message with no declared fields. Its
 * adapter reads every tag as an unknown field and keeps the bytes, and both encode paths write
 * those bytes back unchanged. equals and hashCode depend on those bytes alone, so any two empty
 * replies are equal.
 */
package app.rpc.event

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * 响应体, 但目前体为空
 *
 */
class EventResponse(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<EventResponse, Nothing>(ADAPTER, unknownFields = unknownFields) {
    /*
	* --------------------------------------------------------------------------------------------------------------------
	* default implementation
	*/
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EventResponse) return false
        if (unknownFields != other.unknownFields) return false

        return true
    }

    /**
     * Matches equals, which compares only unknownFields.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun newBuilder(): Nothing {
        throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    override fun toString(): String {
        // Fixed text, so any unknown bytes are never shown.
        return AppUtils.stripNoiseChars("Eve\$ntR%sp{&}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EventResponse> = object : ProtoAdapter<EventResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            EventResponse::class,
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+yun,xin-.Ev.ent/Rsp"),
            Syntax.PROTO_3,
            null,
            AppUtils.stripNoiseChars("api\$/yu%nxi&n.p'rot(o")
        ) {
            override fun decode(reader: ProtoReader): EventResponse {
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break

                    // Every tag lands here, so any field present in the bytes is preserved raw
                    // rather than dropped.
                    reader.readUnknownField(tag)
                }
                // Decoding zero bytes yields an empty reply equal to EventResponse().
                return EventResponse(
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            override fun encode(writer: ProtoWriter, value: EventResponse) {
                // With no declared fields, the encoded form is exactly the saved unknown bytes, so
                // an empty reply encodes to zero bytes.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: EventResponse) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encodedSize(value: EventResponse): Int {
                // The size equals the unknown byte count, matching encode.
                var size = value.unknownFields.size
                return size
            }

            override fun redact(value: EventResponse): EventResponse {
                // Redaction discards everything, since all content sits in unknown bytes.
                return EventResponse(
                    unknownFields = ByteString.EMPTY
                )
            }
        }

        private const val serialVersionUID: Long = 0L
    }
}
