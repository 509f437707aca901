/*
 * Holds one proto3 record that pairs a 64-bit game value with a currency enum. The companion
 * ADAPTER sizes, writes, reads and redacts the record in Wire's format. Both fields follow proto3
 * identity rules. A zero value or CURRENCY_TYPE_NONE is never written, and decode returns those
 * values when the tag is absent, so a default and a missing field cannot be told apart. Bytes for
 * tags the adapter does not handle are kept in unknownFields and written back on encode, so a
 * decode and re-encode round trip keeps them.
 */
package app.anchor

import app.account6.CurrencyType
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
 * Instances cannot change. newBuilder throws, and copy only swaps unknownFields, so any other
 * change means calling this constructor again.
 */
class CurrencyGameInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        jsonName = "gameSpecie"
    )
    val game_specie: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.mcommon.CurrencyType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        jsonName = "currencyType"
    )
    val currency_type: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CurrencyGameInfo, Nothing>(ADAPTER, unknownFields) {
    /** [game_specie] under its JSON name, which the live-end screen reads the game earnings by. */
    val gameSpecie: Long get() = game_specie

    /** [currency_type] under its JSON name, which the live-end screen reads the earnings' currency by. */
    val currencyType: CurrencyType get() = currency_type

    /**
     * Always throws, so no caller can get a builder from this message. New values must come from
     * the constructor.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(
            AppUtils.stripNoiseChars(
                "Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"
            )
        )
    }

    /**
     * The kept unknown bytes take part, so two messages with equal fields but different retained
     * unknown tags are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CurrencyGameInfo) return false
        return unknownFields == other.unknownFields &&
                game_specie == other.game_specie &&
                currency_type == other.currency_type
    }

    override fun hashCode(): Int {
        // hashCode is the cache field inherited from Message, and zero means not yet computed. A
        // hash that really comes out as zero is recomputed on each call, which costs time but
        // gives the same answer.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // Example: if unknownFields hashes to h, a game_specie of 5 makes this h*37 + 5 before the
        // currency step is folded in.
        result = result * 37 + game_specie.hashCode()
        result = result * 37 + currency_type.hashCode()
        hashCode = result
        return result
    }

    /**
     * Builds one label=value entry per field and joins them inside a prefix and postfix. The kept
     * unknown bytes are never printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """${AppUtils.stripNoiseChars("gam\$e_s%pec&ie=")}$game_specie"""
        result += """${AppUtils.stripNoiseChars("cur\$ren%cy_&typ'e=")}$currency_type"""
        return result.joinToString(
            prefix = AppUtils.stripNoiseChars("Gam\$eSp%eci&eSe'ttl(eIn)fo{"),
            separator = AppUtils.stripNoiseChars(", "),
            postfix = AppUtils.stripNoiseChars("}"),
            transform = null
        )
    }

    /**
     * Keeps both fields and replaces only the retained unknown bytes. redact calls this with an
     * empty ByteString.
     */
    fun copy(unknownFields: ByteString): CurrencyGameInfo =
        CurrencyGameInfo(game_specie, currency_type, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // @JvmField exposes ADAPTER as a plain static field. The Message superclass receives it in
        // every instance's constructor call.
        @JvmField
        val ADAPTER: ProtoAdapter<CurrencyGameInfo> = object :
            ProtoAdapter<CurrencyGameInfo>(
                FieldEncoding.LENGTH_DELIMITED,
                CurrencyGameInfo::class,
                AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+anc,hor-.Ga.meS/pec0ieS1ett2leI3nfo"),
                Syntax.PROTO_3,
                null,
                AppUtils.stripNoiseChars("api\$/an%cho&r.p'rot(o")
            ) {
            // Must match what encode writes, so each field counts only when encode would emit it.
            // Example: a game_specie of 300 takes one tag byte plus a two-byte varint, adding 3 to
            // unknownFields.size.
            override fun encodedSize(value: CurrencyGameInfo): Int {
                var size = value.unknownFields.size
                size += if (value.game_specie != 0L) INT64.encodedSizeWithTag(
                    1,
                    value.game_specie
                ) else 0
                size += if (value.currency_type != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodedSizeWithTag(
                    2,
                    value.currency_type
                ) else 0
                return size
            }

            // Writes tags in ascending order, then appends the kept unknown bytes last.
            override fun encode(writer: ProtoWriter, value: CurrencyGameInfo) {
                if (value.game_specie != 0L) INT64.encodeWithTag(writer, 1, value.game_specie)
                if (value.currency_type != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(
                    writer,
                    2,
                    value.currency_type
                )
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run in the reverse of
            // the forward encode. The resulting bytes match the ProtoWriter path.
            override fun encode(writer: ReverseProtoWriter, value: CurrencyGameInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.currency_type != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(
                    writer,
                    2,
                    value.currency_type
                )
                if (value.game_specie != 0L) INT64.encodeWithTag(writer, 1, value.game_specie)
            }

            // Locals start at the proto3 defaults, so a tag missing from the input leaves its
            // default. A tag seen twice overwrites, so the last one wins.
            override fun decode(reader: ProtoReader): CurrencyGameInfo {
                var game_specie = 0L
                var currency_type = CurrencyType.CURRENCY_TYPE_NONE
                // forEachTag returns the bytes gathered by readUnknownField and addUnknownField
                // during the loop.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> game_specie = INT64.decode(reader)
                        // An enum number that CurrencyType does not define raises
                        // EnumConstantNotFoundException instead of being stored.
                        2 -> try {
                            currency_type = CurrencyType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // The raw number is kept as a VARINT unknown field under tag 2.
                            // currency_type stays NONE, but re-encoding writes the number back
                            // unchanged.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CurrencyGameInfo(
                    game_specie = game_specie,
                    currency_type = currency_type,
                    unknownFields = unknownFields
                )
            }

            // Drops only the retained unknown bytes. game_specie and currency_type pass through as
            // they are.
            override fun redact(value: CurrencyGameInfo): CurrencyGameInfo =
                value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
