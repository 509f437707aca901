/*
 * Declares a proto3 message with no fields, so its only content is whatever bytes it receives,
 * along with its inline Wire adapter. Decoding treats every tag as unknown and keeps it. Encoding
 * writes those same bytes back, so unrecognized data passes through unchanged.
 */
package app.feature

import app.text.AppUtils.Companion.stripNoiseChars
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class GetAnchorIntroducePopInfoRequest(unknownFields: ByteString = ByteString.EMPTY) :
    Message<GetAnchorIntroducePopInfoRequest, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError(
        stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetAnchorIntroducePopInfoRequest) return false
        // With no fields, equality rests only on the retained bytes, so two instances decoded from
        // empty input are equal.
        return unknownFields == other.unknownFields
    }

    /**
     * Computed on each call, not cached in the inherited hashCode field.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The text is fixed and never shows the retained bytes.
     */
    override fun toString(): String = stripNoiseChars("Get\$Anc%hor&Int'rod(uce)Pop*Inf+oRe,q{}")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetAnchorIntroducePopInfoRequest> =
            object : ProtoAdapter<GetAnchorIntroducePopInfoRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                GetAnchorIntroducePopInfoRequest::class,
                stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+app,fea-tur.e.G/etA0nch1orI2ntr3odu4ceP5opI6nfo7Req"),
                Syntax.PROTO_3,
                null,
                stripNoiseChars("api\$/cl%ien&t.p'rot(o")
            ) {
                // The size is the retained bytes alone, so an empty message encodes to zero bytes.
                override fun encodedSize(value: GetAnchorIntroducePopInfoRequest): Int = value.unknownFields.size

                override fun encode(writer: ProtoWriter, value: GetAnchorIntroducePopInfoRequest) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: GetAnchorIntroducePopInfoRequest) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): GetAnchorIntroducePopInfoRequest {
                    // Every tag, whatever its number, goes to readUnknownField, so nothing is
                    // dropped.
                    val unknownFields = reader.forEachTag(reader::readUnknownField)
                    return GetAnchorIntroducePopInfoRequest(unknownFields = unknownFields)
                }

                // Returns a fresh empty instance, discarding all retained bytes.
                override fun redact(value: GetAnchorIntroducePopInfoRequest): GetAnchorIntroducePopInfoRequest =
                    GetAnchorIntroducePopInfoRequest(ByteString.EMPTY)
            }

        private const val serialVersionUID: Long = 0L
    }
}
