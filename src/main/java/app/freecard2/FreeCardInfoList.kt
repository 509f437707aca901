/*
 * Wire protobuf message that holds a repeated list of FreeCardInfo records in field tag 1, and
 * keeps any fields it does not recognize as raw bytes. The companion ADAPTER does all wire work:
 * it sizes, encodes with forward and reverse writers, decodes and redacts. The class itself only
 * compares, hashes and prints the list and unknown bytes. newBuilder always throws, so an instance
 * is made only through the constructor, either directly or by ADAPTER.decode.
 */
package app.freecard2

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class FreeCardInfoList(
    list: List<FreeCardInfo> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<FreeCardInfoList, Nothing>(ADAPTER, unknownFields) {

    /**
     * Tag 1 is repeated, so each element goes on the wire as its own tagged, length-delimited
     * FreeCardInfo record, and an empty list writes no bytes at all.
     */
    @field:WireField(tag = 1, adapter = "com.beltevik.lib.api.freecard.FreeCardDetail#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0)
    val list: List<FreeCardInfo> = immutableCopyOf(StringDecoder.decode("lis\$t"), list)

    /**
     * Always throws AssertionError; to change a message, build a new FreeCardInfoList through the
     * constructor instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(
            StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"),
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FreeCardInfoList) return false
        // Unknown bytes take part in equality, so two messages with the same cards but different
        // unrecognized data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (list != other.list) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, and 0 means not yet computed. With
     * unknownFields hash 5 and list hash 2, the result is 5 * 37 + 2 = 187, which is then stored.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + list.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val elements = mutableListOf<String>()
        // An empty list adds nothing, so an empty message prints only the prefix followed directly
        // by the postfix.
        if (list.isNotEmpty()) {
            elements += StringDecoder.decode("lis\$t=") + list
        }
        return elements.joinToString(
            separator = StringDecoder.decode(", "),
            prefix = StringDecoder.decode("Get\$Fak%eVi&deo'Car(dIn)foR*sp{"),
            postfix = StringDecoder.decode("}"),
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * This is the single codec for the type: length-delimited, proto3, with the type URL and
         * source file strings passed to the ProtoAdapter constructor.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<FreeCardInfoList> = object : ProtoAdapter<FreeCardInfoList>(
            FieldEncoding.LENGTH_DELIMITED,
            FreeCardInfoList::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.G-etF.ake/Vid0eoC1ard2Inf3oRs4p"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/fr%ee_&car'd.p(rot)o"),
        ) {
            // The size must match what both encode methods write: the unknown bytes plus every
            // element with its tag and length prefix.
            override fun encodedSize(value: FreeCardInfoList): Int {
                var size = value.unknownFields.size
                size += FreeCardInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
                return size
            }

            override fun encode(writer: ProtoWriter, value: FreeCardInfoList) {
                FreeCardInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its buffer from the end. Writing the unknown bytes first
            // therefore puts them after field 1 in the output, the same order as the forward
            // encoder.
            override fun encode(writer: ReverseProtoWriter, value: FreeCardInfoList) {
                writer.writeBytes(value.unknownFields)
                FreeCardInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
            }

            // Reads tags until nextTag returns -1. Each tag 1 appends one decoded record in wire
            // order, and repeated entries are kept. Every other tag is skipped by readUnknownField
            // and collected, so a re-encode writes those bytes back.
            override fun decode(reader: ProtoReader): FreeCardInfoList {
                val elements = mutableListOf<FreeCardInfo>()
                val token = reader.beginMessage()
                while (true) {
                    when (val nextTag = reader.nextTag()) {
                        -1 -> break
                        1 -> elements.add(FreeCardInfo.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(nextTag)
                    }
                }
                val unknown = reader.endMessageAndGetUnknownFields(token)
                return FreeCardInfoList(
                    list = elements,
                    unknownFields = unknown,
                )
            }

            // Each element is replaced by its redacted form, and unknown bytes are dropped because
            // their content cannot be checked.
            override fun redact(value: FreeCardInfoList): FreeCardInfoList = FreeCardInfoList(
                list = value.list.redactElements(FreeCardInfo.ADAPTER),
                unknownFields = ByteString.EMPTY,
            )
        }
    }
}
