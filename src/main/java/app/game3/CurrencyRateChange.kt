/*
 * Models a currency rate change as a proto3 message, together with any fields the schema here does
 * not declare. The companion ADAPTER decodes tags into local variables that start at the field
 * defaults, then builds the message once the reader reports the end. Both encode paths and
 * encodedSize skip any field that holds its default, and they must agree on those conditions so
 * the measured size equals the bytes written. Equality, hashing and toString each cover the
 * declared fields, and equality and hashing also cover the unknown bytes.
 */
package app.game3

import app.account6.CurrencyType
import app.account6.UserInfo3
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
 * Every property uses OMIT_IDENTITY, so a default value (null user, CURRENCY_TYPE_NONE, a zero
 * number, false) is never put on the wire. On decode a missing tag leaves that default, so a
 * receiver cannot tell an explicit zero rate from an absent one.
 */
class CurrencyRateChange(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.mcommon.UserInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    ) val user: UserInfo3? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.mcommon.CurrencyType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "currencyType",
        schemaIndex = 1
    ) val currency_type: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "oldRate",
        schemaIndex = 2
    ) val old_rate: Float = 0.0f,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "newRate",
        schemaIndex = 3
    ) val new_rate: Float = 0.0f,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "oldTotalSpecie",
        schemaIndex = 4
    ) val old_total_specie: Long = 0L,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "newTotalSpecie",
        schemaIndex = 5
    ) val new_total_specie: Long = 0L,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "popContent",
        schemaIndex = 6
    ) val pop_content: String = StringDecoder.stripNoiseChars(""),
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "popTitle",
        schemaIndex = 7
    ) val pop_title: String = StringDecoder.stripNoiseChars(""),
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "canStartLive",
        schemaIndex = 8
    ) val can_start_live: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CurrencyRateChange, Nothing>(ADAPTER, unknownFields) {

    // Builders are not supported, and this always throws; build instances through the constructor
    // or copy instead.
    override fun newBuilder(): Nothing = throw
        AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    // Only user and unknownFields can be replaced here; every other field is carried over from
    // this instance, which is exactly what redact needs.
    fun copy(
        user: UserInfo3? = this.user,
        unknownFields: ByteString = this.unknownFields
    ): CurrencyRateChange = CurrencyRateChange(
        user, currency_type, old_rate, new_rate, old_total_specie, new_total_specie,
        pop_content, pop_title, can_start_live, unknownFields
    )

    /** [pop_content] under the getter name the currency change dialogs read it by. */
    fun getPopContent(): String = pop_content

    /** [pop_title] under the getter name the currency change dialogs read it by. */
    fun getPopTitle(): String = pop_title

    // Compares unknownFields as well as each declared field, so two messages with identical known
    // fields but different retained unknown bytes are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CurrencyRateChange) return false
        return unknownFields == other.unknownFields && user == other.user && currency_type == other.currency_type && old_rate == other.old_rate && new_rate == other.new_rate && old_total_specie == other.old_total_specie && new_total_specie == other.new_total_specie && pop_content == other.pop_content && pop_title == other.pop_title && can_start_live == other.can_start_live
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode slot, where 0 means not yet computed. A
        // message whose combined hash truly is 0 recomputes it on every call, which still yields
        // the same value because all fields are read-only.
        var result = super.hashCode
        if (result == 0) {
            // Folds the fields in declaration order with multiplier 37, starting from
            // unknownFields. For example, with unknownFields hashing to 0 and a null user, the
            // first step gives 0 * 37 + 0 = 0, and each later field adds its own hash after
            // another multiply by 37.
            result = ((((((((unknownFields.hashCode() * 37 + (user?.hashCode() ?: 0)) * 37 + currency_type.hashCode()) * 37 + old_rate.hashCode()) * 37 + new_rate.hashCode()) * 37 + old_total_specie.hashCode()) * 37 + new_total_specie.hashCode()) * 37 + pop_content.hashCode()) * 37 + pop_title.hashCode()) * 37 + can_start_live.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Builds name=value pairs, leaving out user only when it is null; every other field appears
    // even at its default. The pairs are then joined with commas between the prefix and postfix
    // strings.
    override fun toString(): String = ArrayList<String>().also {
        if (user != null) {
            it += StringDecoder.stripNoiseChars("use\$r=") + user
        }
        it += StringDecoder.stripNoiseChars("cur\$ren%cy_&typ'e=") + currency_type
        it += StringDecoder.stripNoiseChars("old\$_ra%te=") + old_rate
        it += StringDecoder.stripNoiseChars("new\$_ra%te=") + new_rate
        it += StringDecoder.stripNoiseChars("old\$_to%tal&_sp'eci(e=") + old_total_specie
        it += StringDecoder.stripNoiseChars("new\$_to%tal&_sp'eci(e=") + new_total_specie
        it += StringDecoder.stripNoiseChars("pop\$_co%nte&nt=") + pop_content
        it += StringDecoder.stripNoiseChars("pop\$_ti%tle&=") + pop_title
        it += StringDecoder.stripNoiseChars("can\$_st%art&_li've=") + can_start_live
    }.joinToString(", ", prefix = StringDecoder.stripNoiseChars("Gam\$eSp%eci&eGu'ide(Rsp){"), postfix = StringDecoder.stripNoiseChars("}"))

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<CurrencyRateChange> = StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,e.G-ame.Spe/cie0Gui1deR2sp").let {
            object : ProtoAdapter<CurrencyRateChange>(
                FieldEncoding.LENGTH_DELIMITED,
                CurrencyRateChange::class,
                it,
                Syntax.PROTO_3,
                null,
                StringDecoder.stripNoiseChars("api\$/ga%me.&pro'to")
            ) {
                /**
                 * The locals start at the same defaults as the constructor, so any tag absent from
                 * the input leaves its field at default. If a tag appears more than once, the
                 * later value overwrites the earlier one, including user, which is replaced rather
                 * than merged.
                 */
                override fun decode(reader: ProtoReader): CurrencyRateChange {
                    var user3: UserInfo3? = null
                    var currencyType3 = CurrencyType.CURRENCY_TYPE_NONE
                    var oldRate3 = 0.0f
                    var newRate3 = 0.0f
                    var oldTotalSpecie3 = 0L
                    var newTotalSpecie3 = 0L
                    var popContent = StringDecoder.stripNoiseChars("")
                    var popTitle = StringDecoder.stripNoiseChars("")
                    var canStartLive3 = false
                    // The token from beginMessage must be passed back to
                    // endMessageAndGetUnknownFields once nextTag returns -1. That call returns
                    // everything sent to readUnknownField or addUnknownField along the way.
                    val redact = reader.beginMessage()
                    while (true) {
                        val readTag = reader.nextTag()
                        when (readTag) {
                            -1 -> return CurrencyRateChange(
                                user = user3, currency_type = currencyType3,
                                old_rate = oldRate3, new_rate = newRate3,
                                old_total_specie = oldTotalSpecie3,
                                new_total_specie = newTotalSpecie3,
                                pop_content = popContent, pop_title = popTitle,
                                can_start_live = canStartLive3,
                                unknownFields = reader.endMessageAndGetUnknownFields(redact)
                            )
                            // The nested user is decoded by UserInfo3.ADAPTER, which reads its own
                            // length-delimited span from the same reader.
                            1 -> user3 =
                                UserInfo3.ADAPTER.decode(
                                    reader
                                )
                            2 -> try {
                                currencyType3 =
                                    CurrencyType.ADAPTER.decode(
                                        reader
                                    )
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                // A number that CurrencyType.ADAPTER does not recognise throws
                                // EnumConstantNotFoundException and is stored as a varint unknown
                                // field under tag 2. currency_type then stays at
                                // CURRENCY_TYPE_NONE, but the original number is written back out
                                // when the message is re-encoded.
                                reader.addUnknownField(
                                    readTag,
                                    FieldEncoding.VARINT, e.value.toLong()
                                )
                            }
                            3 -> oldRate3 = ProtoAdapter.FLOAT.decode(reader)
                            4 -> newRate3 = ProtoAdapter.FLOAT.decode(reader)
                            5 -> oldTotalSpecie3 =
                                ProtoAdapter.INT64.decode(
                                    reader
                                )
                            6 -> newTotalSpecie3 =
                                ProtoAdapter.INT64.decode(
                                    reader
                                )
                            7 -> popContent = ProtoAdapter.STRING.decode(
                                reader
                            )
                            8 -> popTitle = ProtoAdapter.STRING.decode(
                                reader
                            )
                            9 -> canStartLive3 = ProtoAdapter.BOOL.decode(
                                reader
                            )
                            else -> reader.readUnknownField(readTag)
                        }
                    }
                }

                /**
                 * Writes the present fields in ascending tag order from 1 to 9 and appends the
                 * retained unknown bytes last.
                 */
                override fun encode(writer: ProtoWriter, value: CurrencyRateChange) {
                    if (value.user != null) {
                        UserInfo3.ADAPTER.encodeWithTag(writer, 1, value.user)
                    }
                    if (value.currency_type != CurrencyType.CURRENCY_TYPE_NONE) {
                        CurrencyType.ADAPTER.encodeWithTag(writer, 2, value.currency_type)
                    }
                    // Float.equals is used here, so -0.0f counts as different from 0.0f and is
                    // written out, and so is NaN; only positive zero is skipped.
                    if (!value.old_rate.equals(0.0f)) {
                        ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.old_rate)
                    }
                    if (!value.new_rate.equals(0.0f)) {
                        ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.new_rate)
                    }
                    if (value.old_total_specie != 0L) {
                        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.old_total_specie)
                    }
                    if (value.new_total_specie != 0L) {
                        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.new_total_specie)
                    }
                    // The strings are left out only when they equal "", and the flag is written
                    // only when it is true.
                    if (value.pop_content != "") {
                        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.pop_content)
                    }
                    if (value.pop_title != "") {
                        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.pop_title)
                    }
                    if (value.can_start_live) {
                        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.can_start_live)
                    }
                    writer.writeBytes(value.unknownFields)
                }

                /**
                 * ReverseProtoWriter fills its buffer from the end backwards, so the fields go in
                 * reverse: unknown bytes first and tag 1 last. This produces the same byte order
                 * as the forward encode above.
                 */
                override fun encode(writer: ReverseProtoWriter, value: CurrencyRateChange) {
                    writer.writeBytes(value.unknownFields)
                    if (value.can_start_live) {
                        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.can_start_live)
                    }
                    if (value.pop_title != "") {
                        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.pop_title)
                    }
                    if (value.pop_content != "") {
                        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.pop_content)
                    }
                    if (value.new_total_specie != 0L) {
                        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.new_total_specie)
                    }
                    if (value.old_total_specie != 0L) {
                        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.old_total_specie)
                    }
                    if (!value.new_rate.equals(0.0f)) {
                        ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.new_rate)
                    }
                    if (!value.old_rate.equals(0.0f)) {
                        ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.old_rate)
                    }
                    if (value.currency_type != CurrencyType.CURRENCY_TYPE_NONE) {
                        CurrencyType.ADAPTER.encodeWithTag(writer, 2, value.currency_type)
                    }
                    if (value.user != null) {
                        UserInfo3.ADAPTER.encodeWithTag(writer, 1, value.user)
                    }
                }

                /**
                 * Adds up exactly what encode writes, under the same skip conditions. Any change
                 * to a condition in either encode method has to be mirrored here, or the length
                 * recorded for this message inside an enclosing message would not match its bytes.
                 */
                override fun encodedSize(value: CurrencyRateChange): Int {
                    // Starts from the raw unknown byte count, because both encoders write those
                    // bytes verbatim.
                    var sum = value.unknownFields.size
                    if (value.user != null) {
                        sum += UserInfo3.ADAPTER.encodedSizeWithTag(1, value.user)
                    }
                    if (value.currency_type != CurrencyType.CURRENCY_TYPE_NONE) {
                        sum += CurrencyType.ADAPTER.encodedSizeWithTag(2, value.currency_type)
                    }
                    if (!value.old_rate.equals(0.0f)) {
                        sum += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.old_rate)
                    }
                    if (!value.new_rate.equals(0.0f)) {
                        sum += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.new_rate)
                    }
                    if (value.old_total_specie != 0L) {
                        sum += ProtoAdapter.INT64.encodedSizeWithTag(5, value.old_total_specie)
                    }
                    if (value.new_total_specie != 0L) {
                        sum += ProtoAdapter.INT64.encodedSizeWithTag(6, value.new_total_specie)
                    }
                    if (value.pop_content != "") {
                        sum += ProtoAdapter.STRING.encodedSizeWithTag(7, value.pop_content)
                    }
                    if (value.pop_title != "") {
                        sum += ProtoAdapter.STRING.encodedSizeWithTag(8, value.pop_title)
                    }
                    if (value.can_start_live) {
                        sum += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.can_start_live)
                    }
                    return sum
                }

                /**
                 * Keeps every rate, total, string and flag as it is, and passes the user through
                 * UserInfo3's own redaction when present. It also empties unknownFields, so
                 * undeclared data is not carried into the redacted copy.
                 */
                override fun redact(value: CurrencyRateChange): CurrencyRateChange = value
                .copy(user = value
                .user?.let { UserInfo3.ADAPTER.redact(it) }, unknownFields = ByteString.EMPTY)
            }
        }
    }
}
