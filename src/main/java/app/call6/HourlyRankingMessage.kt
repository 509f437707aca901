/*
 * Carries a ranking notification as an immutable proto3 Wire message: four text fields, a repeated
 * room type list and a ranking code, plus bytes for tags it does not recognise. The companion
 * ADAPTER is the codec, and its encodedSize, both encode methods and decode must agree on tags 1
 * to 6 and on skipping fields that hold their default value. Decode builds the fields tag by tag,
 * moves enum numbers this build cannot map into unknownFields, then hands everything to the
 * constructor, which copies the room type list. equals, hashCode and toString cover every field,
 * and copy replaces only the unknown bytes.
 */
package app.call6

import app.enums.HourlyRankingCode
import app.live4.RoomType
import app.text.StringDecoder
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

/**
 * copy passes all seven arguments by position, so any change to the order of these parameters must
 * be mirrored there.
 */
class HourlyRankingMessage(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val deeplink: String = StringDecoder.stripNoiseChars(""),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val title: String = StringDecoder.stripNoiseChars(""),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val content: String = StringDecoder.stripNoiseChars(""),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "rankMsg",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val rank_msg: String = StringDecoder.stripNoiseChars(""),
    room_type: List<RoomType> = emptyList(),
    @field:WireField(
        tag = 6,
        adapter = "com.beltevik.lib.api.rank.HourlyRankingCode#ADAPTER",
        jsonName = "rankingCode",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val ranking_code: HourlyRankingCode = HourlyRankingCode.HOURLY_RANKING_CODE_NONE,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<HourlyRankingMessage, Nothing>(ADAPTER, unknownFields) {
    @WireField(
        tag = 5,
        adapter = "com.beltevik.lib.api.live.RoomType#ADAPTER",
        jsonName = "roomType",
        label = WireField.Label.REPEATED,
        schemaIndex = 4,
    )
    /**
     * immutableCopyOf detaches the property from the caller's list. Later changes to a mutable
     * list passed in, such as the one decode fills, therefore do not reach the message.
     */
    val room_type: List<RoomType> = immutableCopyOf(StringDecoder.stripNoiseChars("roo\$m_t%ype"), room_type)

    /**
     * The builder type parameter is Nothing, so this always throws; build instances with the
     * constructor or copy.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError(
                StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"
                )
            )

    /**
     * unknownFields are compared before the modelled fields, so two messages with equal fields but
     * different unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HourlyRankingMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (deeplink != other.deeplink) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (rank_msg != other.rank_msg) return false
        if (room_type != other.room_type) return false
        if (ranking_code != other.ranking_code) return false
        return true
    }

    /**
     * Cached like the other messages, with 0 meaning not computed. Each field folds in as result *
     * 37 + its hash, in the order shown, so reordering these lines changes every hash value.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + deeplink.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + content.hashCode()
            result = result * 37 + rank_msg.hashCode()
            result = result * 37 + room_type.hashCode()
            result = result * 37 + ranking_code.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Text fields pass through sanitize before printing. room_type is shown only when it is
     * non-empty, while ranking_code is printed even at its default.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.stripNoiseChars("dee\$pli%nk=") + sanitize(deeplink)
        result += StringDecoder.stripNoiseChars("tit\$le=") + sanitize(title)
        result += StringDecoder.stripNoiseChars("con\$ten%t=") + sanitize(content)
        result += StringDecoder.stripNoiseChars("ran\$k_m%sg=") + sanitize(rank_msg)
        if (room_type.isNotEmpty()) result += StringDecoder.stripNoiseChars("roo\$m_t%ype&=") + room_type
        result += StringDecoder.stripNoiseChars("ran\$kin%g_c&ode'=") + ranking_code
        return result.joinToString(
            prefix = StringDecoder.stripNoiseChars("Not\$ify%Hou&rly'Ran(kin)gSe*ttl+eRe,sul-t{"),
            separator = StringDecoder.stripNoiseChars(", "),
            postfix = StringDecoder.stripNoiseChars("}")
        )
    }

    /**
     * Only unknownFields is replaceable. The room_type list goes back through the constructor and
     * is copied again.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): HourlyRankingMessage =
        HourlyRankingMessage(
            deeplink,
            title,
            content,
            rank_msg,
            room_type,
            ranking_code,
            unknownFields
        )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<HourlyRankingMessage> = object :
            ProtoAdapter<HourlyRankingMessage>(
                FieldEncoding.LENGTH_DELIMITED,
                HourlyRankingMessage::class,
                StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyH/our0lyR1ank2ing3Set4tle5Res6ult"),
                Syntax.PROTO_3,
                null,
                StringDecoder.stripNoiseChars("api\$/no%tif&y.p'rot(o")
            ) {
            // Each text field counts only when it differs from the empty string. Example: a title
            // of 5 ASCII characters on its own costs 1 tag byte + 1 length byte + 5 = 7 bytes.
            override fun encodedSize(value: HourlyRankingMessage): Int {
                var size = value.unknownFields.size
                if (value.deeplink != "") size +=
                    ProtoAdapter.STRING.encodedSizeWithTag(1, value.deeplink)
                if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    2,
                    value.title
                )
                if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    3,
                    value.content
                )
                if (value.rank_msg != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    4,
                    value.rank_msg
                )
                // asRepeated writes one tag-5 entry per element rather than one packed block.
                // Every room type adds its own tag and value bytes, and an empty list adds 0.
                size += RoomType.ADAPTER.asRepeated().encodedSizeWithTag(5, value.room_type)
                // A code equal to HOURLY_RANKING_CODE_NONE is treated as the proto3 default and
                // left out.
                if (value.ranking_code != HourlyRankingCode.HOURLY_RANKING_CODE_NONE) size +=
                    HourlyRankingCode.ADAPTER.encodedSizeWithTag(6, value.ranking_code)
                return size
            }

            // Fields are written in ascending tag order, followed by the preserved unknown bytes.
            override fun encode(writer: ProtoWriter, value: HourlyRankingMessage) {
                if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    1,
                    value.deeplink
                )
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
                if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content)
                if (value.rank_msg != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    4,
                    value.rank_msg
                )
                RoomType.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.room_type)
                if (value.ranking_code != HourlyRankingCode.HOURLY_RANKING_CODE_NONE) HourlyRankingCode.ADAPTER.encodeWithTag(
                    writer,
                    6,
                    value.ranking_code
                )
                writer.writeBytes(value.unknownFields)
            }

            // Mirror of the forward encode. The reverse writer prepends, so the calls run from
            // unknownFields down to tag 1 to give the same final byte order.
            override fun encode(writer: ReverseProtoWriter, value: HourlyRankingMessage) {
                writer.writeBytes(value.unknownFields)
                if (value.ranking_code != HourlyRankingCode.HOURLY_RANKING_CODE_NONE) HourlyRankingCode.ADAPTER.encodeWithTag(
                    writer,
                    6,
                    value.ranking_code
                )
                RoomType.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.room_type)
                if (value.rank_msg != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    4,
                    value.rank_msg
                )
                if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
                if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    1,
                    value.deeplink
                )
            }

            override fun decode(reader: ProtoReader): HourlyRankingMessage {
                // The locals start from the same expressions as the constructor defaults, so any
                // tag absent from the payload leaves its field at that default.
                var deeplink: String = StringDecoder.stripNoiseChars("")
                var title: String = StringDecoder.stripNoiseChars("")
                var content: String = StringDecoder.stripNoiseChars("")
                var rank_msg: String = StringDecoder.stripNoiseChars("")
                // Accumulator for tag 5: every occurrence appends to it. The scalar tags differ,
                // because a later value overwrites an earlier one.
                val room_type = mutableListOf<RoomType>()
                var ranking_code: HourlyRankingCode = HourlyRankingCode.HOURLY_RANKING_CODE_NONE
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> deeplink = ProtoAdapter.STRING.decode(reader)
                        2 -> title = ProtoAdapter.STRING.decode(reader)
                        3 -> content = ProtoAdapter.STRING.decode(reader)
                        4 -> rank_msg = ProtoAdapter.STRING.decode(reader)
                        // Enum values this build does not know are kept as unknown fields.
                        5 -> try {
                            RoomType.ADAPTER.tryDecode(reader, room_type)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // The raw number is recorded as a varint under tag 5. It is then
                            // written back among the unknown bytes on re-encode rather than into
                            // room_type.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        6 -> try {
                            ranking_code = HourlyRankingCode.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // ranking_code keeps what it held before, which is NONE unless an
                            // earlier tag 6 set it, and the raw number goes into unknownFields.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments make this call independent of the constructor's parameter order.
                // The constructor copies the room_type accumulator.
                return HourlyRankingMessage(
                    deeplink = deeplink,
                    title = title,
                    content = content,
                    rank_msg = rank_msg,
                    room_type = room_type,
                    ranking_code = ranking_code,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared; the text fields, deeplink and content included,
            // stay as they are.
            override fun redact(value: HourlyRankingMessage): HourlyRankingMessage =
                value.copy(
                    unknownFields = ByteString.EMPTY
                )
        }

        private const val serialVersionUID: Long = 0L
    }
}
