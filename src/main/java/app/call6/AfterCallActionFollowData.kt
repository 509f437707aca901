/*
 * Round-trips the after-call follow offer through Wire's proto3 encoding. ADAPTER sizes, writes
 * and reads the six fields; equals and hashCode compare them together with the unknown bytes; copy
 * builds altered instances. encodedSize and both encode methods must skip the same default values
 * (0L, empty string, false), or the length prefix a writer emits will not match the bytes that
 * follow. Decode starts each field at its default, so a tag absent from the input leaves that
 * default in place.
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
import okio.ByteString

/**
 * Proto3 message: the follow offer shown after a call, the anchor to follow. Its fields are those
 * of the follow-guide dialog's AfterCallActionFollowData, which the sign-in controller builds from
 * it; their wire tags 1 to 6 are guesses in that order (the tree shows none). Tags this adapter
 * does not know are kept as unknown fields and written back unchanged.
 */
class AfterCallActionFollowData(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val uid: Long = 0L,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "anchorUid", schemaIndex = 1)
    val anchor_uid: String = "",
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "anchorNickname", schemaIndex = 2)
    val anchor_nickname: String = "",
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "anchorAvatar", schemaIndex = 3)
    val anchor_avatar: String = "",
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "isTransfer", schemaIndex = 4)
    val is_transfer: Boolean = false,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "agentUid", schemaIndex = 5)
    val agent_uid: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AfterCallActionFollowData, Nothing>(ADAPTER, unknownFields) {
    /**
     * Kotlin callers cannot see this method, and it throws if reached, so build changed values
     * with copy instead.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AfterCallActionFollowData) return false
        // Unknown bytes count too, so a message decoded with an extra tag is not equal to one
        // built from the same six fields.
        return unknownFields == other.unknownFields &&
            uid == other.uid &&
            anchor_uid == other.anchor_uid &&
            anchor_nickname == other.anchor_nickname &&
            anchor_avatar == other.anchor_avatar &&
            is_transfer == other.is_transfer &&
            agent_uid == other.agent_uid
    }

    override fun hashCode(): Int {
        // Message caches the hash in super.hashCode, and 0 means not yet computed. Each step
        // multiplies by 37 and adds the next field's hash in declaration order. A result that is
        // itself 0 is simply recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + anchor_uid.hashCode()
            result = result * 37 + anchor_nickname.hashCode()
            result = result * 37 + anchor_avatar.hashCode()
            result = result * 37 + is_transfer.hashCode()
            result = result * 37 + agent_uid.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Unknown fields are left out of the text, so two unequal messages can print the same.
     */
    override fun toString(): String =
        "AfterCallActionFollowData{uid=$uid, anchor_uid=$anchor_uid, anchor_nickname=$anchor_nickname, " +
            "anchor_avatar=$anchor_avatar, is_transfer=$is_transfer, agent_uid=$agent_uid}"

    /**
     * By default the unknown bytes carry over, so re-encoding a copy still writes the tags this
     * adapter does not know.
     */
    fun copy(
        uid: Long = this.uid,
        anchor_uid: String = this.anchor_uid,
        anchor_nickname: String = this.anchor_nickname,
        anchor_avatar: String = this.anchor_avatar,
        is_transfer: Boolean = this.is_transfer,
        agent_uid: String = this.agent_uid,
        unknownFields: ByteString = this.unknownFields
    ): AfterCallActionFollowData =
        AfterCallActionFollowData(uid, anchor_uid, anchor_nickname, anchor_avatar, is_transfer, agent_uid, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AfterCallActionFollowData> = object : ProtoAdapter<AfterCallActionFollowData>(
            FieldEncoding.LENGTH_DELIMITED,
            AfterCallActionFollowData::class,
            null,
            Syntax.PROTO_3,
            null,
            null
        ) {
            override fun encodedSize(value: AfterCallActionFollowData): Int {
                // Each present field adds its tag plus its payload. For example, uid 5 costs 2
                // bytes (tag 1 fits in one byte, and varint 5 in one more), and anchor_uid "ab"
                // costs 4 bytes (tag, length byte, two chars). With no unknown bytes the total is
                // 6.
                var size = value.unknownFields.size
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                if (value.anchor_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.anchor_uid)
                if (value.anchor_nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.anchor_nickname)
                if (value.anchor_avatar != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.anchor_avatar)
                if (value.is_transfer) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_transfer)
                if (value.agent_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.agent_uid)
                return size
            }

            override fun encode(writer: ProtoWriter, value: AfterCallActionFollowData) {
                // The forward writer emits fields in tag order 1 to 6, then the unknown bytes.
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                if (value.anchor_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.anchor_uid)
                if (value.anchor_nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.anchor_nickname)
                if (value.anchor_avatar != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.anchor_avatar)
                if (value.is_transfer) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_transfer)
                if (value.agent_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.agent_uid)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: AfterCallActionFollowData) {
                // ReverseProtoWriter fills its buffer from the end. To produce the same byte order
                // as the forward encode, it writes the unknown bytes first, then the fields from
                // tag 6 down to 1. Keep both methods in step when adding a field.
                writer.writeBytes(value.unknownFields)
                if (value.agent_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.agent_uid)
                if (value.is_transfer) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_transfer)
                if (value.anchor_avatar != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.anchor_avatar)
                if (value.anchor_nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.anchor_nickname)
                if (value.anchor_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.anchor_uid)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
            }

            override fun decode(reader: ProtoReader): AfterCallActionFollowData {
                var uid = 0L
                var anchorUid = ""
                var anchorNickname = ""
                var anchorAvatar = ""
                var isTransfer = false
                var agentUid = ""
                // forEachTag loops until the message ends and returns the bytes of every tag
                // passed to readUnknownField. If a tag repeats, the later value overwrites the
                // earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> uid = ProtoAdapter.INT64.decode(reader)
                        2 -> anchorUid = ProtoAdapter.STRING.decode(reader)
                        3 -> anchorNickname = ProtoAdapter.STRING.decode(reader)
                        4 -> anchorAvatar = ProtoAdapter.STRING.decode(reader)
                        5 -> isTransfer = ProtoAdapter.BOOL.decode(reader)
                        6 -> agentUid = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Locals are passed by position in constructor order. A mix-up among the four
                // String fields would still compile but would put values in the wrong fields.
                return AfterCallActionFollowData(uid, anchorUid, anchorNickname, anchorAvatar, isTransfer, agentUid, unknownFields)
            }

            // Only the unknown bytes are dropped. The six known fields, uid and nickname among
            // them, are kept as they are, since no field here is marked as redacted.
            override fun redact(value: AfterCallActionFollowData): AfterCallActionFollowData =
                value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
