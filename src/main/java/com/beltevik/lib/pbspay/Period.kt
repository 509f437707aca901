/*
 * Represents a billing period as a type enum plus a day count and encodes it as a proto3 message
 * through a Wire ProtoAdapter. The proto3 identity values, PERIOD_TYPE_NONE and 0 days, are left
 * out on encode and restored as defaults on decode, so an omitted field and a field holding its
 * default read back the same. An enum number that this build does not know is kept as an unknown
 * varint field instead of failing the decode. Because newBuilder throws, copy is how changed
 * values are derived, and redact uses it to strip the unknown bytes.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import app.billing.wire.PeriodType
import text.StringDecoder
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class Period(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.pbspay.PeriodType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val type: PeriodType = PeriodType.PERIOD_TYPE_NONE,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val days: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Period, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * unknownFields takes part in equality, so two periods with the same type and days differ if
     * only one of them carries a preserved unknown enum number.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Period) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (days != other.days) return false
        return true
    }

    /**
     * The hash is cached in the base field with 0 as the not-computed marker; for example, empty
     * unknownFields, PERIOD_TYPE_NONE and days 0 can still give a nonzero result, because the
     * enum's hashCode feeds in.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + days.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Unlike nullable fields, both values are always printed, including defaults.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """type=$type"""
        result += """days=$days"""
        return result.joinToString(
            prefix = StringDecoder.decode("Per\$iod%{"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    /**
     * Changes one field at a time while carrying the unknown bytes over unless they are replaced.
     */
    fun copy(
        type: PeriodType = this.type,
        days: Long = this.days,
        unknownFields: ByteString = this.unknownFields,
    ): Period = Period(type, days, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Period> = object : ProtoAdapter<Period>(
            FieldEncoding.LENGTH_DELIMITED, 
            Period::class, 
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Per-iod"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("pro\$tob%uf/&api'/pa(y/c)omm*on.+pro,to")
        ) {
            // Identity values cost zero bytes; for example, days = 30 adds one tag byte plus one
            // varint byte, which is 2, while days = 0 adds nothing.
            override fun encodedSize(value: Period): Int {
                var size = value.unknownFields.size
                if (value.type != PeriodType.PERIOD_TYPE_NONE) size += PeriodType.ADAPTER.encodedSizeWithTag(1, value.type)
                if (value.days != 0L) size += INT64.encodedSizeWithTag(2, value.days)
                return size
            }

            // Fields are written in tag order and the unknown bytes go last, matching encodedSize.
            override fun encode(writer: ProtoWriter, value: Period) {
                if (value.type != PeriodType.PERIOD_TYPE_NONE) PeriodType.ADAPTER.encodeWithTag(writer, 1, value.type)
                if (value.days != 0L) INT64.encodeWithTag(writer, 2, value.days)
                writer.writeBytes(value.unknownFields)
            }

            // Runs in the reverse order of the forward encode, because the reverse writer
            // prepends.
            override fun encode(writer: ReverseProtoWriter, value: Period) {
                writer.writeBytes(value.unknownFields)
                if (value.days != 0L) INT64.encodeWithTag(writer, 2, value.days)
                if (value.type != PeriodType.PERIOD_TYPE_NONE) PeriodType.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            override fun decode(reader: ProtoReader): Period {
                var type: PeriodType = PeriodType.PERIOD_TYPE_NONE
                var days: Long = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If the varint names no known constant, the raw number is stored as an
                        // unknown varint under tag 1 and type keeps its earlier value, so
                        // re-encoding still emits that number.
                        1 -> try {
                            type = PeriodType.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // INT64 accepts negative counts, and a later tag 2 overwrites an earlier
                        // one.
                        2 -> days = INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Period(type, days, unknownFields)
            }

            // Keeps type and days unchanged and removes only the unknown bytes.
            override fun redact(value: Period): Period = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<Period> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
