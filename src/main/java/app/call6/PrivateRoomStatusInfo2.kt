/*
 * Holds a proto3 status record for a private room as an immutable Wire message with seven fields:
 * an enum status, three 64-bit values, an action enum, an end-reason enum and a 32-bit value. The
 * companion ProtoAdapter computes sizes, encodes forward and in reverse, decodes and redacts. All
 * three encoding paths must skip exactly the same default-valued fields, in mirrored order.
 * Decoding sets locals from each tag, and any enum number it cannot map goes into unknownFields
 * instead of failing, so re-encoding keeps it. equals, hashCode, toString and copy cover all seven
 * fields. Of these, equals, hashCode and copy also cover the unknown bytes. The extra read-only
 * properties only read existing fields and store nothing.
 */
package app.call6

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
 * Tags 1 to 7 follow schemaIndex 0 to 6. Every field defaults to its proto3 identity value and is
 * omitted from the wire at that value, so absent and default are indistinguishable after decoding.
 * Fields with a jsonName use that camelCase name in JSON.
 */
class PrivateRoomStatusInfo2(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.hiiu.PrivateRoomStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val status: PrivateRoomStatus = PrivateRoomStatus.PRIVATE_ROOM_STATUS_NONE,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "statusUpdateAt",
        schemaIndex = 1
    )
    val statusUpdateAt: Long = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "statusTimeoutAt",
        schemaIndex = 2
    )
    val statusTimeoutAt: Long = 0,
    @field:WireField(
        tag = 4,
        adapter = "com.beltevik.lib.api.hiiu.PrivateRoomAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val action: OverlayBaseBinding = OverlayBaseBinding.PRIVATE_ROOM_ACTION_NONE,
    @field:WireField(
        tag = 5,
        adapter = "com.beltevik.lib.api.hiiu.PrivateRoomEndReason#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "endReason",
        schemaIndex = 4
    )
    val endReason: PrivateRoomEndReason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "statusTimeoutSec",
        schemaIndex = 5
    )
    val statusTimeoutSec: Int = 0,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "endBy",
        schemaIndex = 6
    )
    val endBy: Long = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PrivateRoomStatusInfo2, Nothing>(
    ADAPTER,
    unknownFields
) {
    // The names app.lazy.PrivateRoomMapper reads. Each gives the field that fills the
    // PrivateRoomStatusInfo slot the mapper passes it to (status, statusUpdateAt, statusTimeoutAt,
    // statusTimeoutSec, ...), handing on to the wire fields.
    val statusCode: PrivateRoomStatusCode get() = status
    val statusStartedAt: Long get() = statusTimeoutAt
    val retryCount: Int get() = statusTimeoutSec

    // Always throws an AssertionError. New values come from the constructor or copy, because the
    // builder type is Nothing.
    override fun newBuilder(): Nothing {
        throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    // Compares the unknown bytes first, then every declared field. Messages that differ only in
    // retained unknown fields are unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is PrivateRoomStatusInfo2
                && unknownFields == other.unknownFields
                && status == other.status
                && statusUpdateAt == other.statusUpdateAt
                && statusTimeoutAt == other.statusTimeoutAt
                && action == other.action
                && endReason == other.endReason
                && statusTimeoutSec == other.statusTimeoutSec
                && endBy == other.endBy
    }

    // Caches the hash in the inherited hashCode field, with 0 meaning not computed yet. A true
    // result of 0 is recomputed each call. statusTimeoutSec is added as the Int itself, which
    // equals its own hash. Each step is result * 37 + next, in equals order.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + status.hashCode()
            result = result * 37 + statusUpdateAt.hashCode()
            result = result * 37 + statusTimeoutAt.hashCode()
            result = result * 37 + action.hashCode()
            result = result * 37 + endReason.hashCode()
            result = result * 37 + statusTimeoutSec
            result = result * 37 + endBy.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Emits one label=value entry per declared field in tag order and leaves out unknownFields.
    // The labels and the prefix pass through AppUtils.stripNoiseChars, while the separator is used
    // as given.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "${AppUtils.stripNoiseChars("sta\$tus%=")}${status}"
        result += "${AppUtils.stripNoiseChars("sta\$tus%_up&dat'e_a(t=")}${statusUpdateAt}"
        result += "${AppUtils.stripNoiseChars("sta\$tus%_ti&meo'ut_(at=")}${statusTimeoutAt}"
        result += "${AppUtils.stripNoiseChars("act\$ion%=")}${action}"
        result += "${AppUtils.stripNoiseChars("end\$_re%aso&n=")}${endReason}"
        result += "${AppUtils.stripNoiseChars("sta\$tus%_ti&meo'ut_(sec)=")}${statusTimeoutSec}"
        result += "${AppUtils.stripNoiseChars("end\$_by%=")}${endBy}"
        return result.joinToString(
            prefix = AppUtils.stripNoiseChars("Pri\$vat%eRo&omS'tat(usI)nfo*{"),
            separator = ", ",
            postfix = AppUtils.stripNoiseChars("}")
        )
    }

    // Returns a new instance with only the named arguments changed. That instance caches its own
    // hash separately.
    fun copy(
        status: PrivateRoomStatus = this.status,
        statusUpdateAt: Long = this.statusUpdateAt,
        statusTimeoutAt: Long = this.statusTimeoutAt,
        action: OverlayBaseBinding = this.action,
        endReason: PrivateRoomEndReason = this.endReason,
        statusTimeoutSec: Int = this.statusTimeoutSec,
        endBy: Long = this.endBy,
        unknownFields: ByteString = this.unknownFields
    ): PrivateRoomStatusInfo2 = PrivateRoomStatusInfo2(
        status,
        statusUpdateAt,
        statusTimeoutAt,
        action,
        endReason,
        statusTimeoutSec,
        endBy,
        unknownFields
    )

    companion object {
        // Gives Java callers a static field for the adapter. Every instance passes this same
        // adapter to the Message superclass.
        @JvmField
        val ADAPTER: ProtoAdapter<PrivateRoomStatusInfo2> =
            object : ProtoAdapter<PrivateRoomStatusInfo2>(
                FieldEncoding.LENGTH_DELIMITED,
                PrivateRoomStatusInfo2::class,
                AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.P-riv.ate/Roo0mSt1atu2sIn3fo"),
                Syntax.PROTO_3,
                null,
                AppUtils.stripNoiseChars("api\$/pr%iva&te_'roo(m.p)rot*o")
            ) {
                // Adds one keyed entry per non-default field to the unknown byte count. Enums are
                // sized as varints of their numeric value. Example: only statusUpdateAt = 1 and
                // statusTimeoutSec = 30 set gives 1 key + 1 value byte for tag 2 plus 1 + 1 for
                // tag 6, so 4.
                override fun encodedSize(value: PrivateRoomStatusInfo2): Int {
                    var size = value.unknownFields.size
                    if (value.status !== PrivateRoomStatus.PRIVATE_ROOM_STATUS_NONE) size += PrivateRoomStatus.ADAPTER.encodedSizeWithTag(
                        1,
                        value.status
                    )
                    if (value.statusUpdateAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(
                        2,
                        value.statusUpdateAt
                    )
                    if (value.statusTimeoutAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(
                        3,
                        value.statusTimeoutAt
                    )
                    if (value.action !== OverlayBaseBinding.PRIVATE_ROOM_ACTION_NONE) size += OverlayBaseBinding.ADAPTER.encodedSizeWithTag(
                        4,
                        value.action
                    )
                    if (value.endReason !== PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE) size += PrivateRoomEndReason.ADAPTER.encodedSizeWithTag(
                        5,
                        value.endReason
                    )
                    // INT32 sign-extends, so a negative statusTimeoutSec takes ten varint bytes
                    // here, just as a negative INT64 does.
                    if (value.statusTimeoutSec != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(
                        6,
                        value.statusTimeoutSec
                    )
                    if (value.endBy != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.endBy)
                    return size
                }

                // Writes the non-default fields in ascending tag order, with the same skip
                // conditions as encodedSize, so the declared size matches the bytes produced.
                override fun encode(writer: ProtoWriter, value: PrivateRoomStatusInfo2) {
                    if (value.status !== PrivateRoomStatus.PRIVATE_ROOM_STATUS_NONE) PrivateRoomStatus.ADAPTER.encodeWithTag(
                        writer,
                        1,
                        value.status
                    )
                    if (value.statusUpdateAt != 0L) ProtoAdapter.INT64.encodeWithTag(
                        writer,
                        2,
                        value.statusUpdateAt
                    )
                    if (value.statusTimeoutAt != 0L) ProtoAdapter.INT64.encodeWithTag(
                        writer,
                        3,
                        value.statusTimeoutAt
                    )
                    if (value.action !== OverlayBaseBinding.PRIVATE_ROOM_ACTION_NONE) OverlayBaseBinding.ADAPTER.encodeWithTag(
                        writer,
                        4,
                        value.action
                    )
                    if (value.endReason !== PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE) PrivateRoomEndReason.ADAPTER.encodeWithTag(
                        writer,
                        5,
                        value.endReason
                    )
                    if (value.statusTimeoutSec != 0) ProtoAdapter.INT32.encodeWithTag(
                        writer,
                        6,
                        value.statusTimeoutSec
                    )
                    if (value.endBy != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.endBy)
                    // Retained unknown bytes go after all known fields, and the reverse encoder
                    // places them in the same final position.
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter builds output from the end backwards, so the calls go from
                // unknown bytes down to tag 1. The finished bytes match the forward encode
                // exactly. Any new field must be added to both methods and to encodedSize.
                override fun encode(writer: ReverseProtoWriter, value: PrivateRoomStatusInfo2) {
                    writer.writeBytes(value.unknownFields)
                    if (value.endBy != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.endBy)
                    if (value.statusTimeoutSec != 0) ProtoAdapter.INT32.encodeWithTag(
                        writer,
                        6,
                        value.statusTimeoutSec
                    )
                    if (value.endReason !== PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE) PrivateRoomEndReason.ADAPTER.encodeWithTag(
                        writer,
                        5,
                        value.endReason
                    )
                    if (value.action !== OverlayBaseBinding.PRIVATE_ROOM_ACTION_NONE) OverlayBaseBinding.ADAPTER.encodeWithTag(
                        writer,
                        4,
                        value.action
                    )
                    if (value.statusTimeoutAt != 0L) ProtoAdapter.INT64.encodeWithTag(
                        writer,
                        3,
                        value.statusTimeoutAt
                    )
                    if (value.statusUpdateAt != 0L) ProtoAdapter.INT64.encodeWithTag(
                        writer,
                        2,
                        value.statusUpdateAt
                    )
                    if (value.status !== PrivateRoomStatus.PRIVATE_ROOM_STATUS_NONE) PrivateRoomStatus.ADAPTER.encodeWithTag(
                        writer,
                        1,
                        value.status
                    )
                }

                // Every local starts at its default so that missing tags keep identity values. A
                // repeated tag overwrites the earlier value, and the last occurrence wins.
                override fun decode(reader: ProtoReader): PrivateRoomStatusInfo2 {
                    var status: PrivateRoomStatus = PrivateRoomStatus.PRIVATE_ROOM_STATUS_NONE
                    var statusUpdateAt: Long = 0
                    var statusTimeoutAt: Long = 0
                    var action: OverlayBaseBinding =
                        OverlayBaseBinding.PRIVATE_ROOM_ACTION_NONE
                    var endReason: PrivateRoomEndReason =
                        PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE
                    var statusTimeoutSec = 0
                    var endBy: Long = 0
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // An unrecognized status number leaves status at NONE. The raw value
                            // is kept as a varint unknown field under tag 1, so encoding the
                            // result writes it back.
                            1 -> try {
                                status = PrivateRoomStatus.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(
                                    tag,
                                    FieldEncoding.VARINT,
                                    e.value.toLong()
                                )
                            }
                            2 -> statusUpdateAt = ProtoAdapter.INT64.decode(reader)
                            3 -> statusTimeoutAt = ProtoAdapter.INT64.decode(reader)
                            // Same fallback as tag 1: an unmapped action number stays at the
                            // default and is kept under tag 4.
                            4 -> try {
                                action = OverlayBaseBinding.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(
                                    tag,
                                    FieldEncoding.VARINT,
                                    e.value.toLong()
                                )
                            }
                            // Same fallback again for endReason, keeping the unmapped number under
                            // tag 5.
                            5 -> try {
                                endReason = PrivateRoomEndReason.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(
                                    tag,
                                    FieldEncoding.VARINT,
                                    e.value.toLong()
                                )
                            }
                            // Reads a varint and truncates it to 32 bits, so a value written as
                            // int64 beyond the Int range comes back altered.
                            6 -> statusTimeoutSec = ProtoAdapter.INT32.decode(reader)
                            7 -> endBy = ProtoAdapter.INT64.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // unknownFields holds both the unrecognized tags and the unmapped enum numbers
                    // collected above, so none of them are lost on the way back out.
                    return PrivateRoomStatusInfo2(
                        status,
                        statusUpdateAt,
                        statusTimeoutAt,
                        action,
                        endReason,
                        statusTimeoutSec,
                        endBy,
                        unknownFields
                    )
                }

                // Clears only the retained unknown bytes. All seven declared fields are copied
                // unchanged, since none is marked for redaction.
                override fun redact(value: PrivateRoomStatusInfo2): PrivateRoomStatusInfo2 =
                    value.copy(unknownFields = ByteString.EMPTY)
            }

        // Fixes the Java serialization version of this Message subclass at 0.
        private const val serialVersionUID: Long = 0L
    }
}
