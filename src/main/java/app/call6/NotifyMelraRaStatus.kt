/*
 * Carries an optional MelraRaInfo, a text msg and an updateAt number as a proto3 message,
 * converted to and from wire bytes by the companion ADAPTER that the Message base class receives.
 * Each field is written only when it differs from its default: info when non-null, msg when not
 * empty and updateAt when non-zero. Defaults and absent fields therefore decode alike.
 * MelraRaInfo.ADAPTER sizes, encodes, decodes and redacts info, so this adapter relies on that one
 * for the nested bytes. Unrecognised tags survive a decode-encode round trip in unknownFields,
 * which also take part in equals and hashCode.
 */
package app.call6

import app.melrara.MelraRaInfo
import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class NotifyMelraRaStatus(
    @WireField(
            tag = 1, adapter = "com.beltevik.lib.api.moment.MelraRaInfo#ADAPTER", label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
    ) val info: MelraRaInfo? = null, @WireField(
            tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
    ) val msg: String = AppUtils.stripNoiseChars(""), @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "updateAt",
            schemaIndex = 2
    ) val updateAt: Long = 0L, unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyMelraRaStatus, Nothing>(
        ADAPTER, unknownFields
) {
    fun copy(
        info: MelraRaInfo? = this.info,
        msg: String = this.msg,
        updateAt: Long = this.updateAt,
        unknownFields: ByteString = this.unknownFields
    ): NotifyMelraRaStatus = NotifyMelraRaStatus(info, msg, updateAt, unknownFields)

    /**
     * Always throws, so callers must use the constructor or copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(
                AppUtils.stripNoiseChars(
                        "Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"
                )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyMelraRaStatus) return false
        if (unknownFields != other.unknownFields) return false
        // info is compared with its own equals, and two null infos count as equal.
        if (info != other.info) return false
        if (msg != other.msg) return false
        return updateAt == other.updateAt
    }

    override fun hashCode(): Int {
        // The result is cached in super.hashCode, where 0 means not computed yet, so a true hash
        // of 0 is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null info adds 0 at this step, the same as an info whose own hash is 0.
            result = result * 37 + (info?.hashCode() ?: 0)
            result = result * 37 + msg.hashCode()
            result = result * 37 + updateAt.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // info is listed only when present, while msg and updateAt always appear. Wire's sanitize
        // backslash-escapes commas, brackets, braces and backslashes in msg, so the text cannot be
        // read as this output's separators.
        if (info != null) result += AppUtils.stripNoiseChars("inf\$o=") + info
        result += AppUtils.stripNoiseChars("msg\$=") + sanitize(msg)
        result += AppUtils.stripNoiseChars("upd\$ate%_at&=") + updateAt
        return result.joinToString(
                prefix = AppUtils.stripNoiseChars("Not\$ify%Pic&kMe'Sta(tus)Cha*nge+{"),
                separator = ", ",
                postfix = AppUtils.stripNoiseChars("}")
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyMelraRaStatus> =
            object : ProtoAdapter<NotifyMelraRaStatus>(
                    FieldEncoding.LENGTH_DELIMITED,
                    NotifyMelraRaStatus::class,
                    AppUtils.stripNoiseChars(
                            "typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyP/ick0MeS1tat2usC3han4ge"
                    ),
                    Syntax.PROTO_3,
                    null,
                    AppUtils.stripNoiseChars(
                            "api\$/no%tif&y.p'rot(o"
                    )
            ) {
                override fun encodedSize(value: NotifyMelraRaStatus): Int {
                    var size = value.unknownFields.size
                    // info is a length-delimited submessage, so its share is one key byte, a
                    // varint length prefix and MelraRaInfo's own encoded size.
                    if (value.info != null) size += MelraRaInfo.ADAPTER.encodedSizeWithTag(
                            1, value.info
                    )
                    // For msg "ok" the share is 1 key byte + 1 length byte + 2 content bytes = 4.
                    // These counts must match what encode writes.
                    if (value.msg != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                            2, value.msg
                    )
                    if (value.updateAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(
                            3, value.updateAt
                    )
                    return size
                }

                override fun encode(writer: ProtoWriter, value: NotifyMelraRaStatus) {
                    if (value.info != null) MelraRaInfo.ADAPTER.encodeWithTag(
                            writer, 1, value.info
                    )
                    if (value.msg != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg)
                    if (value.updateAt != 0L) ProtoAdapter.INT64.encodeWithTag(
                            writer, 3, value.updateAt
                    )
                    // Unknown bytes always come last, after the known fields in ascending tag
                    // order.
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(
                    writer: ReverseProtoWriter, value: NotifyMelraRaStatus
                ) {
                    // The reverse writer prepends, so fields go in descending tag order after the
                    // unknown bytes. The finished buffer reads info, msg, updateAt and then the
                    // unknown fields, matching the forward encode.
                    writer.writeBytes(value.unknownFields)
                    if (value.updateAt != 0L) ProtoAdapter.INT64.encodeWithTag(
                            writer, 3, value.updateAt
                    )
                    if (value.msg != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg)
                    if (value.info != null) MelraRaInfo.ADAPTER.encodeWithTag(
                            writer, 1, value.info
                    )
                }

                override fun decode(reader: ProtoReader): NotifyMelraRaStatus {
                    // The locals start at the field defaults, so tags missing from the input leave
                    // those defaults in the result.
                    var info: MelraRaInfo? = null
                    var msg = AppUtils.stripNoiseChars("")
                    var updateAt = 0L
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // A second tag 1 replaces the earlier info instead of merging with it.
                            // The same last-wins rule holds for msg and updateAt.
                            1 -> info = MelraRaInfo.ADAPTER.decode(reader)
                            2 -> msg = ProtoAdapter.STRING.decode(reader)
                            3 -> updateAt = ProtoAdapter.INT64.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return NotifyMelraRaStatus(info, msg, updateAt, unknownFields)
                }

                // Redaction recurses into info through MelraRaInfo's adapter and drops unknown
                // fields, while msg and updateAt are kept unchanged.
                override fun redact(value: NotifyMelraRaStatus): NotifyMelraRaStatus = value.copy(
                        info = value.info?.let { MelraRaInfo.ADAPTER.redact(it) },
                        unknownFields = ByteString.EMPTY
                )
            }

        /**
         * Fixed serialization id for the Serializable Message base.
         */
        private const val serialVersionUID: Long = 0L
    }
}
