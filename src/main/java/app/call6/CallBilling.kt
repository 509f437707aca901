/*
 * Holds per-call billing figures and an optional peer user record as an immutable proto3 message,
 * with a companion ADAPTER that converts it to and from protobuf bytes. Values enter through the
 * constructor or decode. A changed value needs a new instance built with copy, and values leave
 * through the two encode methods, which write the same fields in opposite orders. Each field is
 * skipped on the wire when it holds zero, false or null, and encodedSize applies the same tests,
 * so the size it reports matches what encode writes. Bytes for tags the class does not recognise
 * are kept in unknownFields and written back after the known fields.
 */
package app.call6

import app.account6.UserInfo3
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
 * Every parameter defaults to its proto3 zero value, so a message decoded from empty input equals
 * CallBilling() built with no arguments.
 */
class CallBilling(
    deduct_per_minute: Long = 0L,
    profit_per_minute: Long = 0L,
    display_deduct_per_minute: Long = 0L,
    opposite_user_info: UserInfo3? = null,
    style_protrude: Boolean = false,
    call_free_secs: Long = 0L,
    combo_call: Boolean = false,
    last_call_time: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CallBilling, Nothing>(ADAPTER, unknownFields) {
    /**
     * OMIT_IDENTITY means a value of 0 is never put on the wire, so a receiver cannot tell an
     * explicit 0 from an absent field; the same holds for every scalar field below.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "deductPerMinute"
    )
    val deduct_per_minute: Long = deduct_per_minute

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "profitPerMinute"
    )
    val profit_per_minute: Long = profit_per_minute

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "displayDeductPerMinute"
    )
    val display_deduct_per_minute: Long = display_deduct_per_minute

    /**
     * Tag 20 holds a nested message; null is the absent state and encodes nothing, while any
     * non-null UserInfo3 is written even if all its own fields are empty.
     */
    @WireField(
        tag = 20,
        adapter = "com.beltevik.lib.api.mcommon.UserInfo#ADAPTER",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "oppositeUserInfo"
    )
    val opposite_user_info: UserInfo3? = opposite_user_info

    @WireField(
        tag = 30,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 4,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "styleProtrude"
    )
    val style_protrude: Boolean = style_protrude

    @WireField(
        tag = 31,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 5,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "callFreeSecs"
    )
    val call_free_secs: Long = call_free_secs

    @WireField(
        tag = 32,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 6,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "comboCall"
    )
    val combo_call: Boolean = combo_call

    @WireField(
        tag = 33,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 7,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "lastCallTime"
    )
    val last_call_time: Long = last_call_time

    /**
     * Always throws, so this type offers no builder; make changed instances with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CallBilling) return false
        // Unknown bytes take part in equality, so two messages with identical fields but different
        // unrecognised tags are not equal.
        if (unknownFields != other.unknownFields) return false
        return deduct_per_minute == other.deduct_per_minute &&
                profit_per_minute == other.profit_per_minute &&
                display_deduct_per_minute == other.display_deduct_per_minute &&
                opposite_user_info == other.opposite_user_info &&
                style_protrude == other.style_protrude &&
                call_free_secs == other.call_free_secs &&
                combo_call == other.combo_call &&
                last_call_time == other.last_call_time
    }

    override fun hashCode(): Int {
        // The hash is cached in the base-class field, where 0 means not yet computed; a message
        // whose hash really is 0 recomputes it on each call, which yields the same value because
        // every field is a read-only val.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + deduct_per_minute.hashCode()
            result = result * 37 + profit_per_minute.hashCode()
            result = result * 37 + display_deduct_per_minute.hashCode()
            // A null peer record hashes to 0 through Kotlin's nullable hashCode, so this line
            // needs no null check.
            result = result * 37 + opposite_user_info.hashCode()
            result = result * 37 + style_protrude.hashCode()
            result = result * 37 + call_free_secs.hashCode()
            result = result * 37 + combo_call.hashCode()
            result = result * 37 + last_call_time.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Unlike encode, numeric and boolean fields are printed even when zero or false; only a null
     * opposite_user_info is left out of the text.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += AppUtils.stripNoiseChars("ded\$uct%_pe&r_m'inu(te=") + deduct_per_minute
        result += AppUtils.stripNoiseChars("pro\$fit%_pe&r_m'inu(te=") + profit_per_minute
        result += AppUtils.stripNoiseChars("dis\$pla%y_d&edu'ct_(per)_mi*nut+e=") + display_deduct_per_minute
        if (opposite_user_info != null) result += AppUtils.stripNoiseChars("opp\$osi%te_&use'r_i(nfo)=") + opposite_user_info
        result += AppUtils.stripNoiseChars("sty\$le_%pro&tru'de=") + style_protrude
        result += AppUtils.stripNoiseChars("cal\$l_f%ree&_se'cs=") + call_free_secs
        result += AppUtils.stripNoiseChars("com\$bo_%cal&l=") + combo_call
        result += AppUtils.stripNoiseChars("las\$t_c%all&_ti'me=") + last_call_time
        return result.joinToString(prefix = AppUtils.stripNoiseChars("Cal\$lBi%zIn&fo{"), separator = ", ", postfix = AppUtils.stripNoiseChars("}"))
    }

    /**
     * Arguments left out keep the current values, including unknownFields; redact relies on this
     * to replace only the peer record and the unknown bytes.
     */
    fun copy(
        deduct_per_minute: Long = this.deduct_per_minute,
        profit_per_minute: Long = this.profit_per_minute,
        display_deduct_per_minute: Long = this.display_deduct_per_minute,
        opposite_user_info: UserInfo3? = this.opposite_user_info,
        style_protrude: Boolean = this.style_protrude,
        call_free_secs: Long = this.call_free_secs,
        combo_call: Boolean = this.combo_call,
        last_call_time: Long = this.last_call_time,
        unknownFields: ByteString = this.unknownFields
    ): CallBilling = CallBilling(deduct_per_minute, profit_per_minute, display_deduct_per_minute, opposite_user_info, style_protrude, call_free_secs, combo_call, last_call_time, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // The constructor arguments select length-delimited framing, proto3 rules and no identity
        // value; the type URL and source path strings pass through AppUtils.stripNoiseChars before
        // use.
        @JvmField
        val ADAPTER: ProtoAdapter<CallBilling> = object : ProtoAdapter<CallBilling>(
            FieldEncoding.LENGTH_DELIMITED,
            CallBilling::class,
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.C-all.Biz/Inf0o"),
            Syntax.PROTO_3,
            null,
            AppUtils.stripNoiseChars("api\$/ca%ll.&pro'to")
        ) {
            // Must mirror both encode methods test for test; for example deduct_per_minute = 5
            // adds 2 bytes (one key byte for tag 1 plus one varint byte), while -1 adds 11 because
            // a negative INT64 is written as a 10-byte varint.
            override fun encodedSize(value: CallBilling): Int {
                var size = value.unknownFields.size
                if (value.deduct_per_minute != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.deduct_per_minute)
                if (value.profit_per_minute != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.profit_per_minute)
                if (value.display_deduct_per_minute != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.display_deduct_per_minute)
                if (value.opposite_user_info != null) size += UserInfo3.ADAPTER.encodedSizeWithTag(20, value.opposite_user_info)
                // Tags 20 and up need a two-byte key, so style_protrude = true costs 3 bytes: the
                // key (30 << 3) | 0 = 240 exceeds the one-byte varint limit of 127, and the value
                // takes one more byte.
                if (value.style_protrude) size += ProtoAdapter.BOOL.encodedSizeWithTag(30, value.style_protrude)
                if (value.call_free_secs != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(31, value.call_free_secs)
                if (value.combo_call) size += ProtoAdapter.BOOL.encodedSizeWithTag(32, value.combo_call)
                if (value.last_call_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(33, value.last_call_time)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CallBilling) {
                if (value.deduct_per_minute != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.deduct_per_minute)
                if (value.profit_per_minute != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.profit_per_minute)
                if (value.display_deduct_per_minute != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.display_deduct_per_minute)
                if (value.opposite_user_info != null) UserInfo3.ADAPTER.encodeWithTag(writer, 20, value.opposite_user_info)
                if (value.style_protrude) ProtoAdapter.BOOL.encodeWithTag(writer, 30, value.style_protrude)
                if (value.call_free_secs != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 31, value.call_free_secs)
                if (value.combo_call) ProtoAdapter.BOOL.encodeWithTag(writer, 32, value.combo_call)
                if (value.last_call_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 33, value.last_call_time)
                // Unknown fields go last, so re-encoding a decoded message writes the known fields
                // in tag order and then appends what was preserved.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so writing unknown
            // fields first and tags from 33 down to 1 produces the same bytes as the forward
            // encode; reordering these lines changes the output.
            override fun encode(writer: ReverseProtoWriter, value: CallBilling) {
                writer.writeBytes(value.unknownFields)
                if (value.last_call_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 33, value.last_call_time)
                if (value.combo_call) ProtoAdapter.BOOL.encodeWithTag(writer, 32, value.combo_call)
                if (value.call_free_secs != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 31, value.call_free_secs)
                if (value.style_protrude) ProtoAdapter.BOOL.encodeWithTag(writer, 30, value.style_protrude)
                if (value.opposite_user_info != null) UserInfo3.ADAPTER.encodeWithTag(writer, 20, value.opposite_user_info)
                if (value.display_deduct_per_minute != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.display_deduct_per_minute)
                if (value.profit_per_minute != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.profit_per_minute)
                if (value.deduct_per_minute != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.deduct_per_minute)
            }

            // Locals start at the same defaults as the constructor, so fields missing from the
            // input stay 0, false or null.
            override fun decode(reader: ProtoReader): CallBilling {
                var deduct_per_minute = 0L
                var profit_per_minute = 0L
                var display_deduct_per_minute = 0L
                var opposite_user_info: UserInfo3? = null
                var style_protrude = false
                var call_free_secs = 0L
                var combo_call = false
                var last_call_time = 0L
                // forEachTag runs the block once per field on the wire and returns the bytes
                // gathered by readUnknownField for tags not matched below.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // When a tag appears more than once, each assignment overwrites the
                        // previous one, so the last value read is kept; for tag 20 the later
                        // nested message replaces the earlier one whole.
                        1 -> deduct_per_minute = ProtoAdapter.INT64.decode(reader)
                        2 -> profit_per_minute = ProtoAdapter.INT64.decode(reader)
                        3 -> display_deduct_per_minute = ProtoAdapter.INT64.decode(reader)
                        20 -> opposite_user_info = UserInfo3.ADAPTER.decode(reader)
                        30 -> style_protrude = ProtoAdapter.BOOL.decode(reader)
                        31 -> call_free_secs = ProtoAdapter.INT64.decode(reader)
                        32 -> combo_call = ProtoAdapter.BOOL.decode(reader)
                        33 -> last_call_time = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CallBilling(deduct_per_minute, profit_per_minute, display_deduct_per_minute, opposite_user_info, style_protrude, call_free_secs, combo_call, last_call_time, unknownFields)
            }

            // The peer record is redacted by UserInfo3's adapter when present and unknown bytes
            // are dropped, while all billing numbers and flags are kept unchanged.
            override fun redact(value: CallBilling): CallBilling {
                return value.copy(
                    opposite_user_info = value.opposite_user_info?.let(UserInfo3.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }
        }
    }
}
