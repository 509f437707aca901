/*
 * Holds a proto3 gift message with six optional nested messages: sender and receiver user records
 * at tags 1 and 2, a send-gift detail at 3, a gift species record at 4, an intimacy detail at 5
 * and member info at 6, plus unrecognized wire bytes. The companion ADAPTER does all sizing,
 * encoding, decoding and redaction, delegating each present field to that field's own ADAPTER. The
 * Message base receives ADAPTER, so generic encode calls route through it. Null fields are never
 * written, and both user fields share the UserInfo3 adapter, so only the tag tells sender from
 * receiver.
 */
package app.call6

import app.account6.UserInfo3
import app.gift3.GiftSpecieInfo
import app.gift3.SendGift
import app.relation.MemberInfo
import app.relation.SimpleIntimacyDetail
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
 * Every field is optional and defaults to null. decode passes values by position in this parameter
 * order, fromUser through memberInfo and then unknownFields, so reordering the parameters would
 * mis-assign decoded fields.
 */
class GiftSendEvent(@field:WireField(tag = 1, adapter = "com.beltevik.lib.api.mcommon.UserInfo#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "fromUser", schemaIndex = 0)
                    val fromUser: UserInfo3? = null, @field:WireField(tag = 2,
                                                                    adapter = "com.beltevik.lib.api.mcommon.UserInfo#ADAPTER",
                                                                    label = WireField.Label.OMIT_IDENTITY,
                                                                    jsonName = "toUser",
                                                                    schemaIndex = 1)
                    val toUser: UserInfo3? = null, @field:WireField(tag = 3, adapter = "com.beltevik.lib.hiiu.api.gift.SendGiftDetail#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "sendGiftDetail", schemaIndex = 2)
                    val sendGiftDetail: SendGift? = null, @field:WireField(tag = 4, adapter = "com.beltevik.lib.hiiu.api.gift.GiftSpecieInfo#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "specieInfo", schemaIndex = 3)
                    val specieInfo: GiftSpecieInfo? = null, @field:WireField(tag = 5, adapter = "com.beltevik.lib.hiiu.api.relation.SimpleIntimacyDetail#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "intimacyDetail", schemaIndex = 4)
                    val intimacyDetail: SimpleIntimacyDetail? = null, @field:WireField(tag = 6, adapter = "com.beltevik.lib.hiiu.api.relation.LiveMemberInfo#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "memberInfo", schemaIndex = 5)
                    val memberInfo: MemberInfo? = null, unknownFields: ByteString = ByteString.EMPTY) : Message<GiftSendEvent, Nothing>(ADAPTER, unknownFields) {
    companion object {
        /**
         * Fixed Java serialization version for the class.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Created once with the companion. Its type URL and proto file path come from
         * StringDecoder.stripNoiseChars at run time, and no identity value is given.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<GiftSendEvent> = object : ProtoAdapter<GiftSendEvent>(
                FieldEncoding.LENGTH_DELIMITED,
                GiftSendEvent::class,
                StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyG/ift0Mes1sag2e"),
                Syntax.PROTO_3,
                null,
                StringDecoder.stripNoiseChars("api\$/no%tif&y.p'rot(o")
        ) {
            // Sums what encode writes: the unknown byte count plus, for each non-null field, the
            // tag, length prefix and body as sized by that field's adapter. For example, an event
            // with only fromUser and toUser set costs the two UserInfo3 tagged sizes plus any
            // unknown bytes.
            override fun encodedSize(value: GiftSendEvent): Int = value.unknownFields.size +
                    (if (value.fromUser != null) UserInfo3.ADAPTER.encodedSizeWithTag(1, value.fromUser) else 0) +
                    (if (value.toUser != null) UserInfo3.ADAPTER.encodedSizeWithTag(2, value.toUser) else 0) +
                    (if (value.sendGiftDetail != null) SendGift.ADAPTER.encodedSizeWithTag(3, value.sendGiftDetail) else 0) +
                    (if (value.specieInfo != null) GiftSpecieInfo.ADAPTER.encodedSizeWithTag(4, value.specieInfo) else 0) +
                    (if (value.intimacyDetail != null) SimpleIntimacyDetail.ADAPTER.encodedSizeWithTag(5, value.intimacyDetail) else 0) +
                    (if (value.memberInfo != null) MemberInfo.ADAPTER.encodedSizeWithTag(6, value.memberInfo) else 0)


            // Writes fields in ascending tag order, 1 through 6, then appends the retained unknown
            // bytes, so unrecognized fields read by decode are written back out.
            override fun encode(writer: ProtoWriter, value: GiftSendEvent) {
                if (value.fromUser != null) UserInfo3.ADAPTER.encodeWithTag(writer, 1, value.fromUser)
                if (value.toUser != null) UserInfo3.ADAPTER.encodeWithTag(writer, 2, value.toUser)
                if (value.sendGiftDetail != null) SendGift.ADAPTER.encodeWithTag(writer, 3, value.sendGiftDetail)
                if (value.specieInfo != null) GiftSpecieInfo.ADAPTER.encodeWithTag(writer, 4, value.specieInfo)
                if (value.intimacyDetail != null) SimpleIntimacyDetail.ADAPTER.encodeWithTag(writer, 5, value.intimacyDetail)
                if (value.memberInfo != null) MemberInfo.ADAPTER.encodeWithTag(writer, 6, value.memberInfo)
                writer.writeBytes(value.unknownFields)
            }

            // Mirrors the forward encode for a writer that fills its buffer from the end: unknown
            // bytes first, then tags 6 down to 1. This yields the same byte order as the forward
            // path.
            override fun encode(writer: ReverseProtoWriter, value: GiftSendEvent) {
                writer.writeBytes(value.unknownFields)
                if (value.memberInfo != null) MemberInfo.ADAPTER.encodeWithTag(writer, 6, value.memberInfo)
                if (value.intimacyDetail != null) SimpleIntimacyDetail.ADAPTER.encodeWithTag(writer, 5, value.intimacyDetail)
                if (value.specieInfo != null) GiftSpecieInfo.ADAPTER.encodeWithTag(writer, 4, value.specieInfo)
                if (value.sendGiftDetail != null) SendGift.ADAPTER.encodeWithTag(writer, 3, value.sendGiftDetail)
                if (value.toUser != null) UserInfo3.ADAPTER.encodeWithTag(writer, 2, value.toUser)
                if (value.fromUser != null) UserInfo3.ADAPTER.encodeWithTag(writer, 1, value.fromUser)
            }

            // Every field starts at null, so a field missing from the input stays null in the
            // result.
            override fun decode(reader: ProtoReader): GiftSendEvent {
                var fromUser: UserInfo3? = null
                var toUser: UserInfo3? = null
                var sendGiftDetail: SendGift? = null
                var specieInfo: GiftSpecieInfo? = null
                var intimacyDetail: SimpleIntimacyDetail? = null
                var memberInfo: MemberInfo? = null

                // The token from beginMessage must be passed back to
                // endMessageAndGetUnknownFields, which closes this nested message and collects its
                // unknown bytes.
                val token = reader.beginMessage()
                while (true) {
                    // A value of -1 marks the end of this message's bytes, not of the whole
                    // stream.
                    val tag = reader.nextTag()
                    if (tag == -1) {
                        break
                    }
                    // Each known tag decodes one nested message through its adapter. A tag seen
                    // twice overwrites the earlier value, and unrecognized tags are buffered by
                    // readUnknownField instead of failing the decode.
                    when (tag) {
                        1 -> fromUser = UserInfo3.ADAPTER.decode(reader)
                        2 -> toUser = UserInfo3.ADAPTER.decode(reader)
                        3 -> sendGiftDetail = SendGift.ADAPTER.decode(reader)
                        4 -> specieInfo = GiftSpecieInfo.ADAPTER.decode(reader)
                        5 -> intimacyDetail = SimpleIntimacyDetail.ADAPTER.decode(reader)
                        6 -> memberInfo = MemberInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }

                // Arguments are positional and must stay in the constructor's field order.
                return GiftSendEvent(fromUser,
                        toUser,
                        sendGiftDetail,
                        specieInfo, intimacyDetail, memberInfo, reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Returns a copy in which each non-null field is redacted by its own adapter, null
            // fields stay null, and unknown bytes are discarded.
            override fun redact(value: GiftSendEvent): GiftSendEvent = GiftSendEvent(
                    fromUser = value.fromUser?.let { UserInfo3.ADAPTER.redact(it) },
                    toUser = value.toUser?.let { UserInfo3.ADAPTER.redact(it) },
                    sendGiftDetail = value.sendGiftDetail?.let { SendGift.ADAPTER.redact(it) },
                    specieInfo = value.specieInfo?.let { GiftSpecieInfo.ADAPTER.redact(it) },
                    intimacyDetail = value.intimacyDetail?.let { SimpleIntimacyDetail.ADAPTER.redact(it) },
                    memberInfo = value.memberInfo?.let { MemberInfo.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
            )
        }
    }


    // Always throws AssertionError; build instances through the constructor.
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftSendEvent) return false
        // Retained unknown bytes are compared too, so events that differ only in unknown data are
        // unequal.
        return unknownFields == other.unknownFields &&
                fromUser == other.fromUser &&
                toUser == other.toUser &&
                sendGiftDetail == other.sendGiftDetail &&
                specieInfo == other.specieInfo &&
                intimacyDetail == other.intimacyDetail &&
                memberInfo == other.memberInfo
    }

    override fun hashCode(): Int {
        // A 0 in the inherited hashCode field means the hash is not cached, so a computed hash of
        // exactly 0 is recomputed on each call. The value folds seven parts in tag order: starting
        // from the unknown-bytes hash, each field hash f (0 when null) updates the running value
        // as result*37 + f, and Int overflow simply wraps.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (fromUser?.hashCode() ?: 0)
            result = result * 37 + (toUser?.hashCode() ?: 0)
            result = result * 37 + (sendGiftDetail?.hashCode() ?: 0)
            result = result * 37 + (specieInfo?.hashCode() ?: 0)
            result = result * 37 + (intimacyDetail?.hashCode() ?: 0)
            result = result * 37 + (memberInfo?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Only non-null fields appear, each as a decoded label followed by the field's own toString.
    // They are joined by the decoded separator inside the decoded prefix and suffix.
    override fun toString(): String = ArrayList<String>().also { result ->
        if (fromUser != null) result += StringDecoder.stripNoiseChars("fro\$m_u%ser&=") + fromUser.toString()
        if (toUser != null) result += StringDecoder.stripNoiseChars("to_\$use%r=") + toUser.toString()
        if (sendGiftDetail != null) result += StringDecoder.stripNoiseChars("sen\$d_g%ift&_de'tai(l=") + sendGiftDetail.toString()
        if (specieInfo != null) result += StringDecoder.stripNoiseChars("spe\$cie%_in&fo=") + specieInfo.toString()
        if (intimacyDetail != null) result += StringDecoder.stripNoiseChars("int\$ima%cy_&det'ail(=") + intimacyDetail.toString()
        if (memberInfo != null) result += StringDecoder.stripNoiseChars("mem\$ber%_in&fo=") + memberInfo.toString()
    }.joinToString(prefix = StringDecoder.stripNoiseChars("Not\$ify%Gif&tMe'ssa(ge{"), separator = StringDecoder.stripNoiseChars(", "), postfix = StringDecoder.stripNoiseChars("}"))
}
