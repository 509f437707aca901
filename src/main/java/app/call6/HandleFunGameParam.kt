/*
 * Carries three proto3 fields of a fun-game parameter and converts them to and from wire bytes
 * through ADAPTER. Decoding starts from the proto3 defaults, lets the last tag 1 or 2 win, appends
 * each tag 3 in arrival order and keeps any other tag in unknownFields. Both encoders skip a zero
 * action and an empty msgId, and write the kept unknown bytes after the known fields. Instances
 * are immutable, so changes go through copy, which rebuilds via the constructor.
 */
package app.call6

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

/**
 * Proto3 parameter of a fun-game result: the action number, the id of the question message and
 * the uids already invited, in the order they were added.
 */
class HandleFunGameParam @JvmOverloads constructor(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val action: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "msgId",
        schemaIndex = 1,
    )
    val msgId: String = "",
    alreadyIds: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<HandleFunGameParam, Nothing>(ADAPTER, unknownFields) {
    /**
     * Copied into an immutable list, so mutating the caller's list after construction leaves this
     * message unchanged. An empty list writes no tag 3.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "alreadyIds",
        schemaIndex = 2,
    )
    val alreadyIds: List<String> = immutableCopyOf("alreadyIds", alreadyIds)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available for this message")

    /**
     * alreadyIds is compared in order, so [a, b] and [b, a] make unequal messages.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HandleFunGameParam) return false
        if (unknownFields != other.unknownFields) return false
        if (action != other.action) return false
        if (msgId != other.msgId) return false
        if (alreadyIds != other.alreadyIds) return false
        return true
    }

    /**
     * Caches the result in Message's hashCode field, where 0 means not yet computed. A hash that
     * really comes out as 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + action.hashCode()
            result = result * 37 + msgId.hashCode()
            result = result * 37 + alreadyIds.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * action and msgId are always listed, alreadyIds only when non-empty; for example, action 2,
     * msgId m1 and no ids print HandleFunGameParam{action=2, msgId=m1}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "action=$action"
        result += "msgId=" + sanitize(msgId)
        if (alreadyIds.isNotEmpty()) result += "alreadyIds=" + sanitize(alreadyIds)
        return result.joinToString(prefix = "HandleFunGameParam{", separator = ", ", postfix = "}")
    }

    fun copy(
        action: Int = this.action,
        msgId: String = this.msgId,
        alreadyIds: List<String> = this.alreadyIds,
        unknownFields: ByteString = this.unknownFields,
    ): HandleFunGameParam = HandleFunGameParam(action, msgId, alreadyIds, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<HandleFunGameParam> = object : ProtoAdapter<HandleFunGameParam>(
            FieldEncoding.LENGTH_DELIMITED,
            HandleFunGameParam::class,
            "type.googleapis.com/api.HandleFunGameParam",
            Syntax.PROTO_3,
            null,
            "api/private_room.proto"
        ) {
            // Example: action 1 (tag plus a 1-byte varint = 2), msgId "ab" (tag, length, 2 bytes =
            // 4) and alreadyIds [x, yz] (3 + 4) give 13 bytes. A negative action costs 11, because
            // INT32 sign-extends it to a 10-byte varint.
            override fun encodedSize(`value`: HandleFunGameParam): Int {
                var size = value.unknownFields.size
                if (value.action != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.action)
                if (value.msgId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.msgId)
                // Each id carries its own tag and length, since proto3 never packs strings.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.alreadyIds)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, `value`: HandleFunGameParam) {
                if (value.action != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.action)
                if (value.msgId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msgId)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.alreadyIds)
                // Unknown bytes follow the known tags, so fields this build does not read are
                // still passed on.
                writer.writeBytes(value.unknownFields)
            }

            // Produces the same byte sequence as the forward encoder, including unknown fields at
            // the end.
            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, `value`: HandleFunGameParam) {
                // The reverse writer prepends, so the tags go in descending order.
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.alreadyIds)
                if (value.msgId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msgId)
                if (value.action != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.action)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): HandleFunGameParam {
                var action = 0
                var msgId = ""
                val alreadyIds = mutableListOf<String>()
                // A repeated tag 1 or 2 overwrites the earlier value. Empty input returns action
                // 0, msgId "" and no ids.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> action = ProtoAdapter.INT32.decode(reader)
                        2 -> msgId = ProtoAdapter.STRING.decode(reader)
                        3 -> alreadyIds.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return HandleFunGameParam(action, msgId, alreadyIds, unknownFields)
            }

            // Only unknownFields is cleared; msgId and alreadyIds stay because none of the fields
            // is marked for redaction.
            override fun redact(`value`: HandleFunGameParam): HandleFunGameParam = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixes the Java serialization version of this Message subclass.
        private const val serialVersionUID: Long = 0L
    }
}
