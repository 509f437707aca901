/*
 * Defines a proto3 Wire message whose only field is the enum `scene` at tag 1, plus the bytes of
 * any tags it does not recognise. The class supplies equality, a cached hash, `toString` and
 * `copy`. The companion `ADAPTER` sizes, encodes, decodes and redacts the message for the
 * `Message` base class. A scene of `GET_MALL_INFO_SCENE_NONE` is treated as the default and is not
 * written. When decoding meets an enum number that `AfterCallAction` does not define, it stores
 * that number as an unknown varint, so the value survives a later re-encode.
 */
package app.proto

import app.text.StringDecoder.AppUtils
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
 * Because the field is OMIT_IDENTITY, `GET_MALL_INFO_SCENE_NONE` acts as the identity value and is
 * never written to the wire.
 */
class MallInfoRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.hiiu.api.mall.GetMallInfoScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val scene: AfterCallAction = AfterCallAction.GET_MALL_INFO_SCENE_NONE,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MallInfoRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; this message has no builder, so make variants with the constructor or `copy`.
     */
    public override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars(
        "Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"
    ))

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MallInfoRequest) return false
        // Messages that differ only in their preserved unknown bytes compare as unequal.
        return unknownFields == other.unknownFields &&
                scene == other.scene
    }

    public override fun hashCode(): Int {
        // The hash is cached in the inherited `hashCode` field, with 0 meaning not yet computed;
        // it is built as `unknownFields.hashCode() * 37 + scene.hashCode()`.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + scene.hashCode()
        hashCode = result
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // The enum is appended through its own `toString`, with no sanitizing step.
        result += AppUtils.stripNoiseChars("sce\$ne=") + scene
        return result.joinToString(
            prefix = AppUtils.stripNoiseChars("Get\$Mal%lIn&foR'eq{"),
            separator = AppUtils.stripNoiseChars(", "),
            postfix = AppUtils.stripNoiseChars("}")
        )
    }

    /**
     * `redact` uses this to drop the unknown bytes while keeping `scene`.
     */
    public fun copy(scene: AfterCallAction = this.scene,
                    unknownFields: ByteString = this.unknownFields): MallInfoRequest =
                MallInfoRequest(scene, unknownFields)

    public companion object {
        // `ADAPTER` uses LENGTH_DELIMITED encoding when the message is nested, proto3 syntax and
        // no identity value.
        @JvmField
        public val ADAPTER: ProtoAdapter<MallInfoRequest> = object :
            ProtoAdapter<MallInfoRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            MallInfoRequest::class,
            AppUtils.stripNoiseChars(
                "typ\$e.g%oog&lea'pis(.co)m/a*pi.+mal,l.G-etM.all/Inf0oRe1q"
            ),
            Syntax.PROTO_3,
            null,
            AppUtils.stripNoiseChars("api\$/ma%ll.&pro'to")
        ) {
            public override fun encodedSize(`value`: MallInfoRequest): Int = with(value) {
                var size = unknownFields.size
                // A non-NONE scene adds one tag byte plus the varint size of the enum's number;
                // for example, a number below 128 adds 2 bytes.
                if (scene != AfterCallAction.GET_MALL_INFO_SCENE_NONE)
                                    size += AfterCallAction.ADAPTER.encodedSizeWithTag(1, scene)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: MallInfoRequest): Unit = with(value) {
                // The field is written before the preserved unknown bytes, to match the reverse
                // writer's output.
                if (scene != AfterCallAction.GET_MALL_INFO_SCENE_NONE) AfterCallAction.ADAPTER.encodeWithTag(writer, 1, scene)
                writer.writeBytes(unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: MallInfoRequest): Unit = with(value) {
                // The reverse writer fills from the end, so the unknown bytes are written first
                // here to end up after the field.
                writer.writeBytes(unknownFields)
                if (scene != AfterCallAction.GET_MALL_INFO_SCENE_NONE) AfterCallAction.ADAPTER.encodeWithTag(writer, 1, scene)
            }

            public override fun decode(reader: ProtoReader): MallInfoRequest {
                // If tag 1 never appears in the input, `scene` stays NONE; if it appears more than
                // once, the last known value wins.
                var scene: AfterCallAction = AfterCallAction.GET_MALL_INFO_SCENE_NONE
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                                        scene = AfterCallAction.ADAPTER.decode(reader)
                                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                        // An enum number not defined by `AfterCallAction` is kept
                                        // as a varint unknown field while `scene` keeps its
                                        // earlier value. For example, reading 7 for an undefined
                                        // number leaves `scene` as NONE, and re-encoding writes
                                        // the same 7 back from `unknownFields`.
                                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                    }
                                else -> reader.readUnknownField(tag)
                    }
                }
                return MallInfoRequest(
                    scene = scene,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared, which also discards any enum numbers preserved
            // there; the known `scene` is kept.
            public override fun redact(`value`: MallInfoRequest): MallInfoRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
