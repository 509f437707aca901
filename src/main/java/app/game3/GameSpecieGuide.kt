/*
 * Wraps a single enum scene value as a proto3 message, together with unrecognized wire fields.
 * ADAPTER omits the scene when it is GAME_SPECIE_GUIDE_SCENE_NONE, the value decode starts from,
 * so an absent field and an explicit NONE read back the same. An enum number that
 * GameSpecieGuideScene cannot map is not lost. Decode stores it as an unknown varint field, which
 * every encode path writes back out.
 */
package app.game3

import com.squareup.wire.Message
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import text.StringDecoder

class GameSpecieGuide(
    @field:WireField(adapter = "com.beltevik.lib.hiiu.api.game.GameSpecieGuideScene#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
    val scene: GameSpecieGuideScene = GameSpecieGuideScene.GAME_SPECIE_GUIDE_SCENE_NONE,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GameSpecieGuide, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so instances come only from the constructor, copy or ADAPTER.decode.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    /**
     * Either the scene or the unknown bytes can be replaced, and omitted arguments keep this
     * instance's values.
     */
    fun copy(scene: GameSpecieGuideScene = this.scene, unknownFields: ByteString = this.unknownFields): GameSpecieGuide = GameSpecieGuide(scene, unknownFields)
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameSpecieGuide) return false
        // Unknown fields are compared first, so an unmapped enum number kept there makes two
        // otherwise equal NONE messages unequal.
        if (unknownFields != other.unknownFields) return false
        if (scene != other.scene) return false
        return true
    }
    override fun hashCode(): Int {
        // The cached value 0 means not yet computed, so a result that is itself 0 is recomputed on
        // each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + scene.hashCode()
            hashCode = result
        }
        return result
    }
    override fun toString(): String {
        val components = ArrayList<String>()
        // The scene is printed through its own toString, and it appears even when it is NONE.
        components += "${StringDecoder.stripNoiseChars("sce\$ne=")}$scene"
        return components.joinToString(separator = StringDecoder.stripNoiseChars(", "), prefix = StringDecoder.stripNoiseChars("Gam\$eSp%eci&eGu'ide(Req){"), postfix = StringDecoder.stripNoiseChars("}"))
    }
    companion object {
        private const val serialVersionUID: Long = 0L
        /**
         * Length-delimited so the message can be embedded, with no identity value because message
         * types have none.
         */
        @JvmField val ADAPTER = object : com.squareup.wire.ProtoAdapter<GameSpecieGuide>(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, GameSpecieGuide::class,
                StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,e.G-ame.Spe/cie0Gui1deR2eq"), Syntax.PROTO_3, null,
                StringDecoder.stripNoiseChars("api\$/ga%me.&pro'to")) {
             // A non-NONE scene adds its tagged varint size. For an enum number below 128 that is
             // 1 key byte plus 1 value byte, so 2 bytes on top of the unknownFields length.
             override fun encodedSize(value: GameSpecieGuide) = value.unknownFields.size +
                (if (value.scene != GameSpecieGuideScene.GAME_SPECIE_GUIDE_SCENE_NONE) GameSpecieGuideScene.ADAPTER.encodedSizeWithTag(1, value.scene) else 0)
             override fun encode(writer: ProtoWriter, value: GameSpecieGuide) {
                if (value.scene != GameSpecieGuideScene.GAME_SPECIE_GUIDE_SCENE_NONE) GameSpecieGuideScene.ADAPTER.encodeWithTag(writer, 1, value.scene)
                writer.writeBytes(value.unknownFields)
             }
             override fun decode(reader: ProtoReader): GameSpecieGuide {
                // Starting from NONE makes a missing tag 1 decode to the same value that encode
                // omits.
                var scene = GameSpecieGuideScene.GAME_SPECIE_GUIDE_SCENE_NONE
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An unrecognized enum number leaves scene at NONE and is kept as a raw
                        // varint under tag 1 in unknownFields, so re-encoding reproduces it. A
                        // later valid tag 1 still overwrites scene.
                        1 -> try { scene = GameSpecieGuideScene.ADAPTER.decode(reader) } catch (e: com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, com.squareup.wire.FieldEncoding.VARINT, e.value.toLong()) }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GameSpecieGuide(scene, unknownFields)
             }
             // Clearing unknownFields also discards any unmapped enum number that decode stored
             // there.
             override fun redact(value: GameSpecieGuide): GameSpecieGuide = value.copy(unknownFields = ByteString.EMPTY)
             // Reverse order, unknown bytes first and then tag 1, yields the same final layout as
             // the forward encoder.
             override fun encode(writer: ReverseProtoWriter, value: GameSpecieGuide) {
                writer.writeBytes(value.unknownFields)
                if (value.scene != GameSpecieGuideScene.GAME_SPECIE_GUIDE_SCENE_NONE) GameSpecieGuideScene.ADAPTER.encodeWithTag(writer, 1, value.scene)
             }
        }
    }
}
