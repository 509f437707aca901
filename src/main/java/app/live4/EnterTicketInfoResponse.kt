/*
 * Holds four proto3 scalar fields of a ticket-info reply and converts them to and from bytes
 * through the companion ADAPTER, which the Message base class also uses. Decoding starts from
 * locals set to 0 and false, overwrites them tag by tag, and keeps the bytes of any other tag as
 * unknownFields so they are written back on re-encode. Both encoders skip fields that hold 0 or
 * false, and encodedSize must skip exactly the same fields so the size it reports matches the
 * bytes written. equals and hashCode cover all four fields plus unknownFields, and redact clears
 * only unknownFields.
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
import okio.ByteString
import app.text.AppUtils

/**
 * Immutable value type. Every field is OMIT_IDENTITY, so an explicit 0 or false is never put on
 * the wire, and a receiver cannot tell it apart from an absent field.
 */
class EnterTicketInfoResponse(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "ticketSwitch",
        schemaIndex = 0
    )
    val ticket_switch: Long = 0L,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "ticketCoins",
        schemaIndex = 1
    )
    val ticket_coins: Long = 0L,
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "freeSec",
        schemaIndex = 2
    )
    val free_sec: Long = 0L,
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "hasPay",
        schemaIndex = 3
    )
    val has_pay: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<EnterTicketInfoResponse, Nothing>(ADAPTER, unknownFields) {

    /** ticket_switch and has_pay under their JSON names, as the ticket callers read them. */
    val ticketSwitch: Long get() = ticket_switch
    val hasPay: Boolean get() = has_pay

    /**
     * Keeps the four field values and replaces only the unknown bytes; redact relies on this to
     * strip them.
     */
    fun copy(unknownFields: ByteString): EnterTicketInfoResponse =
        EnterTicketInfoResponse(ticket_switch, ticket_coins, free_sec, has_pay, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EnterTicketInfoResponse) return false
        // Unknown bytes take part in equality, so two replies with the same four fields but
        // different unrecognized tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (ticket_switch != other.ticket_switch) return false
        if (ticket_coins != other.ticket_coins) return false
        if (free_sec != other.free_sec) return false
        if (has_pay != other.has_pay) return false
        return true
    }

    override fun hashCode(): Int {
        // The base class caches the hash in super.hashCode, and 0 means it has not been computed
        // yet. A message whose real hash is 0 is therefore recomputed on every call, which gives
        // the same result each time.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next field, so two replies with the
            // same values in swapped fields, such as ticket_switch=1, ticket_coins=2 against
            // ticket_switch=2, ticket_coins=1, hash differently.
            result = result * 37 + ticket_switch.hashCode()
            result = result * 37 + ticket_coins.hashCode()
            result = result * 37 + free_sec.hashCode()
            result = result * 37 + has_pay.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Always throws, so a changed reply has to be built through the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * Unlike the encoders, this lists all four fields even when they hold defaults, and it leaves
     * out unknownFields.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += AppUtils.stripNoiseChars("tic\$ket%_sw&itc'h=") + ticket_switch
        result += AppUtils.stripNoiseChars("tic\$ket%_co&ins'=") + ticket_coins
        result += AppUtils.stripNoiseChars("fre\$e_s%ec=") + free_sec
        result += AppUtils.stripNoiseChars("has\$_pa%y=") + has_pay
        return result.joinToString(prefix = AppUtils.stripNoiseChars("Get\$Ent%erT&ick'etI(nfo)Rsp*{"), separator = ", ", postfix = AppUtils.stripNoiseChars("}"))
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<EnterTicketInfoResponse> =
            object : ProtoAdapter<EnterTicketInfoResponse>(FieldEncoding.LENGTH_DELIMITED, EnterTicketInfoResponse::class, AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.G-etE.nte/rTi0cke1tIn2foR3sp"), Syntax.PROTO_3, null, AppUtils.stripNoiseChars("api\$/li%ve.&pro'to")) {
                // Each present INT64 costs one tag byte plus its varint. For example,
                // ticket_switch=5 adds 2 bytes, while ticket_coins=-1 adds 11 bytes, because a
                // negative int64 always takes a 10-byte varint. has_pay=true adds 2 bytes.
                override fun encodedSize(`value`: EnterTicketInfoResponse): Int = `value`.unknownFields.size + (if (value.ticket_switch != 0L) ProtoAdapter.INT64.encodedSizeWithTag(1, `value`.ticket_switch) else 0) +
                        (if (value.ticket_coins != 0L) ProtoAdapter.INT64.encodedSizeWithTag(2, `value`.ticket_coins) else 0) +
                        (if (value.free_sec != 0L) ProtoAdapter.INT64.encodedSizeWithTag(3, `value`.free_sec) else 0) +
                        (if (value.has_pay != false) ProtoAdapter.BOOL.encodedSizeWithTag(4, `value`.has_pay) else 0)

                // Writes fields in ascending tag order and appends the preserved unknown bytes
                // last.
                override fun encode(writer: ProtoWriter, `value`: EnterTicketInfoResponse) {
                    if (value.ticket_switch != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, `value`.ticket_switch)
                    if (value.ticket_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, `value`.ticket_coins)
                    if (value.free_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, `value`.free_sec)
                    if (value.has_pay != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, `value`.has_pay)
                    writer.writeBytes(`value`.unknownFields)
                }

                // A ReverseProtoWriter fills its buffer from the end, so the steps run in the
                // opposite order (unknown bytes, then tags 4 down to 1) to produce the same byte
                // order as the forward encode.
                override fun encode(writer: ReverseProtoWriter, `value`: EnterTicketInfoResponse) {
                    writer.writeBytes(`value`.unknownFields)
                    if (value.has_pay != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, `value`.has_pay)
                    if (value.free_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, `value`.free_sec)
                    if (value.ticket_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, `value`.ticket_coins)
                    if (value.ticket_switch != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, `value`.ticket_switch)
                }

                override fun decode(reader: ProtoReader): EnterTicketInfoResponse {
                    var ticketSwitch = 0L
                    var ticketCoins = 0L
                    var freeSec = 0L
                    var hasPay = false
                    // forEachTag loops until the message ends and returns the unknown bytes it
                    // collected. If a tag appears twice, the later value overwrites the earlier
                    // one.
                    val unknownFields = reader.forEachTag { tag -> when (tag) {
                        1 -> ticketSwitch = ProtoAdapter.INT64.decode(reader)
                        2 -> ticketCoins = ProtoAdapter.INT64.decode(reader)
                        3 -> freeSec = ProtoAdapter.INT64.decode(reader)
                        // BOOL decodes a varint, so any nonzero value becomes true.
                        4 -> hasPay = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    } }
                    return EnterTicketInfoResponse(
                        ticket_switch = ticketSwitch,
                        ticket_coins = ticketCoins,
                        free_sec = freeSec,
                        has_pay = hasPay,
                        unknownFields = unknownFields
                    )
                }

                // Field values survive redaction unchanged; only the unrecognized bytes are
                // dropped.
                override fun redact(`value`: EnterTicketInfoResponse): EnterTicketInfoResponse = value.copy(unknownFields = ByteString.EMPTY)
            }
    }
}
