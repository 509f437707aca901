/*
 * Holds one audience entry of a live session as an immutable proto3 message and converts it to and
 * from the wire format through its companion ADAPTER. The seven scalar fields use tags 1 to 7. Any
 * field still at its default (0 or the default string) is left out when encoding, so a decoded
 * message cannot tell an absent field from one sent as zero. Tags the decoder does not recognise
 * are kept in unknownFields and written back after the known fields, so they survive a decode
 * followed by a re-encode. Alias members expose the same values under the names other callers
 * read, and newBuilder always throws, so instances come only from the constructor, copy or decode.
 */
package app.anchor

import app.text.AppUtils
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

class AudienceInfo @JvmOverloads constructor(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val uid: Long = 0L,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val nickname: String = AppUtils.stripNoiseChars(""),
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val avatar: String = AppUtils.stripNoiseChars(""),
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "costCoins",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val cost_coins: Long = 0L,
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "staySecond",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val stay_second: Long = 0L,
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val utype: String = AppUtils.stripNoiseChars(""),
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "stayMinute",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val stay_minute: String = AppUtils.stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AudienceInfo, Nothing>(ADAPTER, unknownFields) {
    /** [cost_coins] and [stay_minute] under the names the live-end audience list reads. */
    val cost: Long get() = cost_coins
    // stay_minute is a String while stay_second is a Long. The two are stored independently, and
    // nothing here derives one from the other.
    val stayMinutes: String get() = stay_minute
    /** The user type (t_anchor, c_anchor, l_anchor, ...) and uid, as the live-end audience clicks read them. */
    val role: String @JvmName("roleValue") get() = utype
    // The @JvmName renames keep the JVM getters of role and userId from being getRole and
    // getUserId, which would clash with the two functions below that have the same JVM signatures.
    val userId: Long @JvmName("userIdValue") get() = uid

    /** The same two as functions, as the audience contribution list's click router calls them. */
    fun getRole(): String = utype
    fun getUserId(): Long = uid

    // Always throws, so any code that asks this message for a builder fails at once. New values
    // must come from the constructor or copy.
    override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /** Returns a message with the same fields and the given unknown fields. */
    fun copy(unknownFields: ByteString): AudienceInfo =
        AudienceInfo(uid, nickname, avatar, cost_coins, stay_second, utype, stay_minute, unknownFields)

    // unknownFields is compared before the known fields, so two messages with equal fields but
    // different retained unknown bytes are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AudienceInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (uid != other.uid) return false
        if (nickname != other.nickname) return false
        if (avatar != other.avatar) return false
        if (cost_coins != other.cost_coins) return false
        if (stay_second != other.stay_second) return false
        if (utype != other.utype) return false
        if (stay_minute != other.stay_minute) return false
        return true
    }

    // The result is cached in Message's hashCode field, where 0 means not yet computed. Each step
    // multiplies by 37 and adds the next field's hash: if unknownFields hashes to h and uid is 5,
    // the running value is h*37+5 before nickname is added. A total that happens to be 0 is
    // recomputed on every call.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + nickname.hashCode()
            result = result * 37 + avatar.hashCode()
            result = result * 37 + cost_coins.hashCode()
            result = result * 37 + stay_second.hashCode()
            result = result * 37 + utype.hashCode()
            result = result * 37 + stay_minute.hashCode()
            hashCode = result
        }
        return result
    }

    // Lists every field, including ones at their defaults. String fields pass through Wire's
    // sanitize before joinToString wraps the parts in the prefix and postfix.
    override fun toString(): String {
        val result = ArrayList<String>()
        result += "${AppUtils.stripNoiseChars("uid\$=")}$uid"
        result += "${AppUtils.stripNoiseChars("nic\$kna%me=")}${sanitize(nickname)}"
        result += "${AppUtils.stripNoiseChars("ava\$tar%=")}${sanitize(avatar)}"
        result += "${AppUtils.stripNoiseChars("cos\$t_c%oin&s=")}$cost_coins"
        result += "${AppUtils.stripNoiseChars("sta\$y_s%eco&nd=")}$stay_second"
        result += "${AppUtils.stripNoiseChars("uty\$pe=")}${sanitize(utype)}"
        result += "${AppUtils.stripNoiseChars("sta\$y_m%inu&te=")}${sanitize(stay_minute)}"
        return result.joinToString(prefix = AppUtils.stripNoiseChars(
            "Liv\$eAu%die&nce'Dat(a{"
        ), separator = AppUtils.stripNoiseChars(", "), postfix = AppUtils.stripNoiseChars("}"))
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<AudienceInfo> = object : ProtoAdapter<AudienceInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            AudienceInfo::class, 
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+anc,hor-.Li.veA/udi0enc1eDa2ta"), 
            Syntax.PROTO_3, 
            null, 
            AppUtils.stripNoiseChars("api\$/an%cho&r.p'rot(o")
        ) {
            // This must apply the same skip conditions as both encode methods so that the size
            // matches the bytes written. For example, uid = 5 costs 2 bytes (one tag byte, one
            // varint byte), and nickname "abc" costs 5 bytes (tag, length, three bytes). A
            // negative INT64 always takes a 10-byte varint.
            override fun encodedSize(value: AudienceInfo): Int {
                var size = value.unknownFields.size
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                if (value.nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname)
                if (value.avatar != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar)
                if (value.cost_coins != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.cost_coins)
                if (value.stay_second != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.stay_second)
                if (value.utype != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.utype)
                if (value.stay_minute != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.stay_minute)
                return size
            }

            // Writes the present fields in ascending tag order, 1 to 7, then appends the retained
            // unknown bytes.
            override fun encode(writer: ProtoWriter, value: AudienceInfo) {
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname)
                if (value.avatar != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar)
                if (value.cost_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.cost_coins)
                if (value.stay_second != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.stay_second)
                if (value.utype != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.utype)
                if (value.stay_minute != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.stay_minute)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse:
            // unknown bytes first, then tags 7 down to 1. The finished bytes come out in the same
            // order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: AudienceInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.stay_minute != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.stay_minute)
                if (value.utype != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.utype)
                if (value.stay_second != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.stay_second)
                if (value.cost_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.cost_coins)
                if (value.avatar != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar)
                if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
            }

            // Every local starts at its field default, so a field missing from the input keeps
            // that default. nextTag returns -1 at the end of the message, and a tag that appears
            // twice keeps the later value. Any other tag goes to readUnknownField, and
            // endMessageAndGetUnknownFields hands those bytes to the new message.
            override fun decode(reader: ProtoReader): AudienceInfo {
                var uid: Long = 0L
                var nickname: String = AppUtils.stripNoiseChars("")
                var avatar: String = AppUtils.stripNoiseChars("")
                var cost_coins: Long = 0L
                var stay_second: Long = 0L
                var utype: String = AppUtils.stripNoiseChars("")
                var stay_minute: String = AppUtils.stripNoiseChars("")
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> uid = ProtoAdapter.INT64.decode(reader)
                        2 -> nickname = ProtoAdapter.STRING.decode(reader)
                        3 -> avatar = ProtoAdapter.STRING.decode(reader)
                        4 -> cost_coins = ProtoAdapter.INT64.decode(reader)
                        5 -> stay_second = ProtoAdapter.INT64.decode(reader)
                        6 -> utype = ProtoAdapter.STRING.decode(reader)
                        7 -> stay_minute = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AudienceInfo(
                    uid = uid,
                    nickname = nickname,
                    avatar = avatar,
                    cost_coins = cost_coins,
                    stay_second = stay_second,
                    utype = utype,
                    stay_minute = stay_minute,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // No field here is marked as redacted, so redaction only drops the unknown bytes.
            override fun redact(value: AudienceInfo): AudienceInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
