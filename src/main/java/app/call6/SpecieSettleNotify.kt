/*
 * Carries a settle notification as a proto3 message holding a scene enum and a string id, and
 * converts it to and from bytes through the companion ADAPTER. A field equal to its default, the
 * NONE scene or an empty id, is not written, so decoding bytes without it restores that default.
 * Unknown tags and unrecognised scene numbers are kept in unknownFields and written back on
 * encode.
 */
package app.call6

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

class SpecieSettleNotify(
    @WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.mcommon.SpecieSettleScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val scene: SpecieSettleScene = SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val id: String = StringDecoder.stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SpecieSettleNotify, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builders are not available here, and calling this always throws AssertionError. Use the
     * constructor or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * unknownFields takes part in equality, so equal scene and id alone are not enough.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SpecieSettleNotify) return false
        if (unknownFields != other.unknownFields) return false
        if (scene != other.scene) return false
        if (id != other.id) return false
        return true
    }

    /**
     * Cached in the base class's slot, where 0 means not yet computed. With hashes u for
     * unknownFields, s for scene and i for id, the result is (u*37+s)*37+i.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + scene.hashCode()
            result = result * 37 + id.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Both fields are always listed, even when they hold their defaults.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.stripNoiseChars("sce\$ne=") + scene
        result += StringDecoder.stripNoiseChars("id=") + id
        return result.joinToString(prefix = StringDecoder.stripNoiseChars("Not\$ify%Cal&lSp'eci(eSe)ttl*eSu+cce,ss{"), separator = StringDecoder.stripNoiseChars(", "), postfix = StringDecoder.stripNoiseChars("}"))
    }

    /**
     * Arguments left out keep this message's current values, including unknownFields.
     */
    fun copy(
        scene: SpecieSettleScene = this.scene,
        id: String = this.id,
        unknownFields: ByteString = this.unknownFields
    ): SpecieSettleNotify = SpecieSettleNotify(scene, id, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // This is the proto3 adapter for this message. It delegates scene to
        // SpecieSettleScene.ADAPTER and id to the STRING adapter.
        @JvmField
        val ADAPTER: ProtoAdapter<SpecieSettleNotify> = object : ProtoAdapter<SpecieSettleNotify>(
            FieldEncoding.LENGTH_DELIMITED, 
            SpecieSettleNotify::class, 
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyC/all0Spe1cie2Set3tle4Suc5ces6s"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.stripNoiseChars("api\$/no%tif&y.p'rot(o")
        ) {
            // Must match what encode writes. The total is the unknownFields byte count plus the
            // tagged size of scene and id, each counted only when it is not at its default.
            override fun encodedSize(value: SpecieSettleNotify): Int {
                var size = value.unknownFields.size
                if (value.scene != SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE) size += SpecieSettleScene.ADAPTER.encodedSizeWithTag(1, value.scene)
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SpecieSettleNotify) {
                if (value.scene != SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE) SpecieSettleScene.ADAPTER.encodeWithTag(writer, 1, value.scene)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output from the end, so unknownFields goes first and tag 1
            // last. This gives the same layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: SpecieSettleNotify) {
                writer.writeBytes(value.unknownFields)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
                if (value.scene != SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE) SpecieSettleScene.ADAPTER.encodeWithTag(writer, 1, value.scene)
            }

            // Both locals start at their defaults, and a repeated tag overwrites the earlier
            // value.
            override fun decode(reader: ProtoReader): SpecieSettleNotify {
                var scene: SpecieSettleScene = SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE
                var id = StringDecoder.stripNoiseChars("")
                val unknownFields = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // An unrecognised scene number leaves scene unchanged and is kept as a
                        // varint unknown field under tag 1.
                        1 -> try {
                            scene = SpecieSettleScene.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SpecieSettleNotify(scene, id, reader.endMessageAndGetUnknownFields(unknownFields))
            }

            // Only unknownFields is cleared, and scene and id are kept as they are.
            override fun redact(value: SpecieSettleNotify): SpecieSettleNotify = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
