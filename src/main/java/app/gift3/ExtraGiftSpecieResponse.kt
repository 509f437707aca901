/*
 * Holds a proto3 response with one optional nested message, extra_gift_specie, and converts it to
 * and from protobuf bytes through the companion ADAPTER. Null stands for an absent field: sizing,
 * encoding and toString all skip it, and decoding leaves it null unless tag 1 appears.
 * ExtraGiftSpecieInfo's own adapter sizes, writes, reads and redacts the nested value.
 * Unrecognised tags are carried through as unknownFields.
 */
package app.gift3

import app.gift3.ExtraGiftSpecieInfo2 as ExtraGiftSpecieInfo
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

class ExtraGiftSpecieResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.hiiu.api.gift.ExtraGiftSpecieInfo#ADAPTER",
        jsonName = "extraGiftSpecie",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val extra_gift_specie: ExtraGiftSpecieInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ExtraGiftSpecieResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; new values are built with the constructor, since this class has no copy
     * method.
     */
    override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ExtraGiftSpecieResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (extra_gift_specie != other.extra_gift_specie) return false
        return true
    }

    /**
     * Memoises the hash in the inherited hashCode slot, with 0 meaning not yet computed. A null
     * extra_gift_specie adds 0, so such a message hashes to its unknownFields' hash times 37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (extra_gift_specie?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields, so an empty response prints just the prefix followed by the
     * postfix.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (extra_gift_specie != null) result += AppUtils.stripNoiseChars("ext\$ra_%gif&t_s'pec(ie=") + extra_gift_specie
        return result.joinToString(prefix = AppUtils.stripNoiseChars("Get\$Ext%raG&ift'Spe(cie)Inf*oRs+p{"), separator = AppUtils.stripNoiseChars(", "), postfix = AppUtils.stripNoiseChars("}"))
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ExtraGiftSpecieResponse> = object : ProtoAdapter<ExtraGiftSpecieResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            ExtraGiftSpecieResponse::class,
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gif,t.G-etE.xtr/aGi0ftS1pec2ieI3nfo4Rsp"),
            Syntax.PROTO_3,
            null,
            AppUtils.stripNoiseChars("api\$/gi%ft.&pro'to")
        ) {
            // Has to agree byte for byte with both encode overloads, because a length-prefixed
            // embedding of this message relies on it. The count is unknownFields plus, when the
            // field is present, tag 1, its length and the nested message.
            override fun encodedSize(value: ExtraGiftSpecieResponse): Int {
                var size = value.unknownFields.size
                if (value.extra_gift_specie != null) size += ExtraGiftSpecieInfo.ADAPTER.encodedSizeWithTag(1, value.extra_gift_specie)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ExtraGiftSpecieResponse) {
                if (value.extra_gift_specie != null) ExtraGiftSpecieInfo.ADAPTER.encodeWithTag(writer, 1, value.extra_gift_specie)
                writer.writeBytes(value.unknownFields)
            }

            // Writes back to front, so unknownFields go in first and end up after field 1 in the
            // output.
            override fun encode(writer: ReverseProtoWriter, value: ExtraGiftSpecieResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.extra_gift_specie != null) ExtraGiftSpecieInfo.ADAPTER.encodeWithTag(writer, 1, value.extra_gift_specie)
            }

            override fun decode(reader: ProtoReader): ExtraGiftSpecieResponse {
                var extraGiftSpecie: ExtraGiftSpecieInfo? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 occurs more than once, each later copy replaces the earlier one
                        // rather than being merged into it.
                        1 -> extraGiftSpecie = ExtraGiftSpecieInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ExtraGiftSpecieResponse(extraGiftSpecie, unknownFields)
            }

            // Recurses into the nested message with its adapter's redact and discards
            // unknownFields at this level; a null field stays null.
            override fun redact(value: ExtraGiftSpecieResponse): ExtraGiftSpecieResponse = ExtraGiftSpecieResponse(
                value.extra_gift_specie?.let(ExtraGiftSpecieInfo.ADAPTER::redact),
                ByteString.EMPTY
            )
        }
    }
}
