/*
 * Holds a proto3 message made of a target uid, an expiry in seconds and a message id, and converts
 * it to and from bytes through the Wire adapter in its companion. The class exposes the three
 * fields through AnchorItem, while ADAPTER does all the wire work. encodedSize, both encode paths
 * and decode treat default values the same way. Unknown tags read by decode are kept in
 * unknownFields and written back on encode, so a round trip keeps them. Instances are immutable,
 * and copy replaces only the unknown bytes.
 */
package app.anchor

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

class AnchorRecallBell(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "targetUid",
        schemaIndex = 0
    )
    val target_uid: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "expireSeconds",
        schemaIndex = 1
    )
    val expire_seconds: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "msgId",
        schemaIndex = 2
    )
    val msg_id: String = StringDecoder.stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AnchorRecallBell, Nothing>(ADAPTER, unknownFields), AnchorItem {
    /** The bell as an [AnchorItem]: target uid, seconds to expiry, message id. */
    override val key: Long get() = target_uid
    override val value: Long get() = expire_seconds
    /**
     * expiresAt returns msg_id, which is a String; nothing here derives it from expire_seconds.
     */
    override val expiresAt: String get() = msg_id

    /**
     * Always throws AssertionError, so new values come from the constructor or copy.
     */
    public override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    /**
     * Keeps all three field values and swaps only the unknown bytes, which is what redact relies
     * on.
     */
    fun copy(unknownFields: ByteString): AnchorRecallBell =
        AnchorRecallBell(target_uid, expire_seconds, msg_id, unknownFields)

    /**
     * Unknown bytes count toward equality, so two bells with the same uid, expiry and id but
     * different unknown fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AnchorRecallBell) return false
        if (unknownFields != other.unknownFields) return false
        if (target_uid != other.target_uid) return false
        if (expire_seconds != other.expire_seconds) return false
        if (msg_id != other.msg_id) return false
        return true
    }

    /**
     * Caches the result in the Message's hashCode field, where 0 means not yet computed, so a hash
     * that works out to 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + target_uid.hashCode()
            result = result * 37 + expire_seconds.hashCode()
            result = result * 37 + msg_id.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result =
            mutableListOf(StringDecoder.stripNoiseChars("tar\$get%_ui&d=") + """$target_uid""")
        result += StringDecoder.stripNoiseChars("exp\$ire%_se&con'ds=") + """$expire_seconds"""
        result += StringDecoder.stripNoiseChars("msg\$_id%=") + """$msg_id"""
        return result.joinToString(
            prefix = StringDecoder.stripNoiseChars("Anc\$hor%Rec&all'Bel(l{"),
            separator = ", ",
            postfix = StringDecoder.stripNoiseChars("}")
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<AnchorRecallBell> = object : ProtoAdapter<AnchorRecallBell>(
            FieldEncoding.LENGTH_DELIMITED,
            AnchorRecallBell::class,
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+anc,hor-.An.cho/rRe0cal1lBe2ll"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("api\$/an%cho&r.p'rot(o")
        ) {
            // Counts the unknown bytes plus each non-default field with its tag. Example:
            // target_uid = 300, expire_seconds = 0, msg_id = "abc" and no unknown bytes gives 1
            // tag + 2 varint bytes = 3, plus 1 tag + 1 length + 3 chars = 5, for a total of 8. A
            // negative uid costs 11 bytes, since INT64 is a 10-byte varint then.
            override fun encodedSize(value: AnchorRecallBell): Int {
                var size = value.unknownFields.size
                if (value.target_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(
                    1,
                    value.target_uid
                )
                if (value.expire_seconds != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(
                    2,
                    value.expire_seconds
                )
                if (value.msg_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    3,
                    value.msg_id
                )
                return size
            }

            // Writes the fields in tag order and then the unknown bytes, skipping a field at its
            // default exactly as encodedSize does.
            override fun encode(writer: ProtoWriter, value: AnchorRecallBell) {
                if (value.target_uid != 0L) ProtoAdapter.INT64.encodeWithTag(
                    writer,
                    1,
                    value.target_uid
                )
                if (value.expire_seconds != 0L) ProtoAdapter.INT64.encodeWithTag(
                    writer,
                    2,
                    value.expire_seconds
                )
                if (value.msg_id != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    3,
                    value.msg_id
                )
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse order,
            // and the bytes still come out as tag 1, 2, 3, then the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: AnchorRecallBell) {
                writer.writeBytes(value.unknownFields)
                if (value.msg_id != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    3,
                    value.msg_id
                )
                if (value.expire_seconds != 0L) ProtoAdapter.INT64.encodeWithTag(
                    writer,
                    2,
                    value.expire_seconds
                )
                if (value.target_uid != 0L) ProtoAdapter.INT64.encodeWithTag(
                    writer,
                    1,
                    value.target_uid
                )
            }

            // Each field starts at its default, so an absent tag leaves it there. A repeated tag
            // overwrites the earlier value.
            override fun decode(reader: ProtoReader): AnchorRecallBell {
                var target_uid: Long = 0L
                var expire_seconds: Long = 0L
                var msg_id: String = StringDecoder.stripNoiseChars("")
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> target_uid = ProtoAdapter.INT64.decode(reader)
                        2 -> expire_seconds = ProtoAdapter.INT64.decode(reader)
                        3 -> msg_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AnchorRecallBell(
                    target_uid = target_uid,
                    expire_seconds = expire_seconds,
                    msg_id = msg_id,
                    unknownFields = unknownFields
                )
            }

            // Drops only the unknown bytes, so uid, expiry and id survive.
            override fun redact(value: AnchorRecallBell): AnchorRecallBell =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
