/*
 * Defines the request message for the balance call, a repeated list of CurrencyType values under
 * tag 1 plus preserved unknownFields, along with its Wire ProtoAdapter. BalanceRepository encodes
 * an instance as the request body. When decoding, enum numbers the adapter does not know go into
 * unknownFields instead of failing the decode, so they are written back out on re-encode.
 * Equality, hashing and text output are based on the same two values.
 */
package app.balance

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
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class CurrencyTypeRequest(
        currencyTypes: List<CurrencyType> = listOf(),
        unknownFields: ByteString = ByteString.EMPTY
) : Message<CurrencyTypeRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * The defaults-mask form Java builds it by (Kotlin's synthetic defaults constructor): the fields
     * given, the mask marking unknownFields as left to its default (its only defaulted field in those calls).
     */
    constructor(currencyTypes: List<CurrencyType>, mask: Int) : this(currencyTypes, ByteString.EMPTY)


    @WireField(
            adapter = "com.beltevik.lib.api.mcommon.CurrencyType#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1,
            jsonName = "currencyTypes",
            schemaIndex = 0
    )
    /**
     * Exposes the constructor list through Wire's immutableCopyOf, labelled with the field name,
     * rather than the caller's list itself.
     */
    val currencyTypes: List<CurrencyType> = immutableCopyOf(AppUtils.stripNoiseChars("cur\$ren%cy_&typ'es"), currencyTypes)

    /**
     * Always throws AssertionError; build instances with the constructors or copyWith.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CurrencyTypeRequest) return false
        // Unknown bytes count toward equality, and these include any enum numbers that decode
        // moved there.
        if (unknownFields != other.unknownFields) return false
        if (currencyTypes != other.currencyTypes) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the Message base field, with 0 meaning not yet computed. Example: if
        // unknownFields hashes to h and the list is empty, the result is h * 37 + 1, because an
        // empty List hashes to 1.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + currencyTypes.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list produces only the prefix and postfix, with nothing between them.
        if (currencyTypes.isNotEmpty()) {
            result += AppUtils.stripNoiseChars("cur\$ren%cy_&typ'es=") + currencyTypes
        }
        return result.joinToString(
                prefix = AppUtils.stripNoiseChars("Get\$Bal%anc&eRe'q{"),
                separator = AppUtils.stripNoiseChars(", "),
                postfix = AppUtils.stripNoiseChars("}")
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /** Returns a copy of [request] that carries [unknownFields] instead of its own. */
        @JvmStatic
        fun copyWith(request: CurrencyTypeRequest, unknownFields: ByteString): CurrencyTypeRequest =
                CurrencyTypeRequest(request.currencyTypes, unknownFields)

        @JvmField
        val ADAPTER: ProtoAdapter<CurrencyTypeRequest> = object : ProtoAdapter<CurrencyTypeRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                CurrencyTypeRequest::class,
                AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+wal,let-.Ge.tBa/lan0ceR1eq"),
                syntax = Syntax.PROTO_3,
                identity = null,
                sourceFile = AppUtils.stripNoiseChars("api\$/wa%lle&t.p'rot(o")
        ) {
            // Redaction only drops unknownFields; the currency types are kept as they are.
            override fun redact(value: CurrencyTypeRequest): CurrencyTypeRequest = copyWith(value, unknownFields = ByteString.EMPTY)

            override fun encode(writer: ProtoWriter, value: CurrencyTypeRequest) {
                // The repeated adapter writes one tag-1 entry per element, and nothing for an
                // empty list.
                CurrencyType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.currencyTypes)
                writer.writeBytes(value.unknownFields)
            }

            // Counts the same bytes that either encode method writes.
            override fun encodedSize(value: CurrencyTypeRequest): Int {
                var size = value.unknownFields.size
                size += CurrencyType.ADAPTER.asRepeated().encodedSizeWithTag(1, value.currencyTypes)
                return size
            }

            override fun encode(writer: ReverseProtoWriter, value: CurrencyTypeRequest) {
                // The reverse writer fills from the end, so writing unknownFields first places
                // them after the tag-1 entries, as in the forward encode.
                writer.writeBytes(value.unknownFields)
                CurrencyType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.currencyTypes)
            }

            override fun decode(reader: ProtoReader): CurrencyTypeRequest {
                val currencyTypes = mutableListOf<CurrencyType>()
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        // tryDecode appends a recognised enum to currencyTypes. An unrecognised
                        // number raises EnumConstantNotFoundException, and that number is then
                        // stored as a varint unknown field under tag 1. Decoding therefore
                        // continues, and a later re-encode keeps the number.
                        1 -> try {
                            CurrencyType.ADAPTER.tryDecode(reader, currencyTypes)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Unknown fields collected since beginMessage are attached to the new message,
                // including enum numbers rejected above.
                return CurrencyTypeRequest(
                        currencyTypes = currencyTypes,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }
        }
    }
}
