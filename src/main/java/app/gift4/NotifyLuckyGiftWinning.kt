/*
 * Represents a lucky-gift winning event and serialises it as a proto3 message through the
 * companion ADAPTER. The event holds a sequence id, the winner's user info, a currency type, an
 * amount and a room id. Scalar fields hold defaults when absent and are left off the wire when
 * they equal them, while user_info uses null for absent. Decoding keeps unknown tags and
 * unrecognised currency numbers as unknown fields, which both encoders write back out. The narrow
 * copy function is what redact uses to replace only user_info and unknownFields.
 */
package app.gift4

import app.text.StringDecoder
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
 * Every field except user_info is non-null with a default. A message decoded from a zero-length
 * payload therefore has the default seq_id and room_id, CURRENCY_TYPE_NONE and an amount of 0.
 */
class NotifyLuckyGiftWinning(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "seqId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val seq_id: String = StringDecoder.stripNoiseChars(""),
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.pbrevenue.UserInfo#ADAPTER",
        jsonName = "userInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val user_info: UserInfo? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.beltevik.lib.pbrevenue.CurrencyType#ADAPTER",
        jsonName = "currencyType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val currency_type: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val amount: Long = 0L,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "roomId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val room_id: String = StringDecoder.stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotifyLuckyGiftWinning, Nothing>(ADAPTER as
    ProtoAdapter<NotifyLuckyGiftWinning>, unknownFields) {
    /**
     * Builders are not supported, so this always throws an AssertionError with a message produced
     * by StringDecoder. Instances must be built through the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw
    AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyLuckyGiftWinning) return false
        // Preserved unknown bytes count toward equality, just like the declared fields.
        if (unknownFields != other.unknownFields) return false
        if (seq_id != other.seq_id) return false
        if (user_info != other.user_info) return false
        if (currency_type != other.currency_type) return false
        if (amount != other.amount) return false
        if (room_id != other.room_id) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // A cached value of 0 means not yet computed, so a real hash of 0 is recomputed on each
        // call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + seq_id.hashCode()
            result = result * 37 + (user_info?.hashCode() ?: 0)
            result = result * 37 + currency_type.hashCode()
            // Long.hashCode folds the 64-bit amount into an Int before it is mixed in with the
            // multiplier 37.
            result = result * 37 + amount.hashCode()
            result = result * 37 + room_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // seq_id, currency_type, amount and room_id are always printed, even at their defaults,
        // and both strings pass through sanitize first. Only user_info is left out, and only when
        // it is null.
        result += StringDecoder.stripNoiseChars("seq\$_id%=") + sanitize(seq_id)
        if (user_info != null) result += StringDecoder.stripNoiseChars("use\$r_i%nfo&=") + user_info
        result += StringDecoder.stripNoiseChars("cur\$ren%cy_&typ'e=") + currency_type
        result += StringDecoder.stripNoiseChars("amo\$unt%=") + amount
        result += StringDecoder.stripNoiseChars("roo\$m_i%d=") + sanitize(room_id)
        return result.joinToString(
            separator = ", ",
            prefix = StringDecoder.stripNoiseChars("Not\$ify%Luc&kyG'ift(Win)nin*g{"),
            postfix = StringDecoder.stripNoiseChars("}")
        )
    }

    /**
     * Keeps seq_id, currency_type, amount and room_id from this instance and takes just the two
     * given values. Redact uses it to swap in a redacted user_info and drop the unknown bytes.
     */
    fun copy(
        user_info: UserInfo?,
        unknownFields: ByteString
    ): NotifyLuckyGiftWinning = NotifyLuckyGiftWinning(seq_id, user_info, currency_type, amount,
        room_id, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<NotifyLuckyGiftWinning> = object : ProtoAdapter<NotifyLuckyGiftWinning>(
            FieldEncoding.LENGTH_DELIMITED, NotifyLuckyGiftWinning::class,
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bre+ven,ue.-Not.ify/Luc0kyG1ift2Win3nin4g"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("pro\$tob%uf/&api'/re(ven)ue/*gif+t.p,rot-o")
        ) {
            override fun encodedSize(value: NotifyLuckyGiftWinning): Int {
                var size = value.unknownFields.size
                // Each field is counted only when it differs from its default, matching the checks
                // in both encoders. For example, a message with only a 5-byte seq_id set costs 1
                // tag byte, 1 length byte and 5 body bytes, giving 7 plus any unknown bytes.
                if (value.seq_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.seq_id)
                if (value.user_info != null) size += UserInfo.ADAPTER.encodedSizeWithTag(2, value.user_info)
                if (value.currency_type != CurrencyType.CURRENCY_TYPE_NONE) size +=
                    CurrencyType.ADAPTER.encodedSizeWithTag(3, value.currency_type)
                // INT64 writes a negative amount as a ten-byte varint, because it is sign-extended
                // rather than zigzag-encoded.
                if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4,
                    value.amount)
                if (value.room_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
                    value.room_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: NotifyLuckyGiftWinning) {
                if (value.seq_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.seq_id)
                if (value.user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 2, value.user_info)
                if (value.currency_type != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.
                encodeWithTag(writer, 3, value.currency_type)
                if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.amount)
                if (value.room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.room_id)
                // Unknown bytes, including unrecognised currency numbers saved during decode, are
                // appended after the known fields.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: NotifyLuckyGiftWinning) {
                // The reverse writer builds its output from the end, so fields go in descending
                // tag order, 5 down to 1, after the unknown bytes. The final layout is the same as
                // the forward encoder's.
                writer.writeBytes(value.unknownFields)
                if (value.room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.room_id)
                if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.amount)
                if (value.currency_type != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.
                encodeWithTag(writer, 3, value.currency_type)
                if (value.user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 2, value.user_info)
                if (value.seq_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.seq_id)
            }

            override fun decode(reader: ProtoReader): NotifyLuckyGiftWinning {
                // The locals start at the same defaults as the constructor, so any field missing
                // from the input decodes to its default.
                var seq_id: String = StringDecoder.stripNoiseChars("")
                var currency_type: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE
                var room_id: String = StringDecoder.stripNoiseChars("")
                var user_info: UserInfo? = null
                var amount: Long = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> seq_id = ProtoAdapter.STRING.decode(reader)
                        2 -> user_info = UserInfo.ADAPTER.decode(reader)
                        // An enum number with no matching CurrencyType constant is not treated as
                        // an error. The raw number is recorded as a varint unknown field under tag
                        // 3 and currency_type keeps its earlier value, so the number is later
                        // re-emitted through unknownFields.
                        3 -> try {
                            currency_type = CurrencyType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> amount = ProtoAdapter.INT64.decode(reader)
                        // As with every tag here, a repeated occurrence overwrites the previous
                        // value, so the last one on the wire wins.
                        5 -> room_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotifyLuckyGiftWinning(
                    seq_id = seq_id,
                    user_info = user_info,
                    currency_type = currency_type,
                    amount = amount,
                    room_id = room_id,
                    unknownFields = unknownFields
                )
            }

            // Only user_info is redacted, recursively, and unknown bytes are discarded. seq_id,
            // currency_type, amount and room_id are carried over unchanged.
            override fun redact(value: NotifyLuckyGiftWinning): NotifyLuckyGiftWinning =
                value.copy(
                user_info = value.user_info?.let(UserInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
