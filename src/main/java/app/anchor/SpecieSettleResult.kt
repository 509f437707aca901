/*
 * An immutable proto3 message holding eight numeric counters and three optional nested messages,
 * read and written by its companion ADAPTER through the Wire runtime. A number equal to zero and a
 * nested value that is null are left out of the encoding, so decoding empty input yields all
 * defaults. Tags the adapter does not know are kept in unknownFields and written back after the
 * known fields. encodedSize, both encode methods and decode must all cover the same eleven tags
 * with the same skip rules. Instances change only through copy, because newBuilder throws.
 */
package app.anchor

import app.gift3.ExtraGiftSpecieInfo2
import app.text.AppUtils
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
 * Each constructor parameter is bound to tags 1 through 11. OMIT_IDENTITY marks that a value equal
 * to its default (0, 0L or null) is never written to the wire.
 */
class SpecieSettleResult(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val duration: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "timeSpecie",
        schemaIndex = 1
    )
    val time_specie: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "giftSpecie",
        schemaIndex = 2
    )
    val gift_specie: Long = 0L,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "gameSpecie",
        schemaIndex = 3
    )
    val game_specie: Long = 0L,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "totalSpecie",
        schemaIndex = 4
    )
    val total_specie: Long = 0L,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "totalSilverBeans",
        schemaIndex = 5
    )
    val total_silver_beans: Long = 0L,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "giftExtraSpecie",
        schemaIndex = 6
    )
    val gift_extra_specie: Long = 0L,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveTicketSpecie",
        schemaIndex = 7
    )
    val live_ticket_specie: Long = 0L,
    @field:WireField(
        tag = 9,
        adapter = "com.beltevik.lib.api.anchor.GameSpecieSettleInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "gameInfo",
        schemaIndex = 8
    )
    val game_info: CurrencyGameInfo? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.beltevik.lib.api.anchor.ExtraGiftSpecieInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "extraGiftSpecieInfo",
        schemaIndex = 9
    )
    val extra_gift_specie_info: ExtraGiftSpecieInfo2? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.beltevik.lib.api.anchor.LiveUserData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveUserData",
        schemaIndex = 10
    )
    val live_user_data: AudienceStats? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SpecieSettleResult, Nothing>(ADAPTER, unknownFields) {
    /** Fields under the camel-case names the callers read them by. */
    val timeSpecie: Long
        get() = time_specie

    val giftSpecie: Long
        get() = gift_specie

    val totalSpecie: Long
        get() = total_specie

    val totalSilverBeans: Long
        get() = total_silver_beans

    val giftExtraSpecie: Long
        get() = gift_extra_specie

    val liveTicketSpecie: Long
        get() = live_ticket_specie

    // This is null when tag 9 was absent from the decoded input or was left null in the
    // constructor. Callers must handle that case.
    val gameInfo: CurrencyGameInfo?
        get() = game_info

    val extraGiftSpecieInfo: ExtraGiftSpecieInfo2?
        get() = extra_gift_specie_info

    val liveUserData: AudienceStats?
        get() = live_user_data

    // This method always throws an AssertionError. To change a value, build a new instance with
    // copy.
    override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    // Equality checks unknownFields first, then each of the eleven fields in declaration order.
    // Nested messages are compared through their own equals, and two nulls count as equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SpecieSettleResult) return false
        if (unknownFields != other.unknownFields) return false
        if (duration != other.duration) return false
        if (time_specie != other.time_specie) return false
        if (gift_specie != other.gift_specie) return false
        if (game_specie != other.game_specie) return false
        if (total_specie != other.total_specie) return false
        if (total_silver_beans != other.total_silver_beans) return false
        if (gift_extra_specie != other.gift_extra_specie) return false
        if (live_ticket_specie != other.live_ticket_specie) return false
        if (game_info != other.game_info) return false
        if (extra_gift_specie_info != other.extra_gift_specie_info) return false
        if (live_user_data != other.live_user_data) return false
        return true
    }

    // Cached in Message.hashCode; 0 means not yet computed.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            // The hash is seeded from the unknown bytes and folds in each field with multiplier
            // 37, in declaration order. A null nested message adds 0, so a null value and an
            // absent field hash the same.
            result = unknownFields.hashCode()
            result = result * 37 + duration.hashCode()
            result = result * 37 + time_specie.hashCode()
            result = result * 37 + gift_specie.hashCode()
            result = result * 37 + game_specie.hashCode()
            result = result * 37 + total_specie.hashCode()
            result = result * 37 + total_silver_beans.hashCode()
            result = result * 37 + gift_extra_specie.hashCode()
            result = result * 37 + live_ticket_specie.hashCode()
            result = result * 37 + (game_info?.hashCode() ?: 0)
            result = result * 37 + (extra_gift_specie_info?.hashCode() ?: 0)
            result = result * 37 + (live_user_data?.hashCode() ?: 0)
            // The result is stored in the base class for later calls. If a computed hash happens
            // to be 0, it is recomputed on every call, because 0 reads as not yet cached.
            super.hashCode = result
        }
        return result
    }

    // The eight numbers always appear, zeros included. Each of the three nested messages appears
    // only when it is non-null. unknownFields never appears in the text.
    override fun toString(): String = buildList {
        add(AppUtils.stripNoiseChars("dur\$ati%on=") + duration)
        add(AppUtils.stripNoiseChars("tim\$e_s%pec&ie=") + time_specie)
        add(AppUtils.stripNoiseChars("gif\$t_s%pec&ie=") + gift_specie)
        add(AppUtils.stripNoiseChars("gam\$e_s%pec&ie=") + game_specie)
        add(AppUtils.stripNoiseChars("tot\$al_%spe&cie'=") + total_specie)
        add(AppUtils.stripNoiseChars("tot\$al_%sil&ver'_be(ans)=") + total_silver_beans)
        add(AppUtils.stripNoiseChars("gif\$t_e%xtr&a_s'pec(ie=") + gift_extra_specie)
        add(AppUtils.stripNoiseChars("liv\$e_t%ick&et_'spe(cie)=") + live_ticket_specie)
        // The label is followed by the nested message's own toString, so the nested content shows
        // inline.
        game_info?.let { add(AppUtils.stripNoiseChars("gam\$e_i%nfo&=").toString() + it.toString()) }
        extra_gift_specie_info?.let { add(AppUtils.stripNoiseChars("ext\$ra_%gif&t_s'pec(ie_)inf*o=").toString() + it.toString()) }
        live_user_data?.let { add(AppUtils.stripNoiseChars("liv\$e_u%ser&_da'ta=").toString() + it.toString()) }
    }.joinToString(prefix = AppUtils.stripNoiseChars("Get\$Spe%cie&Set'tle(Inf)oRs*p{"), separator = AppUtils.stripNoiseChars(", "), postfix = AppUtils.stripNoiseChars("}"), transform = null)

    // Each parameter defaults to the current value, so copy(total_specie = 10) changes one counter
    // and keeps every other field, including unknownFields. The result is a new instance whose
    // hash is not yet cached.
    fun copy(
        duration: Int = this.duration,
        time_specie: Long = this.time_specie,
        gift_specie: Long = this.gift_specie,
        game_specie: Long = this.game_specie,
        total_specie: Long = this.total_specie,
        total_silver_beans: Long = this.total_silver_beans,
        gift_extra_specie: Long = this.gift_extra_specie,
        live_ticket_specie: Long = this.live_ticket_specie,
        game_info: CurrencyGameInfo? = this.game_info,
        extra_gift_specie_info: ExtraGiftSpecieInfo2? = this.extra_gift_specie_info,
        live_user_data: AudienceStats? = this.live_user_data,
        unknownFields: ByteString = this.unknownFields
    ): SpecieSettleResult = SpecieSettleResult(
        duration,
        time_specie,
        gift_specie,
        game_specie,
        total_specie,
        total_silver_beans,
        gift_extra_specie,
        live_ticket_specie,
        game_info,
        extra_gift_specie_info,
        live_user_data,
        unknownFields
    )

    companion object {
        private const val serialVersionUID: Long = 0L

        // The adapter is shared by every instance through the Message base class. Nested values
        // use the ADAPTERs of CurrencyGameInfo, ExtraGiftSpecieInfo2 and AudienceStats.
        @JvmField
        val ADAPTER: ProtoAdapter<SpecieSettleResult> = object : ProtoAdapter<SpecieSettleResult>(
            FieldEncoding.LENGTH_DELIMITED,
            SpecieSettleResult::class,
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+anc,hor-.Ge.tSp/eci0eSe1ttl2eIn3foR4sp"),
            Syntax.PROTO_3,
            null,
            AppUtils.stripNoiseChars("api\$/an%cho&r.p'rot(o")
        ) {
            // The size is the unknown-byte length plus, for each non-default field, its tag and
            // value size. Example: with only duration = 150, tag 1 takes one byte and the varint
            // 150 takes two, giving 3. Negative numbers are sign-extended to a 10-byte varint, so
            // a negative duration costs 11 bytes.
            override fun encodedSize(value: SpecieSettleResult): Int = value.unknownFields.size
                .plus(if (value.duration != 0) INT32.encodedSizeWithTag(1, value.duration) else 0)
                .plus(if (value.time_specie != 0L) INT64.encodedSizeWithTag(2, value.time_specie) else 0)
                .plus(if (value.gift_specie != 0L) INT64.encodedSizeWithTag(3, value.gift_specie) else 0)
                .plus(if (value.game_specie != 0L) INT64.encodedSizeWithTag(4, value.game_specie) else 0)
                .plus(if (value.total_specie != 0L) INT64.encodedSizeWithTag(5, value.total_specie) else 0)
                .plus(if (value.total_silver_beans != 0L) INT64.encodedSizeWithTag(6, value.total_silver_beans) else 0)
                .plus(if (value.gift_extra_specie != 0L) INT64.encodedSizeWithTag(7, value.gift_extra_specie) else 0)
                .plus(if (value.live_ticket_specie != 0L) INT64.encodedSizeWithTag(8, value.live_ticket_specie) else 0)
                .plus(if (value.game_info != null) CurrencyGameInfo.ADAPTER.encodedSizeWithTag(9, value.game_info) else 0)
                .plus(if (value.extra_gift_specie_info != null) ExtraGiftSpecieInfo2.ADAPTER.encodedSizeWithTag(10, value.extra_gift_specie_info) else 0)
                .plus(if (value.live_user_data != null) AudienceStats.ADAPTER.encodedSizeWithTag(11, value.live_user_data) else 0)

            // The forward writer emits known fields in ascending tag order and appends the unknown
            // bytes last. Its skip conditions must match encodedSize exactly, because an enclosing
            // message writes this message's length prefix from encodedSize before these bytes.
            override fun encode(writer: ProtoWriter, value: SpecieSettleResult) {
                if (value.duration != 0) INT32.encodeWithTag(writer, 1, value.duration)
                if (value.time_specie != 0L) INT64.encodeWithTag(writer, 2, value.time_specie)
                if (value.gift_specie != 0L) INT64.encodeWithTag(writer, 3, value.gift_specie)
                if (value.game_specie != 0L) INT64.encodeWithTag(writer, 4, value.game_specie)
                if (value.total_specie != 0L) INT64.encodeWithTag(writer, 5, value.total_specie)
                if (value.total_silver_beans != 0L) INT64.encodeWithTag(writer, 6, value.total_silver_beans)
                if (value.gift_extra_specie != 0L) INT64.encodeWithTag(writer, 7, value.gift_extra_specie)
                if (value.live_ticket_specie != 0L) INT64.encodeWithTag(writer, 8, value.live_ticket_specie)
                // encodeWithTag writes tag 9, then the nested message's length prefix, then its
                // bytes. The nested skip rules apply inside that length.
                if (value.game_info != null) CurrencyGameInfo.ADAPTER.encodeWithTag(writer, 9, value.game_info)
                if (value.extra_gift_specie_info != null) ExtraGiftSpecieInfo2.ADAPTER.encodeWithTag(writer, 10, value.extra_gift_specie_info)
                if (value.live_user_data != null) AudienceStats.ADAPTER.encodeWithTag(writer, 11, value.live_user_data)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end toward the start, so the steps run
            // in mirror order. The unknown bytes go first and the tags follow from 11 down to 1.
            // The finished output has the same byte order as the forward writer.
            override fun encode(writer: ReverseProtoWriter, value: SpecieSettleResult) {
                writer.writeBytes(value.unknownFields)
                if (value.live_user_data != null) AudienceStats.ADAPTER.encodeWithTag(writer, 11, value.live_user_data)
                if (value.extra_gift_specie_info != null) ExtraGiftSpecieInfo2.ADAPTER.encodeWithTag(writer, 10, value.extra_gift_specie_info)
                if (value.game_info != null) CurrencyGameInfo.ADAPTER.encodeWithTag(writer, 9, value.game_info)
                if (value.live_ticket_specie != 0L) INT64.encodeWithTag(writer, 8, value.live_ticket_specie)
                if (value.gift_extra_specie != 0L) INT64.encodeWithTag(writer, 7, value.gift_extra_specie)
                if (value.total_silver_beans != 0L) INT64.encodeWithTag(writer, 6, value.total_silver_beans)
                if (value.total_specie != 0L) INT64.encodeWithTag(writer, 5, value.total_specie)
                if (value.game_specie != 0L) INT64.encodeWithTag(writer, 4, value.game_specie)
                if (value.gift_specie != 0L) INT64.encodeWithTag(writer, 3, value.gift_specie)
                if (value.time_specie != 0L) INT64.encodeWithTag(writer, 2, value.time_specie)
                if (value.duration != 0) INT32.encodeWithTag(writer, 1, value.duration)
            }

            // Each local starts at its proto3 default. A tag missing from the input therefore
            // leaves zero or null in the result.
            override fun decode(reader: ProtoReader): SpecieSettleResult {
                var duration = 0
                var time_specie = 0L
                var gift_specie = 0L
                var game_specie = 0L
                var total_specie = 0L
                var total_silver_beans = 0L
                var gift_extra_specie = 0L
                var live_ticket_specie = 0L
                var game_info: CurrencyGameInfo? = null
                var extra_gift_specie_info: ExtraGiftSpecieInfo2? = null
                var live_user_data: AudienceStats? = null
                // forEachTag reads tags until this message's bytes end, and each branch must
                // consume exactly one value. If a tag appears twice, the later value replaces the
                // earlier one. Unrecognised tags are read by readUnknownField and returned here as
                // one ByteString.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> duration = INT32.decode(reader)
                        2 -> time_specie = INT64.decode(reader)
                        3 -> gift_specie = INT64.decode(reader)
                        4 -> game_specie = INT64.decode(reader)
                        5 -> total_specie = INT64.decode(reader)
                        6 -> total_silver_beans = INT64.decode(reader)
                        7 -> gift_extra_specie = INT64.decode(reader)
                        8 -> live_ticket_specie = INT64.decode(reader)
                        9 -> game_info = CurrencyGameInfo.ADAPTER.decode(reader)
                        10 -> extra_gift_specie_info = ExtraGiftSpecieInfo2.ADAPTER.decode(reader)
                        // The nested adapter reads only the length-delimited span for this tag.
                        // Reading then continues with the next tag of the outer message.
                        11 -> live_user_data = AudienceStats.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments bind each local to its field, so the order of the constructor
                // parameters does not matter here.
                return SpecieSettleResult(
                    duration = duration,
                    time_specie = time_specie,
                    gift_specie = gift_specie,
                    game_specie = game_specie,
                    total_specie = total_specie,
                    total_silver_beans = total_silver_beans,
                    gift_extra_specie = gift_extra_specie,
                    live_ticket_specie = live_ticket_specie,
                    game_info = game_info,
                    extra_gift_specie_info = extra_gift_specie_info,
                    live_user_data = live_user_data,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps all eight numbers as they are. Each nested message is replaced by
            // its adapter's redacted form, a null stays null, and unknownFields is dropped.
            override fun redact(value: SpecieSettleResult): SpecieSettleResult = value.copy(
                game_info = value.game_info?.let(CurrencyGameInfo.ADAPTER::redact),
                extra_gift_specie_info = value.extra_gift_specie_info?.let(ExtraGiftSpecieInfo2.ADAPTER::redact),
                live_user_data = value.live_user_data?.let(AudienceStats.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
