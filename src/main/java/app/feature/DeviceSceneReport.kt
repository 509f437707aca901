package app.feature

import app.camera.impl.FieldAppender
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
 * Proto3 message. A device_id of "" and a scene of REPORT_BUSS_VERC_SCENE_NONE are the defaults
 * and are left off the wire.
 */
class DeviceSceneReport(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "deviceId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val device_id: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.appfeature.ReportBussVercScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val scene: GiftPlay = GiftPlay.REPORT_BUSS_VERC_SCENE_NONE,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeviceSceneReport, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws. Instances come only from the constructor, copy or ADAPTER.decode.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeviceSceneReport) return false
        // Unknown fields count toward equality, and that includes any unrecognised scene number
        // that decode saved there.
        if (unknownFields != other.unknownFields) return false
        if (device_id != other.device_id) return false
        return scene == other.scene
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero means the cached hash is not computed yet. A real hash of zero is recomputed on
        // each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + device_id.hashCode()
            result = result * 37 + scene.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        result += FieldAppender.appendField(device_id, StringBuilder().append(StringDecoder.decode("dev\$ice%_id&=")), result).append(StringDecoder.decode("sce\$ne=")).append(scene).toString()
        return result.joinToString(StringDecoder.decode(", "), StringDecoder.decode("Rep\$ort%Bus&sVe'rcR(eq{"), StringDecoder.decode("}"))
    }

    fun copy(unknownFields: ByteString): DeviceSceneReport = DeviceSceneReport(device_id, scene, unknownFields)

    @Suppress("EXPERIMENTAL_API_USAGE")
    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<DeviceSceneReport> = object : ProtoAdapter<DeviceSceneReport>(
            FieldEncoding.LENGTH_DELIMITED, 
            DeviceSceneReport::class, 
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+app,fea-tur.e.R/epo0rtB1uss2Ver3cRe4q"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("api\$/cl%ien&t.p'rot(o")
        ) {
            // These conditions must mirror encode exactly. Otherwise the computed size disagrees
            // with the bytes actually written.
            override fun encodedSize(value: DeviceSceneReport): Int {
                var size = value.unknownFields.size
                if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
                if (value.scene != GiftPlay.REPORT_BUSS_VERC_SCENE_NONE) size += GiftPlay.ADAPTER.encodedSizeWithTag(2, value.scene)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DeviceSceneReport) {
                if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
                if (value.scene != GiftPlay.REPORT_BUSS_VERC_SCENE_NONE) GiftPlay.ADAPTER.encodeWithTag(writer, 2, value.scene)
                writer.writeBytes(value.unknownFields)
            }

            // Runs in reverse because the writer fills from the end. Unknown fields, then tag 2,
            // then tag 1 gives the same bytes as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: DeviceSceneReport) {
                writer.writeBytes(value.unknownFields)
                if (value.scene != GiftPlay.REPORT_BUSS_VERC_SCENE_NONE) GiftPlay.ADAPTER.encodeWithTag(writer, 2, value.scene)
                if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
            }

            override fun decode(reader: ProtoReader): DeviceSceneReport {
                var deviceId: String = StringDecoder.decode("")
                var scene: GiftPlay = GiftPlay.REPORT_BUSS_VERC_SCENE_NONE
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> deviceId = ProtoAdapter.STRING.decode(reader)
                        // A scene number with no GiftPlay constant is not an error. For example,
                        // if 99 arrives, scene stays NONE and 99 is kept as an unknown varint
                        // under tag 2, so re-encoding writes it back.
                        2 -> try { scene = GiftPlay.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // When a tag repeats, the last value read is kept.
                return DeviceSceneReport(deviceId, scene, reader.endMessageAndGetUnknownFields(token))
            }

            // This drops all unknown fields, including an unrecognised scene number saved there by
            // decode.
            override fun redact(value: DeviceSceneReport): DeviceSceneReport = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
