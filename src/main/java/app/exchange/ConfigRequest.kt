/*
 * Holds a proto3 request made of a source and a target currency type, and converts it to and from
 * wire bytes through the companion ADAPTER. Both fields default to CURRENCY_TYPE_NONE, and the
 * adapter writes a field only when it differs from that default, so a request with both set to
 * NONE encodes to its unknown fields alone. Decoding reads tags until the message ends and keeps
 * the bytes of tags it does not know. It returns them as unknownFields, so encoding the result
 * again writes them back. Equality, the cached hash and toString are all built from the two
 * fields, with unknownFields also counted by equality and the hash.
 */
package app.exchange

import app.account6.CurrencyType
import app.text.StringDecoder.stripNoiseChars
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
 * Immutable message; OMIT_IDENTITY on both fields means the identity value CURRENCY_TYPE_NONE is
 * never put on the wire.
 */
class ConfigRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.mcommon.CurrencyType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sourceCurrencyType",
        schemaIndex = 0
    )
    val source_currency_type: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE,
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.mcommon.CurrencyType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "targetCurrencyType",
        schemaIndex = 1
    )
    val target_currency_type: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ConfigRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * The constructor with the defaults mask, the form currency.CurrencyLoader builds the request by
     * (mask 4: the unknown fields left empty).
     */
    constructor(source_currency_type: CurrencyType, target_currency_type: CurrencyType, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) :
        this(source_currency_type, target_currency_type)


    /**
     * Two requests are equal only when both currency types and the retained unknown bytes match,
     * so the same currencies with different unknown bytes compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConfigRequest) return false
        return unknownFields == other.unknownFields && source_currency_type == other.source_currency_type && target_currency_type == other.target_currency_type
    }

    /**
     * The hash is computed once and cached in the Message base's hashCode field, with zero meaning
     * not yet computed; a hash that really is zero is simply recomputed on each call, with the
     * same result.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + source_currency_type.hashCode()
            result = result * 37 + target_currency_type.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * This message has no builder, so newBuilder always throws AssertionError instead of
     * returning.
     */
    override fun newBuilder(): Nothing = throw AssertionError(stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun toString(): String {
        val result = mutableListOf<String>()
        result.add(stripNoiseChars("sou\$rce%_cu&rre'ncy(_ty)pe=") + source_currency_type)
        result.add(stripNoiseChars("tar\$get%_cu&rre'ncy(_ty)pe=") + target_currency_type)
        // Both fields appear, each with its label, between a prefix and a postfix; unknownFields
        // are left out of the text.
        return result.joinToString(prefix = stripNoiseChars("Get\$Exc%han&geC'onf(igR)eq{"), separator = stripNoiseChars(", "), postfix = stripNoiseChars("}"))
    }

    // Same field values with the given unknown fields
    fun copy(unknownFields: ByteString): ConfigRequest = ConfigRequest(source_currency_type, target_currency_type, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ConfigRequest> = object : ProtoAdapter<ConfigRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            ConfigRequest::class,
            stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+exc,han-ge..Get/Exc0han1geC2onf3igR4eq"),
            Syntax.PROTO_3,
            null,
            stripNoiseChars("api\$/ex%cha&nge'.pr(oto")
        ) {
            // The size must match, byte for byte, what encode writes: the unknown bytes plus each
            // non-NONE field with its tag.
            override fun encodedSize(`value`: ConfigRequest): Int {
                var size = value.unknownFields.size
                if (value.source_currency_type != CurrencyType.CURRENCY_TYPE_NONE) size += CurrencyType.ADAPTER.encodedSizeWithTag(1, value.source_currency_type)
                if (value.target_currency_type != CurrencyType.CURRENCY_TYPE_NONE) size += CurrencyType.ADAPTER.encodedSizeWithTag(2, value.target_currency_type)
                return size
            }

            // Forward writer: tag 1, then tag 2, then the unknown bytes last.
            override fun encode(writer: ProtoWriter, `value`: ConfigRequest) {
                if (value.source_currency_type != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(writer, 1, value.source_currency_type)
                if (value.target_currency_type != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(writer, 2, value.target_currency_type)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds the output from the end backwards, so these steps run
            // opposite to the forward encode and produce the same byte order: tag 1, tag 2,
            // unknown bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: ConfigRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.target_currency_type != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(writer, 2, value.target_currency_type)
                if (value.source_currency_type != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(writer, 1, value.source_currency_type)
            }

            override fun decode(reader: ProtoReader): ConfigRequest {
                var sourceCurrencyType: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE
                var targetCurrencyType: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE
                // The token from beginMessage is needed by endMessageAndGetUnknownFields to close
                // this message and collect the bytes of skipped tags.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of the message, which ends the loop; a tag
                    // that repeats overwrites the earlier value, so the last one wins.
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        1 -> try {
                            sourceCurrencyType = CurrencyType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An enum number the CurrencyType adapter does not know, say 99, is
                            // kept as a varint unknown field under tag 1 instead of failing the
                            // decode, and the field stays CURRENCY_TYPE_NONE; encoding again
                            // writes 99 back out from unknownFields.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> try {
                            targetCurrencyType = CurrencyType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields whose tags never appeared keep their CURRENCY_TYPE_NONE starting values.
                return ConfigRequest(
                    source_currency_type = sourceCurrencyType,
                    target_currency_type = targetCurrencyType,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction only drops the unknown bytes; both currency types are kept unchanged.
            override fun redact(`value`: ConfigRequest): ConfigRequest = value.copy(unknownFields = ByteString.EMPTY)
        }
        private const val serialVersionUID: Long = 0L
    }
}
