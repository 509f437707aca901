/*
 * Defines an immutable protobuf message that holds a repeated list of RebateSceneType values and
 * any unrecognised bytes read from the wire. The companion ADAPTER does all the wire work.
 * Encoding writes each scene under tag 1 and then re-emits unknownFields. Decoding rebuilds the
 * list in wire order and collects unknown tags. Redaction drops only the unknown bytes. Equality,
 * hashing and text output cover just scenes and unknownFields, and the hash is cached in the base
 * Message after the first call.
 */
package api.user

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString
import text.AppUtils

class RebateRequest(
    scenes: List<RebateSceneType> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<RebateRequest, Nothing>(ADAPTER, unknownFields) {
    @WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.muser.UserActionScene#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * Tag 1 is the only declared field. Decode appends into it in wire order, so entries keep
     * their order and duplicates are kept.
     */
    val scenes: List<RebateSceneType> = immutableCopyOf("${AppUtils.stripNoiseChars("sce\$nes")}", scenes)

    /**
     * There is no builder for this message, so new values come only from the constructor or copy.
     */
    public override fun newBuilder(): Nothing =
        throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RebateRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (scenes != other.scenes) return false
        return true
    }

    public override fun hashCode(): Int {
        // A cached value of zero means the hash has not been computed yet, so a hash that itself
        // comes out as 0 is recomputed on every call. Example: an unknownFields hash of 5 and a
        // scenes hash of 2 give 5 * 37 + 2 = 187.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + scenes.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty scenes list is left out, so a message with no scenes prints only the prefix and
        // postfix.
        if (scenes.isNotEmpty()) result += "${AppUtils.stripNoiseChars("sce\$nes%=")}$scenes"
        return result.joinToString(
            separator = AppUtils.stripNoiseChars(", "),
            prefix = "${AppUtils.stripNoiseChars("Get\$Use%rAc&tio'nCo(nfi)gRe*q{")}",
            postfix = AppUtils.stripNoiseChars("}")
        )
    }

    /**
     * Only unknownFields can be replaced and scenes is carried over unchanged, which is all redact
     * needs.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): RebateRequest = RebateRequest(scenes, unknownFields)

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<RebateRequest> = object : ProtoAdapter<RebateRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            RebateRequest::class, 
            "${AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+mus,er.-Get.Use/rAc0tio1nCo2nfi3gRe4q")}", 
            Syntax.PROTO_3, 
            null, 
            "${AppUtils.stripNoiseChars("api\$/us%er.&pro'to")}"
        ) {
            public override fun encodedSize(`value`: RebateRequest): Int {
                var result = value.unknownFields.size
                // asRepeated sizes each element with its own tag. For example, two scenes whose
                // enum values each fit in one varint byte cost 2 + 2 = 4 bytes, on top of the
                // unknownFields length.
                result += RebateSceneType.ADAPTER.asRepeated().encodedSizeWithTag(1, value.scenes)
                return result
            }

            public override fun encode(writer: ProtoWriter, `value`: RebateRequest): Unit {
                RebateSceneType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.scenes)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the fields go in the opposite
            // order to the forward encode and the final bytes come out in the same order.
            public override fun encode(writer: ReverseProtoWriter, `value`: RebateRequest): Unit {
                writer.writeBytes(value.unknownFields)
                RebateSceneType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.scenes)
            }

            public override fun decode(reader: ProtoReader): RebateRequest {
                // The list starts empty, so input without tag 1 decodes to an empty list.
                // tryDecode appends each decoded scene as it is read.
                val scenes = mutableListOf<RebateSceneType>()
                // forEachTag loops until the message ends and returns the bytes of every field
                // handed to readUnknownField or addUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            RebateSceneType.ADAPTER.tryDecode(reader, scenes)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Keep unrecognised enum values as unknown varint fields
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RebateRequest(
                    scenes = scenes,
                    unknownFields = unknownFields
                )
            }

            // Scenes are kept as they are; only the unrecognised bytes are removed.
            public override fun redact(`value`: RebateRequest): RebateRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
