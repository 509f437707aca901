/*
 * Carries an optional IntimacyDetail as protobuf field 1 and turns it into bytes and back through
 * the companion ADAPTER, which every instance is tied to through its Message superclass. Decoding
 * walks the tags to the end of the message and keeps any tag other than 1 in unknownFields.
 * Encoding writes those bytes back after the detail, so they survive a round trip. Instances come
 * only from the constructor, because newBuilder always throws. Equality, hashing and toString each
 * cover both the detail and the preserved bytes.
 */
package app.relation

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
 * A null detail is the proto3 default: it is not encoded, adds nothing to encodedSize and is left
 * out of toString.
 */
class ImageDetailResponse(
    @field:WireField(
        adapter = "com.beltevik.lib.hiiu.api.relation.IntimacyDetail#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1,
    )
    val detail: IntimacyDetail? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ImageDetailResponse, Nothing>(ADAPTER, unknownFields) {
    /** [detail] under the getter name the intimacy profile fetch (Java) reads it by. */
    fun getIntimacyDetail(): IntimacyDetail? = detail


    /**
     * Always throws, which is what the Nothing return type allows; to change the detail, construct
     * a new response.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(
            StringDecoder.stripNoiseChars(
                "Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 " +
                    "se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin",
            ),
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageDetailResponse) return false
        // Preserved unknown bytes count towards equality, so two responses with equal details but
        // different extra fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (detail != other.detail) return false
        return true
    }

    override fun hashCode(): Int {
        // Reuses the hash cached in Message's hashCode field; zero means not yet computed, so a
        // result that happens to be zero is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The hash is the unknown-fields hash times 37 plus the detail's hash, with a null
            // detail adding 0; for example, unknown hash h and detail hash 4 give h*37 + 4.
            result = result * 37 + (detail?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The entry is added only for a non-null detail, so an empty response prints only the
        // prefix and postfix.
        if (detail != null) result += StringDecoder.stripNoiseChars("det\$ail%=") + detail
        return result.joinToString(
            separator = StringDecoder.stripNoiseChars(", "),
            prefix = StringDecoder.stripNoiseChars("Get\$Int%ima&cyD'eta(ilR)sp{"),
            postfix = StringDecoder.stripNoiseChars("}"),
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ImageDetailResponse> =
            object : ProtoAdapter<ImageDetailResponse>(
                FieldEncoding.LENGTH_DELIMITED,
                ImageDetailResponse::class,
                StringDecoder.stripNoiseChars(
                    "typ\$e.g%oog&lea'pis(.co)m/a*pi.+rel,ati-on..Get/Int0ima1cyD2eta3ilR4sp",
                ),
                Syntax.PROTO_3,
                null,
                StringDecoder.stripNoiseChars("api\$/re%lat&ion'.pr(oto"),
            ) {
                // Must equal the number of bytes encode writes: the unknown bytes, plus the
                // tagged, length-prefixed detail when one is present.
                override fun encodedSize(value: ImageDetailResponse): Int {
                    var size = value.unknownFields.size
                    if (value.detail != null) {
                        size += IntimacyDetail.ADAPTER.encodedSizeWithTag(1, value.detail)
                    }
                    return size
                }

                override fun encode(writer: ProtoWriter, value: ImageDetailResponse) {
                    if (value.detail != null) {
                        IntimacyDetail.ADAPTER.encodeWithTag(writer, 1, value.detail)
                    }
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the end backwards, so writing unknown
                // fields first places them after the detail, the same order the forward encode
                // produces.
                override fun encode(writer: ReverseProtoWriter, value: ImageDetailResponse) {
                    writer.writeBytes(value.unknownFields)
                    if (value.detail != null) {
                        IntimacyDetail.ADAPTER.encodeWithTag(writer, 1, value.detail)
                    }
                }

                override fun decode(reader: ProtoReader): ImageDetailResponse {
                    var detail: IntimacyDetail? = null
                    val token = reader.beginMessage()
                    while (true) {
                        // nextTag returns -1 once this message's bytes are used up; every other
                        // tag is either field 1 or read raw by readUnknownField.
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            // If field 1 appears twice, the later detail replaces the earlier one
                            // instead of being merged into it.
                            1 -> detail = IntimacyDetail.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // endMessageAndGetUnknownFields closes the message opened with token and
                    // returns the bytes gathered by readUnknownField.
                    return ImageDetailResponse(
                        detail = detail,
                        unknownFields = reader.endMessageAndGetUnknownFields(token),
                    )
                }

                // Builds a new response whose detail goes through IntimacyDetail's own redact and
                // whose unknown fields are dropped, so no unrecognised data is carried into the
                // copy.
                override fun redact(value: ImageDetailResponse): ImageDetailResponse {
                    return ImageDetailResponse(
                        detail = value.detail?.let(IntimacyDetail.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY,
                    )
                }
            }
    }

}
