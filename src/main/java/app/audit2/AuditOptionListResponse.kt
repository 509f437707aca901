/*
 * Defines a Wire proto3 message holding one repeated field of AuditReasonSet elements, together
 * with the companion ADAPTER that turns it into protobuf bytes and back. The adapter hands each
 * element to AuditReasonSet.ADAPTER under tag 1. A field with any other tag is kept as raw
 * unknown-field bytes, so decoding and then re-encoding does not drop it. Instances have no
 * builder, so a changed copy is made by calling the constructor again.
 */
package app.audit2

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

class AuditOptionListResponse(
        list: List<AuditReasonSet> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY,
) : Message<AuditOptionListResponse, Nothing>(ADAPTER, unknownFields) {

        @WireField(
                tag = 1,
                adapter = "com.beltevik.lib.api.admin.AuditOption#ADAPTER",
                label = WireField.Label.REPEATED,
                schemaIndex = 0,
        )
        /**
         * The field holds the result of immutableCopyOf, not the constructor argument itself. Its
         * first argument is a name that the library uses when it rejects a null element. Element
         * order is kept, and that order is what encode writes out.
         */
        val list: List<AuditReasonSet> = immutableCopyOf(StringDecoder.AppUtils.stripNoiseChars("lis\$t"), list)

        /**
         * Equality is structural. Both the unknown-field bytes and the list must match, and
         * because List equality is ordered, the same elements in a different order are not equal.
         */
        override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is AuditOptionListResponse) return false
                return unknownFields == other.unknownFields && list == other.list
        }

        /**
         * The hash is computed lazily and cached in the inherited hashCode slot, where 0 means not
         * yet computed. For example, an unknownFields hash of 2 and a list hash of 5 give 2*37+5 =
         * 79, which is stored. If the formula itself yields 0, the cache never takes and the hash
         * is recomputed on every call.
         */
        override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                        result = unknownFields.hashCode() * 37 + list.hashCode()
                        super.hashCode = result
                }
                return result
        }

        /**
         * This always throws, and the Nothing return type means no caller can get a builder from
         * this message.
         */
        override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

        /**
         * At most one entry is built, so an empty list prints only the prefix and suffix passed to
         * joinToString.
         */
        override fun toString(): String = buildList {
                if (list.isNotEmpty()) add(StringDecoder.AppUtils.stripNoiseChars("lis\$t=") + list)
        }.joinToString(StringDecoder.AppUtils.stripNoiseChars(", "), StringDecoder.AppUtils.stripNoiseChars("Lis\$tAu%dit&Rea'son(Rsp){"), StringDecoder.AppUtils.stripNoiseChars("}"))

        companion object {
                private const val serialVersionUID: Long = 0L

                // The adapter uses LENGTH_DELIMITED because an embedded message is written with a
                // length prefix. The type URL and source-file strings go through stripNoiseChars
                // before they reach the ProtoAdapter constructor, and null is passed as the
                // identity value.
                @JvmField
                val ADAPTER: ProtoAdapter<AuditOptionListResponse> =
                        object : ProtoAdapter<AuditOptionListResponse>(
                                FieldEncoding.LENGTH_DELIMITED,
                                AuditOptionListResponse::class,
                                StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+adm,in.-Lis.tAu/dit0Rea1son2Rsp"),
                                Syntax.PROTO_3,
                                null,
                                StringDecoder.AppUtils.stripNoiseChars("api\$/ad%min&.pr'oto")
                        ) {
                                // An empty list adds 0 bytes, so an empty message with no unknown
                                // fields encodes to size 0.
                                override fun encodedSize(value: AuditOptionListResponse): Int =
                                        AuditReasonSet.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list) +
                                                value.unknownFields.size

                                override fun encode(writer: ProtoWriter, value: AuditOptionListResponse) {
                                        AuditReasonSet.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
                                        writer.writeBytes(value.unknownFields)
                                }

                                // ReverseProtoWriter fills its output from the end backward, so
                                // this writes the unknown fields first in order to get the same
                                // byte order as the forward encode.
                                override fun encode(writer: ReverseProtoWriter, value: AuditOptionListResponse) {
                                        writer.writeBytes(value.unknownFields)
                                        AuditReasonSet.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
                                }

                                // Each tag-1 occurrence appends one decoded element, so repeated
                                // entries keep their wire order. nextTag returns -1 at the end of
                                // the message, and other tags are recorded by readUnknownField,
                                // then collected by endMessageAndGetUnknownFields using the token
                                // from beginMessage.
                                override fun decode(reader: ProtoReader): AuditOptionListResponse {
                                        val list = mutableListOf<AuditReasonSet>()
                                        val token = reader.beginMessage()
                                        while (true) {
                                                when (val tag = reader.nextTag()) {
                                                        1 -> list.add(AuditReasonSet.ADAPTER.decode(reader))
                                                        -1 -> break
                                                        else -> reader.readUnknownField(tag)
                                                }
                                        }
                                        return AuditOptionListResponse(
                                                list = list,
                                                unknownFields = reader.endMessageAndGetUnknownFields(token)
                                        )
                                }

                                // Redaction redacts each element through the element adapter and
                                // drops all unknown-field bytes.
                                override fun redact(value: AuditOptionListResponse) = AuditOptionListResponse(
                                        list = value.list.redactElements(AuditReasonSet.ADAPTER),
                                        unknownFields = ByteString.EMPTY,
                                )
                        }
        }
}
