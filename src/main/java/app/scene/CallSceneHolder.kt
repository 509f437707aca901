/*
 * Wire proto3 message with one enum field, call_scene at tag 1, plus the unknown fields read
 * alongside it. ADAPTER sizes, writes and reads it, skipping the field when it holds
 * CALL_SCENE_NONE, so a default holder with no unknown fields encodes to zero bytes; equals and
 * hashCode compare both the scene and the unknown fields, and hashCode caches its result on the
 * Message.
 */
package app.scene

import app.call6.CallScene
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
 * The notify that carries a call scene (ConverterRegistry.callSceneMapper hands the scene on).
 * Its one field, tag 1, and its proto name are guesses: the tree shows neither.
 */
class CallSceneHolder(
    @field:WireField(tag = 1, adapter = "com.beltevik.lib.api.hiiu.CallScene#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "callScene", schemaIndex = 0)
    val call_scene: CallScene = CallScene.CALL_SCENE_NONE,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CallSceneHolder, Nothing>(ADAPTER, unknownFields) {
    /** The call scene this notify carries (ConverterRegistry maps the holder to it). */
    fun callScene(): CallScene = call_scene


    /**
     * Always throws, so holders are made through the constructor, not a builder.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CallSceneHolder) return false
        if (unknownFields != other.unknownFields) return false
        if (call_scene != other.call_scene) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in Message.hashCode with 0 meaning not yet computed; a hash that
        // comes out as 0 is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + call_scene.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "call_scene=" + call_scene
        return result.joinToString(prefix = "CallSceneHolder{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CallSceneHolder> = object : ProtoAdapter<CallSceneHolder>(
            FieldEncoding.LENGTH_DELIMITED, CallSceneHolder::class, "type.googleapis.com/api.hiiu.CallSceneHolder", Syntax.PROTO_3, null, "api/notify.proto"
        ) {
            // Must agree with encode: the unknown bytes plus tag 1 only when the scene isn't
            // CALL_SCENE_NONE.
            override fun encodedSize(value: CallSceneHolder): Int {
                var size = value.unknownFields.size
                if (value.call_scene != CallScene.CALL_SCENE_NONE) size += CallScene.ADAPTER.encodedSizeWithTag(1, value.call_scene)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CallSceneHolder) {
                if (value.call_scene != CallScene.CALL_SCENE_NONE) CallScene.ADAPTER.encodeWithTag(writer, 1, value.call_scene)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills the buffer from its end, so writing the unknown fields
            // first and the scene last yields the same bytes as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: CallSceneHolder) {
                writer.writeBytes(value.unknownFields)
                if (value.call_scene != CallScene.CALL_SCENE_NONE) CallScene.ADAPTER.encodeWithTag(writer, 1, value.call_scene)
            }

            override fun decode(reader: ProtoReader): CallSceneHolder {
                // Starts at the default so a message without tag 1 decodes to CALL_SCENE_NONE.
                var call_scene: CallScene = CallScene.CALL_SCENE_NONE
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            call_scene = CallScene.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // A scene number this build doesn't know is kept as an unknown varint
                            // under tag 1 instead of failing, so re-encoding passes it on;
                            // call_scene keeps its earlier value.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CallSceneHolder(call_scene = call_scene, unknownFields = unknownFields)
            }

            // Keeps the scene and drops the unknown fields.
            override fun redact(value: CallSceneHolder): CallSceneHolder =
                CallSceneHolder(call_scene = value.call_scene, unknownFields = ByteString.EMPTY)
        }
    }
}
