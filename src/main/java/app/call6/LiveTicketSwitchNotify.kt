/*
 * Models a protobuf notification that carries live_id, a LiveTicketSwitch value, three Long fields
 * and a repeated paid_uid list, and converts it to and from wire bytes through the companion
 * ADAPTER. ADAPTER.decode fills locals tag by tag and then builds the instance. Encoding first
 * measures with encodedSize and then writes either forward or in reverse, skipping any scalar
 * still at its proto3 default. Tags the schema doesn't define are kept in unknownFields, so they
 * survive a decode and re-encode, and equals, hashCode and copy all carry them along.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import app.text.AppUtils

/**
 * Every scalar field is marked OMIT_IDENTITY, so an empty string, zero or LIVE_TICKET_SWITCH_NONE
 * counts as absent and is never written; a reader cannot tell an explicit zero from a missing
 * field.
 */
class LiveTicketSwitchNotify(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "liveId", schemaIndex = 0, label = WireField.Label.OMIT_IDENTITY)
    val live_id: String,
    @field:WireField(tag = 2, adapter = "com.beltevik.lib.api.hiiu.LiveTicketSwitch#ADAPTER", jsonName = "ticketSwitch", schemaIndex = 1, label = WireField.Label.OMIT_IDENTITY)
    val ticket_switch: LiveTicketSwitch,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "ticketCoins", schemaIndex = 2, label = WireField.Label.OMIT_IDENTITY)
    val ticket_coins: Long,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "freeSec", schemaIndex = 3, label = WireField.Label.OMIT_IDENTITY)
    val free_sec: Long,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "ticketExpireAt", schemaIndex = 4, label = WireField.Label.OMIT_IDENTITY)
    val ticket_expire_at: Long,
    paid_uid: List<String>,
    unknownFields: ByteString
) : Message<LiveTicketSwitchNotify, Nothing>(ADAPTER, unknownFields) {
    /**
     * paid_uid is declared in the class body rather than in the constructor so that the list
     * passed in can be replaced by a read-only copy from Wire's immutableCopyOf. The first
     * argument is the name that immutableCopyOf reports if the list holds a null.
     */
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "paidUid", schemaIndex = 5, label = WireField.Label.REPEATED)
    val paid_uid: List<String> = immutableCopyOf(AppUtils.stripNoiseChars("pai${'$'}d_u%id"), paid_uid)

    /**
     * Builds an instance from the same defaults that decode starts from before it reads any tag.
     */
    constructor() : this(AppUtils.stripNoiseChars(""), LiveTicketSwitch.LIVE_TICKET_SWITCH_NONE, 0L, 0L, 0L, emptyList(), ByteString.EMPTY)

    /** The fields under the camel-case names the room's ticket grabber reads them by. */
    val liveId: String
        get() = live_id

    val freeSec: Long
        get() = free_sec

    val ticketCoins: Long
        get() = ticket_coins

    /**
     * Always throws, so derive a changed instance with copy or the primary constructor instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(AppUtils.stripNoiseChars("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    /**
     * Compares unknownFields first and then every declared field, so two messages with the same
     * known values but different preserved unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LiveTicketSwitchNotify) return false
        if (unknownFields != other.unknownFields) return false
        if (live_id != other.live_id) return false
        if (ticket_switch != other.ticket_switch) return false
        if (ticket_coins != other.ticket_coins) return false
        if (free_sec != other.free_sec) return false
        if (ticket_expire_at != other.ticket_expire_at) return false
        if (paid_uid != other.paid_uid) return false
        return true
    }

    /**
     * Computes the hash once and caches it in the inherited hashCode field, where 0 means not yet
     * computed. A message whose combined hash is 0 is recomputed on every call but still returns
     * the same value. Fields are folded in the same order equals compares them, with each step
     * multiplying by 37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + live_id.hashCode()
            result = result * 37 + ticket_switch.hashCode()
            result = result * 37 + ticket_coins.hashCode()
            result = result * 37 + free_sec.hashCode()
            result = result * 37 + ticket_expire_at.hashCode()
            result = result * 37 + paid_uid.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * live_id and paid_uid pass through Wire's sanitize. paid_uid is listed only when it is
     * non-empty, while every scalar is always shown, even at its default.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += AppUtils.stripNoiseChars("liv${'$'}e_i%d=") + sanitize(live_id)
        result += AppUtils.stripNoiseChars("tic${'$'}ket%_sw&itc'h=") + ticket_switch
        result += AppUtils.stripNoiseChars("tic${'$'}ket%_co&ins'=") + ticket_coins
        result += AppUtils.stripNoiseChars("fre${'$'}e_s%ec=") + free_sec
        result += AppUtils.stripNoiseChars("tic${'$'}ket%_ex&pir'e_a(t=") + ticket_expire_at
        if (paid_uid.isNotEmpty()) result += AppUtils.stripNoiseChars("pai${'$'}d_u%id=") + sanitize(paid_uid)
        return result.joinToString(prefix = AppUtils.stripNoiseChars("Not\$ify%Liv&eTi'cke(tSt)atu*sCh+ang,e{"), separator = AppUtils.stripNoiseChars(", "), postfix = AppUtils.stripNoiseChars("}"))
    }

    /**
     * Only unknownFields can be replaced here; redact uses this to drop them.
     */
    fun copy(
        unknownFields: ByteString
    ) = LiveTicketSwitchNotify(live_id, ticket_switch, ticket_coins, free_sec, ticket_expire_at, paid_uid, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // ADAPTER is the single codec for this type and is handed to the Message superclass, so
        // encoding and decoding an instance route here. It declares proto3 syntax and
        // length-delimited encoding, so the message nests inside others as a length-prefixed
        // field.
        @JvmField
        val ADAPTER: ProtoAdapter<LiveTicketSwitchNotify> = object : ProtoAdapter<LiveTicketSwitchNotify>(
            FieldEncoding.LENGTH_DELIMITED, LiveTicketSwitchNotify::class,
            AppUtils.stripNoiseChars("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyL/ive0Tic1ket2Sta3tus4Cha5nge"), Syntax.PROTO_3, null,
            AppUtils.stripNoiseChars("api${'$'}/no%tif&y.p'rot(o")
        ) {
            // Must agree byte for byte with encode, counting the preserved unknown bytes plus each
            // field that encode would write. For example, a three-character ASCII live_id adds 5
            // bytes (tag, length, data), and ticket_coins = 100 adds 2 bytes. A negative INT64
            // takes 10 varint bytes plus its tag.
            override fun encodedSize(value: LiveTicketSwitchNotify): Int {
                var size = value.unknownFields.size
                if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id)
                if (value.ticket_switch != LiveTicketSwitch.LIVE_TICKET_SWITCH_NONE) size += LiveTicketSwitch.ADAPTER.encodedSizeWithTag(2, value.ticket_switch)
                if (value.ticket_coins != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.ticket_coins)
                if (value.free_sec != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.free_sec)
                if (value.ticket_expire_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.ticket_expire_at)
                // Repeated strings get one tag per entry, and an empty list adds nothing.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.paid_uid)
                return size
            }

            // Writes the fields in ascending tag order and the unknown bytes last.
            override fun encode(writer: ProtoWriter, value: LiveTicketSwitchNotify) {
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
                if (value.ticket_switch != LiveTicketSwitch.LIVE_TICKET_SWITCH_NONE) LiveTicketSwitch.ADAPTER.encodeWithTag(writer, 2, value.ticket_switch)
                if (value.ticket_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ticket_coins)
                if (value.free_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.free_sec)
                if (value.ticket_expire_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.ticket_expire_at)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.paid_uid)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end backwards, so these steps run in
            // the exact reverse of the forward encode to produce the same byte order.
            override fun encode(writer: ReverseProtoWriter, value: LiveTicketSwitchNotify) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.paid_uid)
                if (value.ticket_expire_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.ticket_expire_at)
                if (value.free_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.free_sec)
                if (value.ticket_coins != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ticket_coins)
                if (value.ticket_switch != LiveTicketSwitch.LIVE_TICKET_SWITCH_NONE) LiveTicketSwitch.ADAPTER.encodeWithTag(writer, 2, value.ticket_switch)
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
            }

            // Each local starts at its proto3 default, so an absent tag leaves it there. A scalar
            // tag seen twice keeps the later value, while each tag 6 appends another paid_uid
            // entry.
            override fun decode(reader: ProtoReader): LiveTicketSwitchNotify {
                var live_id: String = AppUtils.stripNoiseChars("")
                var ticket_switch: LiveTicketSwitch = LiveTicketSwitch.LIVE_TICKET_SWITCH_NONE
                var ticket_coins: Long = 0L
                var free_sec: Long = 0L
                var ticket_expire_at: Long = 0L
                val paid_uid = mutableListOf<String>()
                val unknownFields = reader.forEachTag { tag ->when (tag) {
                    1 -> live_id = ProtoAdapter.STRING.decode(reader)
                    // An enum number this adapter doesn't recognise is stored as an unknown varint
                    // field instead of failing. ticket_switch then stays LIVE_TICKET_SWITCH_NONE,
                    // but the number is written back unchanged on re-encode.
                    2 -> try { ticket_switch = LiveTicketSwitch.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                    3 -> ticket_coins = ProtoAdapter.INT64.decode(reader)
                    4 -> free_sec = ProtoAdapter.INT64.decode(reader)
                    5 -> ticket_expire_at = ProtoAdapter.INT64.decode(reader)
                    6 -> paid_uid.add(ProtoAdapter.STRING.decode(reader))
                    else -> reader.readUnknownField(tag)
                } }
                return LiveTicketSwitchNotify(live_id, ticket_switch, ticket_coins, free_sec, ticket_expire_at, paid_uid, unknownFields)
            }

            // Redaction only drops unknown fields; all declared values, paid_uid included, remain.
            override fun redact(value: LiveTicketSwitchNotify): LiveTicketSwitchNotify = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
