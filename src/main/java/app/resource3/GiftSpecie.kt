/*
 * Defines a proto3 message pairing a GiftSpecieType kind with an icon string, plus the Wire
 * adapter that sizes, writes, reads and redacts it. Instances are immutable, and equality and the
 * cached hash cover both fields and any unknown fields kept from decoding. When writing, the
 * adapter leaves out fields at their identity value (NONE kind, empty icon). Decode restores those
 * defaults for absent tags, so a default instance round-trips through nothing but its unknown
 * fields.
 */
package app.resource3

import app.gift3.GiftSpecieType
import Lists.ListJoiner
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
 * Both fields default to their proto3 identity values; unknownFields holds bytes for tags this
 * schema does not recognise, so they survive a decode-then-encode round trip.
 */
class GiftSpecie(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.hiiu.api.gift.GiftSpecieType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "specieType",
        schemaIndex = 0,
    )
    val specie_type: GiftSpecieType = GiftSpecieType.GIFT_SPECIE_TYPE_NONE,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val icon: String = StringDecoder.decode(""),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GiftSpecie, Nothing>(ADAPTER, unknownFields) {
    /** [specie_type] under the name the main page's resource loader (app.main2.ResourceLoader) maps it by. */
    val specie: GiftSpecieType get() = specie_type

    /**
     * Always throws, so this message has no builder path; instances come from the constructor,
     * copy or the adapter's decode.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftSpecie) return false
        // Unknown fields take part in equality, so two values with the same kind and icon but
        // different preserved bytes compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (specie_type != other.specie_type) return false
        if (icon != other.icon) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base message's hashCode slot, where 0 means not yet computed,
        // so a combination that really hashes to 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Fields fold in with factor 37: with unknown hash u, kind hash k and icon hash i, the
            // result is (u*37 + k)*37 + i.
            result = result * 37 + specie_type.hashCode()
            result = result * 37 + icon.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("spe\$cie%_ty&pe=") + specie_type
        val builder = StringBuilder().append(StringDecoder.decode("ico\$n="))
        return result.joinToString(separator = ListJoiner.appendEntry(icon, builder, result, ", "),
                prefix = StringDecoder.decode("Gif\$tSp%eci&eRe'sou(rce){"),
                postfix = StringDecoder.decode("}"))
    }

    /**
     * Keeps both fields and swaps only the unknown bytes; redact uses it to drop them.
     */
    fun copy(unknownFields: ByteString): GiftSpecie = GiftSpecie(specie_type, icon, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftSpecie> = object : ProtoAdapter<GiftSpecie>(
            FieldEncoding.LENGTH_DELIMITED,
            GiftSpecie::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+res,our-ce..Gif/tSp0eci1eRe2sou3rce"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/re%sou&rce'.pr(oto")
        ) {
            override fun encodedSize(`value`: GiftSpecie): Int {
                var size = value.unknownFields.size
                // Identity comparison works because enum constants are singletons; a NONE kind and
                // an empty icon add nothing, so a default instance with no unknown fields sizes to
                // 0.
                if (value.specie_type !== GiftSpecieType.GIFT_SPECIE_TYPE_NONE) size +=
                        GiftSpecieType.ADAPTER.encodedSizeWithTag(1, value.specie_type)
                if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.icon)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GiftSpecie) {
                if (value.specie_type !== GiftSpecieType.GIFT_SPECIE_TYPE_NONE)
                        GiftSpecieType.ADAPTER.encodeWithTag(writer, 1, value.specie_type)
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the parts are given in reverse
            // order (unknown bytes, icon, kind) to come out in the same byte order as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, `value`: GiftSpecie) {
                writer.writeBytes(value.unknownFields)
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon)
                if (value.specie_type !== GiftSpecieType.GIFT_SPECIE_TYPE_NONE)
                        GiftSpecieType.ADAPTER.encodeWithTag(writer, 1, value.specie_type)
            }

            override fun decode(reader: ProtoReader): GiftSpecie {
                var specie_type: GiftSpecieType = GiftSpecieType.GIFT_SPECIE_TYPE_NONE
                var icon: String = StringDecoder.decode("")
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 ->
                                try {
                                    // A repeated tag overwrites the earlier value, so the last
                                    // occurrence wins.
                                    specie_type = GiftSpecieType.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    // An enum number this build does not recognise is kept as a
                                    // varint unknown field rather than dropped, so re-encoding
                                    // writes it back while the decoded kind stays NONE.
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                        2 -> icon = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GiftSpecie(
                    specie_type = specie_type,
                    icon = icon,
                    unknownFields = unknownFields
                )
            }

            // Neither field is marked redacted, so only the unknown bytes are cleared.
            override fun redact(`value`: GiftSpecie): GiftSpecie = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed id for Java serialization of this message class.
        private const val serialVersionUID: Long = 0L
    }
}
