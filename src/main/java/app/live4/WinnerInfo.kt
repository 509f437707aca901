/*
 * Defines a proto3 message for a winner: a numeric uid, a reward amount, a nickname and an avatar
 * URL, with a ProtoAdapter that sizes, writes, reads and redacts it. The constructor lists reward
 * second, but it carries tag 4. Positional calls follow constructor order (uid, reward, nickname,
 * avatar_url), while the adapter works in tag order 1 to 4. Fields equal to 0 or "" are left off
 * the wire. Unknown tags are carried through in unknownFields, and the hash is cached after first
 * computation.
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
import text.StringDecoder

/**
 * Positional argument order is uid, reward, nickname, avatar_url, which is not tag order. Swapping
 * nickname and reward positions would not compile, but mixing up the two Long or the two String
 * parameters would, so prefer named arguments.
 */
class WinnerInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    public val uid: Long = 0L,

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    public val reward: Long = 0L,

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    public val nickname: String = "",

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "avatarUrl",
        schemaIndex = 2
    )
    public val avatar_url: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<WinnerInfo, Nothing>(ADAPTER, unknownFields) {

    
    /**
     * The builder type is Nothing, so any call throws an AssertionError; build through the
     * constructor or copyWithUnknownFields.
     */
    public override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WinnerInfo) return false
        // Unknown fields are checked first, then the four declared fields. All must match for
        // equality.
        if (unknownFields != other.unknownFields) return false
        if (uid != other.uid) return false
        if (nickname != other.nickname) return false
        if (avatar_url != other.avatar_url) return false
        if (reward != other.reward) return false
        return true
    }

    public override fun hashCode(): Int {
        // The cached value lives in the base message. The fold order here (uid, nickname,
        // avatar_url, reward) follows tags, not constructor order, and must stay fixed for the
        // hash to remain stable.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + nickname.hashCode()
            result = result * 37 + avatar_url.hashCode()
            result = result * 37 + reward.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("uid\$=") + uid
        // Both string fields are passed through Wire's sanitize before joining; the numeric fields
        // are appended as they are.
        result += StringDecoder.decode("nic\$kna%me=") + sanitize(nickname)
        result += StringDecoder.decode("ava\$tar%_ur&l=") + sanitize(avatar_url)
        result += StringDecoder.decode("rew\$ard%=") + reward
        return result.joinToString(prefix = StringDecoder.decode("Sup\$erW%inW&inn'er{"), separator = ", ", postfix = StringDecoder.decode("}"))
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Arguments are passed positionally in constructor order, so reward goes second, not
         * fourth.
         */
        @JvmStatic
        public fun copyWithUnknownFields(message: WinnerInfo, unknownFields: ByteString): WinnerInfo =
                 WinnerInfo(message.uid, message.reward, message.nickname, message.avatar_url, unknownFields)

        /**
         * LENGTH_DELIMITED lets a WinnerInfo be nested inside another message with a length
         * prefix.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<WinnerInfo> = object : ProtoAdapter<WinnerInfo>(
                FieldEncoding.LENGTH_DELIMITED, 
                WinnerInfo::class, 
                StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.S-upe.rWi/nWi0nne1r"), 
                Syntax.PROTO_3, 
                null, 
                StringDecoder.decode("api\$/li%ve.&pro'to")
            ) {

            // This must skip the same empty and zero fields that encode skips, because the result
            // becomes the length prefix. For example, nickname "ab" adds 4 bytes (tag, length 2,
            // two bytes), and reward 300 adds 3 bytes (tag plus the 2-byte varint of 300). A
            // negative uid or reward costs 11 bytes, because INT64 uses a 10-byte varint for
            // negatives.
            public override fun encodedSize(`value`: WinnerInfo): Int {
                var size = value.unknownFields.size
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)

                if (value.nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.nickname)
                if (value.avatar_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                        value.avatar_url)
                if (value.reward != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4,
                        value.reward)
                return size
            }


            // Writes tags 1 through 4 in order, then the unknown bytes.
            public override fun encode(writer: ProtoWriter, `value`: WinnerInfo): Unit {
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)

                if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.nickname)
                if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.avatar_url)
                if (value.reward != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.reward)
                writer.writeBytes(value.unknownFields)
            }


            // The reverse writer prepends, so this runs from unknown bytes down to tag 1. The
            // output matches the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: WinnerInfo): Unit {
                writer.writeBytes(value.unknownFields)
                if (value.reward != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.reward)
                if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.avatar_url)
                if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.nickname)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
            }


            // Absent tags leave the 0 or "" defaults. A repeated tag keeps its last value. Tags
            // other than 1 to 4 are collected by readUnknownField into the ByteString that
            // forEachTag returns.
            public override fun decode(reader: ProtoReader): WinnerInfo {
                var uid: Long = 0L
                var nickname: String = ""
                var avatar_url: String = ""
                var reward: Long = 0L
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    1 -> uid = ProtoAdapter.INT64.decode(reader)
                    2 -> nickname = ProtoAdapter.STRING.decode(reader)
                    3 -> avatar_url = ProtoAdapter.STRING.decode(reader)
                    4 -> reward = ProtoAdapter.INT64.decode(reader)
                    else -> reader.readUnknownField(tag)
                } }
                return WinnerInfo(
                    uid = uid,
                    nickname = nickname,
                    avatar_url = avatar_url,
                    reward = reward,
                    unknownFields = unknownFields
                )
            }


            // Clears unknown fields only. uid, reward, nickname and avatar_url are copied
            // unchanged.
            public override fun redact(`value`: WinnerInfo): WinnerInfo = copyWithUnknownFields(
                value, ByteString.EMPTY
            )
        }
    }
}
