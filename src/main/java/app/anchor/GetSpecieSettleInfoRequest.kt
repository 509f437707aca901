/*
 * Holds a proto3 request made of a settle scene and an id, and converts it to and from bytes
 * through the Wire adapter in its companion. encodedSize and both encode paths leave out a
 * SPECIE_SETTLE_SCENE_NONE scene and an empty id, and decode starts from those same defaults. Tags
 * decode does not know, and scene numbers the enum cannot map, go into unknownFields. Both end up
 * in unknownFields and are written back after the known fields, so a round trip keeps them.
 */
package app.anchor

import app.account6.SpecieSettleScene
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

class GetSpecieSettleInfoRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.mcommon.SpecieSettleScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "settleScene",
        schemaIndex = 0
    )
    val settle_scene: SpecieSettleScene = SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val id: String = StringDecoder.stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetSpecieSettleInfoRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so new values come from the constructor or copy.
     */
    public override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    /**
     * Keeps settle_scene and id and replaces only the unknown bytes, which is what redact relies
     * on.
     */
    fun copy(unknownFields: ByteString): GetSpecieSettleInfoRequest =
        GetSpecieSettleInfoRequest(settle_scene, id, unknownFields)

    /**
     * Unknown bytes are compared first. A request holding an unmapped scene number therefore
     * differs from one without it, even when settle_scene and id match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetSpecieSettleInfoRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (settle_scene != other.settle_scene) return false
        if (id != other.id) return false
        return true
    }

    /**
     * Caches the result in the Message's hashCode field, where 0 means not yet computed. Each step
     * is result * 37 plus the next hash, in the same order equals compares.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + settle_scene.hashCode()
            result = result * 37 + id.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result =
            mutableListOf(StringDecoder.stripNoiseChars("set\$tle%_sc&ene'=") + """$settle_scene""")
        result += StringDecoder.stripNoiseChars("id=") + """$id"""
        return result.joinToString(
            prefix = StringDecoder.stripNoiseChars("Get\$Spe%cie&Set'tle(Inf)oRe*q{"),
            separator = ", ",
            postfix = StringDecoder.stripNoiseChars("}")
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetSpecieSettleInfoRequest> = object :
            ProtoAdapter<GetSpecieSettleInfoRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                GetSpecieSettleInfoRequest::class,
                StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+anc,hor-.Ge.tSp/eci0eSe1ttl2eIn3foR4eq"),
                Syntax.PROTO_3,
                null,
                StringDecoder.stripNoiseChars("api\$/an%cho&r.p'rot(o")
            ) {
            // Example: a non-NONE scene whose wire number is below 128, with id "ab" and no
            // unknown bytes, sizes as 1 tag + 1 varint = 2, plus 1 tag + 1 length + 2 chars = 4,
            // for a total of 6.
            override fun encodedSize(value: GetSpecieSettleInfoRequest): Int {
                var size = value.unknownFields.size
                if (value.settle_scene != SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE) size +=
                        SpecieSettleScene.ADAPTER.encodedSizeWithTag(1, value.settle_scene)
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetSpecieSettleInfoRequest) {
                if (value.settle_scene != SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE)
                    SpecieSettleScene.ADAPTER.encodeWithTag(writer, 1, value.settle_scene)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
                writer.writeBytes(value.unknownFields)
            }

            // The steps run in reverse because this writer fills from the end, so the bytes still
            // read as tag 1, tag 2, then the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: GetSpecieSettleInfoRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
                if (value.settle_scene != SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE)
                    SpecieSettleScene.ADAPTER.encodeWithTag(writer, 1, value.settle_scene)
            }

            override fun decode(reader: ProtoReader): GetSpecieSettleInfoRequest {
                var settle_scene: SpecieSettleScene = SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE
                var id: String = StringDecoder.stripNoiseChars("")
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An unmapped enum number leaves settle_scene at its earlier value and is
                        // stored as a tag-1 varint unknown field. Example: a number 99 with no
                        // matching constant ends as SPECIE_SETTLE_SCENE_NONE plus a tag-1 varint
                        // 99 in unknownFields. Re-encoding then writes that varint after the known
                        // fields.
                        1 -> try {
                            settle_scene = SpecieSettleScene.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        // A repeated tag 2 overwrites the earlier id.
                        2 -> id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetSpecieSettleInfoRequest(
                    settle_scene = settle_scene,
                    id = id,
                    unknownFields = unknownFields
                )
            }

            // Clears only the unknown bytes, which also drops any unmapped scene number kept
            // there.
            override fun redact(value: GetSpecieSettleInfoRequest): GetSpecieSettleInfoRequest =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
