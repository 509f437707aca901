/*
 * Carries the gift-invite prompt as a Wire proto3 message along with its own codec. ADAPTER sizes,
 * writes, reads and redacts it, while equals, hashCode and toString cover the three fields plus
 * any unknown fields kept from decoding. A field at its default (0 or an empty string) is never
 * written, and decoding fills absent fields with those defaults, so a default value and a missing
 * one look the same. Bytes under other tags survive a decode and re-encode through unknownFields.
 */
package app.live4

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
 * The live room's prompt to invite an audience member to send a gift: the invite target's uid and
 * name and the (HTML) tips text the task panel shows, the fields it reads. Field numbers 1, 2, 3
 * in that order and the proto name are guesses: the tree shows neither.
 */
class AudienceGiftNotify(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "targetUid", schemaIndex = 0)
    val targetUid: Long = 0L,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "targetName", schemaIndex = 1)
    val targetName: String = "",
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "tipsMsg", schemaIndex = 2)
    val tipsMsg: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AudienceGiftNotify, Nothing>(ADAPTER, unknownFields) {

    /**
     * This message has no builder and any call throws, so instances come from the constructor or
     * from ADAPTER.decode.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AudienceGiftNotify) return false
        // Unknown fields count, so two messages with equal fields but different extra bytes are
        // not equal.
        if (unknownFields != other.unknownFields) return false
        if (targetUid != other.targetUid) return false
        if (targetName != other.targetName) return false
        if (tipsMsg != other.tipsMsg) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result and 0 means not yet computed, so a hash that really
        // comes out as 0 is worked out again on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Multiplying by 37 before adding each field makes a field's position matter, not just
            // its value.
            result = result * 37 + targetUid.hashCode()
            result = result * 37 + targetName.hashCode()
            result = result * 37 + tipsMsg.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "targetUid=" + targetUid
        result += "targetName=" + sanitize(targetName)
        result += "tipsMsg=" + sanitize(tipsMsg)
        return result.joinToString(prefix = "AudienceGiftNotify{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AudienceGiftNotify> = object : ProtoAdapter<AudienceGiftNotify>(
            FieldEncoding.LENGTH_DELIMITED, AudienceGiftNotify::class, "type.googleapis.com/api.live.AudienceGiftNotify", Syntax.PROTO_3, null, "api/live/live.proto"
        ) {
            override fun encodedSize(value: AudienceGiftNotify): Int {
                var size = value.unknownFields.size
                // Each term is added only when the field differs from its default, just as encode
                // skips it, so the size equals the bytes written; an empty targetName adds
                // nothing.
                if (value.targetUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.targetUid)
                if (value.targetName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.targetName)
                if (value.tipsMsg != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.tipsMsg)
                return size
            }

            override fun encode(writer: ProtoWriter, value: AudienceGiftNotify) {
                if (value.targetUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.targetUid)
                if (value.targetName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.targetName)
                if (value.tipsMsg != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.tipsMsg)
                // Unknown fields are written last, after the known tags.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills from the end, so the steps run in reverse: unknown fields
            // first and tag 1 last, which gives the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: AudienceGiftNotify) {
                writer.writeBytes(value.unknownFields)
                if (value.tipsMsg != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.tipsMsg)
                if (value.targetName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.targetName)
                if (value.targetUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.targetUid)
            }

            override fun decode(reader: ProtoReader): AudienceGiftNotify {
                var targetUid: Long = 0L
                var targetName: String = ""
                var tipsMsg: String = ""
                // forEachTag reads to the end of the message and returns the bytes that
                // readUnknownField collected; if a tag repeats, the later value overwrites the
                // earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> targetUid = ProtoAdapter.INT64.decode(reader)
                        2 -> targetName = ProtoAdapter.STRING.decode(reader)
                        3 -> tipsMsg = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AudienceGiftNotify(targetUid = targetUid, targetName = targetName, tipsMsg = tipsMsg, unknownFields = unknownFields)
            }

            // Keeps all three fields and drops only the unknown fields, since no field is marked
            // for redaction.
            override fun redact(value: AudienceGiftNotify): AudienceGiftNotify =
                AudienceGiftNotify(targetUid = value.targetUid, targetName = value.targetName, tipsMsg = value.tipsMsg, unknownFields = ByteString.EMPTY)
        }
    }
}
