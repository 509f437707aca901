/*
 * Models a user's say-hi data as a proto3 message holding a 64-bit uid at tag 1 and an optional
 * SayHiInfo at tag 2. The companion ProtoAdapter is the single path for sizing, encoding, decoding
 * and redaction. A zero uid or a null say_hi_info is never written, and decoding falls back to
 * exactly those defaults, so such values round-trip unchanged. Tags other than 1 and 2 are
 * captured as raw bytes during decode and appended after the known fields on encode. Instances
 * cannot be changed, and copy can replace only say_hi_info and unknownFields.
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
import muser.SayHiInfo
import okio.ByteString
import text.StringDecoder

class UserSayHiPayload(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val uid: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.muser.SayHiInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sayHiInfo",
        schemaIndex = 1
    )
    val say_hi_info: SayHiInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UserSayHiPayload, Nothing>(
    ADAPTER,
    unknownFields
) {
    /**
     * This always throws, so every instance is made through the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserSayHiPayload) return false
        if (unknownFields != other.unknownFields) return false
        // Unknown bytes are compared first, so payloads that differ only in preserved unknown
        // fields are unequal.
        if (uid != other.uid) return false
        if (say_hi_info != other.say_hi_info) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + (say_hi_info?.hashCode() ?: 0)
            // The hash is stored in the Message base and reused later. A hash of exactly 0 is
            // indistinguishable from "not yet computed", so it is recalculated on every call.
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // uid is always printed, even when it is 0, while a null say_hi_info is skipped entirely.
        result += StringDecoder.decode("uid\$=") + uid
        if (say_hi_info != null) result += StringDecoder.decode("say\$_hi%_in&fo=") + say_hi_info
        return result.joinToString(prefix = StringDecoder.decode("Not\$ify%Use&rSa'yHi(Inf)oCh*ang+e{"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
    }

    /**
     * uid is always taken from this instance, so redact cannot clear it and it stays visible in a
     * redacted payload.
     */
    fun copy(say_hi_info: SayHiInfo? = this.say_hi_info, unknownFields: ByteString = this.unknownFields): UserSayHiPayload = UserSayHiPayload(uid, say_hi_info, unknownFields)

    companion object {

        private const val serialVersionUID: Long = 0L
        @JvmField
        val ADAPTER: ProtoAdapter<UserSayHiPayload> = object : ProtoAdapter<UserSayHiPayload>(
            FieldEncoding.LENGTH_DELIMITED,
            UserSayHiPayload::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyU/ser0Say1HiI2nfo3Cha4nge"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/no%tif&y.p'rot(o")
        ) {
            override fun encodedSize(value: UserSayHiPayload): Int {
                var size = value.unknownFields.size
                // For example, uid = 300 needs a two-byte varint plus the one-byte key 1 << 3 = 8,
                // for 3 bytes in total. A negative uid is sign-extended to 10 value bytes.
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                size += value.say_hi_info?.let { SayHiInfo.ADAPTER.encodedSizeWithTag(2, it) } ?: 0
                return size
            }

            override fun encode(writer: ProtoWriter, value: UserSayHiPayload) {
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                // The nested message is written as a length-delimited field, and its size comes
                // from SayHiInfo.ADAPTER.
                value.say_hi_info?.let { SayHiInfo.ADAPTER.encodeWithTag(writer, 2, it) }
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so tags go in descending order after the unknown
            // fields. That yields the same byte layout as the forward encode: tag 1, tag 2, then
            // the unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: UserSayHiPayload) {
                writer.writeBytes(value.unknownFields)
                value.say_hi_info?.let { SayHiInfo.ADAPTER.encodeWithTag(writer, 2, it) }
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
            }

            override fun decode(reader: ProtoReader): UserSayHiPayload {
                var uid = 0L
                var sayHiInfo: SayHiInfo? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each repeated occurrence of a tag overwrites the previous value, so the
                        // last uid and the last say_hi_info read are the ones kept.
                        1 -> uid = ProtoAdapter.INT64.decode(reader)
                        2 -> sayHiInfo = SayHiInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UserSayHiPayload(
                    uid = uid,
                    say_hi_info = sayHiInfo,
                    unknownFields = unknownFields
                )
            }

            // Only say_hi_info is passed through its own redact. Unknown bytes are replaced with
            // an empty ByteString.
            override fun redact(value: UserSayHiPayload): UserSayHiPayload = value.copy(
                say_hi_info = value.say_hi_info?.let { SayHiInfo.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
