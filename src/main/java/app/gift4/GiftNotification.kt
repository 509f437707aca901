/*
 * Holds a notification carrying a sent-gift payload under tag 1 and a lucky-gift-winning payload
 * under tag 2, plus any unrecognised bytes. The companion ADAPTER converts it to and from the
 * protobuf wire format. For each payload that is present, the adapter hands the work to that
 * nested message's own adapter, so size, both encoders and decode must agree on the tag numbers.
 * Instances are immutable, and hashCode is computed once and then cached in the base class.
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
import okio.ByteString

/**
 * Both payloads are nullable and default to null, which stands for absent. Nothing stops both from
 * being set, or neither.
 */
class GiftNotification(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.pbrevenue.NotifySendGift#ADAPTER",
        jsonName = "sendGift",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val send_gift: NotifySendGift? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.pbrevenue.NotifyLuckyGiftWinning#ADAPTER",
        jsonName = "luckyGiftWinning",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val lucky_gift_winning: NotifyLuckyGiftWinning? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftNotification, Nothing>(ADAPTER as ProtoAdapter<GiftNotification>, unknownFields) {
    /**
     * Builders are not supported, so this always throws an AssertionError with a message produced
     * by StringDecoder. Callers must use the constructor instead.
     */
    override fun newBuilder(): Nothing = throw
    AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftNotification) return false
        // Unknown fields take part in equality, so two messages with identical payloads but
        // different preserved bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (send_gift != other.send_gift) return false
        if (lucky_gift_winning != other.lucky_gift_winning) return false
        return true
    }

    override fun hashCode(): Int {
        // Zero in the base-class slot means the hash has not been computed yet. A hash that really
        // is 0 is therefore recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Multiplying by 37 before adding each field makes field order matter to the hash, and
            // an absent payload adds 0.
            result = result * 37 + (send_gift?.hashCode() ?: 0)
            result = result * 37 + (lucky_gift_winning?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only present payloads are listed, so a message with neither prints just the prefix and
        // postfix.
        if (send_gift != null) result += StringDecoder.stripNoiseChars("sen\$d_g%ift&=") + send_gift
        if (lucky_gift_winning != null) result += StringDecoder.stripNoiseChars("luc\$ky_%gif&t_w'inn(ing)=") + lucky_gift_winning
        return result.joinToString(
            separator = StringDecoder.stripNoiseChars(", "),
            prefix = StringDecoder.stripNoiseChars("Not\$ify%{"),
            postfix = StringDecoder.stripNoiseChars("}")
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Length-delimited encoding is used because this is a message type. The type URL and the
         * source path are decoded at startup, and PROTO_3 syntax tells Wire to treat default
         * values as absent.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<GiftNotification> = object : ProtoAdapter<GiftNotification>(
            FieldEncoding.LENGTH_DELIMITED, GiftNotification::class,
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bre+ven,ue.-Not.ify"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("pro\$tob%uf/&api'/re(ven)ue/*gif+t.p,rot-o")
        ) {
            override fun encodedSize(value: GiftNotification): Int {
                // Starting from the preserved unknown bytes keeps the size equal to what encode
                // writes. Each present payload adds its tag, its length prefix and its body.
                var size = value.unknownFields.size
                if (value.send_gift != null) size += NotifySendGift.ADAPTER.encodedSizeWithTag(1, value.send_gift)
                if (value.lucky_gift_winning != null) size += NotifyLuckyGiftWinning.ADAPTER.encodedSizeWithTag(2, value.lucky_gift_winning)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GiftNotification) {
                if (value.send_gift != null) NotifySendGift.ADAPTER.encodeWithTag(writer, 1, value.send_gift)
                if (value.lucky_gift_winning != null) NotifyLuckyGiftWinning.ADAPTER.encodeWithTag(writer, 2, value.lucky_gift_winning)
                // Unknown bytes are appended after the known fields, so data kept from decoding
                // survives a round trip.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GiftNotification) {
                // The reverse writer fills its buffer from the end, so the steps run in mirror
                // order: unknown bytes, then tag 2, then tag 1. This gives the same final byte
                // layout as the forward encoder.
                writer.writeBytes(value.unknownFields)
                if (value.lucky_gift_winning != null) NotifyLuckyGiftWinning.ADAPTER.encodeWithTag(writer, 2, value.lucky_gift_winning)
                if (value.send_gift != null) NotifySendGift.ADAPTER.encodeWithTag(writer, 1, value.send_gift)
            }

            override fun decode(reader: ProtoReader): GiftNotification {
                var send_gift: NotifySendGift? = null
                var lucky_gift_winning: NotifyLuckyGiftWinning? = null
                // forEachTag visits every field and returns the bytes of the tags passed to
                // readUnknownField. A repeated tag overwrites the earlier value, so the last
                // occurrence wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> send_gift = NotifySendGift.ADAPTER.decode(reader)
                        2 -> lucky_gift_winning = NotifyLuckyGiftWinning.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GiftNotification(
                    send_gift = send_gift,
                    lucky_gift_winning = lucky_gift_winning,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses into each present payload and discards unknown fields, because
            // their contents cannot be inspected.
            override fun redact(value: GiftNotification): GiftNotification = GiftNotification(
                send_gift = value.send_gift?.let(NotifySendGift.ADAPTER::redact),
                lucky_gift_winning = value.lucky_gift_winning?.let(NotifyLuckyGiftWinning.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
