/*
 * Holds a proto3 message of six scalar fields (a 64-bit id, four strings and a flag) and the Wire
 * adapter that turns it into protobuf bytes and back. Decoding goes through ADAPTER.decode, which
 * fills locals tag by tag and then builds one immutable instance. Encoding goes through either
 * encode method, and encodedSize must agree with both because it sizes the same fields under the
 * same skip rules. Fields at 0, false or equal to "" are left off the wire. Bytes for tags this
 * class does not know are kept in unknownFields and written back after the known fields.
 */
package app.call6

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
 * Immutable value: every field is fixed at construction, and copy is the only way to derive a
 * changed instance, replacing just unknownFields.
 */
class AnchorInfo2(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val uid: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "anchorUid",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val anchor_uid: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "anchorNickname",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val anchor_nickname: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "anchorAvatar",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val anchor_avatar: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "isTransfer",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val is_transfer: Boolean = false,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "agentUid",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val agent_uid: String = StringDecoder.decode(""),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AnchorInfo2, Nothing>(ADAPTER, unknownFields) {
    // Always throws, so no builder exists; make instances with the constructor or copy.
    override fun newBuilder(): Nothing = throw
        AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    // Equal only when the unknown-field bytes also match, so a message carrying an extra
    // unrecognised tag never equals one without it, even when all six known fields agree.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AnchorInfo2) return false
        if (unknownFields != other.unknownFields) return false
        if (uid != other.uid) return false
        if (anchor_uid != other.anchor_uid) return false
        if (anchor_nickname != other.anchor_nickname) return false
        if (anchor_avatar != other.anchor_avatar) return false
        if (is_transfer != other.is_transfer) return false
        if (agent_uid != other.agent_uid) return false
        return true
    }

    // The hash is cached in the base class, where 0 means not yet computed, so a mix that happens
    // to come out as 0 is recomputed on every call. Each step multiplies the running value by 37
    // and adds the next field's hash; for example, a running value of 2 and a field hash of 5 give
    // 79.
    override fun hashCode(): Int {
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

    // Lists all six fields, including those at default values, as name=value pairs joined by
    // commas between the decoded prefix and the brace.
    override fun toString(): String {
        val result =
            mutableListOf<String>().apply {
                add(StringDecoder.decode("uid\$=") + uid)
                add(StringDecoder.decode("anc\$hor%_ui&d=") + anchor_uid)
                add(StringDecoder.decode("anc\$hor%_ni&ckn'ame(=") + anchor_nickname)
                add(StringDecoder.decode("anc\$hor%_av&ata'r=") + anchor_avatar)
                add(StringDecoder.decode("is_\$tra%nsf&er=") + is_transfer)
                add(StringDecoder.decode("age\$nt_%uid&=") + agent_uid)
            }
        return result.joinToString(
            prefix = StringDecoder.decode("Aft\$erC%all&Act'ion(Fol)low*Dat+a{"),
            separator = ", ",
            postfix = StringDecoder.decode("}")
        )
    }

    fun copy(
        unknownFields: ByteString = this.unknownFields
    ): AnchorInfo2 = AnchorInfo2(uid, anchor_uid, anchor_nickname, anchor_avatar,
            is_transfer, agent_uid, unknownFields)

    companion object {
        // One shared adapter is handed to every instance through the Message constructor, and
        // @JvmField exposes it to Java as a static field. The null argument gives the adapter no
        // identity value.
        @JvmField
        val ADAPTER: ProtoAdapter<AnchorInfo2> = object :
                ProtoAdapter<AnchorInfo2>(
            FieldEncoding.LENGTH_DELIMITED,
            AnchorInfo2::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.A-fte.rCa/llA0cti1onF2oll3owD4ata"),
            Syntax.PROTO_3, null, StringDecoder.decode("api\$/ca%ll.&pro'to")) {
            // Must match the bytes encode writes, since length prefixes are sized from it. Each
            // present field costs a key plus its payload. For example, uid = 1 takes one key byte
            // and one varint byte, and is_transfer = true takes 2 more, so with no unknown bytes
            // the total is 4.
            override fun encodedSize(`value`: AnchorInfo2): Int {
                var size = `value`.unknownFields.size
                if (`value`.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
                        `value`.uid)
                if (`value`.anchor_uid != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(2, `value`.anchor_uid)
                if (`value`.anchor_nickname != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(3, `value`.anchor_nickname)
                if (`value`.anchor_avatar != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(4, `value`.anchor_avatar)
                if (`value`.is_transfer != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(5, `value`.is_transfer)
                if (`value`.agent_uid != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(6, `value`.agent_uid)
                return size
            }

            // Writes tags in ascending order, then appends the unknown bytes unchanged, so
            // unrecognised tags survive a decode and re-encode.
            override fun encode(writer: ProtoWriter, `value`: AnchorInfo2): Unit {
                if (`value`.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, `value`.uid)
                if (`value`.anchor_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        `value`.anchor_uid)
                if (`value`.anchor_nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        `value`.anchor_nickname)
                if (`value`.anchor_avatar != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        `value`.anchor_avatar)
                if (`value`.is_transfer != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
                        `value`.is_transfer)
                if (`value`.agent_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, `value`.agent_uid)
                writer.writeBytes(`value`.unknownFields)
            }

            // A reverse writer fills its buffer from the end, so the steps run backwards: unknown
            // bytes first, then tag 6 down to tag 1. The result has the same layout as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, `value`: AnchorInfo2): Unit {
                writer.writeBytes(`value`.unknownFields)
                if (`value`.agent_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, `value`.agent_uid)
                if (`value`.is_transfer != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, `value`.is_transfer)
                if (`value`.anchor_avatar != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, `value`.anchor_avatar)
                if (`value`.anchor_nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, `value`.anchor_nickname)
                if (`value`.anchor_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, `value`.anchor_uid)
                if (`value`.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, `value`.uid)
            }

            // Each local starts at its default, so an absent tag keeps it, and a repeated tag
            // leaves its last value. forEachTag passes other tags to readUnknownField and returns
            // their bytes as unknownFields.
            override fun decode(reader: ProtoReader): AnchorInfo2 {
                var uid: Long = 0L
                var anchorUid: String = StringDecoder.decode("")
                var anchorNickname: String = StringDecoder.decode("")
                var anchorAvatar: String = StringDecoder.decode("")
                var isTransfer: Boolean = false
                var agentUid: String = StringDecoder.decode("")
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
                return AnchorInfo2(
                    uid = uid,
                    anchor_uid = anchorUid,
                    anchor_nickname = anchorNickname,
                    anchor_avatar = anchorAvatar,
                    is_transfer = isTransfer,
                    agent_uid = agentUid,
                    unknownFields = unknownFields
                )
            }

            // No field is marked redacted, so all six known values stay and only the unknown bytes
            // are dropped.
            override fun redact(`value`: AnchorInfo2): AnchorInfo2 = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixes the Java serialization version id.
        private const val serialVersionUID: Long = 0L
    }
}
