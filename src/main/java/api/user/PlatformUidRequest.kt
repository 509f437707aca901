/*
 * Models a proto3 request that pairs a PlatformType enum value (tag 1, used here under the alias
 * CodecResult) with a platform UID string (tag 2), and encodes and decodes it through the
 * companion ADAPTER. Each field is written only when it differs from PlatformType_Unknown or "",
 * and the size, forward and reverse encoders apply the same rule. An enum number this build does
 * not know is kept as an unknown varint instead of failing the decode, so it survives a
 * decode-then-encode round trip. equals and hashCode cover both fields plus unknownFields, and the
 * hash is cached in the Message base.
 */
package api.user

import api.user.PlatformType as CodecResult

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class PlatformUidRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.muser.PlatformType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "platformType",
        schemaIndex = 0,
    )
    public val platform_type: CodecResult = CodecResult.PlatformType_Unknown,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "platformUid",
        schemaIndex = 1,
    )
    public val platform_uid: String = AppUtils.decode(""),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PlatformUidRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * The defaults-mask form Java builds it by (Kotlin's synthetic defaults constructor): the fields
     * given, the mask marking unknownFields as left to its default (its only defaulted field in those calls).
     */
    constructor(platform_type: CodecResult, platform_uid: String, mask: Int) : this(platform_type, platform_uid, ByteString.EMPTY)



    /**
     * Always throws, so new values must go through a constructor or copy rather than a builder.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError(AppUtils.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PlatformUidRequest) return false
        // unknownFields take part in equality, so a request carrying a preserved unknown enum
        // number differs from one without it.
        if (unknownFields != other.unknownFields) return false
        if (platform_type != other.platform_type) return false
        if (platform_uid != other.platform_uid) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // 0 marks "not yet computed", so a hash that works out to 0 is recomputed on every call
        // instead of being cached.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + platform_type.hashCode()
            result = result * 37 + platform_uid.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both fields are always shown, including when they hold their defaults.
        result +=
            "${AppUtils.decode("pla\$tfo%rm_&typ'e=")}$platform_type"
        result +=
            "${AppUtils.decode("pla\$tfo%rm_&uid'=")}$platform_uid"
        return result.joinToString(prefix = AppUtils.decode("Get\$Use%rIn&foB'yPl(atf)orm*Uid+Req,{"),
            separator = ", ", postfix = AppUtils.decode("}"))
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<PlatformUidRequest> = object :
            ProtoAdapter<PlatformUidRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            PlatformUidRequest::class,
            AppUtils.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+mus,er.-Get.Use/rIn0foB1yPl2atf3orm4Uid5Req"),
            Syntax.PROTO_3,
            null,
            AppUtils.decode("api\$/us%er.&pro'to")
        ) {
            public override fun encodedSize(`value`: PlatformUidRequest): Int {
                var size = value.unknownFields.size
                // The default enum value and an empty UID add no bytes. This check must match
                // encode, or the reported size will not match the bytes written.
                if (value.platform_type != CodecResult.PlatformType_Unknown)
                    size += CodecResult.ADAPTER.encodedSizeWithTag(1, value.platform_type)
                if (value.platform_uid != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.platform_uid)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: PlatformUidRequest) {
                if (value.platform_type != CodecResult.PlatformType_Unknown)
                    CodecResult.ADAPTER.encodeWithTag(writer, 1, value.platform_type)
                if (value.platform_uid != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.platform_uid)
                writer.writeBytes(value.unknownFields)
            }

            // Written back to front, from unknown bytes to tag 2 to tag 1, so the final bytes read
            // tag 1, tag 2, unknown, the same as the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: PlatformUidRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.platform_uid != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.platform_uid)
                if (value.platform_type != CodecResult.PlatformType_Unknown)
                    CodecResult.ADAPTER.encodeWithTag(writer, 1, value.platform_type)
            }

            public override fun decode(reader: ProtoReader): PlatformUidRequest {
                var platformType: CodecResult = CodecResult.PlatformType_Unknown
                var platformUid: String = AppUtils.decode("")
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number with no matching constant raises
                        // EnumConstantNotFoundException, which is caught here so that one
                        // unfamiliar value does not fail the whole decode.
                        1 -> try {
                            platformType = CodecResult.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // The raw number is recorded again under tag 1 as a varint, so
                            // unknownFields carries it and encode writes it back. platformType
                            // keeps its previous value: the default, unless an earlier tag 1
                            // decoded successfully.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // If tag 1 or tag 2 appears more than once, the last value read wins.
                        2 -> platformUid = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PlatformUidRequest(
                    platform_type = platformType,
                    platform_uid = platformUid,
                    unknownFields = unknownFields
                )
            }

            // Redaction drops unknownFields, including any unknown enum number preserved there,
            // and keeps both known fields.
            public override fun redact(`value`: PlatformUidRequest): PlatformUidRequest =
                PlatformUidRequest.copy(value, ByteString.EMPTY)
        }

        /** Returns a copy of [request] that carries [unknownFields] instead of its own. */
        @JvmStatic
        public fun copy(request: PlatformUidRequest, unknownFields: ByteString): PlatformUidRequest =
            PlatformUidRequest(request.platform_type, request.platform_uid, unknownFields)
    }
}
