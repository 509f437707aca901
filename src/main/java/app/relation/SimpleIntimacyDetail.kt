/*
 * Holds a proto3 message pairing an intimacy level number with a level icon string, and converts
 * it to and from protobuf bytes through the companion ADAPTER. Level 0 and an empty icon are
 * omitted when encoding and come back as defaults when decoding, so a default instance encodes to
 * just its unknown fields. Unknown tags are kept and re-emitted, and redact drops them.
 */
package app.relation

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class SimpleIntimacyDetail(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, jsonName = "intimacyLevel")
    val intimacy_level: Long = 0,

    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, jsonName = "levelIcon")
    val level_icon: String = AppUtils.stripNoiseChars(""),

    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SimpleIntimacyDetail, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, because there is no builder and copy is the way to change a value.
     */
    override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SimpleIntimacyDetail) return false
        // Unknown fields count here, so messages decoded from inputs with different extra tags
        // differ even when level and icon match.
        if (unknownFields != other.unknownFields) return false
        if (intimacy_level != other.intimacy_level) return false
        if (level_icon != other.level_icon) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the base class after first use, where 0 means not computed yet. The level and
        // icon hashes are folded after unknownFields' hash with multiplier 37.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + intimacy_level.hashCode()
            result = result * 37 + level_icon.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both fields are always printed, and the icon is escaped by sanitize.
        result += AppUtils.stripNoiseChars("int\$ima%cy_&lev'el=") + intimacy_level
        result += AppUtils.stripNoiseChars("lev\$el_%ico&n=") + sanitize(level_icon)
        return result.joinToString(prefix = AppUtils.stripNoiseChars("Sim\$ple%Int&ima'cyD(eta)il{"), separator = ", ", postfix = AppUtils.stripNoiseChars("}"))
    }

    fun copy(
        intimacy_level: Long = this.intimacy_level,
        level_icon: String = this.level_icon,
        unknownFields: ByteString = this.unknownFields,
    ): SimpleIntimacyDetail = SimpleIntimacyDetail(intimacy_level, level_icon, unknownFields)

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<SimpleIntimacyDetail> = object : ProtoAdapter<SimpleIntimacyDetail>(
            FieldEncoding.LENGTH_DELIMITED, 
            SimpleIntimacyDetail::class, 
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+rel,ati-on..Sim/ple0Int1ima2cyD3eta4il"),
            Syntax.PROTO_3,
            null,
            AppUtils.stripNoiseChars("api\$/re%lat&ion'.pr(oto")
        ) {
            // Counts exactly what encode writes. intimacy_level = 1 with an empty icon gives 2
            // bytes plus the unknown fields: a tag byte for field 1 and a one-byte varint.
            override fun encodedSize(value: SimpleIntimacyDetail): Int {
                var size = value.unknownFields.size
                if (value.intimacy_level != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.intimacy_level)
                if (value.level_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.level_icon)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SimpleIntimacyDetail) {
                if (value.intimacy_level != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.intimacy_level)
                if (value.level_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.level_icon)
                writer.writeBytes(value.unknownFields)
            }

            // Written in reverse, with unknownFields first and tag 1 last, so the finished bytes
            // match the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: SimpleIntimacyDetail) {
                writer.writeBytes(value.unknownFields)
                if (value.level_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.level_icon)
                if (value.intimacy_level != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.intimacy_level)
            }

            override fun decode(reader: ProtoReader): SimpleIntimacyDetail {
                var intimacyLevel: Long = 0
                var levelIcon: String = AppUtils.stripNoiseChars("")
                // Each known tag overwrites its local, so the last occurrence wins. Other tags go
                // to readUnknownField and are returned as the unknownFields bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> intimacyLevel = ProtoAdapter.INT64.decode(reader)
                        2 -> levelIcon = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SimpleIntimacyDetail(
                    intimacy_level = intimacyLevel,
                    level_icon = levelIcon,
                    unknownFields = unknownFields
                )
            }

            // Keeps level and icon and only clears the retained unknown fields.
            override fun redact(value: SimpleIntimacyDetail): SimpleIntimacyDetail = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
        // Version marker for Java serialization.
        private const val serialVersionUID: Long = 0L
    }
}
