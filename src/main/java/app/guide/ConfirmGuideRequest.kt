/*
 * Models a three-field proto3 request, with two enum fields and a string, and supplies its Wire
 * codec in the companion ADAPTER. The adapter writes only fields that differ from their default.
 * The forward writer emits them in ascending tag order and the reverse writer in mirror order.
 * Unrecognised fields and enum numbers are kept as unknown bytes, so decoding and re-encoding
 * preserves them. Equality and the cached hash cover those unknown bytes as well as the three
 * values, and copy and redact build new instances instead of mutating.
 */
package app.guide

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Immutable; both enum properties default to the NONE constant that the adapter skips on encode,
 * while guideId is skipped only when it equals "".
 */
class ConfirmGuideRequest(
    @field:WireField(tag = 1, adapter = "com.beltevik.lib.api.guide.GuideType#ADAPTER", jsonName = "guideType", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val guideType: GuideType = GuideType.GUIDE_TYPE_NONE,
    @field:WireField(tag = 2, adapter = "com.beltevik.lib.api.guide.GuideScene#ADAPTER", jsonName = "guideScene", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val guideScene: GuideScene = GuideScene.GUIDE_SCENE_NONE,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "guideId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val guideId: String = AppUtils.stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ConfirmGuideRequest, Nothing>(ADAPTER, unknownFields) {
    /** The defaults-mask form the Java guide step builds it by (mask 8: the unknown bytes left empty). */
    constructor(guideType: GuideType, guideScene: GuideScene, guideId: String, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) :
        this(guideType, guideScene, guideId)


    /**
     * Unknown fields are compared first, so two requests with equal declared fields still differ
     * if they were decoded from bytes carrying different unrecognised fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConfirmGuideRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (guideType != other.guideType) return false
        if (guideScene != other.guideScene) return false
        if (guideId != other.guideId) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
     * message whose hash really is 0 recomputes on each call. The fold starts from the
     * unknownFields hash and multiplies by 37 before adding guideType, then guideScene, then
     * guideId.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + guideType.hashCode()
            result = result * 37 + guideScene.hashCode()
            result = result * 37 + guideId.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Always throws, so callers change a request through copy rather than a builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * Lists the three fields in declaration order, with guideId passed through sanitize before it
     * is joined into the bracketed text.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += AppUtils.stripNoiseChars("gui\$de_%typ&e=") + guideType
        result += AppUtils.stripNoiseChars("gui\$de_%sce&ne=") + guideScene
        result += AppUtils.stripNoiseChars("gui\$de_%id=") + sanitize(guideId)
        return result.joinToString(prefix = AppUtils.stripNoiseChars("Con\$fir%mGu&ide'Req({"), separator = ", ", postfix = AppUtils.stripNoiseChars("}"))
    }

    /**
     * Keeps unknownFields unless told otherwise; passing ByteString.EMPTY drops them, which is
     * what redact does.
     */
    fun copy(
        guideType: GuideType = this.guideType,
        guideScene: GuideScene = this.guideScene,
        guideId: String = this.guideId,
        unknownFields: ByteString = this.unknownFields
    ) = ConfirmGuideRequest(guideType, guideScene, guideId, unknownFields)

    companion object {
        // Shared codec used by the Message superclass and by GuideClient; @JvmField exposes it as
        // a static field to Java. It is built as length-delimited, proto3, with a null identity
        // value.
        @JvmField
        val ADAPTER: ProtoAdapter<ConfirmGuideRequest> = object : ProtoAdapter<ConfirmGuideRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            ConfirmGuideRequest::class,
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gui,de.-Con.fir/mGu0ide1Req"),
            Syntax.PROTO_3,
            null,
            AppUtils.stripNoiseChars("api$/gu%ide&.pr'oto")
        ) {
            // Must match both encode overloads byte for byte: it adds the raw unknown-field size
            // plus the tagged size of each field under the same skip conditions that encode uses.
            override fun encodedSize(value: ConfirmGuideRequest): Int {
                var size = value.unknownFields.size
                if (value.guideType != GuideType.GUIDE_TYPE_NONE) size += GuideType.ADAPTER.encodedSizeWithTag(1, value.guideType)
                if (value.guideScene != GuideScene.GUIDE_SCENE_NONE) size += GuideScene.ADAPTER.encodedSizeWithTag(2, value.guideScene)
                if (value.guideId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.guideId)
                return size
            }

            // Declared fields go out in tag order 1, 2, 3, and the preserved unknown bytes are
            // appended last.
            override fun encode(writer: ProtoWriter, value: ConfirmGuideRequest) {
                if (value.guideType != GuideType.GUIDE_TYPE_NONE) GuideType.ADAPTER.encodeWithTag(writer, 1, value.guideType)
                if (value.guideScene != GuideScene.GUIDE_SCENE_NONE) GuideScene.ADAPTER.encodeWithTag(writer, 2, value.guideScene)
                if (value.guideId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.guideId)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run in mirror order
            // (unknown bytes, tag 3, 2, 1) to produce the same output as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ConfirmGuideRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.guideId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.guideId)
                if (value.guideScene != GuideScene.GUIDE_SCENE_NONE) GuideScene.ADAPTER.encodeWithTag(writer, 2, value.guideScene)
                if (value.guideType != GuideType.GUIDE_TYPE_NONE) GuideType.ADAPTER.encodeWithTag(writer, 1, value.guideType)
            }

            // Starts from the defaults so that absent fields keep them. A tag seen twice
            // overwrites the earlier value, so the last one wins.
            override fun decode(reader: ProtoReader): ConfirmGuideRequest {
                var guideType: GuideType = GuideType.GUIDE_TYPE_NONE
                var guideScene: GuideScene = GuideScene.GUIDE_SCENE_NONE
                var guideId: String = AppUtils.stripNoiseChars("")
                val token = reader.beginMessage()
                // nextTag returns -1 at the end of the message; tags this class does not declare
                // are buffered through readUnknownField.
                while (true) when (val tag = reader.nextTag()) {
                    -1 -> break
                    // An enum number this build does not know is stored as a varint unknown field
                    // under tag 1 instead of failing, and continue skips the assignment. For
                    // example, wire value 42 leaves guideType at its prior value and is re-encoded
                    // later from unknownFields.
                    1 -> guideType = try {
                        GuideType.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        continue
                    }
                    // Same unknown-enum fallback for guideScene under tag 2.
                    2 -> guideScene = try {
                        GuideScene.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        continue
                    }
                    3 -> guideId = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
                // The token from beginMessage must be passed back here; the call returns the bytes
                // gathered by readUnknownField and addUnknownField.
                return ConfirmGuideRequest(guideType, guideScene, guideId, reader.endMessageAndGetUnknownFields(token))
            }

            // Only the unknown bytes are removed; guideType, guideScene and guideId pass through
            // unchanged.
            override fun redact(value: ConfirmGuideRequest): ConfirmGuideRequest = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID = 0L
    }
}
